/*
 * Wraps one public url string, set directly or through the one-argument constructor.
 */
package com.selvivan.fanwan.beans;

public class VideoBean {
    public String url;

    public VideoBean() {
    }

    public VideoBean(String url) {
        this.url = url;
    }
}
