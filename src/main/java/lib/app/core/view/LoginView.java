package lib.app.core.view;

import com.selvivan.fanwan.model.CheckBean;
import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.RegisterBean;

/**
 * Callbacks of LoginActivity; failures arrive as text through toError.
 */
public interface LoginView {
    void saveUMToken(CommentBean bean);
    void toCheck(CheckBean bean);
    void toLogin(RegisterBean bean);
    void toRefresh(RegisterBean bean);
    void toError(String msg);
}
