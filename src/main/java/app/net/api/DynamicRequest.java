/*
 * Loads one page of a dynamic list, filtered by type, for a DynamicView. The parsed DynamicBean
 * goes to getDynamicData, and a non-null failure's text goes to toError.
 */
package app.net.api;

import app.view.DynamicView;
import com.selvivan.fanwan.model.DynamicBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class DynamicRequest {
    private DynamicView view;

    public DynamicRequest(DynamicView view) {

        this.view = view;
    }

    /**
     * The page number comes first here, while CouponRequest.fetchCoupons takes type first. Both
     * parameters are strings, so swapped arguments still compile and simply send the wrong values.
     */
    public void fetchDynamicList(String pageNumber, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("page", pageNumber);
        params.put("type", type);
        OkHttp3Utils.doGetParameter("http://app.example/api/dynamic/list", params, new GsonObjectCallback<DynamicBean>() {


            @Override
            public void onUi(DynamicBean beans) {

                view.getDynamicData(beans);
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
