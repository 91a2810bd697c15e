package com.selvivan.fanwan.view;

import com.selvivan.fanwan.model.MyVideoBean;

/**
 * Callbacks of MyVideoFragment; failures arrive as text through toError.
 */
public interface MyVideoView {
    void getMyVideoData(MyVideoBean bean);
    void toError(String msg);
}
