// Stand-in for TIM UIKit (TUIKit): tells the kinds of chat item apart.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class MessageInfoUtil {

    /** Whether the item is a custom message announcing a live broadcast (its businessID says live). */
    public static boolean isLive(MessageInfo info) {
        V2TIMMessage m = info == null ? null : info.getTimMessage();
        if (m == null || m.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return false;
        }
        try {
            JSONObject data = new JSONObject(new String(m.getCustomElem().getData(), StandardCharsets.UTF_8));
            return data.optString("businessID").contains("live");
        } catch (Exception e) {
            return false;
        }
    }

    /** The line a conversation or chat row shows for the message. */
    public static String getSummary(V2TIMMessage m) {
        switch (m.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                return m.getTextElem().getText();
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                return "[视频]";
            default:
                return "[自定义消息]";
        }
    }
}
