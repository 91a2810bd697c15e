package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class HomeRecipeBean {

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

        private int id;
        private String image;
        private int is_collect;
        private List<TagsListBean> tags_list;
        private String title;
        private String danbaizhi;
        private String level;
        private String level_desc;
        private String make_date;
        private String nengliang;
        private long study_num;
        private String tanshuihuahewu;
        private String zhifang;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public List<TagsListBean> getTags_list() {
            return tags_list;
        }

        public String getTitle() {
            return title;
        }

        public String getDanbaizhi() {
            return danbaizhi;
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

        public String getNengliang() {
            return nengliang;
        }

        public long getStudy_num() {
            return study_num;
        }

        public String getTanshuihuahewu() {
            return tanshuihuahewu;
        }

        public String getZhifang() {
            return zhifang;
        }

        public static class TagsListBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

        }

    }

}
