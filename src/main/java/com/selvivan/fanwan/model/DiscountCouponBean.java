/*
 * Models a reply carrying a list of coupons; each DataBean is read-only except for the open flag,
 * which setOpen can change after the item is filled.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class DiscountCouponBean {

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
         * Defaults to false; as the only mutable field it can be flipped without affecting any
         * other value in the item.
         */
        private boolean open;
        /**
         * amount and threshold are Strings, so comparing a total against the threshold needs
         * parsing; compared as text, "90" sorts after "100".
         */
        private String amount;
        private String describe;
        private String e_time;
        private String name;
        private String s_time;
        private int status;
        private String threshold;

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public String getAmount() {
            return amount;
        }

        public String getDescribe() {
            return describe;
        }

        public String getE_time() {
            return e_time;
        }

        public String getName() {
            return name;
        }

        public String getS_time() {
            return s_time;
        }

        public int getStatus() {
            return status;
        }

        public String getThreshold() {
            return threshold;
        }

    }

}
