/*
 * Sends the given app version string to the checkversion endpoint. The CheckVersionBean reply goes
 * to the VersionView's checkVersions, or a non-null IOException goes as text to view.toError.
 */
package app.net.api;

import app.view.VersionView;
import com.selvivan.fanwan.model.CheckVersionBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class VersionPresenter {
    private VersionView view;

    public VersionPresenter(VersionView view) {
        this.view = view;
    }

    public void checkVersion(String version){
        Map<String, String> params= new HashMap<String, String>();
        // version is forwarded as given. The presenter does no version comparison itself, so any
        // update decision comes from the reply and the view.
        params.put("version", version); //当前App版本(如: 3.0.0)
        OkHttp3Utils.doGetParameter("http://app-server.example/api/common/checkversion", params, new GsonObjectCallback<CheckVersionBean>() {
            @Override
            public void onUi(CheckVersionBean bean) {
                view.checkVersions(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }
}
