/*
 * Models a reply whose list sits one level down, at data.data. Each item carries id, model, title,
 * content, image, is_follow and user_id, plus two nested objects, answer and userinfo. Reaching an
 * answer text goes getData(), getData(), an item, getAnswer(), getAnswer(), and any step can be
 * null.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class RecommendBean {

    private int code;
    /**
     * Unlike most replies here there is no msg field, so no error text can be read from this bean.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ItemDataBean> data;

        public List<ItemDataBean> getData() {
            return data;
        }

        public static class ItemDataBean {

            private int id;
            private AnswerBean answer;
            private String model;
            private UserinfoBean userinfo;
            private String title;
            private String content;
            private String image;
            private int is_follow;
            /**
             * user_id is a String while id is an int, so comparing it with an int id needs a
             * conversion.
             */
            private String user_id;

            public int getId() {
                return id;
            }

            public AnswerBean getAnswer() {
                return answer;
            }

            public String getModel() {
                return model;
            }

            public UserinfoBean getUserinfo() {
                return userinfo;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getImage() {
                return image;
            }

            public int getIs_follow() {
                return is_follow;
            }

            public String getUser_id() {
                return user_id;
            }

            public static class AnswerBean {

                /**
                 * The nested answer keeps its own String id, separate from the item's int id.
                 */
                private String id;
                private String answer;

                public String getId() {
                    return id;
                }

                public String getAnswer() {
                    return answer;
                }

            }

            /**
             * This userinfo has only nickname and avatar and is a different type from the userinfo
             * classes nested in other replies, so they cannot be swapped.
             */
            public static class UserinfoBean {

                private String nickname;
                private String avatar;

                public String getNickname() {
                    return nickname;
                }

                public String getAvatar() {
                    return avatar;
                }

            }

        }

    }

}
