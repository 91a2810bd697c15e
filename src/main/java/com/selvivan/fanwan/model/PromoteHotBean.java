/*
 * Carries a list of items, each with text fields, an int id, several count-like String fields and
 * two image fields. Each getter returns its field unchanged, and nothing is set except by
 * reflection.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class PromoteHotBean {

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

        private String description;
        private String content;
        private int id;
        /**
         * comment_num, like_num, play_num and collect_num are Strings, not numbers, so sorting or
         * adding them needs parsing first; as text, "9" sorts after "10".
         */
        private String comment_num;
        /**
         * images and image are separate fields; each is read on its own, and nothing here keeps
         * them consistent.
         */
        private String images;
        private String like_num;
        private String play_num;
        private String title;
        private String collect_num;
        private String image;
        private String model;

        public String getDescription() {
            return description;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public String getComment_num() {
            return comment_num;
        }

        public String getImages() {
            return images;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getPlay_num() {
            return play_num;
        }

        public String getTitle() {
            return title;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public String getImage() {
            return image;
        }

        public String getModel() {
            return model;
        }

    }

}
