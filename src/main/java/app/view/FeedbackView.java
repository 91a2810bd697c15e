/*
 * Receives feedback results: an error message, the response to a picture upload, or the response
 * to submitting feedback.
 */
package app.view;

import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.UploadPictureBean;

public interface FeedbackView {

    void toError(String errMsg);

    void uploadPictures(UploadPictureBean bean);

    void toFeedback(CommentBean bean);

}
