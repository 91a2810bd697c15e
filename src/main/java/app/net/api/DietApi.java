/*
 * Drives diet requests for one DietView. A plain GET loads the category list, and two GETs hit the
 * same food search endpoint but send different parameters. A form post records a diet choice. Each
 * reply is decoded into its own bean type and passed to a view method for that request. Failures
 * reach toError as exception text when an exception is present.
 */
package app.net.api;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.DietClassifyBean;
import com.selvivan.fanwan.model.DietFoodListBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.DietView;
import okhttp3.Call;

public class DietApi {
    private DietView view;

    public DietApi(DietView view) {
        this.view = view;
    }

    /**
     * Uses doGet without a parameter map, because the category list request sends no inputs.
     */
    public void getDietClassifyList() {
        OkHttp3Utils.doGet("http://app-server.example/api/v2/user/diet/typelist", new GsonObjectCallback<DietClassifyBean>() {
            @Override
            public void onUi(DietClassifyBean dietClassifyBean) {
                view.getDietClassifyData(dietClassifyBean);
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
     * Sends only type_id to the search endpoint, while searchDiet hits the same path with search
     * instead. The key present is the only difference between the two requests.
     */
    public void getDietFoods(String type_id) {
        Map<String,String> params=new HashMap<>();
        params.put("type_id",type_id);
        OkHttp3Utils.doGetParameter("http://app-server.example/api/v2/user/diet/search_period", params, new GsonObjectCallback<DietFoodListBean>() {
            @Override
            public void onUi(DietFoodListBean dietFoodListBean) {
                // These results go to getDietFoodData, while searchDiet's go to getSearchData, so
                // the view can keep browsing and searching apart.
                view.getDietFoodData(dietFoodListBean);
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
     * The search text goes out as given, with no trimming and no empty check, so an empty string
     * is still sent.
     */
    public void searchDiet(String search) {
        Map<String,String> params=new HashMap<>();
        params.put("search",search);
        OkHttp3Utils.doGetParameter("http://app-server.example/api/v2/user/diet/search_period", params, new GsonObjectCallback<DietFoodListBean>() {
            @Override
            public void onUi(DietFoodListBean dietFoodListBean) {
                view.getSearchData(dietFoodListBean);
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
     * The period and type values are posted as given, and the reply, decoded as CommonBean, goes
     * to setData.
     */
    public void submitDiet(String period, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("period", period);
        params.put("type", type);
        OkHttp3Utils.doPost("http://app-server.example/api/v2/user/diet/diet", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean commonBean) {
                view.setData(commonBean);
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
