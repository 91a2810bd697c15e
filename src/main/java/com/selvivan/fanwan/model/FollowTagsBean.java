/*
 * Models a reply whose data holds a list of tag strings plus three int flags: isshowartice,
 * isshowquestions and isshowvideo.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class FollowTagsBean {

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

        private List<String> data;
        /**
         * Ints rather than booleans; an unfilled flag reads 0, and nothing here restricts values
         * to 0 or 1.
         */
        private int isshowartice;
        private int isshowquestions;
        private int isshowvideo;

        public List<String> getData() {
            return data;
        }

        public int getIsshowartice() {
            return isshowartice;
        }

        public int getIsshowquestions() {
            return isshowquestions;
        }

        public int getIsshowvideo() {
            return isshowvideo;
        }

    }

}
