/*
 * Mutable holder for a title plus three lists, which screens fill through the setters and read
 * back through the getters.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Item bean holding the values the screens set and read.
 */
public class ListTestBean {

    private List<Integer> id;
    private List<Integer> selects;
    private String title;
    private List<String> labels;

    public List<Integer> getId() {
        return id;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up here, and the reverse.
     */
    public void setId(List<Integer> id) {
        this.id = id;
    }

    public List<Integer> getSelects() {
        return selects;
    }

    public void setSelects(List<Integer> selects) {
        this.selects = selects;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

}
