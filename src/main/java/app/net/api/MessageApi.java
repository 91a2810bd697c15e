/*
 * Asks the server for unread message data with one GET. The decoded MessageBean goes to
 * MessageView.getData, or the exception text goes to toError when an exception exists.
 */
package app.net.api;

import com.selvivan.fanwan.model.MessageBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.MessageView;
import okhttp3.Call;

public class MessageApi {
    private MessageView view;

    public MessageApi(MessageView view) {
        this.view = view;
    }

    /**
     * Sends four strings as given. The noticeTime and interactionTime values go under the
     * lower-case keys noticetime and interactiontime.
     */
    public void getUnreadMessages(String platform, String time, String noticeTime, String interactionTime) {
        Map<String, String> params = new HashMap<>();
        params.put("platform", platform);
        params.put("time", time);
        params.put("noticetime", noticeTime);
        params.put("interactiontime", interactionTime);
        OkHttp3Utils.doGetParameter("http://app-server.example/api/message/unread", params, new GsonObjectCallback<MessageBean>() {
            @Override
            public void onUi(MessageBean messageBean) {
                view.getData(messageBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }
}
