/*
 * Sends an unregister request as a single GET with no parameters. The CommonBean is passed to the
 * GenericDataView's getData, and a non-null failure's text goes to toError.
 */
package app.net.api;

import app.view.GenericDataView;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;

import okhttp3.Call;

public class UnregisterRequest {
    private GenericDataView view;

    public UnregisterRequest(GenericDataView view) {

        this.view = view;
    }

    /**
     * There is no confirmation step here, so each call sends the request at once.
     */
    public void unregisterAccount() {

        OkHttp3Utils.doGet("http://app.example/api/user/unregister", new GsonObjectCallback<CommonBean>() {


            @Override
            public void onUi(CommonBean bean) {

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
}
