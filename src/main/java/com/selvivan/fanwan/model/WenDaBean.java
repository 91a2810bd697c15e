/*
 * Models a paged question-and-answer list response: an envelope with code, msg, time and an int
 * type, whose DataBean carries page, count and a list of ItemDataBean. Each item pairs one
 * QuestionBean with one AnswerBean, and each of those holds its own UserinfoBean with the same
 * five fields. Getters return what the setters stored, with no checks. An item's question or
 * answer reads null if it was never set, so readers must test both before going deeper.
 */
package com.selvivan.fanwan.model;

import java.util.List;

public class WenDaBean {

    private int code;
    private String msg;
    private String time;
    /**
     * TopicDetailBean, TopicListBean and VideoBean have no envelope field like type. This class
     * gives its values no meaning, and an unset type reads as 0.
     */
    private int type;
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

    public int getType() {
        return type;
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

    public void setType(int type) {
        this.type = type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * page and count are stored as given, and nothing ties count to data.size(). A loop bounded by
     * count can therefore run past the end of the list when count is the larger number.
     */
    public static class DataBean {

        private int page;
        private int count;
        /**
         * The inner list has the same name, data, as the envelope field, so reaching the items
         * takes two steps, bean.getData().getData(), and either step can return null.
         */
        private List<ItemDataBean> data;

        public int getPage() {
            return page;
        }

        public int getCount() {
            return count;
        }

        public List<ItemDataBean> getData() {
            return data;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setData(List<ItemDataBean> data) {
            this.data = data;
        }

        /**
         * An ItemDataBean holds references only: setQuestion and setAnswer keep the objects they
         * are given, so later changes to those objects show through the item.
         */
        public static class ItemDataBean {

            private QuestionBean question;
            private AnswerBean answer;

            public QuestionBean getQuestion() {
                return question;
            }

            public AnswerBean getAnswer() {
                return answer;
            }

            public void setQuestion(QuestionBean question) {
                this.question = question;
            }

            public void setAnswer(AnswerBean answer) {
                this.answer = answer;
            }

            public static class QuestionBean {

                private int id;
                private String title;
                private String description;
                /**
                 * answer_num, play_num and follow_num are independent ints. answer_num is not
                 * derived from the item's answer, and an item holds at most one AnswerBean
                 * whatever answer_num says.
                 */
                private int answer_num;
                private int play_num;
                private int follow_num;
                /**
                 * is_follow is an int whose meaning this class does not define, and 0 is also its
                 * value when it was never set.
                 */
                private int is_follow;
                private UserinfoBean userinfo;
                /**
                 * topic is a List<?>, so its elements come out as Object and need a type check or
                 * cast before use.
                 */
                private List<?> topic;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getDescription() {
                    return description;
                }

                public int getAnswer_num() {
                    return answer_num;
                }

                public int getPlay_num() {
                    return play_num;
                }

                public int getFollow_num() {
                    return follow_num;
                }

                public int getIs_follow() {
                    return is_follow;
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

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setAnswer_num(int answer_num) {
                    this.answer_num = answer_num;
                }

                public void setPlay_num(int play_num) {
                    this.play_num = play_num;
                }

                public void setFollow_num(int follow_num) {
                    this.follow_num = follow_num;
                }

                public void setIs_follow(int is_follow) {
                    this.is_follow = is_follow;
                }

                public void setUserinfo(UserinfoBean userinfo) {
                    this.userinfo = userinfo;
                }

                public void setTopic(List<?> topic) {
                    this.topic = topic;
                }

                /**
                 * QuestionBean.UserinfoBean and AnswerBean.UserinfoBean declare the same five
                 * fields but are unrelated types, so a question's author cannot be stored as an
                 * answer's author without copying each field.
                 */
                public static class UserinfoBean {

                    private String nickname;
                    private int id;
                    private int identity;
                    private String avatar;
                    private int fans_num;

                    public String getNickname() {
                        return nickname;
                    }

                    public int getId() {
                        return id;
                    }

                    public int getIdentity() {
                        return identity;
                    }

                    public String getAvatar() {
                        return avatar;
                    }

                    public int getFans_num() {
                        return fans_num;
                    }

                    public void setNickname(String nickname) {
                        this.nickname = nickname;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setIdentity(int identity) {
                        this.identity = identity;
                    }

                    public void setAvatar(String avatar) {
                        this.avatar = avatar;
                    }

                    public void setFans_num(int fans_num) {
                        this.fans_num = fans_num;
                    }
                }
            }

            /**
             * Inside this body, UserinfoBean resolves to AnswerBean.UserinfoBean, so the userinfo
             * field below uses the class declared at the end of AnswerBean.
             */
            public static class AnswerBean {

                private int id;
                private String answer;
                private String images;
                /**
                 * createtime is an int, so it cannot go above 2147483647. VideoBean.DataBean keeps
                 * the same-named value as a long, and converting that long to this int needs a
                 * cast that drops the high bits of larger values.
                 */
                private int createtime;
                /**
                 * user_id is stored next to userinfo, and nothing makes it equal userinfo.getId();
                 * the two can disagree when they are set separately.
                 */
                private int user_id;
                private int like_num;
                private int collect_num;
                private int comment_num;
                private int play_num;
                private UserinfoBean userinfo;

                public int getId() {
                    return id;
                }

                public String getAnswer() {
                    return answer;
                }

                public String getImages() {
                    return images;
                }

                public int getCreatetime() {
                    return createtime;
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

                public void setImages(String images) {
                    this.images = images;
                }

                public void setCreatetime(int createtime) {
                    this.createtime = createtime;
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
                 * This is the type of AnswerBean.userinfo. Like its twin,
                 * QuestionBean.UserinfoBean, it can only be filled from the other by copying
                 * fields.
                 */
                public static class UserinfoBean {

                    private String nickname;
                    private int id;
                    private int identity;
                    private String avatar;
                    private int fans_num;

                    public String getNickname() {
                        return nickname;
                    }

                    public int getId() {
                        return id;
                    }

                    public int getIdentity() {
                        return identity;
                    }

                    public String getAvatar() {
                        return avatar;
                    }

                    public int getFans_num() {
                        return fans_num;
                    }

                    public void setNickname(String nickname) {
                        this.nickname = nickname;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setIdentity(int identity) {
                        this.identity = identity;
                    }

                    public void setAvatar(String avatar) {
                        this.avatar = avatar;
                    }

                    public void setFans_num(int fans_num) {
                        this.fans_num = fans_num;
                    }
                }
            }
        }
    }
}
