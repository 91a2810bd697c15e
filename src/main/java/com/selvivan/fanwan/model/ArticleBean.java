/*
 * Holds a status code, message, time string and one DataBean page of articles: a count, a page
 * number and a list of ItemDataBean entries, each with text, counts, a topic list and the author's
 * UserinfoBean. The levels nest as ArticleBean, DataBean, ItemDataBean, UserinfoBean, and each
 * level is plain getters and setters, so nothing computes, validates or links count and page to
 * the list. Getters return stored references, so lists and nested objects are shared, not copied.
 */
package com.selvivan.fanwan.model;

import java.util.List;

public class ArticleBean {

    private int code;
    /**
     * Null until setData runs, so callers reaching getData().getData() must check both levels for
     * null.
     */
    private DataBean data;
    private String msg;
    private String time;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public static class DataBean {

        /**
         * count is stored apart from the list and never derived from it; a count of 20 with a
         * 10-item list is kept exactly as set.
         */
        private int count;
        /**
         * No range check; 0 is both the default and an ordinary value, so an unset page reads as
         * 0.
         */
        private int page;
        /**
         * Null until setData runs; an empty list is a valid, different state.
         */
        private List<ItemDataBean> data;

        public int getCount() {
            return count;
        }

        public int getPage() {
            return page;
        }

        public List<ItemDataBean> getData() {
            return data;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setData(List<ItemDataBean> data) {
            this.data = data;
        }

        /**
         * One article in the page list; unlike SearchVideoBean.DataDTO it has content instead of
         * url and image, and carries its author inline.
         */
        public static class ItemDataBean {

            private int comment_num;
            private String content;
            private int id;
            private int like_num;
            private int play_num;
            private String title;
            /**
             * Element type is unspecified, so reads yield Object and callers must cast; topic_id
             * is a separate String, and nothing keeps the two consistent.
             */
            private List<?> topic;
            private String topic_id;
            private int user_id;
            /**
             * Null until setUserinfo runs.
             */
            private UserinfoBean userinfo;

            public int getComment_num() {
                return comment_num;
            }

            public String getContent() {
                return content;
            }

            public int getId() {
                return id;
            }

            public int getLike_num() {
                return like_num;
            }

            public int getPlay_num() {
                return play_num;
            }

            public String getTitle() {
                return title;
            }

            public List<?> getTopic() {
                return topic;
            }

            public String getTopic_id() {
                return topic_id;
            }

            public int getUser_id() {
                return user_id;
            }

            public UserinfoBean getUserinfo() {
                return userinfo;
            }

            public void setComment_num(int comment_num) {
                this.comment_num = comment_num;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLike_num(int like_num) {
                this.like_num = like_num;
            }

            public void setPlay_num(int play_num) {
                this.play_num = play_num;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTopic(List<?> topic) {
                this.topic = topic;
            }

            public void setTopic_id(String topic_id) {
                this.topic_id = topic_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setUserinfo(UserinfoBean userinfo) {
                this.userinfo = userinfo;
            }

            /**
             * Same fields as VideoDataBean's UserinfoBean but a separate type, so an instance of
             * one cannot be passed where the other is expected.
             */
            public static class UserinfoBean {

                private String avatar;
                private int fans_num;
                private int id;
                private int identity;
                private String nickname;

                public String getAvatar() {
                    return avatar;
                }

                public int getFans_num() {
                    return fans_num;
                }

                public int getId() {
                    return id;
                }

                public int getIdentity() {
                    return identity;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setFans_num(int fans_num) {
                    this.fans_num = fans_num;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setIdentity(int identity) {
                    this.identity = identity;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }
            }
        }
    }
}
