/*
 * Holds a reply listing navigation entries. Unlike most beans here, an entry can also be built in
 * code through three constructors. Its select flag has a setter, so entries can be created and
 * their selection toggled locally.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class HomeNavigationBean {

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
        private String name;
        private boolean classify;
        private boolean select;

        /**
         * Leaves select and classify false.
         */
        public DataBean(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * classify stays false.
         */
        public DataBean(int id, String name, boolean select) {
            this.id = id;
            this.name = name;
            this.select = select;
        }

        /**
         * id stays 0 here, so two entries built this way share the same id.
         */
        public DataBean(String name, boolean select, boolean classify) {
            this.name = name;
            this.select = select;
            this.classify = classify;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isClassify() {
            return classify;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Changes only this entry; keeping a single selected entry means clearing the others
         * separately.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

    }

}
