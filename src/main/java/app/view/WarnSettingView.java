/*
 * setDrinkingWarn receives a CommonBean, as in DrinkingWarnView; toError receives a string.
 */
package app.view;

import com.selvivan.fanwan.model.CommonBean;

public interface WarnSettingView {
    void setDrinkingWarn(CommonBean bean);
    void toError(String msg);
}
