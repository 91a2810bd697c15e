/*
 * Models a reply whose data wraps a userinfo object with id, user_id, token, avatar, mobile and
 * nickname. Only the inner userinfo is Serializable, so it alone can go through Java
 * serialization.
 */
package com.selvivan.fanwan.model;

import java.io.Serializable;


/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class RegisterBean {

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

        private UserinfoBean userinfo;

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        /**
         * Every field is an int or a String, so serializing an instance succeeds; the outer reply
         * and DataBean do not implement Serializable and would throw if serialized.
         */
        public static class UserinfoBean implements Serializable {

            private int id;
            private int user_id;
            private String token;
            private String avatar;
            private String mobile;
            private String nickname;

            public int getId() {
                return id;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getToken() {
                return token;
            }

            public String getAvatar() {
                return avatar;
            }

            /**
             * avatar is the only field with a setter, so a held userinfo can take a new avatar
             * while the rest stays as received.
             */
            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getMobile() {
                return mobile;
            }

            public String getNickname() {
                return nickname;
            }

        }

    }

}
