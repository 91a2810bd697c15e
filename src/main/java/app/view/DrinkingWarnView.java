/*
 * getDrinkingData takes DrinkingBean, setDrinkingWarn takes CommonBean, and toError takes a
 * message string.
 */
package app.view;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.DrinkingBean;

public interface DrinkingWarnView {
    void getDrinkingData(DrinkingBean bean);

    void setDrinkingWarn(CommonBean bean);
    void toError(String msg);
}
