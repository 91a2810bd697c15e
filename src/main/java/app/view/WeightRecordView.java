/*
 * Receives weight record results: an error, the record data, and the common responses to setting
 * the start, target and current weight.
 */
package app.view;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.WeightRecordBean;

public interface WeightRecordView {

    void toError(String errorMsg);

    void getData(WeightRecordBean bean);

    void setStartWeight(CommonBean bean);

    void setTargetWeight(CommonBean bean);

    void setNowWeight(CommonBean bean);

}
