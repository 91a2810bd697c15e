/*
 * getData takes PlanPreferenceBean and putData the separate PlanPreferenceSubmitBean; toError
 * takes a message string.
 */
package app.view;

import com.selvivan.fanwan.model.PlanPreferenceBean;
import com.selvivan.fanwan.model.PlanPreferenceSubmitBean;

public interface PlanPreferenceView {
    void getData(PlanPreferenceBean bean);
    void putData(PlanPreferenceSubmitBean bean);
    void toError(String msg);
}
