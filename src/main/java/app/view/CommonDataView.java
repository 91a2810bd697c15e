/*
 * getData receives a CommonBean; toError receives only a message string.
 */
package app.view;

import com.selvivan.fanwan.model.CommonBean;

public interface CommonDataView {
    void getData(CommonBean bean);
    void toError(String msg);
}
