/*
 * Reports one user action to the server as a form post. It passes the typed reply, or the failure
 * text, back to the BehaviorView given at construction.
 */
package app.net.api;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;

import app.view.BehaviorView;
import okhttp3.Call;

public class BehaviorApi {
    private BehaviorView view;

    public BehaviorApi(BehaviorView view) {
        this.view = view;
    }

    public void reportBehavior(String course_id) {
        HashMap<String, String> params = new HashMap<>();
        // The type is fixed to "redirect" and only the key varies. For example,
        // reportBehavior("12") sends type=redirect and key=12.
        params.put("type", "redirect");
        params.put("key", course_id);
        OkHttp3Utils.doPost("http://app-server.example/api/flowbehavior/setBehavior", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean commonBean) {
                view.setBehavior(commonBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e != null) {
                    // Reached only when an exception object exists; a null one produces no
                    // callback.
                    view.toError(e.toString());
                }
            }
        });
    }
}
