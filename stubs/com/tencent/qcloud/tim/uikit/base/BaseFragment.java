// Stand-in for TIM UIKit (TUIKit): the base of its fragments.
package com.tencent.qcloud.tim.uikit.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
