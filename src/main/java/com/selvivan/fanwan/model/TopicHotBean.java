/*
 * Models a reply whose item list sits at data.data; each item has an int id, interact_num and
 * placed_top, plus title, description, image, createtime and play_num as Strings. Reaching an item
 * goes getData().getData().get(i), and either data level can be null.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class TopicHotBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private List<DataBeanItem> data;

        public List<DataBeanItem> getData() {
            return data;
        }

        public static class DataBeanItem {

            private String image;
            private int interact_num;
            /**
             * createtime is a String here, unlike the long createtime in the question detail
             * reply, so it must be parsed before any date arithmetic.
             */
            private String createtime;
            private String description;
            private int id;
            /**
             * placed_top is an int, so an absent value reads 0.
             */
            private int placed_top;
            private String play_num;
            private String title;

            public String getImage() {
                return image;
            }

            public int getInteract_num() {
                return interact_num;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getDescription() {
                return description;
            }

            public int getId() {
                return id;
            }

            public int getPlaced_top() {
                return placed_top;
            }

            public String getPlay_num() {
                return play_num;
            }

            public String getTitle() {
                return title;
            }

        }

    }

}
