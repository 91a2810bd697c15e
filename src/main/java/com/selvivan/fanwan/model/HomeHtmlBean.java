package com.selvivan.fanwan.model;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class HomeHtmlBean {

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

    }

}
