/*
 * Holds a reply with one card object: a title, two description strings, a url, an int named object
 * and four nutrient strings, all read-only here.
 */
package com.selvivan.fanwan.model;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class HomeCardBean {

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

        private String desc_reason;
        private String danbaizhi;
        private String desc;
        /**
         * All four nutrient values, danbaizhi, nenglinag, tanshui and zhifang, are strings, unlike
         * HealthBean, where nengliang is an int.
         */
        private String nenglinag;
        /**
         * An int here, while GuideBean.DataBean stores its object field as a String, so values
         * from the two cannot be compared directly.
         */
        private int object;
        private String tanshui;
        private String title;
        private String url;
        private String zhifang;

        public String getDesc_reason() {
            return desc_reason;
        }

        public String getDanbaizhi() {
            return danbaizhi;
        }

        public String getDesc() {
            return desc;
        }

        public String getNenglinag() {
            return nenglinag;
        }

        public int getObject() {
            return object;
        }

        public String getTanshui() {
            return tanshui;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getZhifang() {
            return zhifang;
        }

    }

}
