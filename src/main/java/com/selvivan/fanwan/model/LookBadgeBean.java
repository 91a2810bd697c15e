/*
 * Holds a code, msg and time with a list of DataBean entries, each carrying id, image, describe,
 * shart_url, object, is_get, createtime and status. Getters return stored values and setters
 * replace them; nothing is computed. Neither class implements Serializable, so writing one through
 * ObjectOutputStream throws NotSerializableException.
 */
package com.selvivan.fanwan.model;

import java.util.List;

public class LookBadgeBean {

    private int code;
    private String msg;
    private String time;
    /**
     * A list, unlike the single DataBean in HourDetailsBean; it is null until setData runs, and
     * the getter hands back this same list, not a copy.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String image;
        private String describe;
        private String shart_url;
        private int object;
        /**
         * is_get and status are ints stored unchanged; nothing here interprets or links them.
         */
        private int is_get;
        /**
         * A long, so values above int's 2,147,483,647 fit; no unit or conversion is applied here.
         */
        private long createtime;
        private int status;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getDescribe() {
            return describe;
        }

        public String getShart_url() {
            return shart_url;
        }

        public int getObject() {
            return object;
        }

        public int getIs_get() {
            return is_get;
        }

        public long getCreatetime() {
            return createtime;
        }

        public int getStatus() {
            return status;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setShart_url(String shart_url) {
            this.shart_url = shart_url;
        }

        public void setObject(int object) {
            this.object = object;
        }

        public void setIs_get(int is_get) {
            this.is_get = is_get;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
