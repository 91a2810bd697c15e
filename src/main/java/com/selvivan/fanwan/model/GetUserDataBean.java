/*
 * Holds a reply carrying one user profile object. The profile implements Serializable, so it can
 * be serialized apart from the reply, which does not; all profile fields are read-only here.
 */
package com.selvivan.fanwan.model;

import java.io.Serializable;


/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class GetUserDataBean {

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

    public static class DataBean implements Serializable {

        private String cate_ids_target;
        /**
         * Height, waist and weight are ints holding whole numbers only, unlike bfr, which is a
         * float; unfilled they read 0.
         */
        private int height;
        private int waist;
        private int weight;
        private String cate_ids_scope;
        private int sex;
        /**
         * The only float field; unfilled it reads 0.0f, which callers cannot tell apart from a
         * real zero.
         */
        private float bfr;
        private String avatar;
        /**
         * Kept as a separate string next to birthday; this class does no conversion between the
         * two, so each holds only what it was filled with.
         */
        private String format_birthday;
        private String bio;
        private String birthday;
        private String nickname;

        public String getCate_ids_target() {
            return cate_ids_target;
        }

        public int getHeight() {
            return height;
        }

        public int getWaist() {
            return waist;
        }

        public int getWeight() {
            return weight;
        }

        public String getCate_ids_scope() {
            return cate_ids_scope;
        }

        public int getSex() {
            return sex;
        }

        public float getBfr() {
            return bfr;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getFormat_birthday() {
            return format_birthday;
        }

        public String getBio() {
            return bio;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getNickname() {
            return nickname;
        }

    }

}
