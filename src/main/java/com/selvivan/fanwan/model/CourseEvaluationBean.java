/*
 * Shapes one course comment: the commenter as a UserInfoBean, the creation time, the text, an id
 * and the like data. Only DataBean carries values; the outer class adds no fields.
 */
package com.selvivan.fanwan.model;

/**
 * Item bean holding the values the screens set and read.
 */
public class CourseEvaluationBean {

    public static class DataBean {

        private UserInfoBean userInfo;
        private String createtime;
        /**
         * is_like and like_num have no setters, so a screen that toggles a like keeps its own
         * updated count or swaps in a new object.
         */
        private int is_like;
        private int like_num;
        private String content;
        private int id;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getIs_like() {
            return is_like;
        }

        public int getLike_num() {
            return like_num;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public static class UserInfoBean {

            /**
             * An int that reads 0 when unset.
             */
            private int identity;
            private String avatar;
            private String nickname;
            private int id;

            public int getIdentity() {
                return identity;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public int getId() {
                return id;
            }

        }

    }

}
