/*
 * Single callback receiving the parsed HomePlanTimeBean; no failure callback exists.
 */
package app.lib.mvp.view;

import com.selvivan.fanwan.model.HomePlanTimeBean;

/**
 * Callbacks of NewPlanViewFragment.
 */
public interface PlanTimeView {
    void getPlanTime(HomePlanTimeBean bean);
}
