package com.selvivan.fanwan.comm;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class QuestionsTagBean {

    private List<DataBean> data;
    private int code;
    private String msg;

    public List<DataBean> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }

}
