/*
 * Wraps one value typed as Object with no type check, so callers must test it with instanceof
 * before use.
 */
package com.selvivan.fanwan.model;

public class ImageInfo {

    private Object imagePathOrResId; // 图片路径或资源ID

    public ImageInfo(Object imagePathOrResId) {
        this.imagePathOrResId = imagePathOrResId;
    }

    public Object getImagePathOrResId() {
        return imagePathOrResId;
    }

    public void setImagePathOrResId(Object imagePathOrResId) {
        this.imagePathOrResId = imagePathOrResId;
    }

    /**
     * Concatenation prints null as "null"; new ImageInfo(7) gives "ImageInfo{imagePathOrResId=7}".
     */
    @Override
    public String toString() {
        return "ImageInfo{" +
                "imagePathOrResId=" + imagePathOrResId +
                '}';
    }

}
