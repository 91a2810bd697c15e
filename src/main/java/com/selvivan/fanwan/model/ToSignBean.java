/*
 * Models a reply whose single data object carries money as an int and the rest as Strings, among
 * them today_integral, integral, day, mon, motto, avatar, background, qr_code and sign_in.
 */
package com.selvivan.fanwan.model;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class ToSignBean {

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

        /**
         * money is the only numeric field; integral, today_integral, day and mon are Strings, so
         * adding them needs parsing, and an absent one reads null rather than 0.
         */
        private int money;
        private String today_integral;
        private String avatar;
        private String background;
        private String day;
        private String integral;
        private String mon;
        private String motto;
        /**
         * qr_code, avatar and background are plain Strings with no check on their content.
         */
        private String qr_code;
        private String sign_in;

        public int getMoney() {
            return money;
        }

        public String getToday_integral() {
            return today_integral;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBackground() {
            return background;
        }

        public String getDay() {
            return day;
        }

        public String getIntegral() {
            return integral;
        }

        public String getMon() {
            return mon;
        }

        public String getMotto() {
            return motto;
        }

        public String getQr_code() {
            return qr_code;
        }

        public String getSign_in() {
            return sign_in;
        }

    }

}
