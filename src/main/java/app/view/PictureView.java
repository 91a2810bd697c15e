/*
 * Same two methods and parameter types as PictureUploadView declares.
 */
package app.view;

import com.selvivan.fanwan.model.UploadPictureBean;

public interface PictureView {
    void uploadPictures(UploadPictureBean bean);
    void toError(String msg);
}
