package com.selvivan.fanwan.model;

/**
 * Item bean holding the values the screens set and read.
 */
public class TopSearchBean {

    public static class DataBean {

        private String title;

        public String getTitle() {
            return title;
        }

    }

}
