/*
 * Submits a payment request for an order serial number and hands the returned AffirmOrderBean to
 * PaymentView.toPaymentWX, or the failure text to toError.
 */
package app.net.api;

import com.selvivan.fanwan.model.AffirmOrderBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.PaymentView;
import okhttp3.Call;

public class PayPresenter {
    private PaymentView view;

    public PayPresenter(PaymentView view)
    {
        this.view = view;
    }
    public void payWithWeChat(String SN, String payType) {
        Map<String,String> params = new HashMap<>();
        params.put("sn", SN);
        params.put("type", payType);
        // method is always "app", so only sn and type vary per call, and SN goes out under the
        // lower-case key sn.
        params.put("method", "app");
        OkHttp3Utils.doPost("https://api.example/api/pay/payment/paysub", params, new GsonObjectCallback<AffirmOrderBean>() {
            @Override
            public void onUi(AffirmOrderBean affirmOrderBean) {
                view.toPaymentWX(affirmOrderBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A null failure reaches no view callback.
                if (e!=null) {
                    view.toError(e.toString());
                }
            }
        });
    }
}
