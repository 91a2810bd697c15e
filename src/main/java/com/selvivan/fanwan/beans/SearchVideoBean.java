/*
 * Holds a status code, a message, a time string and a list of DataDTO entries, each entry carrying
 * one video's counts, text fields and its own list of OtherDTO records. There is no logic, only
 * private fields with matching getters and setters, so every value is whatever was last set.
 * Getters hand back the stored references, so a list obtained from getData or getOther can be
 * changed in place and the change shows through this object.
 */
package com.selvivan.fanwan.beans;

import java.util.List;

public class SearchVideoBean {

    /**
     * Primitive int, so it reads 0 until setCode runs, and a 0 cannot be told apart from an unset
     * code.
     */
    private int code;
    private String msg;
    /**
     * Kept as a String; no parsing or format check happens here.
     */
    private String time;
    /**
     * Stays null until setData is called, so callers iterating it must check for null; an empty
     * list is a separate, valid state.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    /**
     * Returns the same list instance that was passed to setData, with no defensive copy.
     */
    public List<DataDTO> getData() {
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

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One entry of the data list; its fields are independent, and nothing here ties like_num or
     * comment_num to play_num.
     */
    public static class DataDTO {

        private int comment_num;
        private String description;
        /**
         * Duration is a String here, whereas VideoDataBean.DataBean stores duration as an int, so
         * moving values between the two needs a conversion.
         */
        private String duration;
        private int id;
        private String image;
        private int like_num;
        private int play_num;
        private String title;
        /**
         * topic_id is a String, unlike the int id fields, so comparing it with an int id requires
         * parsing by the caller.
         */
        private String topic_id;
        private String url;
        private int user_id;
        /**
         * Null until setOther is called; null and an empty list are different states for callers.
         */
        private List<OtherDTO> other;

        public int getComment_num() {
            return comment_num;
        }

        public String getDescription() {
            return description;
        }

        public String getDuration() {
            return duration;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getLike_num() {
            return like_num;
        }

        public int getPlay_num() {
            return play_num;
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

        public List<OtherDTO> getOther() {
            return other;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public void setPlay_num(int play_num) {
            this.play_num = play_num;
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

        public void setOther(List<OtherDTO> other) {
            this.other = other;
        }

        /**
         * One record inside a DataDTO's other list; createtime and updatetime are plain ints with
         * no conversion applied in this class.
         */
        public static class OtherDTO {

            private int createtime;
            private int id;
            private int source;
            private String status;
            private int tags_id;
            private String title;
            private int updatetime;
            /**
             * Any int, including a negative one, is stored as given.
             */
            private int weigh;

            public int getCreatetime() {
                return createtime;
            }

            public int getId() {
                return id;
            }

            public int getSource() {
                return source;
            }

            public String getStatus() {
                return status;
            }

            public int getTags_id() {
                return tags_id;
            }

            public String getTitle() {
                return title;
            }

            public int getUpdatetime() {
                return updatetime;
            }

            public int getWeigh() {
                return weigh;
            }

            public void setCreatetime(int createtime) {
                this.createtime = createtime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTags_id(int tags_id) {
                this.tags_id = tags_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUpdatetime(int updatetime) {
                this.updatetime = updatetime;
            }

            public void setWeigh(int weigh) {
                this.weigh = weigh;
            }
        }
    }
}
