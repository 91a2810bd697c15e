package app.common.core.view;

import com.selvivan.fanwan.model.HomeSearchBean;

/**
 * Callbacks of HomeSearchActivity; failures arrive as text through toError.
 */
public interface HomeSearchView {
    void getVideoSearchData(HomeSearchBean bean);
    void toError(String msg);
}
