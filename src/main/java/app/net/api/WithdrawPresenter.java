/*
 * Runs a two-step withdrawal. sendWithdrawSmsCode asks the SMS endpoint for a code with event
 * check and reports through toSendSafeCode. submitWithdraw then posts the pay type, account,
 * amount and that code, reporting through toSubmit. The class does not enforce this order, so the
 * caller must pass the received code to submitWithdraw.
 */
package app.net.api;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.SafeCodeBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.SubmitView;
import okhttp3.Call;

public class WithdrawPresenter {

    private SubmitView view;

    public WithdrawPresenter(SubmitView view)
    {
        this.view = view;
    }
    public void sendWithdrawSmsCode(String phone) {
        Map<String,String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("event", "check");
        OkHttp3Utils.doPost("https://api.example/api/sms/send", params, new GsonObjectCallback<SafeCodeBean>() {
            @Override
            public void onUi(SafeCodeBean safeCodeBean) {
                view.toSendSafeCode(safeCodeBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null) {
                    view.toError(e.toString());
                }
            }
        });
    }
    public void submitWithdraw(String payType, String accountNo, String amount, String safeCode) {
        Map<String,String> params = new HashMap<>();
        params.put("type", payType);
        params.put("account", accountNo);
        // amount goes out as money exactly as the caller formatted it, with no parsing or range
        // check here.
        params.put("money", amount);
        // safeCode is sent as code and should be the one delivered after sendWithdrawSmsCode.
        params.put("code", safeCode);
        OkHttp3Utils.doPost("https://api.example/api/pay/payment/withdraw", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean commonBean) {
                view.toSubmit(commonBean);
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
