/*
 * Holds a reply whose single data object carries an int id plus image, title and weight. weight is
 * a String, so arithmetic on it needs parsing, and an absent data object makes getData() return
 * null.
 */
package com.selvivan.fanwan.model;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class ReplaceMenuBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private int id;
        private String image;
        private String title;
        private String weight;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getWeight() {
            return weight;
        }

    }

}
