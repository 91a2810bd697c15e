/*
 * Holds a topic detail response as plain mutable objects: an outer envelope with a numeric code, a
 * message, a time string and one DataBean, which carries a url and a list of ContentBean entries.
 * Each ContentBean has text fields, int counters, an AnswerBean and a UserinfoBean with nickname,
 * identity and avatar. AnswerBean carries its own, separate UserinfoBean. No method validates or
 * transforms anything: every getter returns exactly what its setter last stored, and a field that
 * was never set reads as 0 or null.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Until setData runs, getData returns null, so a caller walking getData().getContent() needs a
 * null check at each level.
 */
public class TopicDetailBean {

    /**
     * This class gives no meaning to any value of code, and 0 is also what an unset code reads as,
     * so a stored zero cannot be told from a missing one.
     */
    private int code;
    private String msg;
    /**
     * time is kept as raw text and nothing here parses it, so any date handling must parse it
     * where it is used.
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
     * This is TopicDetailBean.DataBean. TopicListBean, VideoBean and WenDaBean each declare their
     * own unrelated DataBean, so a reference must name the outer class to get the right one.
     */
    public static class DataBean {

        private String url;
        /**
         * The list is held by reference: setContent keeps the caller's list and getContent returns
         * that same list, so a change made through either side shows up in both.
         */
        private List<ContentBean> content;

        public String getUrl() {
            return url;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One entry of DataBean.content; its fields stay at 0 or null until their setters run.
         */
        public static class ContentBean {

            private int id;
            private String title;
            private String description;
            private String content;
            private int state;
            private String image;
            private String model;
            /**
             * images is a single String, not a list, so splitting it into several entries is up to
             * the caller; image is a separate field with its own value.
             */
            private String images;
            /**
             * The counters are plain ints that the setters store without checks, so a negative
             * value is kept as given and nothing caps a value below Integer.MAX_VALUE
             * (2147483647).
             */
            private int interact_num;
            private int answer_num;
            private int like_num;
            private int play_num;
            private int comment_num;
            private int user_id;
            private int follow_num;
            /**
             * is_follow is an int, not a boolean, and this class does not say which values mean
             * followed, so it must not be read as a true or false flag.
             */
            private int is_follow;
            /**
             * answer may be null, so code calling getAnswer().getUserinfo() has to check both
             * levels.
             */
            private AnswerBean answer;
            /**
             * Inside ContentBean the simple name UserinfoBean resolves to
             * ContentBean.UserinfoBean, the class declared after AnswerBean.
             * AnswerBean.UserinfoBean is not a member of ContentBean and is not in scope here.
             */
            private UserinfoBean userinfo;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getContent() {
                return content;
            }

            public int getState() {
                return state;
            }

            public String getImage() {
                return image;
            }

            public String getModel() {
                return model;
            }

            public String getImages() {
                return images;
            }

            public int getInteract_num() {
                return interact_num;
            }

            public int getAnswer_num() {
                return answer_num;
            }

            public int getLike_num() {
                return like_num;
            }

            public int getPlay_num() {
                return play_num;
            }

            public int getComment_num() {
                return comment_num;
            }

            public int getUser_id() {
                return user_id;
            }

            public int getFollow_num() {
                return follow_num;
            }

            public int getIs_follow() {
                return is_follow;
            }

            public AnswerBean getAnswer() {
                return answer;
            }

            public UserinfoBean getUserinfo() {
                return userinfo;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public void setInteract_num(int interact_num) {
                this.interact_num = interact_num;
            }

            public void setAnswer_num(int answer_num) {
                this.answer_num = answer_num;
            }

            public void setLike_num(int like_num) {
                this.like_num = like_num;
            }

            public void setPlay_num(int play_num) {
                this.play_num = play_num;
            }

            public void setComment_num(int comment_num) {
                this.comment_num = comment_num;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setFollow_num(int follow_num) {
                this.follow_num = follow_num;
            }

            public void setIs_follow(int is_follow) {
                this.is_follow = is_follow;
            }

            public void setAnswer(AnswerBean answer) {
                this.answer = answer;
            }

            public void setUserinfo(UserinfoBean userinfo) {
                this.userinfo = userinfo;
            }

            /**
             * AnswerBean reuses counter names from ContentBean (like_num, comment_num, play_num)
             * but keeps them in its own fields, so setting a count on one object never changes the
             * other.
             */
            public static class AnswerBean {

                private int id;
                private String answer;
                private String model;
                private String images;
                private int user_id;
                private int like_num;
                private int collect_num;
                private int comment_num;
                private int play_num;
                /**
                 * Here UserinfoBean means AnswerBean.UserinfoBean, the class declared just below,
                 * because a member type of AnswerBean shadows ContentBean.UserinfoBean inside this
                 * body.
                 */
                private UserinfoBean userinfo;

                public int getId() {
                    return id;
                }

                public String getAnswer() {
                    return answer;
                }

                public String getModel() {
                    return model;
                }

                public String getImages() {
                    return images;
                }

                public int getUser_id() {
                    return user_id;
                }

                public int getLike_num() {
                    return like_num;
                }

                public int getCollect_num() {
                    return collect_num;
                }

                public int getComment_num() {
                    return comment_num;
                }

                public int getPlay_num() {
                    return play_num;
                }

                public UserinfoBean getUserinfo() {
                    return userinfo;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setAnswer(String answer) {
                    this.answer = answer;
                }

                public void setModel(String model) {
                    this.model = model;
                }

                public void setImages(String images) {
                    this.images = images;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }

                public void setLike_num(int like_num) {
                    this.like_num = like_num;
                }

                public void setCollect_num(int collect_num) {
                    this.collect_num = collect_num;
                }

                public void setComment_num(int comment_num) {
                    this.comment_num = comment_num;
                }

                public void setPlay_num(int play_num) {
                    this.play_num = play_num;
                }

                public void setUserinfo(UserinfoBean userinfo) {
                    this.userinfo = userinfo;
                }

                /**
                 * This class has the same three fields as ContentBean.UserinfoBean but is a
                 * distinct type. An instance of one cannot be passed where the other is expected,
                 * so moving author data between them means copying nickname, identity and avatar
                 * one by one.
                 */
                public static class UserinfoBean {

                    private String nickname;
                    private int identity;
                    private String avatar;

                    public String getNickname() {
                        return nickname;
                    }

                    public int getIdentity() {
                        return identity;
                    }

                    public String getAvatar() {
                        return avatar;
                    }

                    public void setNickname(String nickname) {
                        this.nickname = nickname;
                    }

                    public void setIdentity(int identity) {
                        this.identity = identity;
                    }

                    public void setAvatar(String avatar) {
                        this.avatar = avatar;
                    }
                }
            }

            /**
             * This is the type of ContentBean.userinfo. It cannot be swapped with its twin,
             * AnswerBean.UserinfoBean, declared above.
             */
            public static class UserinfoBean {

                private String nickname;
                private int identity;
                private String avatar;

                public String getNickname() {
                    return nickname;
                }

                public int getIdentity() {
                    return identity;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setIdentity(int identity) {
                    this.identity = identity;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }
            }
        }
    }
}
