/*
 * Selectable list item built in code with a name, a select flag and an int type. Only select can
 * change afterwards, through setSelect; name and type stay as the constructor set them.
 */
package com.selvivan.fanwan.model;

/**
 * Item bean holding the values the screens set and read.
 */
public class WeightBean {

    private int type;
    private boolean select;
    private String name;

    /**
     * Takes name, select, type, the reverse of the field order.
     */
    public WeightBean(String name, boolean select, int type) {
        this.name = name;
        this.select = select;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

}
