/*
 * Receives either an error message through Error or the loaded hobby data.
 */
package app.view;

import com.selvivan.fanwan.beans.HobbyDataBean;

public interface HobbyView {

    void Error(String msg);

    void getHobbyData(HobbyDataBean bean);

}
