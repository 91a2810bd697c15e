/*
 * Wraps the water-drinking requests for one DrinkingView: reading the drinking record, sending a
 * drink, and changing the cup size or the daily target. Each method builds a parameter map, starts
 * an OkHttp3Utils call and routes the parsed bean to the view method for that action. Non-null
 * failures go to view.toError. The record read and the drink submission share one endpoint and
 * differ only by GET versus POST. The cup and target updates share the user-material endpoint and
 * differ only in the key they send.
 */
package app.net.api;

import app.view.DrinkingView;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.DrinkingRecordBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 喝水 API 请求类
 */
public class DrinkingRequest {
    /**
     * All four methods report to this one view. Nothing here waits for one request before starting
     * another, so the view may receive results in any order.
     */
    private DrinkingView view;

    public DrinkingRequest(DrinkingView view) {
        this.view = view;
    }

    public void fetchDrinkingRecord() {
        // The map stays empty and is passed only because doGetParameter takes one.
        Map<String, String> params = new HashMap<>();

        OkHttp3Utils.doGetParameter("http://app.example/api/v2/user/water/water", params, new GsonObjectCallback<DrinkingRecordBean>() {
            @Override
            public void onUi(DrinkingRecordBean bean) {
                view.getDrinkingData(bean);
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
     * 设置水杯容量
     * @param waterOnce 水杯容量
     */
    public void updateCupCapacity(String waterOnce) {
        Map<String, String> params = new HashMap<>();
        // Only water_once is sent, so this call changes the cup size alone. The target is set by
        // updateTargetDrinking, which calls the same endpoint with a different key.
        params.put("water_once", waterOnce);
        OkHttp3Utils.doPost("http://app.example/api/user/setUserMaterial", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean bean) {
                view.setCupCapacity(bean);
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
     * 提交喝水记录
     */
    public void refreshDrinkingData() {
        // The request carries no fields, so no amount or time is sent from here. Only the POST to
        // the water endpoint distinguishes it from the GET in fetchDrinkingRecord.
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
     * 目标饮水量
     */
    public void updateTargetDrinking(String waterTarget) {
        Map<String, String> params = new HashMap<>();
        // water_target is sent exactly as the caller gave it, as a string. No number or range
        // check happens here.
        params.put("water_target", waterTarget);
        OkHttp3Utils.doPost("http://app.example/api/user/setUserMaterial", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean bean) {
                view.setTargetDrinking(bean);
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
