/*
 * Reads and changes drinking reminders for a DrinkingWarnView through one waterclock endpoint.
 * fetchWaterClock GETs the reminder data into getDrinkingData. updateWaterClock posts is_open and
 * clock_id for one reminder, and toggleWaterClock posts only set. Both POSTs report through
 * setDrinkingWarn, so the view gets the same callback for either change. If it needs to know which
 * change answered, it must track which request it started.
 */
package app.net.api;

import app.view.DrinkingWarnView;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.DrinkingBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;

public class WaterClockRequest {
    private DrinkingWarnView view;

    public WaterClockRequest(DrinkingWarnView view) {
        this.view = view;
    }

    public void fetchWaterClock() {
        OkHttp3Utils.doGet("http://app.example/api/waterclock/waterclock", new GsonObjectCallback<DrinkingBean>() {

            @Override
            public void onUi(DrinkingBean bean) {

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

    public void updateWaterClock(String is_open, String clock_id) {

        HashMap<String, String> params = new HashMap<>();


        // is_open and clock_id go in one request, so a reminder's new state always travels with
        // its id. A missing value does not stop the request from being sent.
        params.put("is_open", is_open);
        params.put("clock_id", clock_id);
        OkHttp3Utils.doPost("http://app.example/api/waterclock/waterclock", params, new GsonObjectCallback<CommonBean>() {


            @Override
            public void onUi(CommonBean bean) {

                view.setDrinkingWarn(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e != null) {
                    view.toError(e.toString());
                }
            }
        });
    }

    public void toggleWaterClock(String isSet) {

        HashMap<String, String> params = new HashMap<>();
        // Only the set flag is sent, with no clock_id, so this change is not tied to any one
        // reminder.
        params.put("set", isSet);
        OkHttp3Utils.doPost("http://app.example/api/waterclock/waterclock", params, new GsonObjectCallback<CommonBean>() {


            @Override
            public void onUi(CommonBean bean) {

                view.setDrinkingWarn(bean);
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
