/*
 * Read-only model of a video draft reply whose single data object carries an image, id, title, url
 * and video_id, all as strings and all filled by field-name matching during parsing.
 */
package com.selvivan.fanwan.model;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class VideoDraftBean {

    private int code;
    /**
     * Null when the reply has no data object, so check getData() before reading the draft's
     * fields.
     */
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

        private String image;
        private String id;
        private String title;
        private String url;
        private String video_id;

        public String getImage() {
            return image;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getVideo_id() {
            return video_id;
        }

    }

}
