/*
 * Read-only model of the answers listed under one question. WenDaSecondLevelPresenter.getData
 * parses the answerlist reply into it and hands it to the view. Each entry carries its text,
 * image, follow flag, question id and a nested author with id, nickname and avatar.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class WenDaSecondBean {

    private int code;
    /**
     * One DataBean per answer; null when the reply has no data.
     */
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

        private String id;
        /**
         * The answer's author; null if the entry lacks "userinfo".
         */
        private UserinfoBean userinfo;
        private String answer;
        private String image;
        /**
         * An int flag read as is; 0 when the key is absent.
         */
        private int is_follow;
        /**
         * An int, while the answer's own id is a string, so comparing the two needs a conversion.
         */
        private int question_id;
        private String title;

        public String getId() {
            return id;
        }

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public String getAnswer() {
            return answer;
        }

        public String getImage() {
            return image;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public int getQuestion_id() {
            return question_id;
        }

        public String getTitle() {
            return title;
        }

        public static class UserinfoBean {

            /**
             * The author's id is an int here, unlike the string answer id.
             */
            private int id;
            private String nickname;
            private String avatar;

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

        }

    }

}
