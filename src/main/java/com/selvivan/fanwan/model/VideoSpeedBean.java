package com.selvivan.fanwan.model;

/**
 * Item bean holding the values the screens set and read.
 */
public class VideoSpeedBean {

    private String text;
    private boolean select;

    public String getText() {
        return text;
    }

    public boolean isSelect() {
        return select;
    }

}
