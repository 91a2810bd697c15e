/*
 * Models a reply carrying a list of entries, each a nickname, id and avatar held as Strings with
 * getters only.
 */
package com.selvivan.fanwan.model;

import java.io.Serializable;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class FriendsBean {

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

    /**
     * Serializable with only String fields, so an entry can be serialized without the outer reply,
     * which is not Serializable.
     */
    public static class DataBean implements Serializable {

        private String nickname;
        private String id;
        private String avatar;

        public String getNickname() {
            return nickname;
        }

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

    }

}
