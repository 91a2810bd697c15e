/*
 * getMyInformationData takes MyInformationBean, toSubmit takes CommonBean, and toError takes a
 * message string.
 */
package app.view;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.MyInformationBean;

public interface MyInformationView {
    void getMyInformationData(MyInformationBean bean);
    void toSubmit(CommonBean bean);
    void toError(String msg);
}
