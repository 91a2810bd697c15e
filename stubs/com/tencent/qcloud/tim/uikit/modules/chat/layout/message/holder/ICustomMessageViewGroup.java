// Stand-in for TIM UIKit (TUIKit): a chat item that custom message views can be put into.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {

    /** Puts the view in the item's bubble. */
    void addMessageContentView(View contentView);

    /** Puts the view in place of the whole item. */
    void addMessageItemView(View itemView);
}
