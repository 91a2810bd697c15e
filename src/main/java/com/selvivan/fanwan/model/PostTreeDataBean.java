/*
 * Represents a two-level tree: each top entry has a name and a son list of leaves carrying a name,
 * an image and an int id. Leaves have no son field, so the tree never goes deeper than two levels.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class PostTreeDataBean {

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
         * Null when absent, so loops over the leaves should guard before iterating.
         */
        private List<SonBean> son;
        private String name;

        public List<SonBean> getSon() {
            return son;
        }

        public String getName() {
            return name;
        }

        public static class SonBean {

            private String name;
            private String image;
            private int id;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public int getId() {
                return id;
            }

        }

    }

}
