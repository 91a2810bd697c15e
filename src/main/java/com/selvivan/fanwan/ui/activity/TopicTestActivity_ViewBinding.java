/*
 * Binds TopicTestActivity's three @BindView fields to views found by id, by default in the
 * activity's decor view, and unbind sets them back to null. Each lookup throws if the id is
 * missing or the view has the wrong type.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class TopicTestActivity_ViewBinding implements Unbinder {
  private TopicTestActivity target;

  @UiThread
  public TopicTestActivity_ViewBinding(TopicTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicTestActivity_ViewBinding(TopicTestActivity target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.test_rlv, "field 'rlv'", RecyclerView.class);
    target.test_rlv_iv_back = Utils.findRequiredViewAsType(source, R.id.test_rlv_iv_back, "field 'test_rlv_iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicTestActivity target = this.target;
    // Calling unbind twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.test_rlv_iv_back = null;
    target.tv_title = null;
  }
}
