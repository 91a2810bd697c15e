/*
 * Lists videos, each with int id and state, an image string, a createtime string and play_num kept
 * as text.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class MyVideoBean {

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

        private String image;
        /**
         * state and id are ints and read 0 when missing, while image, createtime and play_num read
         * null, so the checks for absence differ by type.
         */
        private int state;
        private String createtime;
        private int id;
        private String play_num;

        public String getImage() {
            return image;
        }

        public int getState() {
            return state;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getId() {
            return id;
        }

        public String getPlay_num() {
            return play_num;
        }

    }

}
