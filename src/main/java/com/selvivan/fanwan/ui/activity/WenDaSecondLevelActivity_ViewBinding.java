/*
 * Wires four views of WenDaSecondLevelActivity's layout into its public fields by id, and clears
 * them again on unbind. Lookups run at once in the constructor, so the activity's content view
 * must already be set. unbind may run only once.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;

public class WenDaSecondLevelActivity_ViewBinding implements Unbinder {
  private WenDaSecondLevelActivity target;

  @UiThread
  public WenDaSecondLevelActivity_ViewBinding(WenDaSecondLevelActivity target) {
    // Uses the window's decor view as the lookup root, so the whole content hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WenDaSecondLevelActivity_ViewBinding(WenDaSecondLevelActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in the message.
    target.layout_write_answer = Utils.findRequiredViewAsType(source, R.id.layout_write_answer, "field 'layout_write_answer'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.imgDel = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'imgDel'", ImageView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    WenDaSecondLevelActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_write_answer = null;
    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.imgDel = null;
  }
}
