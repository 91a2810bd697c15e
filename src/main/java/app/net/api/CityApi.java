/*
 * Queries an external district service with GET requests whose query parameters come from a map.
 * One call loads the top-level list and one loads the children of a given district. Both decode
 * the reply into CityBean but hand it to different CityView methods, so the view can tell the two
 * loads apart by which method fires.
 */
package app.net.api;

import com.selvivan.fanwan.model.CityBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;

import app.view.CityView;
import okhttp3.Call;

public class CityApi {

    public CityView view;

    public CityApi(CityView view){
        this.view=view;
    }

    /**
     * The id picks the district whose children are fetched, and the key is passed on unchanged.
     * The result reaches getCityChilder rather than getCityData.
     */
    public void getChildCities(String id,String key){
        HashMap<String,String> params=new HashMap<>();
        params.put("id",id);
        params.put("key",key);
        OkHttp3Utils.doGetParameter("https://apis.map.qq.com/ws/district/v1/getchildren", params, new GsonObjectCallback<CityBean>() {
            @Override
            public void onUi(CityBean cityBean) {
                view.getCityChilder(cityBean);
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
     * Sends the same key as getChildCities but no id, and its result reaches getCityData.
     */
    public void getCityList(String key){
        HashMap<String,String> params=new HashMap<>();
        params.put("key",key);
        OkHttp3Utils.doGetParameter("https://apis.map.qq.com/ws/district/v1/list", params, new GsonObjectCallback<CityBean>() {
            @Override
            public void onUi(CityBean cityBean) {
                view.getCityData(cityBean);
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
