package com.selvivan.fanwan.beans;

/**
 * Item bean holding the values the screens set and read.
 */
public class ColorInfo {

    private String imgUrl;

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

}
