/*
 * getOrderData takes AffirmOrderBean, createData takes CreateOrderBean, and toError takes a
 * string.
 */
package app.view;

import com.selvivan.fanwan.model.AffirmOrderBean;
import com.selvivan.fanwan.model.CreateOrderBean;

public interface OrderView {
    void getOrderData(AffirmOrderBean bean);
    void createData(CreateOrderBean bean);
    void toError(String msg);
}
