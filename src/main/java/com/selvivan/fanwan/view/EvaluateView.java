package com.selvivan.fanwan.view;

import com.selvivan.fanwan.model.CommonBean;

/**
 * Callbacks of CourseEvaluateActivity; failures arrive as text through toError.
 */
public interface EvaluateView {
    void toError(String msg);
    void toEvaluate(CommonBean bean);
}
