package com.mobile.app.view;

import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.KOLBean;
import com.selvivan.fanwan.model.UploadPictureBean;

/**
 * Callbacks of StarNextActivity; failures arrive as text through toError.
 */
public interface StarNextView {
    void getKolData(KOLBean bean);
    void getStarData(KOLBean bean);
    void toCancel(CommonBean bean);
    void toError(String msg);
    void toSubmit(CommentBean bean);
    void uploadPictures(UploadPictureBean bean);
}
