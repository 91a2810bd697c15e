/*
 * Models a reply listing feed items: the outer data field wraps a DataBean whose own data field is
 * the item list, so callers reach it as reply.getData().getData(). Each item bundles a nested
 * UserinfoBean and PeriodInfoBean with a title, images, a creation time and counters. Any level
 * can be null, as nothing in the file assigns the fields.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class DynamicBean {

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

        private List<ItemDataBean> data;

        public List<ItemDataBean> getData() {
            return data;
        }

        public static class ItemDataBean {

            private UserinfoBean userinfo;
            /**
             * One String, not a list; nothing here splits it into separate entries.
             */
            private String images;
            private int id;
            private PeriodInfoBean period_info;
            private String title;
            /**
             * comment_num and like_num are longs while play_num is a String, so the three counters
             * need different handling when shown or compared.
             */
            private long comment_num;
            private String createtime;
            private long like_num;
            private String play_num;

            public UserinfoBean getUserinfo() {
                return userinfo;
            }

            public String getImages() {
                return images;
            }

            public int getId() {
                return id;
            }

            public PeriodInfoBean getPeriod_info() {
                return period_info;
            }

            public String getTitle() {
                return title;
            }

            public long getComment_num() {
                return comment_num;
            }

            public String getCreatetime() {
                return createtime;
            }

            public long getLike_num() {
                return like_num;
            }

            public String getPlay_num() {
                return play_num;
            }

            public static class UserinfoBean {

                private String nickname;
                private String avatar;
                private String id;
                /**
                 * An int with no named values here; an unfilled identity reads 0.
                 */
                private int identity;

                public String getNickname() {
                    return nickname;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getId() {
                    return id;
                }

                public int getIdentity() {
                    return identity;
                }

            }

            public static class PeriodInfoBean {

                private String title;
                /**
                 * An int here but a String in UserinfoBean, so the two kinds of id are not
                 * interchangeable without conversion.
                 */
                private int id;

                public String getTitle() {
                    return title;
                }

                public int getId() {
                    return id;
                }

            }

        }

    }

}
