/*
 * Wraps a custom payload string in an IM custom message and turns it into a MessageInfo for the
 * chat UI. It asks each registered chat listener to convert it first and builds one by hand if
 * none does.
 */
package app.message.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IBaseInfo;
import com.tencent.qcloud.tim.uikit.base.TUIChatControllerListener;
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.selvivan.fanwan.R;

import java.util.List;

public class CustomMessageHelper {
    private static final String TAG = "MessageInfoUtil";

    public static MessageInfo buildCustomMessageInfo( String customStr) {
        // getBytes uses the platform default charset; a null customStr throws here.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(customStr.getBytes());
        MessageInfo messageInfo = null;
        List<TUIChatControllerListener> listenerList = TUIKitListenerManager.getInstance().getTUIChatListeners();
        for (TUIChatControllerListener listener : listenerList) {
            IBaseInfo info = listener.createCommonInfoFromTimMessage(v2TIMMessage);
            if (info instanceof MessageInfo) {
                messageInfo =  (MessageInfo) info;
                break;
            }
        }
        // Fallback when no listener yields a MessageInfo: sent by the logged-in user, time in
        // seconds, type 128.
        if (messageInfo == null) {
            messageInfo = new MessageInfo();
            messageInfo.setSelf(true);
            messageInfo.setTimMessage(v2TIMMessage);
            messageInfo.setMsgTime(System.currentTimeMillis() / 1000);
            messageInfo.setMsgType(128);
            messageInfo.setFromUser(V2TIMManager.getInstance().getLoginUser());

        }

        // The custom_msg resource is set only when extra is still null, so text from a listener is
        // kept.
        if(messageInfo.getExtra() == null){
            messageInfo.setExtra(TUIKit.getAppContext().getString(R.string.custom_msg));
        }

        return messageInfo;
    }
}
