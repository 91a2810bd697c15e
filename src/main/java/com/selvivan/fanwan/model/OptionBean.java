package com.selvivan.fanwan.model;

/**
 * Item bean holding the values the screens set and read.
 */
public class OptionBean {

    private String k;
    private String v;

    public OptionBean(String k, String v) {
        this.k = k;
        this.v = v;
    }

    public String getK() {
        return k;
    }

    public String getV() {
        return v;
    }

}
