/*
 * Receives either an error message or the order bean used for a WX payment.
 */
package app.view;

import com.selvivan.fanwan.model.AffirmOrderBean;

public interface PaymentView {

    void toError(String errorMsg);

    void toPaymentWX(AffirmOrderBean bean);

}
