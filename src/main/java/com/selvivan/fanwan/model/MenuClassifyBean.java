/*
 * Models a two-level menu reply: a list of named categories, each with a son list of entries that
 * pair a name with an int id.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class MenuClassifyBean {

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

        private String name;
        private List<SonBean> son;

        public String getName() {
            return name;
        }

        /**
         * Returns the stored list itself, not a copy, and it is null when never filled in, so
         * callers check it before looping.
         */
        public List<SonBean> getSon() {
            return son;
        }

        public static class SonBean {

            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }

        }

    }

}
