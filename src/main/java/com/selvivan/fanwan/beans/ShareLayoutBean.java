package com.selvivan.fanwan.beans;

/**
 * Item bean holding the values the screens set and read.
 */
public class ShareLayoutBean {

    private String name;
    private int icon;
    private int type;

    public ShareLayoutBean(String name, int icon, int type) {
        this.name = name;
        this.icon = icon;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }

}
