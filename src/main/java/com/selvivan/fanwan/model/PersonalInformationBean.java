/*
 * Holds one reply whose single data object carries avatar, birthday, bio, gender and nickname. No
 * field has a setter or constructor, so values arrive only by reflection and otherwise stay at 0
 * or null.
 */
package com.selvivan.fanwan.model;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class PersonalInformationBean {

    private int code;
    /**
     * Null when no data object was set, so getData().getNickname() needs a null check first.
     */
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

        private String avatar;
        private String birthday;
        private String bio;
        private int gender;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getBio() {
            return bio;
        }

        public int getGender() {
            return gender;
        }

        public String getNickname() {
            return nickname;
        }

    }

}
