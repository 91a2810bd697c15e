/*
 * Six handlers each take a different bean type, so each result is identified by both method and
 * type; toError takes a message string. alterMyInformationData takes CommentBean, the type
 * AccountView and RegisterView use for saveUMToken.
 */
package app.view;

import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.GetUserDataBean;
import com.selvivan.fanwan.model.PersonalInformationBean;
import com.selvivan.fanwan.model.TagBean;
import com.selvivan.fanwan.model.UploadPictureBean;

public interface ProfileEditView {
    void getData(TagBean bean);
    void getMyPersonalInformationData(PersonalInformationBean bean);
    void alterMyInformationData(CommentBean bean);
    void uploadPictures(UploadPictureBean bean);
    void setData(CommonBean bean);
    void getUserData(GetUserDataBean bean);
    void toError(String msg);
}
