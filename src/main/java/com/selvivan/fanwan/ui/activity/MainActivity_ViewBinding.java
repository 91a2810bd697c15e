/*
 * Binds MainActivity's annotated fields to views in its layout and routes clicks on ten of them to
 * MainActivity.onClick. The constructor looks up each view by id and fails at once if one is
 * missing, so it must run after the layout is set. unbind reverses every step and may run only
 * once. The activity's fields and the listener references held here are both cleared in unbind, so
 * neither keeps the views reachable.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; null afterwards marks the binding as released.
   */
  private MainActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener after the activity's fields have
   * been nulled.
   */
  private View viewEat;

  private View viewFind;

  private View viewRecord;

  private View viewHealth;

  private View viewMe;

  private View viewDiet;

  private View viewDrinking;

  private View viewWeight;

  private View viewPublish;

  private View viewSign;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window's decor view, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type; the description string names the field in that error.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.layout_fl, "field 'frameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.img_eat, "field 'ivTabHome' and method 'onClick'");
    target.ivTabHome = Utils.castView(view, R.id.img_eat, "field 'ivTabHome'", ImageView.class);
    viewEat = view;
    // Taps on all ten clickable views land in the single MainActivity.onClick, which tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_find, "field 'ivTabQuestion' and method 'onClick'");
    target.ivTabQuestion = Utils.castView(view, R.id.img_find, "field 'ivTabQuestion'", ImageView.class);
    viewFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_record, "field 'imgRecord' and method 'onClick'");
    target.imgRecord = Utils.castView(view, R.id.img_record, "field 'imgRecord'", ImageView.class);
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_health, "field 'imgHealth' and method 'onClick'");
    target.imgHealth = Utils.castView(view, R.id.img_health, "field 'imgHealth'", ImageView.class);
    viewHealth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_me, "field 'imgMe' and method 'onClick'");
    target.imgMe = Utils.castView(view, R.id.img_me, "field 'imgMe'", ImageView.class);
    viewMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The overlay gets no listener here; MainActivity.initView sets its own.
    target.layoutRecord = Utils.findRequiredViewAsType(source, R.id.layout_record, "field 'layoutRecord'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_diet, "field 'tvDiet' and method 'onClick'");
    target.tvDiet = Utils.castView(view, R.id.tv_diet, "field 'tvDiet'", TextView.class);
    viewDiet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drinking, "field 'tvDrinking' and method 'onClick'");
    target.tvDrinking = Utils.castView(view, R.id.tv_drinking, "field 'tvDrinking'", TextView.class);
    viewDrinking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight, "field 'tvWeight' and method 'onClick'");
    target.tvWeight = Utils.castView(view, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    viewWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onClick'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    viewPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onClick'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    viewSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target and then nulling the field makes a second unbind throw instead of clearing
    // stale references twice.
    MainActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.frameLayout = null;
    target.ivTabHome = null;
    target.ivTabQuestion = null;
    target.imgRecord = null;
    target.imgHealth = null;
    target.imgMe = null;
    target.layoutRecord = null;
    target.tvDiet = null;
    target.tvDrinking = null;
    target.tvWeight = null;
    target.tvPublish = null;
    target.tvSign = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reach it.
    viewEat.setOnClickListener(null);
    viewEat = null;
    viewFind.setOnClickListener(null);
    viewFind = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewHealth.setOnClickListener(null);
    viewHealth = null;
    viewMe.setOnClickListener(null);
    viewMe = null;
    viewDiet.setOnClickListener(null);
    viewDiet = null;
    viewDrinking.setOnClickListener(null);
    viewDrinking = null;
    viewWeight.setOnClickListener(null);
    viewWeight = null;
    viewPublish.setOnClickListener(null);
    viewPublish = null;
    viewSign.setOnClickListener(null);
    viewSign = null;
  }
}
