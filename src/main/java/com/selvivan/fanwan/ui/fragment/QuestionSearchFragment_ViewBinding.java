/*
 * Binds the single RecyclerView of QuestionSearchFragment by id, and clears it on unbind.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class QuestionSearchFragment_ViewBinding implements Unbinder {
  private QuestionSearchFragment target;

  @UiThread
  public QuestionSearchFragment_ViewBinding(QuestionSearchFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not a RecyclerView.
    target.rvListView = Utils.findRequiredViewAsType(source, R.id.rv_listview, "field 'rvListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionSearchFragment target = this.target;
    // Only one unbind is allowed; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListView = null;
  }
}
