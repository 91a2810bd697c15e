/*
 * Connects the activity's three annotated fields to views found under a root view and sends the
 * cancel view's clicks to onViewClicked; unbind undoes this. The one-argument constructor uses the
 * window's decor view as that root.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.widget.ClearEditText;

public class GWPulishAddressActivity_ViewBinding implements Unbinder {
  private GWPulishAddressActivity target;

  private View closeView;

  @UiThread
  public GWPulishAddressActivity_ViewBinding(GWPulishAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GWPulishAddressActivity_ViewBinding(final GWPulishAddressActivity target, View source) {
    this.target = target;

    View view;
    target.addressSearchEdit = Utils.findRequiredViewAsType(source, R.id.address_search_edit, "field 'addressSearchEdit'", ClearEditText.class);
    // A single lookup serves both the field and the click handler; the view is kept in closeView
    // so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'addressClose' and method 'onViewClicked'");
    target.addressClose = Utils.castView(view, R.id.tv_search_cancel, "field 'addressClose'", TextView.class);
    closeView = view;
    // DebouncingOnClickListener drops rapid repeat taps, and each accepted tap is wrapped in the
    // tracing enter and exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.layout_recycle_container, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GWPulishAddressActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressSearchEdit = null;
    target.addressClose = null;
    target.mRecyclerView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
