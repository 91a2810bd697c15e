/*
 * getData takes a DietRecordBean, toDel a CommonBean, and toError a message string.
 */
package app.view;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.DietRecordBean;

public interface DietRecordView {
    void getData(DietRecordBean bean);

    void toDel(CommonBean bean);

    void toError(String msg);
}
