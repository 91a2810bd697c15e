/*
 * Loads a user's follow list and sends follow actions, both for one AttentionView. The list is a
 * GET keyed by user_id, object, name and page, and its reply is decoded into MyAttentionBean. The
 * follow action is a form post decoded into AttentionBean. Failures reach toError only when an
 * exception object exists.
 */
package app.net.api;

import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.MyAttentionBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.AttentionView;
import okhttp3.Call;

/**
 * 关注相关网络请求类
 */
public class FollowApi {
    private AttentionView view;

    public FollowApi(AttentionView view) {
        this.view = view;
    }

    /**
     * All four values go into the query as given; none is left out when empty or null.
     */
    public void getMyFollows(String userId, String object, String name, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("object", object);
        params.put("name", name);
        params.put("page", page);
        OkHttp3Utils.doGetParameter("http://app-server.example/api/mine/follow", params, new GsonObjectCallback<MyAttentionBean>() {
            @Override
            public void onUi(MyAttentionBean myAttentionBean) {
                view.getMyAttentionData(myAttentionBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e != null) {
                    view.toError(e.toString());
                }
            }
        });
    }


    /**
     * Posts the same five fields as CommentApi.follow to the same endpoint, with sourceId sent
     * under source_id. The reply goes to toAttention.
     */
    public void follow(String type, String id, String action, String source, String sourceId) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", id);
        params.put("action", action);
        params.put("source", source);
        params.put("source_id", sourceId);
        OkHttp3Utils.doPost("http://app-server.example/api/follow/follow", params, new GsonObjectCallback<AttentionBean>() {
            @Override
            public void onUi(AttentionBean attentionBean) {
                view.toAttention(attentionBean);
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
