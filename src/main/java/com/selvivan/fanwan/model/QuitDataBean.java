package com.selvivan.fanwan.model;

import java.util.ArrayList;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class QuitDataBean {

    private int code;
    private ArrayList<String> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public ArrayList<String> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

}
