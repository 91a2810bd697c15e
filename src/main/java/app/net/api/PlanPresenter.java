/*
 * Reads and submits the preference data of a plan for a PlanPreferenceView. Both methods use the
 * same msq endpoint and the same plan id. A GET through doGetParameter fetches a
 * PlanPreferenceBean into view.getData. A POST through doPost sends the answer, and its
 * PlanPreferenceSubmitBean reply goes to view.putData. Non-null failures reach view.toError as
 * text.
 */
package app.net.api;

import app.view.PlanPreferenceView;
import com.selvivan.fanwan.model.PlanPreferenceBean;
import com.selvivan.fanwan.model.PlanPreferenceSubmitBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class PlanPresenter {
    private PlanPreferenceView view;

    public PlanPresenter(PlanPreferenceView view) {
        this.view = view;
    }

    /**
     * 学习偏好推荐
     * @param id 计划ID
     */
    public void loadPlanPreference(String id){
        Map<String, String> params= new HashMap<String, String>();
        params.put("id", id);
        OkHttp3Utils.doGetParameter("http://app-server.example/api/plan/plan3/msq", params, new GsonObjectCallback<PlanPreferenceBean>() {
            @Override
            public void onUi(PlanPreferenceBean bean) {
                view.getData(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }

    /**
     * 提交学习偏好推荐
     * @param id 计划ID
     * @param answer 答案
     */
    public void submitPlanPreference(String id, String answer){
        Map<String, String> params= new HashMap<String, String>();
        params.put("id", id);
        // The answer is sent under the key aswer exactly as spelled here. Renaming this key
        // changes what the server receives.
        params.put("aswer", answer);
        // Only the HTTP method and the extra key separate this submit from loadPlanPreference,
        // since both share one URL.
        OkHttp3Utils.doPost("http://app-server.example/api/plan/plan3/msq", params, new GsonObjectCallback<PlanPreferenceSubmitBean>() {
            @Override
            public void onUi(PlanPreferenceSubmitBean bean) {
                view.putData(bean);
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
