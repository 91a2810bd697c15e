/*
 * Receives results for an order list: an error message, the order list bean, or the common
 * response to an affirm request.
 */
package app.view;

import com.selvivan.fanwan.model.AllOderBean;
import com.selvivan.fanwan.model.CommonBean;

public interface AllOrderView {

    void toError(String errMsg);

    void getAllOrder(AllOderBean bean);

    void toAffirm(CommonBean commonBean);

}
