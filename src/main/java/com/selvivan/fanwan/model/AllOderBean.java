/*
 * Holds a list of orders, each with a status, id, sn, total price and a list of detail lines that
 * carry only a goods image.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class AllOderBean {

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

        private int order_status;
        private int id;
        /**
         * Each detail line exposes only goods_img, so a list row can show images per order but no
         * per-line names or prices.
         */
        private List<DetailListBean> detail_list;
        private String sn;
        /**
         * An int that reads 0 when unset.
         */
        private int total_price;

        public int getOrder_status() {
            return order_status;
        }

        public int getId() {
            return id;
        }

        public List<DetailListBean> getDetail_list() {
            return detail_list;
        }

        public String getSn() {
            return sn;
        }

        public int getTotal_price() {
            return total_price;
        }

        public static class DetailListBean {

            private String goods_img;

            public String getGoods_img() {
                return goods_img;
            }

        }

    }

}
