/*
 * Wraps an item whose only field is a nested object holding an image string and a name. The outer
 * class has no fields of its own and no code or msg pair.
 */
package com.selvivan.fanwan.model;

/**
 * Item bean holding the values the screens set and read.
 */
public class HomePostBean {

    public static class DataBean {

        private TwoLevelBean twoLevel;

        public TwoLevelBean getTwoLevel() {
            return twoLevel;
        }

        public static class TwoLevelBean {

            private String img;
            private String name;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

        }

    }

}
