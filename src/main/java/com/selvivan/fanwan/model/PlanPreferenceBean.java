/*
 * Models a reply holding a list of preference groups, each with an int type, a title, a desc and
 * its own option list. Option entries are the only mutable part: their select flag can be flipped
 * while every other value stays as it was read.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class PlanPreferenceBean {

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

        private int type;
        private List<OptionlistBean> optionlist;
        private String title;
        private String desc;

        public int getType() {
            return type;
        }

        public List<OptionlistBean> getOptionlist() {
            return optionlist;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public static class OptionlistBean {

            /**
             * Settable so a screen can mark choices on the same objects it received; nothing here
             * limits how many options in a group are selected at once.
             */
            private boolean select;
            private String v;
            private String desc;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getV() {
                return v;
            }

            public String getDesc() {
                return desc;
            }

        }

    }

}
