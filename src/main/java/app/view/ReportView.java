/*
 * toReport takes CommentBean, uploadPictures takes UploadPictureBean, and toError takes a message
 * string.
 */
package app.view;

import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.UploadPictureBean;

public interface ReportView {
    void toReport(CommentBean bean);
    void uploadPictures(UploadPictureBean bean);
    void toError(String msg);
}
