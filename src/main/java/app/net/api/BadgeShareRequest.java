/*
 * Fetches badge share data with a GET that has no parameters, and forwards the BadgeBean to a
 * BadgeListView's getData or the exception text to toError.
 */
package app.net.api;

import com.selvivan.fanwan.model.BadgeBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;

import app.view.BadgeListView;
import okhttp3.Call;

public class BadgeShareRequest {

    private BadgeListView badgeShareView;

    public BadgeShareRequest(BadgeListView badgeShareView) {
        this.badgeShareView = badgeShareView;
    }

    public void getBadgeShare() {
        OkHttp3Utils.doGet("http://app.example/api/user/getBadgeShare", new GsonObjectCallback<BadgeBean>() {
            @Override
            public void onUi(BadgeBean badgeBean) {
                getBadgeShareView(BadgeShareRequest.this).getData(badgeBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A failure with a null exception is dropped silently; only a non-null one reaches
                // toError, as its toString text.
                if (e!=null)
                    getBadgeShareView(BadgeShareRequest.this).toError(e.toString());
            }
        });
    }

    /**
     * Gives the anonymous callbacks the view held by a given request; it reads the field directly
     * and does no null check.
     */
    public static BadgeListView getBadgeShareView(BadgeShareRequest badgeShareRequest) {
        return badgeShareRequest.badgeShareView;
    }
}
