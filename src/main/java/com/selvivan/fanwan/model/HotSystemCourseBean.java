/*
 * Holds a reply listing courses. Each course nests a period object with a string count and an int
 * amount, and a post object with a title. Its own id, image, title, level and original_money are
 * strings.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class HotSystemCourseBean {

    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        /**
         * Both nested objects start null unless filled, so calling getCourse_period().getAmount()
         * on an entry that lacks a period throws NullPointerException.
         */
        private CoursePeriodBean course_period;
        private OperatingpostBean operatingpost;
        private String id;
        private String image;
        private String title;
        private String level;
        /**
         * A string, so any price arithmetic needs parsing first.
         */
        private String original_money;

        public CoursePeriodBean getCourse_period() {
            return course_period;
        }

        public OperatingpostBean getOperatingpost() {
            return operatingpost;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getLevel() {
            return level;
        }

        public String getOriginal_money() {
            return original_money;
        }

        public static class CoursePeriodBean {

            /**
             * count is a string and amount is an int in the same object, so comparing them needs a
             * conversion.
             */
            private String count;
            private int amount;

            public String getCount() {
                return count;
            }

            public int getAmount() {
                return amount;
            }

        }

        public static class OperatingpostBean {

            private String title;

            public String getTitle() {
                return title;
            }

        }

    }

}
