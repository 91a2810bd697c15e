/*
 * Models a reply listing user entries, each with int id, state and identity plus avatar, bio and
 * nickname strings.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class MyAttentionBean {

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
         * All three ints read as 0 when the reply leaves them out, so a 0 can't be told apart from
         * an absent value.
         */
        private int state;
        private int id;
        private int identity;
        private String avatar;
        private String bio;
        private String nickname;

        public int getState() {
            return state;
        }

        public int getId() {
            return id;
        }

        public int getIdentity() {
            return identity;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBio() {
            return bio;
        }

        public String getNickname() {
            return nickname;
        }

    }

}
