// Stand-in for TIM UIKit (TUIKit): a plug-in that turns IM messages of its own kind into chat items.
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMMessage;

public interface TUIChatControllerListener {

    /** The item for the message, or null when the message is not of this listener's kind. */
    IBaseInfo createCommonInfoFromTimMessage(V2TIMMessage timMessage);
}
