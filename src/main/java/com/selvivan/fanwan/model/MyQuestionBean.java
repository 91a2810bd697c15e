/*
 * Holds a reply listing questions, each with an int state, title and createtime strings and two
 * counters kept as text; it has no msg field, so only code reports the outcome.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class MyQuestionBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int state;
        private String createtime;
        private String follow_num;
        private String play_num;
        /**
         * The key here is questions_id, a string, so code that reads getId on other list items
         * must call getQuestions_id for these.
         */
        private String questions_id;
        private String title;

        public int getState() {
            return state;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getFollow_num() {
            return follow_num;
        }

        public String getPlay_num() {
            return play_num;
        }

        public String getQuestions_id() {
            return questions_id;
        }

        public String getTitle() {
            return title;
        }

    }

}
