/*
 * Serves a HealthView with three things: plan data for a date, a one-tap drink entry and switching
 * an item's recommended state. Each method fires one request and answers through its own view
 * callback: getData, setDrinkingData or toCutState. Any non-null IOException is turned into a
 * string for toError. addDrinkingRecord sends the same empty POST to the same water endpoint as
 * DrinkingRequest.refreshDrinkingData.
 */
package app.net.api;

import app.view.HealthView;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.NewHealthBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class HealthRequest {
    private HealthView view;

    public HealthRequest(HealthView view) {
        this.view = view;
    }

    //根据日期查询计划数据
    public void fetchHealthList(String type) {
        // The parameter named type is sent as the date value, so callers must pass a date string
        // here, not a category.
        Map<String, String> params = new HashMap<>();
        params.put("date", type);
        OkHttp3Utils.doGetParameter("http://app.example/api/v2/common/fitness2/get_list", params, new GsonObjectCallback<NewHealthBean>() {
            @Override
            public void onUi(NewHealthBean bean) {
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

    /**
     * 点击喝水
     */
    public void addDrinkingRecord() {
        // The map is empty, so no amount or time goes with this request.
        Map<String, String> params = new HashMap<>();
        OkHttp3Utils.doPost("http://app.example/api/v2/user/water/water", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean bean) {
                view.setDrinkingData(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e != null) {
                    view.toError(e.toString());
                }
            }
        });
    }

    /**
     * 切换推荐状态
     */
    public void updateRecommendStatus(String id) {
        Map<String, String> params = new HashMap<>();
        // Only the id is sent, not a target state. The request names which item to switch, but not
        // what to switch it to.
        params.put("id", id);
        OkHttp3Utils.doPost("http://app.example/api/v2/common/fitness2/status_recommend", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean bean) {
                view.toCutState(bean);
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
