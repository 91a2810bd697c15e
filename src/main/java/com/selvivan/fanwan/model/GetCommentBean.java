/*
 * Holds a reply whose data is a list of top-level comments, each with its own list of child
 * replies. Most fields are read-only, but a comment's child list, like state, like count and more
 * flag, and a reply's like state and count, have setters. These values can therefore be changed on
 * objects already held.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class GetCommentBean {

    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        /**
         * Starts null unless filled; setChild replaces the whole list reference rather than adding
         * to it.
         */
        private List<ChildBean> child;
        private int id;
        private String username;
        private String avatar;
        private String createtime;
        /**
         * Like state as an int. setIs_like stores any value with no range check and leaves
         * like_num alone, so code that toggles one changes the other separately.
         */
        private int is_like;
        private int like_num;
        private int user_id;
        /**
         * Defaults to false until setMore is called or the field is filled from outside.
         */
        private boolean more;
        private String content;
        private int is_owener;

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public int getLike_num() {
            return like_num;
        }

        /**
         * Stores the count as given, with no floor at zero and no link to is_like, so a decrement
         * from 0 yields -1.
         */
        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public int getUser_id() {
            return user_id;
        }

        public boolean isMore() {
            return more;
        }

        public void setMore(boolean more) {
            this.more = more;
        }

        public String getContent() {
            return content;
        }

        public int getIs_owener() {
            return is_owener;
        }

        /**
         * A reply under a comment, with the same like fields and setters as the parent but no
         * child list, so nesting stops at two levels. It adds replay_id.
         */
        public static class ChildBean {

            private String username;
            private int id;
            private String content;
            private String avatar;
            private String createtime;
            private int is_like;
            private int like_num;
            private int user_id;
            private int is_owener;
            /**
             * Read-only int with no setter, so it keeps whatever value the object was filled with.
             */
            private int replay_id;

            public String getUsername() {
                return username;
            }

            public int getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCreatetime() {
                return createtime;
            }

            public int getIs_like() {
                return is_like;
            }

            public void setIs_like(int is_like) {
                this.is_like = is_like;
            }

            public int getLike_num() {
                return like_num;
            }

            public void setLike_num(int like_num) {
                this.like_num = like_num;
            }

            public int getUser_id() {
                return user_id;
            }

            public int getIs_owener() {
                return is_owener;
            }

            public int getReplay_id() {
                return replay_id;
            }

        }

    }

}
