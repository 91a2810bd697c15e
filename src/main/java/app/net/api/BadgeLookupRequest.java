/*
 * Looks up badge data for one object string and hands it to a BadgeView. lookBadge sends a GET
 * with that string as its only parameter, and the callback passes the LookBadgeBean to getData or
 * an error text to toError.
 */
package app.net.api;

import com.selvivan.fanwan.model.LookBadgeBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;

import app.view.BadgeView;
import okhttp3.Call;

public class BadgeLookupRequest {

    private BadgeView badgeLookupView;

    public BadgeLookupRequest(BadgeView badgeLookupView) {
        this.badgeLookupView = badgeLookupView;
    }

    public void lookBadge(String object) {
        HashMap<String, String> params = new HashMap<>();
        params.put("object", object);

        OkHttp3Utils.doGetParameter("http://app.example/api/user/badgeobject", params, new GsonObjectCallback<LookBadgeBean>() {
            @Override
            public void onUi(LookBadgeBean lookBadgeBean) {
                // The callback is an anonymous inner class, so BadgeLookupRequest.this names the
                // request that started this call.
                getBadgeLookupView(BadgeLookupRequest.this).getData(lookBadgeBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // When the exception is null nothing is forwarded, so the view gets neither data
                // nor an error.
                if (e!=null)
                    getBadgeLookupView(BadgeLookupRequest.this).toError(e.toString());
            }
        });
    }

    public static BadgeView getBadgeLookupView(BadgeLookupRequest badgeLookupRequest) {
        return badgeLookupRequest.badgeLookupView;
    }
}
