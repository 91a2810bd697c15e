/*
 * Receives SpecialPresenter's results: getSpecialData on success, Error with the failure text.
 */
package app.common.core.view;

import com.selvivan.fanwan.model.SpecialBean;

/**
 * Callbacks of PersonsActivity.
 */
public interface PersonsView {
    void getSpecialData(SpecialBean bean);
    void Error(String msg);
}
