/*
 * ButterKnife binder for ChangeGetActivity. The constructor finds each bound id in a view tree and
 * assigns the view to the matching public field of the activity. unbind clears every one of those
 * fields and refuses a second call. The required lookups make a missing or wrongly typed view fail
 * right away, at binding time.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;

public class ChangeGetActivity_ViewBinding implements Unbinder {
  private ChangeGetActivity target;

  @UiThread
  public ChangeGetActivity_ViewBinding(ChangeGetActivity target) {
    // Uses the window's decor view, which holds views only after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeGetActivity_ViewBinding(ChangeGetActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the requested class; the quoted text names
    // the field in the error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The tv_history view is stored in the field tvRight.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvRight'", TextView.class);
    target.tvGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_get_money, "field 'tvGetMoney'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    // The view must be a RoundedImageView, or binding fails.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundedImageView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeGetActivity target = this.target;
    // A repeated unbind fails here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvGetMoney = null;
    target.tvPrice = null;
    target.tvNickName = null;
    target.etPrice = null;
    target.imgHead = null;
    target.tvAll = null;
  }
}
