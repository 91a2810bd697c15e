/*
 * Models a reply listing recommended items; each item carries scalar values such as title, image,
 * id, duration and the two money strings, plus three nested parts: a userlist of avatars, one
 * operatingpost with a title, and a tags2_list of id and name pairs. A tag name is reached through
 * getData().get(i).getTags2_list().get(j).getName().
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class NewHomeHotRecommendBean {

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
         * An int with no unit stated in this class; it reads 0 when absent.
         */
        private int duration;
        private List<UserlistBean> userlist;
        private String image;
        private String title;
        /**
         * A single nested object, not a list; it is null when the reply omits it, so
         * getOperatingpost().getTitle() needs a null check first.
         */
        private OperatingpostBean operatingpost;
        private int id;
        private String level;
        private String level_desc;
        private String make_date;
        /**
         * money and original_money are strings; comparing them as amounts needs parsing, e.g. new
         * BigDecimal("19.90").compareTo(new BigDecimal("29.90")) is negative.
         */
        private String money;
        private String original_money;
        private String study_num;
        private List<TagsListBean> tags2_list;

        public int getDuration() {
            return duration;
        }

        public List<UserlistBean> getUserlist() {
            return userlist;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public OperatingpostBean getOperatingpost() {
            return operatingpost;
        }

        public int getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public String getLevel_desc() {
            return level_desc;
        }

        public String getMake_date() {
            return make_date;
        }

        public String getMoney() {
            return money;
        }

        public String getOriginal_money() {
            return original_money;
        }

        public String getStudy_num() {
            return study_num;
        }

        public List<TagsListBean> getTags2_list() {
            return tags2_list;
        }

        /**
         * Each userlist entry holds only one avatar string.
         */
        public static class UserlistBean {

            private String avatar;

            public String getAvatar() {
                return avatar;
            }

        }

        public static class OperatingpostBean {

            private String title;

            public String getTitle() {
                return title;
            }

        }

        /**
         * Tag entries keep id as an int and name as text.
         */
        public static class TagsListBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

        }

    }

}
