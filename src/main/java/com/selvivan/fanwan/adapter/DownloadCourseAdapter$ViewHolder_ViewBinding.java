/*
 * Connects the DownloadCourseAdapter.ViewHolder fields to views in its row. The constructor finds
 * each required view by id and assigns it straight to the holder's public field, failing if a view
 * is missing or has the wrong type. unbind nulls those fields and drops the target.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class DownloadCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DownloadCourseAdapter.ViewHolder target;

  @UiThread
  public DownloadCourseAdapter$ViewHolder_ViewBinding(DownloadCourseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadCourseAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSize = null;
    target.layout = null;
    target.checkBox = null;
  }
}
