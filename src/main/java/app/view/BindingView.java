/*
 * Three handlers each take a different bean type, GetBindingBean, MyInformationBean and
 * CommonBean; toError takes a message string.
 */
package app.view;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.GetBindingBean;
import com.selvivan.fanwan.model.MyInformationBean;

public interface BindingView {
    void getData(GetBindingBean bean);
    void getMyInformationData(MyInformationBean bean);
    void saveData(CommonBean bean);
    void toError(String msg);
}
