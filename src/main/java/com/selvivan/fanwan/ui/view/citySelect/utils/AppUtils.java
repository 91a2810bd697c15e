/*
 * Converts dp to pixels with the application's screen density, rounding to nearest: 10 dp at
 * density 2.75 gives 28.
 */
package com.selvivan.fanwan.ui.view.citySelect.utils;

import com.selvivan.fanwan.base.MyApplication;

public class AppUtils {

    //dp 转 px
    public static int dp2px(float dpValue) {
        float scale = MyApplication.appContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
