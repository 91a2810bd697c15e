/*
 * Lists drafts, each with an int id and title, image, url and createtime strings.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class MyDraftBean {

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

        private String image;
        private int id;
        /**
         * createtime is kept as the raw string; sorting these strings as text matches time order
         * only if every value shares one fixed-width format.
         */
        private String createtime;
        private String title;
        private String url;

        public String getImage() {
            return image;
        }

        public int getId() {
            return id;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

    }

}
