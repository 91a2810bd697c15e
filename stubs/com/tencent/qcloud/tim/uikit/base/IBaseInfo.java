// Stand-in for TIM UIKit (TUIKit): what a chat listener can make from an IM message.
package com.tencent.qcloud.tim.uikit.base;

public interface IBaseInfo {
}
