/*
 * Binds TingWenFragment's six annotated fields to their views by id and sets them back to null on
 * unbind.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.widget.ait.AitEditText;

public class TingWenFragment_ViewBinding implements Unbinder {
  private TingWenFragment target;

  @UiThread
  public TingWenFragment_ViewBinding(TingWenFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted field name appears in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", AitEditText.class);
    target.imgAite = Utils.findRequiredViewAsType(source, R.id.img_aite, "field 'imgAite'", ImageView.class);
    target.imgTopic = Utils.findRequiredViewAsType(source, R.id.img_topic, "field 'imgTopic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TingWenFragment target = this.target;
    // Only the first unbind succeeds, because target is cleared on that first call and a second
    // call finds it null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail fast instead of touching the
    // fragment again.
    this.target = null;

    target.imgBack = null;
    target.tvRight = null;
    target.etTitle = null;
    target.etContent = null;
    target.imgAite = null;
    target.imgTopic = null;
  }
}
