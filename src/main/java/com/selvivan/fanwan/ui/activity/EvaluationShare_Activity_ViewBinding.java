/*
 * Butter Knife binding for the share page: it finds the WebView by id in the activity's decor view
 * and stores it in the public web field, and unbind clears that field once.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class EvaluationShare_Activity_ViewBinding implements Unbinder {
  private EvaluationShare_Activity target;

  @UiThread
  public EvaluationShare_Activity_ViewBinding(EvaluationShare_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationShare_Activity_ViewBinding(EvaluationShare_Activity target, View source) {
    this.target = target;

    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationShare_Activity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
  }
}
