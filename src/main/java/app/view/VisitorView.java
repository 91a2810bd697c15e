/*
 * Receives either an error message or the loaded visitor data.
 */
package app.view;

import com.selvivan.fanwan.model.VisitorBean;

public interface VisitorView {

    void toError(String errorMsg);

    void getVisitorData(VisitorBean bean);
}
