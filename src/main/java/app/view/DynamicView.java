/*
 * getDynamicData receives a DynamicBean; toError receives only a message string.
 */
package app.view;

import com.selvivan.fanwan.model.DynamicBean;

public interface DynamicView {
    void getDynamicData(DynamicBean bean);
    void toError(String msg);
}
