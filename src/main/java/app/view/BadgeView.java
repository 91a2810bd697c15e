/*
 * getData receives a LookBadgeBean; toError receives only a message string.
 */
package app.view;

import com.selvivan.fanwan.model.LookBadgeBean;

public interface BadgeView {
    void getData(LookBadgeBean bean);
    void toError(String msg);
}
