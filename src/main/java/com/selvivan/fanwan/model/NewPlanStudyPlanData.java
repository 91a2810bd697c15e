/*
 * Lists study plan entries, each with title, description and image text plus four int fields: pId,
 * category_id, id and type.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class NewPlanStudyPlanData {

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

        private String title;
        private String description;
        private String image;
        /**
         * Read through getPId; all four ints read 0 when absent, so a 0 can't be told apart from a
         * missing value.
         */
        private int pId;
        private int category_id;
        private int id;
        private int type;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public int getPId() {
            return pId;
        }

        public int getCategory_id() {
            return category_id;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

    }

}
