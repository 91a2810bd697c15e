package lib.app.core.view;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.model.UploadPictureBean;

/**
 * Callbacks of WriteAnswerActivity; failures arrive as text through toError.
 */
public interface PublishView {
    void toError(String msg);
    void toFriends(FriendsBean bean);
    void toPublish(CommonBean bean);
    void uploadPictures(UploadPictureBean bean);
}
