package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;

import g.b.i_2;
import g.b.w0;

import i.c.g_2;

/**
 * Fills the activity's view fields from the layout and clears them again on unbind.
 */
public class MyVideoDraftActivity_ViewBinding implements Unbinder {
  private MyVideoDraftActivity target;

  @w0
  public MyVideoDraftActivity_ViewBinding(MyVideoDraftActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @w0
  public MyVideoDraftActivity_ViewBinding(MyVideoDraftActivity target, View source) {
    this.target = target;

    target.imgBack = g_2.f(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = g_2.f(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvListView = g_2.f(source, R.id.recyclerView, "field 'rvListView'", RecyclerView.class);
    target.mRefreshLayout = g_2.f(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = g_2.f(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    MyVideoDraftActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.imgBack = null;
    target.tvTitle = null;
    target.rvListView = null;
    target.mRefreshLayout = null;
    target.layoutEmpty = null;
  }
}
