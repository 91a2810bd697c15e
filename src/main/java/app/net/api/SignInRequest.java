/*
 * Reads and submits a meal check-in for a SignInView. Both methods use the daily_clock endpoint
 * and send meal_id. A GET loads the SignInBean for getData. A POST sends diet, describe, images
 * and period and returns a SignInShareBean to toSubmit. A null IOException on either failure path
 * is dropped without reaching toError.
 */
package app.net.api;

import app.view.SignInView;
import com.selvivan.fanwan.model.SignInBean;
import com.selvivan.fanwan.model.SignInShareBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 打卡 API 请求类
 */
public class SignInRequest {
    private SignInView view;

    public SignInRequest(SignInView view) {
        this.view = view;
    }

    public void fetchDailyClock(String mealId) {
        Map<String, String> params = new HashMap<>();
        params.put("meal_id", mealId);

        OkHttp3Utils.doGetParameter("http://app.example/api/plan/plan3/daily_clock", params, new GsonObjectCallback<SignInBean>() {
            @Override
            public void onUi(SignInBean bean) {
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
     * All five values go out as given in one form, with no check for empty or null values. images
     * is a single string, so several images must already be packed into it by the caller.
     */
    public void submitDailyClock(String mealId, String diet, String describe,
                               String images, String period) {
        Map<String, String> params = new HashMap<>();
        params.put("meal_id", mealId);
        params.put("diet", diet);
        params.put("describe", describe);
        params.put("images", images);
        params.put("period", period);

        OkHttp3Utils.doPost("http://app.example/api/plan/plan3/daily_clock", params, new GsonObjectCallback<SignInShareBean>() {
            @Override
            public void onUi(SignInShareBean bean) {
                view.toSubmit(bean);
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
