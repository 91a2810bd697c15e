/*
 * Holds an outer object with an int code, a msg string, a time string and one DataBean with an int
 * page and a list of DataBeanItem entries, each an id, a tags_id and a title. Accessors pass
 * values straight through, so data and its list read null and ints read 0 until set.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * This top-level com.selvivan.fanwan.model.TopicBean is unrelated to the nested
 * NewRecommendDataBean.TopicBean and NewRecommendDataBean.DataBean.TopicBean; the import or
 * qualified name used decides which one code gets.
 */
public class TopicBean {

    private int code;
    private String msg;
    private String time;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public DataBean getData() {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int here, whereas NewArticeListDataBean.DataBean keeps page as a String; defaults to
         * 0 until set.
         */
        private int page;
        private List<DataBeanItem> data;

        public int getPage() {
            return page;
        }

        public List<DataBeanItem> getData() {
            return data;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setData(List<DataBeanItem> data) {
            this.data = data;
        }

        public static class DataBeanItem {

            private int id;
            /**
             * tags_id is stored as given and not checked against id or any other field here.
             */
            private int tags_id;
            private String title;

            public int getId() {
                return id;
            }

            public int getTags_id() {
                return tags_id;
            }

            public String getTitle() {
                return title;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTags_id(int tags_id) {
                this.tags_id = tags_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
