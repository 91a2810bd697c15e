/*
 * Submits a real name and ID card number as a form post. The typed reply goes to
 * CommonDataView.getData, and failure text goes to toError when an exception is present.
 */
package app.net.api;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;

import app.view.CommonDataView;
import okhttp3.Call;

public class CertificationApi {
    private CommonDataView view;

    public CertificationApi(CommonDataView view) {
        this.view = view;
    }

    public void certify(String realName, String idCard) {
        HashMap<String, String> params = new HashMap<>();
        // Both values go out as given under realname and idcard; nothing here checks their format
        // or whether they are empty before sending.
        params.put("realname", realName);
        params.put("idcard", idCard);
        OkHttp3Utils.doPost("http://app-server.example/api/user/certification", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean commonBean) {
                view.getData(commonBean);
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
