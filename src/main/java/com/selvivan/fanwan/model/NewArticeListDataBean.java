/*
 * Holds a three-level nested record: an outer object with an int code, a msg string, a time string
 * and one DataBean; that DataBean holds an int count, a page string and a list of DataBeans items;
 * each item carries int counters, text fields, an author UserinfoBean and a topic list with no
 * fixed element type. Every class is a mutable holder whose getters return the stored field and
 * whose setters assign it with no checks or copies, so a caller fills the tree from the top down
 * and reads it the same way. Unset ints read as 0 and unset object fields as null, so readers must
 * check getData() and each nested getter before dereferencing.
 */
package com.selvivan.fanwan.model;

import java.util.List;

public class NewArticeListDataBean {

    /**
     * Defaults to 0 until setCode is called; nothing in this class interprets the value.
     */
    private int code;
    private String msg;
    private String time;
    /**
     * A single payload object rather than a list as in NewRecommendDataBean; null until setData is
     * called.
     */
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

    public static class DataBean {

        private int count;
        /**
         * Kept as a String, unlike the int page in TopicBean.DataBean, so numeric use needs a
         * conversion by the caller, e.g. "2" through Integer.parseInt.
         */
        private String page;
        /**
         * Null until setData is called; an empty list and a missing list are therefore distinct
         * states for readers.
         */
        private List<DataBeans> data;

        public int getCount() {
            return count;
        }

        public String getPage() {
            return page;
        }

        public List<DataBeans> getData() {
            return data;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setPage(String page) {
            this.page = page;
        }

        /**
         * Stores the caller's list reference without copying, so later changes to that list show
         * through getData(), and edits made through getData() change this bean.
         */
        public void setData(List<DataBeans> data) {
            this.data = data;
        }

        /**
         * One entry of the list; its counters are plain ints with no range check, so a negative
         * value is stored unchanged.
         */
        public static class DataBeans {

            private int collect_num;
            private int comment_num;
            private String content;
            private int id;
            /**
             * images and long_images are each held as one String; nothing here splits, parses or
             * validates them.
             */
            private String images;
            private int like_num;
            private String long_images;
            private int play_num;
            private int state;
            private String title;
            /**
             * topic_id is a String while id and user_id are ints, so comparing it with a numeric
             * id needs a conversion.
             */
            private String topic_id;
            private int user_id;
            /**
             * Author details as a nested object, null when not set; user_id is stored
             * independently and is not checked against userinfo.getId().
             */
            private UserinfoBean userinfo;
            /**
             * Wildcard element type: getTopic() yields List<?>, so readers can only take elements
             * as Object and must cast, and setTopic accepts a list of any element type.
             */
            private List<?> topic;

            public int getCollect_num() {
                return collect_num;
            }

            public int getComment_num() {
                return comment_num;
            }

            public String getContent() {
                return content;
            }

            public int getId() {
                return id;
            }

            public String getImages() {
                return images;
            }

            public int getLike_num() {
                return like_num;
            }

            public String getLong_images() {
                return long_images;
            }

            public int getPlay_num() {
                return play_num;
            }

            public int getState() {
                return state;
            }

            public String getTitle() {
                return title;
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

            public List<?> getTopic() {
                return topic;
            }

            public void setCollect_num(int collect_num) {
                this.collect_num = collect_num;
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

            public void setImages(String images) {
                this.images = images;
            }

            public void setLike_num(int like_num) {
                this.like_num = like_num;
            }

            public void setLong_images(String long_images) {
                this.long_images = long_images;
            }

            public void setPlay_num(int play_num) {
                this.play_num = play_num;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setTitle(String title) {
                this.title = title;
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

            public void setTopic(List<?> topic) {
                this.topic = topic;
            }

            /**
             * A separate type from the same-named UserinfoBean classes in NewRecommendDataBean
             * even though the fields match, so instances can't be passed between them without
             * copying field by field.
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
