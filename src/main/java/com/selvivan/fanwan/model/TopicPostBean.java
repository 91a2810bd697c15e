/*
 * Holds a reply whose single data object carries a String id and two ints, object and level; an
 * absent data object makes getData() return null, and absent ints read 0.
 */
package com.selvivan.fanwan.model;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class TopicPostBean {

    private DataBean data;
    private int code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String id;
        private int object;
        private int level;

        public String getId() {
            return id;
        }

        public int getObject() {
            return object;
        }

        public int getLevel() {
            return level;
        }

    }

}
