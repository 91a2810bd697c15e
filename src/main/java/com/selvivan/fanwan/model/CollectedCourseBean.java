/*
 * Holds a list of collected courses, each with ids, an image, level text, a date, a study count, a
 * title and a tag list. Two booleans, checked and show, are the only fields with setters, so a
 * list screen can mark or reveal rows by changing the items in place without rebuilding them.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class CollectedCourseBean {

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

        private int id;
        /**
         * False until setChecked is called or the field is filled; because the flag lives on the
         * item, the checked state follows the item when the list is reordered or filtered, not the
         * row position.
         */
        private boolean checked;
        private String image;
        private String level;
        private String level_desc;
        private String make_date;
        /**
         * id and period_id are separate ints, and both read 0 when unset.
         */
        private int period_id;
        /**
         * study_num is a String, so a count must be parsed before any arithmetic.
         */
        private String study_num;
        /**
         * Null until filled; each tag carries a name and an int id.
         */
        private List<TagsListBean> tags_list;
        private String title;
        private boolean show;

        public int getId() {
            return id;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getImage() {
            return image;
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

        public int getPeriod_id() {
            return period_id;
        }

        public String getStudy_num() {
            return study_num;
        }

        public List<TagsListBean> getTags_list() {
            return tags_list;
        }

        public String getTitle() {
            return title;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public static class TagList {

            private String title;

            public String getTitle() {
                return title;
            }

        }

        public static class TagsListBean {

            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }

        }

    }

}
