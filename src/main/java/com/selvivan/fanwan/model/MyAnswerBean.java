/*
 * Describes a reply listing answers, each with the answer and question text, an images string, an
 * int state and three counters.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class MyAnswerBean {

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

        private String answer;
        private String images;
        /**
         * state is an int, so an absent value reads as 0 rather than null.
         */
        private int state;
        /**
         * comment_num, like_num and play_num arrive as strings; arithmetic on them needs
         * Integer.parseInt or similar, which throws NumberFormatException on null or on text that
         * is not a number.
         */
        private String comment_num;
        private String id;
        private String like_num;
        private String play_num;
        private String question;

        public String getAnswer() {
            return answer;
        }

        public String getImages() {
            return images;
        }

        public int getState() {
            return state;
        }

        public String getComment_num() {
            return comment_num;
        }

        public String getId() {
            return id;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getPlay_num() {
            return play_num;
        }

        public String getQuestion() {
            return question;
        }

    }

}
