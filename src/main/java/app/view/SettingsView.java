/*
 * getMySetData takes MySetBean; getMySetMsgData and toLogOut share CommentBean; toError takes a
 * string.
 */
package app.view;

import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.MySetBean;

public interface SettingsView {
    void getMySetData(MySetBean bean);
    void getMySetMsgData(CommentBean bean);
    void toLogOut(CommentBean bean);
    void toError(String msg);
}
