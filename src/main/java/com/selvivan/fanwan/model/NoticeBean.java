/*
 * Lists notices, each with title, content and createtime strings plus an int type and an int
 * object_id.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class NoticeBean {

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

        private String content;
        private String createtime;
        private String title;
        /**
         * Both ints read 0 when missing; object_id holds only a number, and this class carries no
         * details of what it refers to.
         */
        private int type;
        private int object_id;

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getObject_id() {
            return object_id;
        }

    }

}
