/*
 * Receives homepage results: an error, the user's information, the response to a picture upload,
 * the response to changing the background and the response to an attention request. Each result
 * arrives through its own method.
 */
package app.view;

import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.MyInformationBean;
import com.selvivan.fanwan.model.UploadPictureBean;

public interface MyHomepageView {

    void toError(String errMsg);

    void getMyInformationData(MyInformationBean bean);

    void uploadPictures(UploadPictureBean bean);

    void alterBg(CommonBean commonBean);

    void toAttention(AttentionBean bean);

}
