package com.selvivan.fanwan.view;

import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.WenDaSecondBean;

/**
 * Callbacks of WenDaSecondLevelActivity; failures arrive as text through toError.
 */
public interface WenDaSecondLevelView {
    void getWenDaSecondLevelData(WenDaSecondBean bean);
    void toAttention(AttentionBean bean);
    void toDel(CommonBean bean);
    void toError(String msg);
}
