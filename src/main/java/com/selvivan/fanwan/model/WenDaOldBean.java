/*
 * Holds one question or answer record as a single flat object. Question fields such as title,
 * description, answer_num and follow_num sit beside answer fields such as answer, like_num and
 * collect_num, along with an int type, a UserinfoDTO author and an untyped topic list. Nothing in
 * the class says which fields apply to a given record, and each accessor just stores or returns
 * its field.
 */
package com.selvivan.fanwan.model;

import java.util.List;

public class WenDaOldBean {

    private int id;
    private String title;
    private String description;
    private int answer_num;
    private int play_num;
    private int follow_num;
    private int collect_num;
    private int comment_num;
    private int like_num;
    /**
     * createtime is an int, the same width as WenDaBean.AnswerBean.createtime and narrower than
     * the long in VideoBean.DataBean.
     */
    private int createtime;
    private int user_id;
    /**
     * type is an int whose values this class does not interpret; it reads 0 when it was never set.
     */
    private int type;
    private String answer;
    /**
     * topic_id is a String while topic is a list. The two are stored independently, and nothing
     * keeps them consistent.
     */
    private String topic_id;
    private UserinfoDTO userinfo;
    /**
     * topic is a List<?>, so its elements come out as Object and must be checked or cast before
     * use.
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

    public int getCollect_num() {
        return collect_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getCreatetime() {
        return createtime;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getType() {
        return type;
    }

    public String getAnswer() {
        return answer;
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

    public void setAnswer_num(int answer_num) {
        this.answer_num = answer_num;
    }

    public void setPlay_num(int play_num) {
        this.play_num = play_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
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

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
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
     * UserinfoDTO has the same five fields as the WenDaBean author classes but is its own type, so
     * values move between them only by copying each field.
     */
    public static class UserinfoDTO {

        private String nickname;
        private int identity;
        private int fans_num;
        private String avatar;
        private int id;

        public String getNickname() {
            return nickname;
        }

        public int getIdentity() {
            return identity;
        }

        public int getFans_num() {
            return fans_num;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getId() {
            return id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setIdentity(int identity) {
            this.identity = identity;
        }

        public void setFans_num(int fans_num) {
            this.fans_num = fans_num;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
