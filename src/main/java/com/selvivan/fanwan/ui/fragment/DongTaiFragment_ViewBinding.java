/*
 * Copies five views from an inflated layout into fields of a DongTaiFragment and clears them again
 * on unbind. The constructor resolves each id under source with Utils.findRequiredViewAsType,
 * which fails at once if a view is absent or of another type. unbind drops the target before
 * nulling each field, so it can run only once.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.widget.ait.AitEditText;

public class DongTaiFragment_ViewBinding implements Unbinder {
  private DongTaiFragment target;

  @UiThread
  public DongTaiFragment_ViewBinding(DongTaiFragment target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvAite = Utils.findRequiredViewAsType(source, R.id.tv_aite, "field 'tvAite'", TextView.class);
    // The view with this id must be an AitEditText, not just any EditText, or the type check in
    // the lookup fails.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", AitEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DongTaiFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvAite = null;
    target.etContent = null;
    target.recyclerView = null;
    target.tvNext = null;
  }
}
