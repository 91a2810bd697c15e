/*
 * Receives either an error message or the loaded health data.
 */
package app.view;

import com.selvivan.fanwan.model.HealthBean;

public interface HealthDataView {

    void toError(String errorMsg);

    void getData(HealthBean healthBean);

}
