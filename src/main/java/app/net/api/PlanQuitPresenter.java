/*
 * Closes a plan by posting its id to the plan Close endpoint. The CommonBean reply goes to the
 * QuitView's toQuit, or a non-null IOException goes as text to toError.
 */
package app.net.api;

import app.view.QuitView;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class PlanQuitPresenter {
    private QuitView view;

    public PlanQuitPresenter(QuitView view) {
        this.view = view;
    }

    public void closePlan(String id){
        Map<String, String> params = new HashMap<String, String>();
        // id is the only parameter; no reason or type travels with this close request.
        params.put("id", id);

        OkHttp3Utils.doPost("http://app-server.example/api/plan/plan2/Close", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean bean) {
                view.toQuit(bean);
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
