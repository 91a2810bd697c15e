/*
 * Holds three ints, camera, album and type, with getters, setters, two constructors and a
 * toString; no method combines or checks them.
 */
package com.selvivan.fanwan.model;

public class CameraStar {
    private int camera;
    private int album;

    public int getAlbum() {
        return album;
    }

    public int getCamera() {
        return camera;
    }

    public int getType() {
        return type;
    }

    public void setAlbum(int album) {
        this.album = album;
    }

    public void setCamera(int camera) {
        this.camera = camera;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Declared after the setters but still an ordinary instance field that defaults to 0.
     */
    private int type;

    public CameraStar(int camera, int album, int type) {
        this.camera = camera;
        this.album = album;
        this.type = type;
    }

    @Override
    public String toString() {
        // For example, new CameraStar(1, 2, 3) yields Camera{camera=1, album=2, type=3}.
        return "Camera{" +
                "camera=" + camera +
                ", album=" + album +
                ", type=" + type +
                '}';
    }

    /**
     * Leaves camera, album and type at 0.
     */
    public CameraStar() {
    }
}
