/*
 * Sends like-status and follow requests for one LikeView. Each method builds a parameter map,
 * starts one asynchronous call through OkHttp3Utils and returns at once. The reply arrives later
 * in an anonymous GsonObjectCallback, whose onUi forwards the bean and whose onFailed forwards the
 * exception text to toError.
 */
package app.net.api;

import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.LikeStatusBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.LikeView;
import okhttp3.Call;

public class AttentionPresenter {
    private LikeView view;

    public AttentionPresenter(LikeView view)
    {
        this.view = view;
    }
    public void loadLikeStatus(String id) {
        Map<String,String> params = new HashMap<>();
        params.put("object_id", id);
        OkHttp3Utils.doGetParameter("https://api.example/api/mine/status", params, new GsonObjectCallback<LikeStatusBean>() {
            @Override
            public void onUi(LikeStatusBean likeStatusBean) {
                view.getLikeData(likeStatusBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A failure with a null exception is dropped, so the view then hears nothing from
                // this call.
                if (e!=null) {
                    view.toError(e.toString());
                }
            }
        });
    }
    /**
     * The caller's arguments go out under different field names: object_id as id, attentionStatus
     * as action, category as source and object as source_id.
     */
    public void follow(String type, String object_id, String attentionStatus, String category, String object) {
        Map<String,String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", object_id);
        params.put("action", attentionStatus);
        params.put("source", category);
        params.put("source_id", object);
        OkHttp3Utils.doPost("https://api.example/api/follow/follow", params, new GsonObjectCallback<AttentionBean>() {
            @Override
            public void onUi(AttentionBean attentionBean) {
                view.toAttention(attentionBean);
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
