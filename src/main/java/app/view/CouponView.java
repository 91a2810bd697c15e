/*
 * getData receives a DiscountCouponBean; toError receives only a message string.
 */
package app.view;

import com.selvivan.fanwan.model.DiscountCouponBean;

public interface CouponView {
    void getData(DiscountCouponBean bean);
    void toError(String msg);
}
