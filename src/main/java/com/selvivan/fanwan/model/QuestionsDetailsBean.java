/*
 * Models the reply for a single detail entry: the data object holds text, image and share fields,
 * several counters and flags, and a nested userinfo object. Every value is read through getters
 * only, so nothing changes after parsing; missing numbers read 0 and missing Strings or objects
 * read null.
 */
package com.selvivan.fanwan.model;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class QuestionsDetailsBean {

    private String msg;
    private int code;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        /**
         * Null when absent, so reading the nickname goes through getUserinfo() and a null check.
         */
        private UserinfoBean userinfo;
        private String title;
        /**
         * is_follow, is_like and is_collect are ints rather than booleans, so a caller tests them
         * against a number; absent values read 0.
         */
        private int is_follow;
        private int comment_num;
        private int like_num;
        private String answer_share;
        private int collect_num;
        private String content_share;
        /**
         * createtime and answer_num are long while the other counters are int; narrowing them to
         * int would overflow past 2147483647.
         */
        private long createtime;
        private int state;
        private String content;
        private String images;
        private int is_like;
        private String answer;
        private long answer_num;
        private int is_collect;
        /**
         * question_id is a String even though id is an int, so comparing the two needs a
         * conversion.
         */
        private String question_id;

        public int getId() {
            return id;
        }

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public String getTitle() {
            return title;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public int getComment_num() {
            return comment_num;
        }

        public int getLike_num() {
            return like_num;
        }

        public String getAnswer_share() {
            return answer_share;
        }

        public int getCollect_num() {
            return collect_num;
        }

        public String getContent_share() {
            return content_share;
        }

        public long getCreatetime() {
            return createtime;
        }

        public int getState() {
            return state;
        }

        public String getContent() {
            return content;
        }

        public String getImages() {
            return images;
        }

        public int getIs_like() {
            return is_like;
        }

        public String getAnswer() {
            return answer;
        }

        public long getAnswer_num() {
            return answer_num;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public String getQuestion_id() {
            return question_id;
        }

        public static class UserinfoBean {

            private int id;
            private String avatar;
            private String nickname;
            /**
             * identity and fans_num are ints, so missing values read 0 rather than null.
             */
            private int identity;
            private int fans_num;

            public int getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public int getIdentity() {
                return identity;
            }

            public int getFans_num() {
                return fans_num;
            }

        }

    }

}
