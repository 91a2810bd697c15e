/*
 * Describes one video by its name, path and size text, plus two flags that a list screen can
 * toggle through the setters.
 */
package com.selvivan.fanwan.beans;

/**
 * Item bean holding the values the screens set and read.
 */
public class VideoItem {

    /**
     * The constructor sets only the three strings, so checked and show both start false.
     */
    private boolean checked;
    private String name;
    private String path;
    private String size;
    private boolean show;

    public VideoItem(String name, String path, String size) {
        this.name = name;
        this.path = path;
        this.size = size;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

}
