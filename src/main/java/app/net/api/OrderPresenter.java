/*
 * Backs an order-detail screen with three POSTs that each carry only the order id. The detail
 * fetch goes to getOrderData, the receive confirmation to toAffirm and the close to toCancelOrder.
 * Each method returns immediately and answers later through its own callback, and this class does
 * not sequence the calls, so replies may come back in any order. Failures with a non-null
 * exception go to toError.
 */
package app.net.api;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.OrderDetailBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.OrderDetailView;
import okhttp3.Call;

public class OrderPresenter {
    private OrderDetailView view;

    public OrderPresenter(OrderDetailView view)
    {
        this.view = view;
    }
    public void loadOrderDetail(String id) {
        Map<String,String> params = new HashMap<>();
        params.put("id", id);
        OkHttp3Utils.doPost("https://api.example/api/Order/Detail", params, new GsonObjectCallback<OrderDetailBean>() {
            @Override
            public void onUi(OrderDetailBean orderDetailBean) {
                view.getOrderData(orderDetailBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null) {
                    view.toError(e.toString());
                }
            }
        });
    }
    public void receiveOrder(String id) {
        Map<String,String> params = new HashMap<>();
        params.put("id", id);
        // This uses the same endpoint and field as OrderListPresenter.receiveOrder, and only the
        // view callback differs.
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
    public void closeOrder(String id) {
        Map<String,String> params = new HashMap<>();
        params.put("id", id);
        // The close result is reported through toCancelOrder, not toAffirm, so the view can tell
        // it apart from a receive reply.
        OkHttp3Utils.doPost("https://api.example/api/Order/Close", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean commonBean) {
                view.toCancelOrder(commonBean);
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
