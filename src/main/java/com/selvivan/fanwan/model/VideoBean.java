/*
 * Combines two shapes in one class: a title, url and thumb triple set through the constructor, and
 * a response envelope of code, msg, time and data, where data is typed as
 * QuestionsDetailsBean.DataBean. The nested DataBean describes one answer item with int flags,
 * counters, an author typed as QuestionsDetailsBean.DataBean.UserinfoBean and an untyped topic
 * list, and it declares a UserinfoBean of its own. The accessors only store and return values.
 */
package com.selvivan.fanwan.model;

import java.util.List;

public class VideoBean {

    /**
     * All three fields are declared in one statement. Their order here is title, url, thumb, while
     * the constructor takes title, thumb, url.
     */
    private String title,url,thumb;

    /**
     * The second argument is the thumbnail and the third is the url, the reverse of the field
     * order above. For example, new VideoBean("Intro", "t.jpg", "v.mp4") gives getThumb() "t.jpg"
     * and getUrl() "v.mp4". This is the only constructor, so there is no no-arg constructor, and
     * every new instance has code 0 and null msg, time and data.
     */
    public VideoBean(String title, String thumb, String url) {
        this.title = title;
        this.url = url;
        this.thumb = thumb;
    }

    private int code;
    private String msg;
    private String time;
    /**
     * data is a QuestionsDetailsBean.DataBean, not the DataBean nested in this class, so getData()
     * never returns a VideoBean.DataBean.
     */
    private QuestionsDetailsBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public QuestionsDetailsBean.DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setData(QuestionsDetailsBean.DataBean data) {
        this.data = data;
    }

    /**
     * VideoBean.DataBean and QuestionsDetailsBean.DataBean are different types, so an instance of
     * this class cannot be passed to setData.
     */
    public static class DataBean {

        private int id;
        private int question_id;
        private String title;
        private String answer;
        private String content;
        private String images;
        /**
         * createtime is a long here, so values above Integer.MAX_VALUE fit, unlike the int
         * createtime in WenDaBean.AnswerBean and WenDaOldBean.
         */
        private long createtime;
        /**
         * is_like, is_collect and is_follow are ints rather than booleans. This class gives their
         * values no meaning, and any that were never set read as 0.
         */
        private int is_like;
        private int is_collect;
        private int is_follow;
        private int like_num;
        private int answer_num;
        private int collect_num;
        private int comment_num;
        private int play_num;
        /**
         * The author is typed as QuestionsDetailsBean.DataBean.UserinfoBean, not the UserinfoBean
         * nested below, so getUserinfo never returns the nested class.
         */
        private QuestionsDetailsBean.DataBean.UserinfoBean userinfo;
        /**
         * List<?> fixes no element type. Elements come back as Object and must be checked or cast
         * before use, and nothing but null can be added through getTopic() without a compile
         * error.
         */
        private List<?> topic;

        public int getId() {
            return id;
        }

        public int getQuestion_id() {
            return question_id;
        }

        public String getTitle() {
            return title;
        }

        public String getAnswer() {
            return answer;
        }

        public String getContent() {
            return content;
        }

        public String getImages() {
            return images;
        }

        public long getCreatetime() {
            return createtime;
        }

        public int getIs_like() {
            return is_like;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public int getLike_num() {
            return like_num;
        }

        public int getAnswer_num() {
            return answer_num;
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

        public QuestionsDetailsBean.DataBean.UserinfoBean getUserinfo() {
            return userinfo;
        }

        public List<?> getTopic() {
            return topic;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setQuestion_id(int question_id) {
            this.question_id = question_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public void setAnswer_num(int answer_num) {
            this.answer_num = answer_num;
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

        public void setUserinfo(QuestionsDetailsBean.DataBean.UserinfoBean userinfo) {
            this.userinfo = userinfo;
        }

        public void setTopic(List<?> topic) {
            this.topic = topic;
        }

        /**
         * Holds nickname, identity, fans_num, avatar and id, and is a separate type from the one
         * used by the userinfo field above.
         */
        public static class UserinfoBean {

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
}
