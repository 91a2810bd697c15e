/*
 * Represents a list of named groups, each with a String id, a select flag and a son list of
 * entries holding name, desc and image. Only the group's select flag can change after parsing.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class SketchMapBean {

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
        private List<SonBean> son;
        private String name;
        /**
         * Each group keeps its own flag, and setting one does not clear the others, so a single
         * choice must be kept by the caller.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public List<SonBean> getSon() {
            return son;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public static class SonBean {

            private String name;
            private String desc;
            private String image;

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public String getImage() {
                return image;
            }

        }

    }

}
