/*
 * Looks up the back button, title, refresh layout and list of MenuTagActivity by resource id under
 * a root view, stores them in the activity's fields, and sets those fields back to null on unbind.
 * The one-argument constructor searches the window's decor view, so it can only find the views
 * once the layout is in place. Each lookup throws if the id is absent or the view has another
 * type.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;

public class MenuTagActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind; null marks the bindings as already cleared.
   */
  private MenuTagActivity target;

  @UiThread
  public MenuTagActivity_ViewBinding(MenuTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuTagActivity_ViewBinding(MenuTagActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rvAllRecipe = Utils.findRequiredViewAsType(source, R.id.rv_listview, "field 'rvAllRecipe'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuTagActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.mRefreshLayout = null;
    target.rvAllRecipe = null;
  }
}
