/*
 * Holds a reply listing search results. Each result pairs its own fields, an int id and duration,
 * an image, a title and string comment and like counts, with a nested user object and a list of
 * other items that carry only a title.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class HomeSearchBean {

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

        /**
         * An int with no unit fixed in this class; unfilled it reads 0.
         */
        private int duration;
        /**
         * Null unless filled, so callers reading nickname or avatar need to check it first.
         */
        private UserinfoBean userinfo;
        private List<OtherBean> other;
        /**
         * Comment and like counts are strings, while duration and id are ints.
         */
        private String comment_num;
        private int id;
        private String image;
        private String like_num;
        private String title;

        public int getDuration() {
            return duration;
        }

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public List<OtherBean> getOther() {
            return other;
        }

        public String getComment_num() {
            return comment_num;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getTitle() {
            return title;
        }

        public static class UserinfoBean {

            /**
             * identity is an int with no range fixed in this class.
             */
            private int identity;
            private String avatar;
            private String nickname;

            public int getIdentity() {
                return identity;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

        }

        public static class OtherBean {

            private String title;

            public String getTitle() {
                return title;
            }

        }

    }

}
