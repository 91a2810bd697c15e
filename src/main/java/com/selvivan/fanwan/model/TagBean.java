/*
 * Represents a two-level list of tags: each group has an int id, a name, a select flag and a son
 * list of children, which have their own id, name and select flag. Both levels can be selected
 * after parsing.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class TagBean {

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
         * The group flag and its children's flags are separate: setting a group does not change
         * any child, so a caller must keep them in step where needed.
         */
        private boolean select;
        private int id;
        private List<SonBean> son;
        private String name;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getId() {
            return id;
        }

        public List<SonBean> getSon() {
            return son;
        }

        public String getName() {
            return name;
        }

        public static class SonBean {

            private int id;
            private boolean select;
            private String name;

            public int getId() {
                return id;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getName() {
                return name;
            }

        }

    }

}
