/*
 * Holds an outer object with an int code, a msg string, a time string and a list of DataBean
 * records, where each record mixes counters, identifiers, text, image strings, an author
 * UserinfoBean and a list of TopicBean entries. Getters and setters read and assign fields
 * directly without checks or copies, so an unset list or object reads as null and an unset int as
 * 0. DataBean declares its own nested UserinfoBean and TopicBean, and because Java resolves a
 * simple name to the innermost declaration, DataBean's fields use those nested types rather than
 * the same-named classes declared directly under NewRecommendDataBean.
 */
package com.selvivan.fanwan.model;

import java.util.List;

public class NewRecommendDataBean {

    private int code;
    private String msg;
    private String time;
    /**
     * A list here, whereas NewArticeListDataBean wraps its items in a single DataBean with count
     * and page; null until setData is called.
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

    /**
     * Keeps the caller's list object itself, so later edits to that list appear through getData().
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Carries answer_num, artice_id, question_id, video_id, url and duration side by side; any
     * that a record does not set stay at 0 or null, so a reader cannot tell an unset int from a
     * stored 0.
     */
    public static class DataBean {

        private int answer_num;
        private int artice_id;
        private int collect_num;
        private int comment_num;
        private String content;
        /**
         * Stored as an int, so it can hold nothing above Integer.MAX_VALUE (2147483647).
         */
        private int createtime;
        private String description;
        private int duration;
        private int follow_num;
        private int id;
        /**
         * image and images are separate Strings; neither is derived from the other, so setting one
         * leaves the other unchanged.
         */
        private String image;
        private String images;
        /**
         * Held as an int rather than a boolean, defaulting to 0; the class fixes no meaning for
         * other values.
         */
        private int is_follow;
        private int like_num;
        /**
         * A free String; no set of allowed values is checked here.
         */
        private String model;
        private int play_num;
        private int question_id;
        private String title;
        /**
         * Kept apart from the typed topic list; nothing keeps topic_id and the list's entries in
         * step.
         */
        private String topic_id;
        private String url;
        private int user_id;
        /**
         * Resolves to DataBean.UserinfoBean, not NewRecommendDataBean.UserinfoBean, because the
         * nested declaration shadows the outer one inside DataBean.
         */
        private UserinfoBean userinfo;
        private int video_id;
        /**
         * Likewise typed with DataBean.TopicBean, so code building this list must create
         * DataBean.TopicBean instances; passing a List<NewRecommendDataBean.TopicBean> to setTopic
         * does not compile.
         */
        private List<TopicBean> topic;

        public int getAnswer_num() {
            return answer_num;
        }

        public int getArtice_id() {
            return artice_id;
        }

        public int getCollect_num() {
            return collect_num;
        }

        public int getComment_num() {
            return comment_num;
        }

        public String getContent() {
            return content;
        }

        public int getCreatetime() {
            return createtime;
        }

        public String getDescription() {
            return description;
        }

        public int getDuration() {
            return duration;
        }

        public int getFollow_num() {
            return follow_num;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getImages() {
            return images;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public int getLike_num() {
            return like_num;
        }

        public String getModel() {
            return model;
        }

        public int getPlay_num() {
            return play_num;
        }

        public int getQuestion_id() {
            return question_id;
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

        public int getVideo_id() {
            return video_id;
        }

        public List<TopicBean> getTopic() {
            return topic;
        }

        public void setAnswer_num(int answer_num) {
            this.answer_num = answer_num;
        }

        public void setArtice_id(int artice_id) {
            this.artice_id = artice_id;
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

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setFollow_num(int follow_num) {
            this.follow_num = follow_num;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setPlay_num(int play_num) {
            this.play_num = play_num;
        }

        public void setQuestion_id(int question_id) {
            this.question_id = question_id;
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

        public void setVideo_id(int video_id) {
            this.video_id = video_id;
        }

        public void setTopic(List<TopicBean> topic) {
            this.topic = topic;
        }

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
        /**
         * Same two fields as NewRecommendDataBean.TopicBean but a separate class, so values must
         * be copied field by field to move between them.
         */
        public static class TopicBean {

            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * Reached by the qualified name NewRecommendDataBean.TopicBean; inside DataBean the simple
     * name TopicBean means DataBean.TopicBean instead.
     */
    public static class TopicBean {

        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Same fields as DataBean.UserinfoBean but not interchangeable with it; converting between the
     * two means copying avatar, fans_num, id, identity and nickname one by one.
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
