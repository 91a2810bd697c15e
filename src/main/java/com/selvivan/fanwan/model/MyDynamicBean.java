/*
 * Holds a response envelope of a status code, a message, a time string and a list of entries, each
 * entry carrying counters, text fields, a tag list and two lists with no fixed element type. Every
 * class here only stores and returns values: setters assign without checks and getters hand back
 * the stored references, so a list read through a getter is the same object that was set. Nested
 * classes are static, so an entry or a tag can be built without an outer instance.
 */
package com.selvivan.fanwan.model;

import java.util.List;

public class MyDynamicBean {

    private int code;
    private String msg;
    private String time;
    /**
     * Null until setData is called, so callers that iterate it must check for null first; a null
     * list and an empty list behave differently in a for-each loop.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public List<DataBean> getData() {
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Has no constructor of its own, so it is built with the implicit no-argument constructor
     * followed by setter calls in any order.
     */
    public static class DataBean {

        private int id;
        private String avatar;
        private String nickname;
        private String title;
        private int state;
        private int identity;
        /**
         * The int counters play_num, like_num and comment_num start at 0, are never
         * bounds-checked, and cannot hold values above 2147483647.
         */
        private int play_num;
        private String images;
        private int like_num;
        private int comment_num;
        /**
         * Declared long, unlike the int counters, so it holds values beyond the int range; the
         * outer class keeps its time as a String instead.
         */
        private long createtime;
        private List<TagsBean> tags;

        /**
         * The wildcard element type means callers can read elements only as Object and cannot add
         * anything but null through this reference.
         */
        private List<?> topic;
        private List<?> friends;

        public List<?> getTopic() {
            return topic;
        }

        public void setTopic(List<?> topic) {
            this.topic = topic;
        }

        public List<?> getFriends() {
            return friends;
        }

        public void setFriends(List<?> friends) {
            this.friends = friends;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getIdentity() {
            return identity;
        }

        public void setIdentity(int identity) {
            this.identity = identity;
        }

        public int getPlay_num() {
            return play_num;
        }

        public void setPlay_num(int play_num) {
            this.play_num = play_num;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public int getComment_num() {
            return comment_num;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public static class TagsBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
