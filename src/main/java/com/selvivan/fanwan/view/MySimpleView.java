package com.selvivan.fanwan.view;

import com.selvivan.fanwan.model.NewHomeHotRecommendBean;

/**
 * Callbacks of MySimpleFragment; failures arrive as text through toError.
 */
public interface MySimpleView {
    void getData(NewHomeHotRecommendBean bean);
    void toError(String msg);
}
