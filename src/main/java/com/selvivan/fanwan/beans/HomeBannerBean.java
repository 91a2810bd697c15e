/*
 * Holds a reply whose data is a list of banner entries, each with picture and link strings, a
 * title and several int fields. No setters exist, so every value comes in through the private
 * fields; until they are filled, getData returns null and the int getters return 0.
 */
package com.selvivan.fanwan.beans;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class HomeBannerBean {

    private int code;
    /**
     * Stays null until filled, so callers must check it before iterating.
     */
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

        private String pictureimage;
        private String url;
        private int classification;
        private int classification_id;
        private int is_login;
        private int object;
        private String title;

        public String getPictureimage() {
            return pictureimage;
        }

        public String getUrl() {
            return url;
        }

        public int getClassification() {
            return classification;
        }

        public int getClassification_id() {
            return classification_id;
        }

        public int getIs_login() {
            return is_login;
        }

        public int getObject() {
            return object;
        }

        public String getTitle() {
            return title;
        }

    }

}
