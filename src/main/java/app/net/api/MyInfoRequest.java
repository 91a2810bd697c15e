/*
 * Loads a user's profile for a MyInformationView and submits withdrawal requests for it.
 * getMyInformation uses a GET keyed by user_id and delivers to getMyInformationData, while
 * withdraw POSTs and delivers the CommonBean to toSubmit; both report failures through toError.
 */
package app.net.api;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.MyInformationBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.MyInformationView;
import okhttp3.Call;

public class MyInfoRequest {

    private MyInformationView myInfoView;

    public MyInfoRequest(MyInformationView myInfoView) {
        this.myInfoView = myInfoView;
    }

    public static MyInformationView getMyInfoView(MyInfoRequest myInfoRequest) {
        return myInfoRequest.myInfoView;
    }

    public void getMyInformation(String user_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", user_id);

        OkHttp3Utils.doGetParameter("http://app.example/api/user/myinformation", params, new GsonObjectCallback<MyInformationBean>() {
            @Override
            public void onUi(MyInformationBean myInformationBean) {
                getMyInfoView(MyInfoRequest.this).getMyInformationData(myInformationBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A failure carrying a null exception is ignored, which leaves the view with
                // neither data nor an error for this lookup.
                if (e!=null)
                    getMyInfoView(MyInfoRequest.this).toError(e.toString());
            }
        });
    }

    /**
     * account, realname and money are sent unchanged as strings, so money is not parsed or
     * range-checked here; type is always the fixed value 2.
     */
    public void withdraw(String account, String realname, String money) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        params.put("account", account);
        params.put("realname", realname);
        params.put("money", money);

        OkHttp3Utils.doPost("http://app.example/api/pay/payment/withdraw", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean commonBean) {
                // toSubmit is the only success path for withdraw; the profile lookup uses a
                // different view method, so the two results never mix.
                getMyInfoView(MyInfoRequest.this).toSubmit(commonBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null)
                    getMyInfoView(MyInfoRequest.this).toError(e.toString());
            }
        });
    }
}
