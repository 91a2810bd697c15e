package com.selvivan.fanwan.model;

/**
 * Item bean holding the values the screens set and read.
 */
public class HomeKitchenBean {

    public static class DataBean {

        private String cover;
        private String goods_name;

        public String getCover() {
            return cover;
        }

        public String getGoods_name() {
            return goods_name;
        }

    }

}
