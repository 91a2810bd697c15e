/*
 * Same two methods and parameter types as CommonDataView declares.
 */
package app.view;

import com.selvivan.fanwan.model.CommonBean;

public interface GenericDataView {
    void getData(CommonBean bean);

    void toError(String msg);
}
