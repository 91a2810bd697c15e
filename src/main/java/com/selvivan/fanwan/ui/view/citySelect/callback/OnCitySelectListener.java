package com.selvivan.fanwan.ui.view.citySelect.callback;

import com.selvivan.fanwan.ui.view.citySelect.model.CityModel;

/**
 * Told by CitySelectView which city was tapped, or that the picker was cancelled.
 */
public interface OnCitySelectListener {

    void onCitySelect(CityModel city);

    void onSelectCancel();
}
