package com.selvivan.fanwan.view;

import com.selvivan.fanwan.model.AggregateBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.MyAttentionBean;

import app.view.AttentionView;

/**
 * Callbacks of CourseAggregateActivity; follow results arrive as they do for FollowApi.
 */
public interface AggregateView extends AttentionView {
    void getData(AggregateBean bean);
    void toCollect(CommonBean bean);
    void toDel(CommonBean bean);

    /** The screen shows no follow list. */
    @Override
    default void getMyAttentionData(MyAttentionBean bean) {
    }
}
