/*
 * Plain holder for a paged list in which each entry pairs a question with its answers. The
 * envelope of code, msg and time wraps DataDTOX, whose list of DataDTO entries each holds one
 * QuestionDTO and a list of AnswerDTO. The question carries its author as an embedded UserinfoDTO,
 * while each answer carries only a user_id. Values are only stored and returned, defaulting to 0
 * or null until set. Unlike the nested types of HomeBean, none of these classes implement
 * Serializable.
 */
package com.selvivan.fanwan.beans;

import java.util.List;

public class HomeQuestionBean {

    private int code;
    private String msg;
    private String time;
    /**
     * The only path to the question list; callers go through getData().getData() and must handle
     * null at each step, since nothing here fills defaults.
     */
    private DataDTOX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public DataDTOX getData() {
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

    public void setData(DataDTOX data) {
        this.data = data;
    }

    /**
     * Shares its simple name with HomeBean.DataDTOX but is a separate class with a different
     * element type; the two are not interchangeable, and the import decides which one a caller
     * gets.
     */
    public static class DataDTOX {

        private int count;
        private String page;
        /**
         * Nothing here ties count to data.size(); both are set independently.
         */
        private List<DataDTO> data;

        public int getCount() {
            return count;
        }

        public String getPage() {
            return page;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        /**
         * question and answer are independent fields; an entry can hold a question together with
         * an empty or null answer list, and nothing here prevents it.
         */
        public static class DataDTO {

            private QuestionDTO question;
            /**
             * Returned as the stored list; its order is the order it was set in, since nothing
             * here sorts it.
             */
            private List<AnswerDTO> answer;

            public QuestionDTO getQuestion() {
                return question;
            }

            public List<AnswerDTO> getAnswer() {
                return answer;
            }

            public void setQuestion(QuestionDTO question) {
                this.question = question;
            }

            public void setAnswer(List<AnswerDTO> answer) {
                this.answer = answer;
            }

            public static class QuestionDTO {

                private int id;
                private String title;
                private String description;
                /**
                 * Counts are plain ints with no validation, so negative values pass through
                 * unchanged.
                 */
                private int follow_num;
                /**
                 * answer_num is stored on its own and not derived from the sibling answer list.
                 * The two can differ: answer_num could be 12 while the list holds three AnswerDTO
                 * objects.
                 */
                private int answer_num;
                private int play_num;
                private int user_id;
                /**
                 * topic_id is a String and topic is a raw List<?>, so topic elements come back as
                 * Object and callers must cast them.
                 */
                private String topic_id;
                private UserinfoDTO userinfo;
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

                public int getFollow_num() {
                    return follow_num;
                }

                public int getAnswer_num() {
                    return answer_num;
                }

                public int getPlay_num() {
                    return play_num;
                }

                public int getUser_id() {
                    return user_id;
                }

                public String getTopic_id() {
                    return topic_id;
                }

                public UserinfoDTO getUserinfo() {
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

                public void setFollow_num(int follow_num) {
                    this.follow_num = follow_num;
                }

                public void setAnswer_num(int answer_num) {
                    this.answer_num = answer_num;
                }

                public void setPlay_num(int play_num) {
                    this.play_num = play_num;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }

                public void setTopic_id(String topic_id) {
                    this.topic_id = topic_id;
                }

                public void setUserinfo(UserinfoDTO userinfo) {
                    this.userinfo = userinfo;
                }

                public void setTopic(List<?> topic) {
                    this.topic = topic;
                }

                /**
                 * Separate from HomeBean's UserinfoDTO and FollowVideoBean's UserinfoBean despite
                 * identical fields; moving values between them means copying field by field.
                 */
                public static class UserinfoDTO {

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

            /**
             * An answer has no embedded author, only user_id, so showing an author name for it
             * needs data from outside this class.
             */
            public static class AnswerDTO {

                private int id;
                /**
                 * Shares its name with DataDTO's answer list, but here it is a single String per
                 * answer.
                 */
                private String answer;
                private int user_id;
                private int collect_num;
                private int comment_num;
                private int like_num;
                private int play_num;
                /**
                 * Held as an int, so it is limited to the int range and carries no unit or time
                 * zone in this class.
                 */
                private int createtime;

                public int getId() {
                    return id;
                }

                public String getAnswer() {
                    return answer;
                }

                public int getUser_id() {
                    return user_id;
                }

                public int getCollect_num() {
                    return collect_num;
                }

                public int getComment_num() {
                    return comment_num;
                }

                public int getLike_num() {
                    return like_num;
                }

                public int getPlay_num() {
                    return play_num;
                }

                public int getCreatetime() {
                    return createtime;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setAnswer(String answer) {
                    this.answer = answer;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }

                public void setCollect_num(int collect_num) {
                    this.collect_num = collect_num;
                }

                public void setComment_num(int comment_num) {
                    this.comment_num = comment_num;
                }

                public void setLike_num(int like_num) {
                    this.like_num = like_num;
                }

                public void setPlay_num(int play_num) {
                    this.play_num = play_num;
                }

                public void setCreatetime(int createtime) {
                    this.createtime = createtime;
                }
            }
        }
    }
}
