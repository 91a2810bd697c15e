/*
 * Holds one navigation entry built in code from a name, a selected flag and an int type; only the
 * flag can change afterwards.
 */
package com.selvivan.fanwan.model;

/**
 * Item bean holding the values the screens set and read.
 */
public class HourNavigationBean {

    private int type;
    private String name;
    private boolean select;

    public HourNavigationBean(String name, boolean select, int type) {
        this.name = name;
        this.select = select;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Affects this entry only; other entries keep their flags.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

}
