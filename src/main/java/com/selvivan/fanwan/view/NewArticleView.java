package com.selvivan.fanwan.view;

import com.selvivan.fanwan.model.NewArticeListDataBean;

/**
 * Callbacks of NewArticleFragment; failures arrive as text through Error.
 */
public interface NewArticleView {
    void Error(String msg);
    void getData(NewArticeListDataBean bean);
}
