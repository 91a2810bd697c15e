/*
 * Read-only model of a wallet detail reply: a list of entries, each with a title, creation time,
 * money and remark from the server, plus an open flag. The open flag is the only value with a
 * setter, so it is the one screens can change after parsing.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class WalletDetailBean {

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
         * Starts false unless the reply carries an "open" key; setOpen then changes it per entry
         * without touching the other fields.
         */
        private boolean open;
        private String title;
        private String createtime;
        /**
         * money is a string, so sums or comparisons need parsing first.
         */
        private String money;
        private String remark;

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public String getTitle() {
            return title;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getMoney() {
            return money;
        }

        public String getRemark() {
            return remark;
        }

    }

}
