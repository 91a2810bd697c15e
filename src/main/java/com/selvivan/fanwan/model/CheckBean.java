package com.selvivan.fanwan.model;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class CheckBean {

    private int code;
    private String msg;
    private DataBean data;
    private String time;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public String getTime() {
        return time;
    }

    public static class DataBean {

        private String token;

        public String getToken() {
            return token;
        }

    }

}
