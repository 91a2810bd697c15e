/*
 * Carries a page built from one info header and a list of entries. DataBean pairs InfoBean with a
 * list whose element type is InterestBean.DataBean, so the list items share that other bean's
 * shape instead of a local one. InfoBean adds the author as a UserInfoBean, along with the share
 * link, title, image and int status fields.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class AggregateBean {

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

        private InfoBean info;
        /**
         * Typed with InterestBean.DataBean, so any change to that class changes what this list
         * holds.
         */
        private List<InterestBean.DataBean> list;

        public InfoBean getInfo() {
            return info;
        }

        public List<InterestBean.DataBean> getList() {
            return list;
        }

        public static class InfoBean {

            private UserInfoBean userInfo;
            /**
             * attention_status and is_collect are ints that read 0 when unset.
             */
            private int attention_status;
            /**
             * id and user_id are Strings here while UserInfoBean.id is an int, so comparing the
             * author ids needs a conversion.
             */
            private String id;
            private String image;
            private int is_collect;
            private String share_url;
            private String title;
            private String user_id;

            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public int getAttention_status() {
                return attention_status;
            }

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public int getIs_collect() {
                return is_collect;
            }

            public String getShare_url() {
                return share_url;
            }

            public String getTitle() {
                return title;
            }

            public String getUser_id() {
                return user_id;
            }

            public static class UserInfoBean {

                private int id;
                private String avatar;
                private String nickname;

                public int getId() {
                    return id;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getNickname() {
                    return nickname;
                }

            }

        }

    }

}
