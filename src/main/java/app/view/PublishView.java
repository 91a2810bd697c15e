/*
 * Four handlers take PublishBean, UploadPictureBean, FriendsBean and CollectedCourseBean;
 * getLearnedData matches the signature in CollectedCourseView. toError takes a message string.
 */
package app.view;

import com.selvivan.fanwan.model.CollectedCourseBean;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.model.PublishBean;
import com.selvivan.fanwan.model.UploadPictureBean;

public interface PublishView {
    void toPublish(PublishBean bean);

    void uploadPictures(UploadPictureBean bean);

    void toFriends(FriendsBean bean);

    void getLearnedData(CollectedCourseBean bean);

    void toError(String msg);
}
