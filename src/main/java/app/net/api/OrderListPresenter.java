/*
 * Drives an order-list screen through two asynchronous POSTs. loadOrderList sends a status filter
 * and a page number and delivers an AllOderBean to getAllOrder. receiveOrder posts one order id to
 * the receive endpoint and reports the CommonBean through toAffirm, and both share the toError
 * path.
 */
package app.net.api;

import com.selvivan.fanwan.model.AllOderBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.AllOrderView;
import okhttp3.Call;

public class OrderListPresenter {
    private AllOrderView view;

    public OrderListPresenter(AllOrderView view)
    {
        this.view = view;
    }
    /**
     * Both arguments are sent as strings unchanged, so the caller formats the page number, for
     * example "2", and the status code.
     */
    public void loadOrderList(String status, String page) {
        Map<String,String> params = new HashMap<>();
        params.put("order_status", status);
        params.put("page", page);
        OkHttp3Utils.doPost("https://api.example/api/Order/List", params, new GsonObjectCallback<AllOderBean>() {
            @Override
            public void onUi(AllOderBean allOderBean) {
                view.getAllOrder(allOderBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A null exception is swallowed without notifying the view.
                if (e!=null) {
                    view.toError(e.toString());
                }
            }
        });
    }
    public void receiveOrder(String orderId) {
        Map<String,String> params = new HashMap<>();
        params.put("id", orderId);
        OkHttp3Utils.doPost("https://api.example/api/Order/Receive", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean commonBean) {
                view.toAffirm(commonBean);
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
