/*
 * Holds four read-only string values in the static nested DataBean; the outer class has no fields
 * or methods of its own.
 */
package com.selvivan.fanwan.model;

/**
 * Item bean holding the values the screens set and read.
 */
public class DatumBean {

    public static class DataBean {

        private String filename;
        /**
         * Kept as a String rather than a number, so size arithmetic needs parsing first, and as
         * text "900" sorts after "1000".
         */
        private String filesize;
        private String type;
        private String url;

        public String getFilename() {
            return filename;
        }

        public String getFilesize() {
            return filesize;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

    }

}
