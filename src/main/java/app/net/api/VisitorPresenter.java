/*
 * Loads visitor data for the current device and passes the VisitorBean to
 * VisitorView.getVisitorData, or the exception text to toError.
 */
package app.net.api;

import com.selvivan.fanwan.model.VisitorBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.util.DeviceInfo;
import app.view.VisitorView;
import okhttp3.Call;

/**
 * Same request as UserLoginPresenter.loadVisitorInfo, for screens that implement only VisitorView.
 */
public class VisitorPresenter {
    private VisitorView view;

    public VisitorPresenter(VisitorView view)
    {
        this.view = view;
    }
    public void loadVisitorInfo() {
        Map<String,String> params = new HashMap<>();
        // The device UUID from DeviceInfo is the only parameter sent.
        params.put("uuid", DeviceInfo.getUuid());
        OkHttp3Utils.doGetParameter("https://api.example/api/user/visitor_info", params, new GsonObjectCallback<VisitorBean>() {
            @Override
            public void onUi(VisitorBean visitorBean) {
                view.getVisitorData(visitorBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A failure with a null exception produces no callback, so a screen waiting on
                // this call gets no answer.
                if (e!=null) {
                    view.toError(e.toString());
                }
            }
        });
    }
}
