/*
 * Holds a status code, message, time string and a single DataDTO carrying two strings, fullurl and
 * url, with only getters and setters and no validation.
 */
package com.selvivan.fanwan.beans;

public class UploadFileBean {

    private int code;
    /**
     * A single object rather than a list; getData returns null until setData runs, so reading
     * getData().getUrl() needs a null check first.
     */
    private DataDTO data;
    private String msg;
    private String time;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public static class DataDTO {

        private String fullurl;
        private String url;

        public String getFullurl() {
            return fullurl;
        }

        public String getUrl() {
            return url;
        }

        public void setFullurl(String fullurl) {
            this.fullurl = fullurl;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
