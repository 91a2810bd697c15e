/*
 * Holds a reply listing guide entries, each with title strings, an image, counts and a list of
 * skill items that carry only a title.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class GuideBean {

    private List<DataBean> data;
    private int code;
    private String msg;

    public List<DataBean> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        /**
         * title_name and title are two separate string fields; the class does not link them.
         */
        private String title_name;
        private int id;
        private String image;
        /**
         * Like and play counts are strings, not numbers, so arithmetic or sorting on them needs
         * parsing first, and a non-numeric value makes Integer.parseInt throw.
         */
        private String like_num;
        private String object;
        private String play_num;
        /**
         * Each skill holds only a title; the list starts null unless filled.
         */
        private List<SkillsBean> skills;
        private String title;
        private String promotion_url;

        public String getTitle_name() {
            return title_name;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getObject() {
            return object;
        }

        public String getPlay_num() {
            return play_num;
        }

        public List<SkillsBean> getSkills() {
            return skills;
        }

        public String getTitle() {
            return title;
        }

        public String getPromotion_url() {
            return promotion_url;
        }

        public static class SkillsBean {

            private String title;

            public String getTitle() {
                return title;
            }

        }

    }

}
