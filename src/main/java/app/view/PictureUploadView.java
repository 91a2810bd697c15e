/*
 * uploadPictures receives an UploadPictureBean; toError receives only a message string.
 */
package app.view;

import com.selvivan.fanwan.model.UploadPictureBean;

public interface PictureUploadView {
    void uploadPictures(UploadPictureBean bean);
    void toError(String msg);
}
