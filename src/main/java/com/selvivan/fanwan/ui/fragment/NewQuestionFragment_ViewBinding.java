/*
 * Binds NewQuestionFragment's nine view fields from its inflated layout, each looked up by id
 * under the source view. unbind nulls all of them and the target, and throws IllegalStateException
 * if it is called a second time.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class NewQuestionFragment_ViewBinding implements Unbinder {
  private NewQuestionFragment target;

  @UiThread
  public NewQuestionFragment_ViewBinding(NewQuestionFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.question_iv_search = Utils.findRequiredViewAsType(source, R.id.question_iv_search, "field 'question_iv_search'", ImageView.class);
    target.layoutHandpick = Utils.findRequiredViewAsType(source, R.id.layout_handpick, "field 'layoutHandpick'", LinearLayout.class);
    target.layoutDynamic = Utils.findRequiredViewAsType(source, R.id.layout_dynamic, "field 'layoutDynamic'", LinearLayout.class);
    target.tvHandpick = Utils.findRequiredViewAsType(source, R.id.tv_handpick, "field 'tvHandpick'", TextView.class);
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    // view1 and view2 are plain View fields, so they use the untyped lookup, which checks only
    // that the id exists.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.imgPublish = Utils.findRequiredViewAsType(source, R.id.img_publish, "field 'imgPublish'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared so the nulling below still
    // reaches the fragment.
    NewQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, releasing the destroyed layout.
    target.viewPager = null;
    target.question_iv_search = null;
    target.layoutHandpick = null;
    target.layoutDynamic = null;
    target.tvHandpick = null;
    target.tvDynamic = null;
    target.view1 = null;
    target.view2 = null;
    target.imgPublish = null;
  }
}
