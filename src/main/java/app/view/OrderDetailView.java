/*
 * Receives results for one order's details: an error, the order data, or the common response to a
 * cancel or an affirm request.
 */
package app.view;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.OrderDetailBean;

public interface OrderDetailView {

    void toError(String errMsg);

    void getOrderData(OrderDetailBean orderDetailBean);

    void toCancelOrder(CommonBean commonBean);

    void toAffirm(CommonBean commonBean);

}
