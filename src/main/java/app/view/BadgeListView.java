/*
 * getData receives a BadgeBean; toError receives only a message string.
 */
package app.view;

import com.selvivan.fanwan.model.BadgeBean;

public interface BadgeListView {
    void getData(BadgeBean bean);
    void toError(String msg);
}
