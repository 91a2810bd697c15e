/*
 * Fills WenZhangFragment's eight view fields from a root view and clears them again. The
 * constructor looks up each id, and unbind nulls every field and may succeed only once.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.widget.ait.AitEditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class WenZhangFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the bindings as cleared.
   */
  private WenZhangFragment target;

  @UiThread
  public WenZhangFragment_ViewBinding(WenZhangFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the quoted field
    // description is used in the error message.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvDraft = Utils.findRequiredViewAsType(source, R.id.tv_draft, "field 'tvDraft'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", AitEditText.class);
    target.imgAite = Utils.findRequiredViewAsType(source, R.id.img_aite, "field 'imgAite'", ImageView.class);
    target.imgTopic = Utils.findRequiredViewAsType(source, R.id.img_topic, "field 'imgTopic'", ImageView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_picture, "field 'imgPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WenZhangFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvRight = null;
    target.tvDraft = null;
    target.etTitle = null;
    target.etContent = null;
    target.imgAite = null;
    target.imgTopic = null;
    target.imgPic = null;
  }
}
