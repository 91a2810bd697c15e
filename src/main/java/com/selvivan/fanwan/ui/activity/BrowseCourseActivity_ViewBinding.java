package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.calendarlibrary.CollapseCalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;

import g.b.i_2;
import g.b.w0;

/**
 * Fills eleven BrowseCourseActivity fields, and unbind() clears the same eleven. Adding or
 * removing a bound field means changing both lists.
 */
public class BrowseCourseActivity_ViewBinding implements Unbinder {
  private BrowseCourseActivity target;

  @w0
  public BrowseCourseActivity_ViewBinding(BrowseCourseActivity target) {
    // The decor view is the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @w0
  public BrowseCourseActivity_ViewBinding(BrowseCourseActivity target, View source) {
    this.target = target;

    target.imgBack = i.c.g_2.f(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = i.c.g_2.f(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHistory = i.c.g_2.f(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.cbCheckAll = i.c.g_2.f(source, R.id.cb_check_all, "field 'cbCheckAll'", CheckBox.class);
    target.tvDel = i.c.g_2.f(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.layoutBottom = i.c.g_2.f(source, R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class);
    target.calendarView = i.c.g_2.f(source, R.id.calendar, "field 'calendarView'", CollapseCalendarView.class);
    target.mRefreshLayout = i.c.g_2.f(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = i.c.g_2.f(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.img = i.c.g_2.f(source, R.id.img, "field 'img'", ImageView.class);
    target.layoutEmpty = i.c.g_2.f(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    BrowseCourseActivity target = this.target;
    // A second unbind() throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call always hits the guard.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvHistory = null;
    target.cbCheckAll = null;
    target.tvDel = null;
    target.layoutBottom = null;
    target.calendarView = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.img = null;
    target.layoutEmpty = null;
  }
}
