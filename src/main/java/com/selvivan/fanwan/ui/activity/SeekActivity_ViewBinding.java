/*
 * Binds the search screen's views to the SeekActivity fields with ButterKnife, and clears them
 * again in unbind. The history list, the "more" label, the search box, the cancel text and icon,
 * the divider line and the results list are each looked up once by id in the constructor. After
 * unbind the binder can't be used again.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class SeekActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private SeekActivity target;

  @UiThread
  public SeekActivity_ViewBinding(SeekActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeekActivity_ViewBinding(SeekActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type, so a layout change fails here at bind time and not later on use.
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tvSearchCancel = Utils.findRequiredViewAsType(source, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    target.imgSearchCancel = Utils.findRequiredViewAsType(source, R.id.img_search_cancel, "field 'imgSearchCancel'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.search_rlv = Utils.findRequiredViewAsType(source, R.id.search_rlv, "field 'search_rlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeekActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.rvHistory = null;
    target.tvMore = null;
    target.et_search = null;
    target.tvSearchCancel = null;
    target.imgSearchCancel = null;
    target.viewLine = null;
    target.search_rlv = null;
  }
}
