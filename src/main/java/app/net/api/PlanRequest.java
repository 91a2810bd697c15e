/*
 * Loads a plan's details and creates a plan for a PlanDetailView. fetchPlanDetail sends the id as
 * a GET parameter and hands the NewPlanDetailBean to getData. createPlan posts an id under
 * plan2_id and passes the CommonBean to openPlan. Both methods report non-null failures through
 * toError.
 */
package app.net.api;

import app.view.PlanDetailView;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.NewPlanDetailBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class PlanRequest {
    private PlanDetailView view;

    public PlanRequest(PlanDetailView view) {

        this.view = view;
    }

    public void fetchPlanDetail(String id) {

        Map<String, String> params = new HashMap<>();
        // The key here is id, while createPlan sends plan2_id. Renaming either key changes what
        // the server receives for that call.
        params.put("id", id);
        OkHttp3Utils.doGetParameter("http://app.example/api/plan/plan2/Detail", params, new GsonObjectCallback<NewPlanDetailBean>() {


            @Override
            public void onUi(NewPlanDetailBean beans) {

                view.getData(beans);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e != null) {
                    view.toError(e.toString());
                }
            }
        });

    }

    public void createPlan(String id) {
        Map<String, String> params = new HashMap<>();
        // The value is sent as given. An empty or null id is not checked before the POST goes out.
        params.put("plan2_id", id);
        OkHttp3Utils.doPost("http://app.example/api/plan/plan2/Create", params, new GsonObjectCallback<CommonBean>() {


            @Override
            public void onUi(CommonBean beans) {

                view.openPlan(beans);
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
