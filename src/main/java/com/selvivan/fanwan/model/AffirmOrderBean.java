/*
 * Carries the data that an order confirmation reads: one delivery address, the goods list and two
 * price totals. DataBean groups them, and AddressBean and GoodsBean are nested shapes for the
 * address and for each goods line. Every getter returns its private field as it is, with no
 * computation, so the totals are not derived from the goods list here.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class AffirmOrderBean {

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

    public static class DataBean {

        /**
         * Null until filled, so a caller needs a check before reading the address fields.
         */
        private AddressBean address;
        /**
         * Both totals are ints, unlike the float GoodsBean price, and they read 0 when unset.
         */
        private int express_price;
        private List<GoodsBean> goods;
        private int total_price;

        public AddressBean getAddress() {
            return address;
        }

        public int getExpress_price() {
            return express_price;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public int getTotal_price() {
            return total_price;
        }

        public static class AddressBean {

            private int id;
            private String username;
            private String mobile;
            private String province;
            private String address;

            public int getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProvince() {
                return province;
            }

            public String getAddress() {
                return address;
            }

        }

        public static class GoodsBean {

            private String img;
            private String name;
            /**
             * number is held as a String, so a caller that needs a count must parse it.
             */
            private String number;
            private float price;
            private String spec;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }

            public float getPrice() {
                return price;
            }

            public String getSpec() {
                return spec;
            }

        }

    }

}
