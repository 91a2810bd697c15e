/*
 * Holds a list of courses, each with an id, image, title and recommend flag, plus two nested
 * objects: one holding a title and one holding a period count.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class CourseSystemBean {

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

        private String id;
        /**
         * The nested objects stay null until filled, so reading getOperatingpost().getTitle() or
         * getCourse_period().getCount() needs a null check first.
         */
        private OperatingpostBean operatingpost;
        private CoursePeriodBean course_period;
        private String image;
        /**
         * An int flag that reads 0 when unset.
         */
        private int is_recommend;
        private String title;

        public String getId() {
            return id;
        }

        public OperatingpostBean getOperatingpost() {
            return operatingpost;
        }

        public CoursePeriodBean getCourse_period() {
            return course_period;
        }

        public String getImage() {
            return image;
        }

        public int getIs_recommend() {
            return is_recommend;
        }

        public String getTitle() {
            return title;
        }

        public static class CoursePeriodBean {

            /**
             * count is a String, so it must be parsed before it is used as a number.
             */
            private String count;

            public String getCount() {
                return count;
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
