/*
 * getMyDynamicData receives a MyDynamicBean; toError receives only a message string.
 */
package app.view;

import com.selvivan.fanwan.model.MyDynamicBean;

public interface MyDynamicView {
    void getMyDynamicData(MyDynamicBean bean);
    void toError(String msg);
}
