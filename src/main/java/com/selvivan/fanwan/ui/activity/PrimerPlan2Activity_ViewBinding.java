/*
 * Uses ButterKnife to fill PrimerPlan2Activity's five @BindView fields from a root view and null
 * them on unbind. Binding must follow layout inflation, because each lookup is required.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class PrimerPlan2Activity_ViewBinding implements Unbinder {
  private PrimerPlan2Activity target;

  @UiThread
  public PrimerPlan2Activity_ViewBinding(PrimerPlan2Activity target) {
    // The decor view serves as root, so the lookup covers the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrimerPlan2Activity_ViewBinding(PrimerPlan2Activity target, View source) {
    this.target = target;

    target.primerplan_tv_next = Utils.findRequiredViewAsType(source, R.id.primerplan_tv_next, "field 'primerplan_tv_next'", TextView.class);
    // The field tv_num binds to the layout ID primer_tv_num, and sb to primer_sb. Each lookup
    // throws if the ID is absent or has the wrong view type.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.primer_tv_num, "field 'tv_num'", TextView.class);
    target.primer_back = Utils.findRequiredViewAsType(source, R.id.primer_back, "field 'primer_back'", ImageView.class);
    target.sb = Utils.findRequiredViewAsType(source, R.id.primer_sb, "field 'sb'", SeekBar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrimerPlan2Activity target = this.target;
    // A second unbind throws, because target is cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.primerplan_tv_next = null;
    target.tv_num = null;
    target.primer_back = null;
    target.sb = null;
    target.tv_title = null;
  }
}
