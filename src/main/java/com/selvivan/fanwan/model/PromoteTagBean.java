/*
 * Holds a list of entries, each with a title, an image and an int id, read through getters only;
 * getData() returns null when no list was set, and an absent id reads 0.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class PromoteTagBean {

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

        private String title;
        private int id;
        private String image;

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

    }

}
