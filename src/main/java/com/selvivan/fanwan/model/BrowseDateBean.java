/*
 * Groups dates by month: each DataBean holds one month string and the list of day strings under
 * it.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class BrowseDateBean {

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
         * Days are Strings, so sorting them as text puts "10" before "9" when they are unpadded
         * numbers.
         */
        private List<String> day;
        private String month;

        public List<String> getDay() {
            return day;
        }

        public String getMonth() {
            return month;
        }

    }

}
