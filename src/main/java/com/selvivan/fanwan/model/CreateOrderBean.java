/*
 * Holds the reply to order creation: a DataBean with the order's sn and total price, both as
 * Strings.
 */
package com.selvivan.fanwan.model;

import java.io.Serializable;


/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class CreateOrderBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean implements Serializable {

        private String total_price;
        private String sn;

        /**
         * The argument order is sn then total_price, the reverse of the field order, and since
         * both are Strings, swapped arguments would still compile.
         */
        public DataBean(String sn, String total_price) {
            this.sn = sn;
            this.total_price = total_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getSn() {
            return sn;
        }

    }

}
