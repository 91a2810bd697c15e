/*
 * Binds the ten views MyAttentionActivity uses into the activity's fields and nulls them again on
 * unbind: header, search field and its clear button, list, refresh layout, and the two empty-state
 * panels with their texts. Each view is fetched by id under the root and checked against its
 * field's type, and the lookup throws if the view is absent or mismatched. The one-argument form
 * takes the window's decor view as root.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;

public class MyAttentionActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; reading it as null means the bindings were already released.
   */
  private MyAttentionActivity target;

  @UiThread
  public MyAttentionActivity_ViewBinding(MyAttentionActivity target) {
    // Delegates so that the lookups below search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAttentionActivity_ViewBinding(MyAttentionActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    // Both empty-state panels are bound, though the activity shows only the one that matches its
    // list type.
    target.layoutEmptyFans = Utils.findRequiredViewAsType(source, R.id.layout_empty_fans, "field 'layoutEmptyFans'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvContentFans = Utils.findRequiredViewAsType(source, R.id.tv_content_fans, "field 'tvContentFans'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAttentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the check above and throws.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.imgClose = null;
    target.etContent = null;
    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.layoutEmpty = null;
    target.layoutEmptyFans = null;
    target.tvContent = null;
    target.tvContentFans = null;
  }
}
