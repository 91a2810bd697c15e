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
    private PlanDetailView presenter;

    public PlanRequest(PlanDetailView presenter) {

        this.presenter = presenter;
    }

    public void fetchPlanDetail(String id) {

        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        OkHttp3Utils.doGetParameter("http://app.example/api/plan/plan2/Detail", params, new GsonObjectCallback<NewPlanDetailBean>() {


            @Override
            public void onUi(NewPlanDetailBean beans) {

                presenter.getData(beans);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e != null) {
                    presenter.toError(e.toString());
                }
            }
        });

    }

    public void createPlan(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("plan2_id", id);
        OkHttp3Utils.doPost("http://app.example/api/plan/plan2/Create", params, new GsonObjectCallback<CommonBean>() {


            @Override
            public void onUi(CommonBean beans) {

                presenter.openPlan(beans);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e != null) {
                    presenter.toError(e.toString());
                }
            }
        });
    }
}
