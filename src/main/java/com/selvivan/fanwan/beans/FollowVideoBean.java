/*
 * Plain data holder for a response envelope: a code, a message and a time string wrap a DataBean.
 * The DataBean carries a count, a page value and a list of DataBeanItem entries, each with an
 * embedded UserinfoBean. The classes only store and return values: there is no validation, no
 * constructor beyond the default, and no logic linking the levels. Every field therefore reads 0
 * or null until a setter fills it.
 */
package com.selvivan.fanwan.beans;

import java.util.List;

public class FollowVideoBean {

    /**
     * Only stored; nothing here checks it, so callers decide which values count as success.
     */
    private int code;
    private String msg;
    /**
     * Kept as a String rather than a number or date type, so any parsing is left to callers.
     */
    private String time;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created on its own without an outer FollowVideoBean instance.
     */
    public static class DataBean {

        /**
         * Nothing here ties count to data.size(); the two are set independently and may differ.
         */
        private int count;
        private String page;
        private List<DataBeanItem> data;

        public int getCount() {
            return count;
        }

        public String getPage() {
            return page;
        }

        /**
         * Returns the stored list itself, so changes made through it change this bean; it is null
         * if never set.
         */
        public List<DataBeanItem> getData() {
            return data;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setData(List<DataBeanItem> data) {
            this.data = data;
        }

        public static class DataBeanItem {

            /**
             * id and user_id are separate ints, and user_id is not checked against
             * userinfo.getId().
             */
            private int id;
            private int user_id;
            private String title;
            private String description;
            /**
             * image and url are stored exactly as given; nothing here checks their format.
             */
            private String image;
            private String url;
            /**
             * Held as a plain int with no unit attached in this class.
             */
            private int duration;
            /**
             * topic_id is a single String, while topic below is a separate list; nothing keeps the
             * two consistent.
             */
            private String topic_id;
            private int comment_num;
            private int like_num;
            private UserinfoBean userinfo;
            /**
             * Declared as List<?>, so elements come back as Object and callers must cast them, and
             * nothing but null can be added through getTopic().
             */
            private List<?> topic;

            public int getId() {
                return id;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getImage() {
                return image;
            }

            public String getUrl() {
                return url;
            }

            public int getDuration() {
                return duration;
            }

            public String getTopic_id() {
                return topic_id;
            }

            public int getComment_num() {
                return comment_num;
            }

            public int getLike_num() {
                return like_num;
            }

            public UserinfoBean getUserinfo() {
                return userinfo;
            }

            public List<?> getTopic() {
                return topic;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setTopic_id(String topic_id) {
                this.topic_id = topic_id;
            }

            public void setComment_num(int comment_num) {
                this.comment_num = comment_num;
            }

            public void setLike_num(int like_num) {
                this.like_num = like_num;
            }

            public void setUserinfo(UserinfoBean userinfo) {
                this.userinfo = userinfo;
            }

            public void setTopic(List<?> topic) {
                this.topic = topic;
            }

            /**
             * A separate class from the identically shaped user types in HomeBean and
             * HomeQuestionBean; moving values between them means copying field by field.
             */
            public static class UserinfoBean {

                private int id;
                private String avatar;
                private String nickname;
                private int fans_num;
                private int identity;

                public int getId() {
                    return id;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getNickname() {
                    return nickname;
                }

                /**
                 * Counts are plain ints with no range check, so a negative value passes through
                 * unchanged.
                 */
                public int getFans_num() {
                    return fans_num;
                }

                public int getIdentity() {
                    return identity;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setFans_num(int fans_num) {
                    this.fans_num = fans_num;
                }

                public void setIdentity(int identity) {
                    this.identity = identity;
                }
            }
        }
    }
}
