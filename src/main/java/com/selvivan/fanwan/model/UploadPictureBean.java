package com.selvivan.fanwan.model;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class UploadPictureBean {

    private int code;
    private DataBean data;
    private String msg;
    /** The local file that this reply answers for, set by the request that sent it. */
    private transient String path;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }

    }

}
