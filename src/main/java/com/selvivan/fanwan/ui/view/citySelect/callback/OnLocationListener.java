package com.selvivan.fanwan.ui.view.citySelect.callback;

/**
 * Told by CitySelectView when the located city is tapped, with its name.
 */
public interface OnLocationListener {

    void onLocation(String city);
}
