/*
 * Binds MyQuestionFragment's RecyclerView, refresh layout and empty-state view by id, and clears
 * them in unbind. The constructor throws if any id is missing or belongs to another view type.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;

public class MyQuestionFragment_ViewBinding implements Unbinder {
  private MyQuestionFragment target;

  @UiThread
  public MyQuestionFragment_ViewBinding(MyQuestionFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuestionFragment target = this.target;
    // Because the first unbind nulls target, a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the fragment's refresh and list callbacks would see these fields as null.
    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.layoutEmpty = null;
  }
}
