/*
 * Carries a reply whose single data object holds three strings: uploadAddress, uploadAuth and
 * videoId.
 */
package com.selvivan.fanwan.model;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class LoadAuthBean {

    private int code;
    /**
     * Stays null when the reply has no data object, so calling getData().getVideoId() on such a
     * reply throws NullPointerException.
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

        private String uploadAddress;
        private String uploadAuth;
        private String videoId;

        public String getUploadAddress() {
            return uploadAddress;
        }

        public String getUploadAuth() {
            return uploadAuth;
        }

        public String getVideoId() {
            return videoId;
        }

    }

}
