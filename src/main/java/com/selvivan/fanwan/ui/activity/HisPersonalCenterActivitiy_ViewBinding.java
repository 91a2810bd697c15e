/*
 * Connects the activity's view fields to the views in its layout using ButterKnife. The
 * constructor looks up each view by id under a root view and assigns it to the matching public
 * field of the activity. unbind later clears those fields and the stored target, and it can run
 * only once per binding. Every field in this class has a matching line in both the lookup and the
 * clear step, so adding a bound view means editing both places.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kevin.slidingtab.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.widget.AutoHeightViewPager;
import com.selvivan.fanwan.widget.ScrollInterceptScrollView;

public class HisPersonalCenterActivitiy_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set back to null by unbind. Its null value is how a second unbind
   * call is detected.
   */
  private HisPersonalCenterActivitiy target;

  @UiThread
  public HisPersonalCenterActivitiy_ViewBinding(HisPersonalCenterActivitiy target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HisPersonalCenterActivitiy_ViewBinding(HisPersonalCenterActivitiy target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected class. The quoted
    // field description names the failing field in the error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.myscrollview, "field 'scroll'", ScrollInterceptScrollView.class);
    target.slLayout = Utils.findRequiredViewAsType(source, R.id.sl_layout, "field 'slLayout'", LinearLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", LinearLayout.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", AutoHeightViewPager.class);
    target.layoutAttention = Utils.findRequiredViewAsType(source, R.id.ll_layout_attention, "field 'layoutAttention'", LinearLayout.class);
    target.layoutFans = Utils.findRequiredViewAsType(source, R.id.ll_layout_fans, "field 'layoutFans'", LinearLayout.class);
    target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.ll_layout_video, "field 'layoutVideo'", LinearLayout.class);
    target.layoutArticle = Utils.findRequiredViewAsType(source, R.id.ll_layout_article, "field 'layoutArticle'", LinearLayout.class);
    target.tvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tvAttentionNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBio = Utils.findRequiredViewAsType(source, R.id.tv_bio, "field 'tvBio'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundedImageView.class);
    target.imgIdentity = Utils.findRequiredViewAsType(source, R.id.img_identity, "field 'imgIdentity'", RoundedImageView.class);
    target.imgSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgSex'", ImageView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HisPersonalCenterActivitiy target = this.target;
    // A second call throws instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later call fails at the check above.
    this.target = null;

    // Nulling each view field drops the activity's references to the layout's views.
    target.imgBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.rlLayout = null;
    target.scroll = null;
    target.slLayout = null;
    target.mLayout = null;
    target.barTitle = null;
    target.viewPager = null;
    target.layoutAttention = null;
    target.layoutFans = null;
    target.layoutVideo = null;
    target.layoutArticle = null;
    target.tvAttentionNum = null;
    target.tvFansNum = null;
    target.tvPraiseNum = null;
    target.tvCollectNum = null;
    target.tvName = null;
    target.tvBio = null;
    target.imgHead = null;
    target.imgIdentity = null;
    target.imgSex = null;
    target.tvChat = null;
  }
}
