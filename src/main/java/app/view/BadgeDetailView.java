/*
 * getBadge receives a LookBadgeBean; toError receives a message string instead.
 */
package app.view;

import com.selvivan.fanwan.model.LookBadgeBean;

public interface BadgeDetailView {
    void getBadge(LookBadgeBean bean);
    void toError(String msg);
}
