/*
 * Receives results for editing personal information: an error, the response to a picture upload,
 * or the response to saving the information.
 */
package app.view;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.UploadPictureBean;

public interface PersonalInfoView {

    void toError(String errMsg);

    void uploadPictures(UploadPictureBean bean);

    void amendPersonalInformation(CommonBean commonBean);

}
