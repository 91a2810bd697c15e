/*
 * Built in code rather than parsed: one constructor records id, weight, object and portion, and
 * the other records weight, object, title, image, nengliang, danbaizhi, zhifang and tanshui. There
 * are no setters, so each instance keeps whatever its constructor got.
 */
package com.selvivan.fanwan.model;

/**
 * Item bean holding the values the screens set and read.
 */
public class PunchClockBean {

    private String id;
    private String weight;
    private String object;
    private String portion;
    private String title;
    private String image;
    private String nengliang;
    private String danbaizhi;
    private String zhifang;
    private String tanshui;

    /**
     * Leaves title, image, nengliang, danbaizhi, zhifang and tanshui null; weight is the second
     * argument here but the first in the other constructor.
     */
    public PunchClockBean(String id, String weight, String object, String portion) {
        this.id = id;
        this.weight = weight;
        this.object = object;
        this.portion = portion;
    }

    /**
     * Leaves id and portion null, so getId() on such an instance returns null; all eight arguments
     * are Strings, so swapped values still compile.
     */
    public PunchClockBean(String weight, String object, String title, String image, String nengliang, String danbaizhi, String zhifang, String tanshui) {
        this.weight = weight;
        this.object = object;
        this.title = title;
        this.image = image;
        this.nengliang = nengliang;
        this.danbaizhi = danbaizhi;
        this.zhifang = zhifang;
        this.tanshui = tanshui;
    }

    public String getId() {
        return id;
    }

    public String getWeight() {
        return weight;
    }

    public String getObject() {
        return object;
    }

    public String getPortion() {
        return portion;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getNengliang() {
        return nengliang;
    }

    public String getDanbaizhi() {
        return danbaizhi;
    }

    public String getZhifang() {
        return zhifang;
    }

    public String getTanshui() {
        return tanshui;
    }

}
