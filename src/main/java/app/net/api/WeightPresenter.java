/*
 * Reads and writes weight data for a WeightRecordView. loadWeightRecords and submitNowWeight hit
 * the same GET endpoint and differ only in the type field, get or set. setStartWeight and
 * setTargetWeight2 each POST one field to the user-material endpoint. Every reply arrives
 * asynchronously, and nothing here reloads the records after a write, so a caller that wants fresh
 * data calls loadWeightRecords again once setNowWeight fires.
 */
package app.net.api;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.WeightRecordBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.WeightRecordView;
import okhttp3.Call;

public class WeightPresenter {
    private WeightRecordView view;

    public WeightPresenter(WeightRecordView view)
    {
        this.view = view;
    }
    public void loadWeightRecords() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "get");
        OkHttp3Utils.doGetParameter("https://api.example/api/v2/user/weight/weight", params, new GsonObjectCallback<WeightRecordBean>() {
            @Override
            public void onUi(WeightRecordBean weightRecordBean) {
                view.getData(weightRecordBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null) {
                    view.toError(e.toString());
                }
            }
        });
    }
    public void submitNowWeight(String mRealWeight) {
        HashMap<String, String> params = new HashMap<>();
        // The weight string is passed through unchanged, so the caller formats it, for example
        // "65.5".
        params.put("weight", mRealWeight);
        params.put("type", "set");
        OkHttp3Utils.doGetParameter("https://api.example/api/v2/user/weight/weight", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean commonBean) {
                view.setNowWeight(commonBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null) {
                    view.toError(e.toString());
                }
            }
        });
    }

    public void setStartWeight(String weight) {
        Map<String,String> params = new HashMap<>();
        // Only weight_start is sent, so other material fields are left out of this request.
        params.put("weight_start", weight);
        OkHttp3Utils.doPost("https://api.example/api/user/setUserMaterial", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean commonBean) {
                // This reply goes through setTargetWeight, the same callback as setTargetWeight2,
                // so the view cannot tell from the callback which of the two finished.
                view.setTargetWeight(commonBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null) {
                    view.toError(e.toString());
                }
            }
        });
    }
    public void setTargetWeight2(String weight) {
        Map<String,String> params = new HashMap<>();
        // This uses the same endpoint as setStartWeight but with the key weight_target.
        params.put("weight_target", weight);
        OkHttp3Utils.doPost("https://api.example/api/user/setUserMaterial", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean commonBean) {
                view.setTargetWeight(commonBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null) {
                    view.toError(e.toString());
                }
            }

        });
    }
}
