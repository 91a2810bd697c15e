/*
 * Describes a two-level classification: each DataBean has a name and a list of child SonBean
 * entries, and each child has name, id and image strings.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Item bean holding the values the screens set and read.
 */
public class AllClassifyBean {

    public static class DataBean {

        private String name;
        /**
         * Null until filled, so check it before walking the children.
         */
        private List<SonBean> son;

        public String getName() {
            return name;
        }

        public List<SonBean> getSon() {
            return son;
        }

        public static class SonBean {

            private String name;
            private String id;
            private String img;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

        }

    }

}
