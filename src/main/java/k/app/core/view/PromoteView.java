package k.app.core.view;

import com.selvivan.fanwan.model.PromoteHotBean;
import com.selvivan.fanwan.model.PromoteTagBean;

/**
 * Callbacks of PromoteActivity; failures arrive as text through toError.
 */
public interface PromoteView {
    void getPromoteData(PromoteHotBean bean);
    void getTagData(PromoteTagBean bean);
    void toError(String msg);
}
