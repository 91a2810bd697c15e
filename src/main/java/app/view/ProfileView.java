/*
 * Receives profile results: an error, tag data, visitor data, and user data through either setData
 * or getUserData, which take the same bean type.
 */
package app.view;

import com.selvivan.fanwan.model.GetUserDataBean;
import com.selvivan.fanwan.model.TagBean;
import com.selvivan.fanwan.model.VisitorBean;

public interface ProfileView {

    void toError(String errMsg);

    void getData(TagBean tagBean);

    void setData(GetUserDataBean bean);

    void getUserData(GetUserDataBean bean);

    void setVisitorData(VisitorBean bean);
}
