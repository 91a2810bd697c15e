/*
 * Models a reply whose data holds a list of clock_time entries and an int set; each entry carries
 * an id, a time string, a description and two int flags, all read-only.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class DrinkingBean {

    private DataBean data;
    private int code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private List<ClockTimeBean> clock_time;
        /**
         * An int rather than a boolean; nothing here limits it to 0 or 1, and an unfilled value
         * reads 0.
         */
        private int set;

        public List<ClockTimeBean> getClock_time() {
            return clock_time;
        }

        public int getSet() {
            return set;
        }

        public static class ClockTimeBean {

            private String id;
            private int status;
            private String time;
            private String describe;
            /**
             * is_open and status are ints, not booleans, so an unfilled entry reads 0 for both.
             */
            private int is_open;

            public String getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getTime() {
                return time;
            }

            public String getDescribe() {
                return describe;
            }

            public int getIs_open() {
                return is_open;
            }

        }

    }

}
