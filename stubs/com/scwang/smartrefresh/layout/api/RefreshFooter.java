// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshFooter): a view
// the layout shows below its content while it loads more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {

    View getView();

    /** Called when loading starts (true) and when it ends (false). */
    void onLoading(boolean loading);
}
