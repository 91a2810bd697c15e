/*
 * Binds OpenPlanActivity's view fields to views in a layout through ButterKnife's Unbinder
 * contract. A constructor looks up each required view by resource id, casts it to the field's type
 * and stores it on the activity, and unbind() clears those same fields. The one-argument
 * constructor searches the activity window's decor view. Each binding can be unbound only once,
 * since a second call throws.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.widget.RadarView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class OpenPlanActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind() sets this to null, which is how a repeated unbind
   * is detected.
   */
  private OpenPlanActivity target;

  @UiThread
  public OpenPlanActivity_ViewBinding(OpenPlanActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenPlanActivity_ViewBinding(OpenPlanActivity target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is missing or the view has
    // another type. A layout that drops one of these ids therefore fails here, at bind time.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewBottom = Utils.findRequiredViewAsType(source, R.id.recyclerView_bottom, "field 'recyclerViewBottom'", RecyclerView.class);
    target.rgTop = Utils.findRequiredViewAsType(source, R.id.rg_top, "field 'rgTop'", RadioGroup.class);
    target.rbTop1 = Utils.findRequiredViewAsType(source, R.id.rb_top_1, "field 'rbTop1'", RadioButton.class);
    target.rbTop2 = Utils.findRequiredViewAsType(source, R.id.rb_top_2, "field 'rbTop2'", RadioButton.class);
    target.rbTop3 = Utils.findRequiredViewAsType(source, R.id.rb_top_3, "field 'rbTop3'", RadioButton.class);
    target.radarview = Utils.findRequiredViewAsType(source, R.id.radar_view, "field 'radarview'", RadarView.class);
    target.rg2 = Utils.findRequiredViewAsType(source, R.id.rg_top2, "field 'rg2'", RadioGroup.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_top2_1, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_top2_3, "field 'rb3'", RadioButton.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenPlanActivity target = this.target;
    // Rejects a second unbind of the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields set in the constructor, so a field added there needs a matching
    // line here.
    target.imgBack = null;
    target.imgHead = null;
    target.tvName = null;
    target.recyclerView = null;
    target.recyclerViewBottom = null;
    target.rgTop = null;
    target.rbTop1 = null;
    target.rbTop2 = null;
    target.rbTop3 = null;
    target.radarview = null;
    target.rg2 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.vp = null;
  }
}
