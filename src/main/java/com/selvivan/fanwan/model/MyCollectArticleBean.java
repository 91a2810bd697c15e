/*
 * Holds a reply listing collected articles, pairing each article's title, content, images and
 * counters with an avatar, a nickname and an int identity.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class MyCollectArticleBean {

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
        private String images;
        private String avatar;
        /**
         * The three counters are strings while identity is an int; an absent counter reads null,
         * an absent identity reads 0.
         */
        private String collect_num;
        private String comment_num;
        /**
         * id is text here, so matching it against an int needs a conversion, e.g.
         * String.valueOf(7).equals(getId()).
         */
        private String id;
        private String like_num;
        private String nickname;
        private int identity;
        private String title;

        public String getContent() {
            return content;
        }

        public String getImages() {
            return images;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public String getComment_num() {
            return comment_num;
        }

        public String getId() {
            return id;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getNickname() {
            return nickname;
        }

        public int getIdentity() {
            return identity;
        }

        public String getTitle() {
            return title;
        }

    }

}
