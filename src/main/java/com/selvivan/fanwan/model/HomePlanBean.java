/*
 * Holds a reply listing plan entries whose fields, id included, are all strings.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class HomePlanBean {

    private int code;
    /**
     * There is no msg field or getter in this reply, so it offers no message text to read.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String cover;
        private String day_number;
        /**
         * id, day_number and participation_number are strings, so counts need parsing before any
         * arithmetic, for example "12" into 12.
         */
        private String id;
        private String participation_number;
        private String title;

        public String getCover() {
            return cover;
        }

        public String getDay_number() {
            return day_number;
        }

        public String getId() {
            return id;
        }

        public String getParticipation_number() {
            return participation_number;
        }

        public String getTitle() {
            return title;
        }

    }

}
