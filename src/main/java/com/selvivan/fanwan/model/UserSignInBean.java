/*
 * Read-only model of a sign-in reply: its data holds a status, a rules text, a list of per-date
 * entries and several counters. No class here has a setter or constructor, so the values can only
 * come from reflection-based parsing such as Gson's, which matches each field to the JSON key of
 * the same name.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class UserSignInBean {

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

        private int status;
        private String rules;
        /**
         * One DateBean per date entry; Gson leaves this null when the reply has no "date" key, so
         * check it before iterating.
         */
        private List<DateBean> date;
        /**
         * integral and num_continuous are strings, so any arithmetic needs a parse first, while
         * status and sign are ints that stay 0 when absent.
         */
        private String integral;
        private String num_continuous;
        private int sign;

        public int getStatus() {
            return status;
        }

        public String getRules() {
            return rules;
        }

        public List<DateBean> getDate() {
            return date;
        }

        public String getIntegral() {
            return integral;
        }

        public String getNum_continuous() {
            return num_continuous;
        }

        public int getSign() {
            return sign;
        }

        public static class DateBean {

            private String date;
            private int money;
            private String score;
            private int status;

            public String getDate() {
                return date;
            }

            public int getMoney() {
                return money;
            }

            public String getScore() {
                return score;
            }

            public int getStatus() {
                return status;
            }

        }

    }

}
