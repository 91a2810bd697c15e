/*
 * Models a reply whose data holds an int identity and four counters: browse, comment, follow and
 * like.
 */
package com.selvivan.fanwan.model;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class FramerCentreBean {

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

        /**
         * Defaults to 0 when unfilled.
         */
        private int identity;
        /**
         * The counters are Strings, so adding or comparing them needs parsing first; as text, "9"
         * sorts after "10".
         */
        private String browse;
        private String comment;
        private String follow;
        private String like;

        public int getIdentity() {
            return identity;
        }

        public String getBrowse() {
            return browse;
        }

        public String getComment() {
            return comment;
        }

        public String getFollow() {
            return follow;
        }

        public String getLike() {
            return like;
        }

    }

}
