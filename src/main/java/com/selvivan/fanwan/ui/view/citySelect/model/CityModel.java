package com.selvivan.fanwan.ui.view.citySelect.model;

/**
 * Item bean holding the values the screens set and read.
 */
public class CityModel {

    private String cityName;
    private String id;

    public CityModel(String cityName, String id) {
        this.cityName = cityName;
        this.id = id;
    }

    public String getCityName() {
        return cityName;
    }

    public String getId() {
        return id;
    }

}
