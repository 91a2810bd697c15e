/*
 * checkVersions receives a CheckVersionBean, as in HomeView; toError receives a string.
 */
package app.view;

import com.selvivan.fanwan.model.CheckVersionBean;

public interface VersionView {
    void checkVersions(CheckVersionBean bean);

    void toError(String msg);
}
