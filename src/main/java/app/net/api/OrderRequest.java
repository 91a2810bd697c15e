/*
 * Verifies and creates orders for an OrderView. verifyOrder POSTs source, source_id and data, and
 * passes the AffirmOrderBean to getOrderData. createOrder POSTs the same three plus address_id and
 * remark, and passes the CreateOrderBean to createData. Nothing in this class makes createOrder
 * wait for, or depend on, a prior verifyOrder.
 */
package app.net.api;

import com.selvivan.fanwan.model.AffirmOrderBean;
import com.selvivan.fanwan.model.CreateOrderBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.OrderView;
import okhttp3.Call;

public class OrderRequest {

    private OrderView orderView;

    public OrderRequest(OrderView orderView) {
        this.orderView = orderView;
    }

    /**
     * data is forwarded as one opaque string with no encoding or validation here, so callers must
     * pass it already in the form the server expects.
     */
    public void createOrder(String source, String source_id, String address_id, String data, String remark) {
        Map<String, String> params = new HashMap<>();
        params.put("source", source);
        params.put("source_id", source_id);
        params.put("address_id", address_id);
        params.put("data", data);
        params.put("remark", remark);

        OkHttp3Utils.doPost("http://app.example/api/Order/Create", params, new GsonObjectCallback<CreateOrderBean>() {
            @Override
            public void onUi(CreateOrderBean bean) {
                getOrderView(OrderRequest.this).createData(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null)
                    getOrderView(OrderRequest.this).toError(e.toString());
            }
        });
    }

    public void verifyOrder(String source, String source_id, String data){
        Map<String, String> params = new HashMap<>();
        params.put("source", source);
        params.put("source_id", source_id);
        params.put("data", data);
        OkHttp3Utils.doPost("http://app.example/api/Order/Verify", params, new GsonObjectCallback<AffirmOrderBean>() {
            @Override
            public void onUi(AffirmOrderBean bean) {
                getOrderView(OrderRequest.this).getOrderData(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // Errors from both order calls land in the same toError method as exception text.
                if (e!=null)
                    getOrderView(OrderRequest.this).toError(e.toString());
            }
        });
    }

    public static OrderView getOrderView(OrderRequest orderRequest) {
        return orderRequest.orderView;
    }
}
