/*
 * Butter Knife binding for QuestionSearchActivity. The two-argument constructor looks up the
 * search box, close and cancel controls, the three order tabs and their group, the result list,
 * the refresh layout and the empty view by id under a root view. It then writes each one into the
 * matching public field of the activity. unbind clears the stored target and nulls those same
 * fields, and it may be called only once per binding. Views are resolved once, at construction, on
 * the UI thread.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;

public class QuestionSearchActivity_ViewBinding implements Unbinder {
  private QuestionSearchActivity target;

  @UiThread
  public QuestionSearchActivity_ViewBinding(QuestionSearchActivity target) {
    // Uses the window's decor view as root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionSearchActivity_ViewBinding(QuestionSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view is not of the requested
    // class. The quoted field name identifies the failing binding in the error.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    // The group is bound together with its three buttons; the activity listens on the group and
    // restyles the buttons.
    target.rgTop = Utils.findRequiredViewAsType(source, R.id.rg_top, "field 'rgTop'", RadioGroup.class);
    target.rbTop1 = Utils.findRequiredViewAsType(source, R.id.rb_top_1, "field 'rbTop1'", RadioButton.class);
    target.rbTop2 = Utils.findRequiredViewAsType(source, R.id.rb_top_2, "field 'rbTop2'", RadioButton.class);
    target.rbTop3 = Utils.findRequiredViewAsType(source, R.id.rb_top_3, "field 'rbTop3'", RadioButton.class);
    target.rvListView = Utils.findRequiredViewAsType(source, R.id.rv_listview, "field 'rvListView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionSearchActivity target = this.target;
    // Reading the target into a local first lets a repeated unbind fail fast here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the activity.
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order, so no view outlives
    // the binding.
    target.etContent = null;
    target.imgClose = null;
    target.tvCancle = null;
    target.rgTop = null;
    target.rbTop1 = null;
    target.rbTop2 = null;
    target.rbTop3 = null;
    target.rvListView = null;
    target.mRefreshLayout = null;
    target.layoutEmpty = null;
  }
}
