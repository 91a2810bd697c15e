/*
 * Models an order detail reply: data holds a detail list of goods lines plus one info, one address
 * and one express object. info carries order_status, sn and two float totals; address holds
 * username, mobile, province and address strings; express holds express_name and express_sn; each
 * detail line has goods_img, goods_name, goods_spec, a number string and a float price.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class OrderDetailBean {

    private DataBean data;
    private int code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        /**
         * Any of detail, info, address and express is null when the reply omits it, so
         * getAddress().getMobile() needs a check first.
         */
        private List<DetailBean> detail;
        private InfoBean info;
        private AddressBean address;
        private ExpressBean express;

        public List<DetailBean> getDetail() {
            return detail;
        }

        public InfoBean getInfo() {
            return info;
        }

        public AddressBean getAddress() {
            return address;
        }

        public ExpressBean getExpress() {
            return express;
        }

        public static class InfoBean {

            /**
             * An int status; a missing value reads 0, the same as a real status of 0.
             */
            private int order_status;
            /**
             * Prices are float, which keeps about 7 significant digits: 123456.78 is stored as
             * 123456.78125, so price sums should not be compared with == or shown without
             * rounding.
             */
            private float express_price;
            private float total_price;
            private String sn;

            public int getOrder_status() {
                return order_status;
            }

            public float getExpress_price() {
                return express_price;
            }

            public float getTotal_price() {
                return total_price;
            }

            public String getSn() {
                return sn;
            }

        }

        public static class AddressBean {

            private String username;
            private String mobile;
            private String province;
            private String address;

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

        public static class ExpressBean {

            private String express_name;
            private String express_sn;

            public String getExpress_name() {
                return express_name;
            }

            public String getExpress_sn() {
                return express_sn;
            }

        }

        public static class DetailBean {

            private String goods_img;
            private String goods_name;
            private String goods_spec;
            /**
             * number is text while price is a float, so a line total needs parsing, e.g.
             * Integer.parseInt("3") * 9.9f gives about 29.7 in float.
             */
            private String number;
            private float price;

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_spec() {
                return goods_spec;
            }

            public String getNumber() {
                return number;
            }

            public float getPrice() {
                return price;
            }

        }

    }

}
