/*
 * Three setter handlers share CommonBean and differ only by method; getDrinkingData alone takes
 * DrinkingRecordBean, and toError takes a string.
 */
package app.view;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.DrinkingRecordBean;

public interface DrinkingView {
    void getDrinkingData(DrinkingRecordBean bean);

    void setTargetDrinking(CommonBean bean);

    void setCupCapacity(CommonBean bean);

    void setDrinkingData(CommonBean bean);
    void toError(String msg);
}
