/*
 * Holds a status code, message, time string and one DataBean describing a single video: counts,
 * flags, size, state, title, url, the poster's UserinfoBean and a topic list of unspecified
 * element type. Apart from DataBean's constructor, which requires a url, all members are plain
 * getters and setters. Getters return stored references directly, so the userinfo object and topic
 * list are shared with whoever set them.
 */
package com.selvivan.fanwan.beans;

import java.util.List;

public class VideoDataBean {

    private int code;
    /**
     * A single object, not a list as in SearchVideoBean; null until setData is called.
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
         * Declaring this constructor removes Java's implicit no-argument constructor, so new
         * DataBean() does not compile; every other field starts at 0 or null, e.g. new
         * DataBean("x") has url "x", id 0 and userinfo null.
         */
        public DataBean(String url) {
            this.url = url;
        }

        private int comment_num;
        private String description;
        /**
         * An int here, unlike the String duration in SearchVideoBean.DataDTO.
         */
        private int duration;
        private int id;
        private String image;
        /**
         * is_follow and is_like are ints rather than booleans; this class defines no mapping from
         * their values to true or false.
         */
        private int is_follow;
        private int is_like;
        private int like_num;
        private int play_num;
        /**
         * size and state are stored as given, with no range check.
         */
        private int size;
        private int state;
        private String title;
        private String topic_id;
        private String url;
        private int user_id;
        /**
         * Null until setUserinfo runs, so reading nickname or avatar through it needs a null
         * check.
         */
        private UserinfoBean userinfo;
        /**
         * List<?> accepts a list of any element type; callers reading it get Object values and
         * must cast.
         */
        private List<?> topic;

        public int getComment_num() {
            return comment_num;
        }

        public String getDescription() {
            return description;
        }

        public int getDuration() {
            return duration;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public int getIs_like() {
            return is_like;
        }

        public int getLike_num() {
            return like_num;
        }

        public int getPlay_num() {
            return play_num;
        }

        public int getSize() {
            return size;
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

        public String getUrl() {
            return url;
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

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public void setPlay_num(int play_num) {
            this.play_num = play_num;
        }

        public void setSize(int size) {
            this.size = size;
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

        public void setUrl(String url) {
            this.url = url;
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
         * Poster details nested in DataBean; ArticleBean has its own class with the same name and
         * fields, and the two are distinct types that cannot be assigned to each other.
         */
        public static class UserinfoBean {

            private String avatar;
            private int fans_num;
            private int id;
            /**
             * identity is a bare int with no mapping of its values defined here.
             */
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
