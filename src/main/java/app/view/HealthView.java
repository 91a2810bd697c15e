/*
 * getData takes NewHealthBean; toCutState and setDrinkingData share CommonBean; toError takes a
 * message string.
 */
package app.view;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.NewHealthBean;

public interface HealthView {
    void getData(NewHealthBean bean);
    void toCutState(CommonBean bean);
    void setDrinkingData(CommonBean bean);
    void toError(String msg);
}
