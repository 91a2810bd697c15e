/*
 * Fetches one page of discount coupons of a given type for a CouponView. fetchCoupons sends type
 * and page as query parameters. The parsed DiscountCouponBean goes to view.getData, and a failed
 * call goes to view.toError as the exception's string form.
 */
package app.net.api;

import app.view.CouponView;
import com.selvivan.fanwan.model.DiscountCouponBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 优惠券 API 请求类
 */
public class CouponRequest {
    /**
     * This view receives every result of this class. It is set by the constructor and not
     * reassigned here.
     */
    private CouponView view;

    public CouponRequest(CouponView view) {
        this.view = view;
    }

    public void fetchCoupons(String type, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("page", page);

        OkHttp3Utils.doGetParameter("http://app.example/api/coupons/coupons", params, new GsonObjectCallback<DiscountCouponBean>() {
            @Override
            public void onUi(DiscountCouponBean bean) {
                view.getData(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A failure that arrives with a null exception is not reported, so the view hears
                // nothing for that request.
                if (e != null) {
                    view.toError(e.toString());
                }
            }
        });
    }
}
