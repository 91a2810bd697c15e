package lib.app.core.view;

import com.selvivan.fanwan.model.LoadAuthBean;

/**
 * Callbacks of VideoPublishActivity; failures arrive as text through Error.
 */
public interface PublishListView {
    void Error(String msg);
    void getLoadAuthData(LoadAuthBean bean);
}
