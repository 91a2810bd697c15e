package com.mobile.app.view;

import com.selvivan.fanwan.model.PlanDetailBean;

/**
 * Callbacks of StudyReportActivity; failures arrive as text through Error.
 */
public interface StudyReportView {
    void Error(String msg);
    void getPlanDetail(PlanDetailBean bean);
}
