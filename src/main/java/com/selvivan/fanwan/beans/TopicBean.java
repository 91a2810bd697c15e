/*
 * Holds a status code, message, time string and a list of DataDTO items, each with an int id, an
 * int tags_id and a title; there is no logic beyond getters and setters, and getData returns the
 * stored list reference itself.
 */
package com.selvivan.fanwan.beans;

import java.util.List;

public class TopicBean {

    private int code;
    private String msg;
    private String time;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public List<DataDTO> getData() {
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

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Each item is three independent fields, and duplicate items in the list are neither detected
     * nor removed.
     */
    public static class DataDTO {

        private int id;
        private int tags_id;
        private String title;

        public int getId() {
            return id;
        }

        public int getTags_id() {
            return tags_id;
        }

        public String getTitle() {
            return title;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTags_id(int tags_id) {
            this.tags_id = tags_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
