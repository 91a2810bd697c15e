package app.net.api;

import app.view.GenericDataView;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;

import okhttp3.Call;

public class UnregisterRequest {
    private GenericDataView presenter;

    public UnregisterRequest(GenericDataView presenter) {

        this.presenter = presenter;
    }

    public void unregisterAccount() {

        OkHttp3Utils.doGet("http://app.example/api/user/unregister", new GsonObjectCallback<CommonBean>() {


            @Override
            public void onUi(CommonBean bean) {

                presenter.getData(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e != null) {
                    presenter.toError(e.toString());
                }
            }
        });
    }
}
