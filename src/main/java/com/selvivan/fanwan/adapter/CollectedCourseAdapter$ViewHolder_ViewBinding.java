/*
 * Connects each of the eight view fields of a CollectedCourseAdapter.ViewHolder to a child of one
 * row view, and clears them again. The constructor looks up each field's view by resource id and
 * checks it against the field's type. unbind sets the fields back to null and may succeed only
 * once per binding object.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;

public class CollectedCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are written. unbind sets it to null, which is how a later call knows
   * the bindings are already gone.
   */
  private CollectedCourseAdapter.ViewHolder target;

  @UiThread
  public CollectedCourseAdapter$ViewHolder_ViewBinding(CollectedCourseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is not in the row or the view has a different
    // class. The quoted field name shows up in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectedCourseAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, so a double release is reported at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the check above fails on every
    // later call.
    this.target = null;

    target.tvTitle = null;
    target.layout = null;
    target.tvLevel = null;
    target.image = null;
    target.imgTop = null;
    target.tvCount = null;
    target.checkBox = null;
    target.recyclerView = null;
  }
}
