/*
 * Holds a reply whose data is a list of named groups, each carrying its own childlist of entries
 * that pair a name with an int id, read top-down through getData and then getChildlist.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class LabelNextBean {

    /**
     * No code in this class assigns these fields, so each keeps Java's default (0 for code, null
     * for the lists and text) unless filled from outside.
     */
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

        private List<ChildlistBean> childlist;
        private String name;

        public List<ChildlistBean> getChildlist() {
            return childlist;
        }

        public String getName() {
            return name;
        }

        public static class ChildlistBean {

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
