/*
 * Handles account binding for a BindingView: reading the openid binding status, loading a user's
 * information and saving an openid binding. fetchBindingStatus is a plain GET. fetchUserInfo sends
 * user_id, and saveOpenId posts action, platform, nickname and openid together. Each result goes
 * to its own view method (getData, getMyInformationData or saveData), and every non-null failure
 * goes to toError.
 */
package app.net.api;

import app.view.BindingView;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.GetBindingBean;
import com.selvivan.fanwan.model.MyInformationBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class UserRequest {
    private BindingView view;

    public UserRequest(BindingView view) {
        this.view = view;
    }

    public void fetchBindingStatus() {
        OkHttp3Utils.doGet("http://app.example/api/user/openidStatus", new GsonObjectCallback<GetBindingBean>() {

            @Override
            public void onUi(GetBindingBean bean) {

                view.getData(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e != null) {
                    view.toError(e.toString());
                }
            }
        });
    }

    public void fetchUserInfo(String userId) {
        HashMap<String, String> params = new HashMap<>();
        // user_id is sent as given. An empty or null id is not checked here.
        params.put("user_id", userId);

        OkHttp3Utils.doGetParameter("http://app.example/api/user/myinformation", params, new GsonObjectCallback<MyInformationBean>() {


            @Override
            public void onUi(MyInformationBean bean) {

                view.getMyInformationData(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e != null) {
                    view.toError(e.toString());
                }
            }
        });
    }

    public void saveOpenId(String action, String platform, String nickname, String openid) {
        // Every action value uses the same request shape, so which operation takes place depends
        // only on the action string the caller passes.
        Map<String, String> params = new HashMap<>();
        params.put("action", action);
        params.put("platform", platform);
        params.put("nickname", nickname);
        params.put("openid", openid);

        OkHttp3Utils.doPost("http://app.example/api/user/openid", params, new GsonObjectCallback<CommonBean>() {


            @Override
            public void onUi(CommonBean bean) {

                view.saveData(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e != null) {
                    view.toError(e.toString());
                }
            }
        });
    }
}
