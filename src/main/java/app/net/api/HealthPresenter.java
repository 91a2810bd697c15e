/*
 * Fetches the fitness list with a parameterless GET and, when the asynchronous call answers,
 * passes the HealthBean to HealthDataView.getData or the exception text to toError.
 */
package app.net.api;

import com.selvivan.fanwan.model.HealthBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;

import app.view.HealthDataView;
import okhttp3.Call;

public class HealthPresenter {
    private HealthDataView view;

    public HealthPresenter(HealthDataView view)
    {
        this.view = view;
    }
    public void loadHealthList() {
        // The call returns at once, and data reaches the view only later through the callback.
        OkHttp3Utils.doGet("https://api.example/api/v2/common/fitness/get_list", new GsonObjectCallback<HealthBean>() {
            @Override
            public void onUi(HealthBean healthBean) {
                view.getData(healthBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // Null exceptions are ignored, leaving the view without any reply.
                if (e!=null) {
                    view.toError(e.toString());
                }
            }
        });
    }
}
