package com.selvivan.fanwan.model;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class CreatePlanPostBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

}
