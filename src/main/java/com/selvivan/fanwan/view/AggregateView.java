package com.selvivan.fanwan.view;

import com.selvivan.fanwan.model.AggregateBean;
import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.CommonBean;

/**
 * Callbacks of CourseAggregateActivity.
 */
public interface AggregateView {
    void getData(AggregateBean bean);
    void toAttention(AttentionBean bean);
    void toCollect(CommonBean bean);
    void toDel(CommonBean bean);
    void toError(String msg);
}
