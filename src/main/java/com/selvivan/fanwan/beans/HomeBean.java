/*
 * Plain holder with the same envelope shape: code, msg and time wrap DataDTOX, which holds a
 * count, a page value and a list of DataDTO entries, each with an embedded UserinfoDTO. DataDTO
 * adds a play_num field that FollowVideoBean's item lacks. Every class only stores and returns
 * values, which default to 0 or null until set. Because the nested levels are Serializable, the
 * data block can be written out as one object graph.
 */
package com.selvivan.fanwan.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Same envelope shape as FollowVideoBean. Only the nested DataDTOX, DataDTO and UserinfoDTO implement
 * Serializable; HomeBean itself does not. Pass getData() through Intent extras, not the whole
 * bean.
 */
public class HomeBean {

    private int code;
    private String msg;
    private String time;
    /**
     * The Serializable part of this bean; code, msg and time stay behind when only getData() is
     * passed on.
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
     * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing
     * or retyping a field changes it, and copies serialized before the change can no longer be
     * read.
     */
    public static class DataDTOX implements Serializable {

        private int count;
        private String page;
        /**
         * Serialization writes the runtime list object, so the list placed here must itself be
         * serializable, as ArrayList is, or writing fails with NotSerializableException.
         */
        private List<DataDTO> data;

        public int getCount() {
            return count;
        }

        public String getPage() {
            return page;
        }

        /**
         * Returns the stored list itself, not a copy, so edits through it change this bean.
         */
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
         * Each element is written with all of its fields, including the nested UserinfoDTO,
         * whenever the enclosing DataDTOX is serialized.
         */
        public static class DataDTO implements Serializable  {

            private int id;
            private int user_id;
            private String title;
            private String description;
            private String image;
            private String url;
            private int duration;
            private String topic_id;
            private int comment_num;
            private int like_num;
            /**
             * Stored as an int with no validation; for example, 0 is both the default and a
             * legitimate count.
             */
            private int play_num;
            private UserinfoDTO userinfo;
            /**
             * Because topic is List<?>, serialization succeeds only if every element it holds at
             * runtime is serializable; a null list is written without trouble.
             */
            private List<?> topic;

            public int getId() {
                return id;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getImage() {
                return image;
            }

            public String getUrl() {
                return url;
            }

            public int getDuration() {
                return duration;
            }

            public String getTopic_id() {
                return topic_id;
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

            public UserinfoDTO getUserinfo() {
                return userinfo;
            }

            public List<?> getTopic() {
                return topic;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setTopic_id(String topic_id) {
                this.topic_id = topic_id;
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

            public void setUserinfo(UserinfoDTO userinfo) {
                this.userinfo = userinfo;
            }

            public void setTopic(List<?> topic) {
                this.topic = topic;
            }

            /**
             * Must stay Serializable, since DataDTO holds it as a field; serializing a DataDTO
             * whose userinfo is non-null would otherwise fail.
             */
            public static class UserinfoDTO implements Serializable {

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
    }
}
