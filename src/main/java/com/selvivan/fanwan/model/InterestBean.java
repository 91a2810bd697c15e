package com.selvivan.fanwan.model;

/**
 * Item bean holding the values the screens set and read.
 */
public class InterestBean {

    public static class DataBean {

        private String id;

        public String getId() {
            return id;
        }

    }

}
