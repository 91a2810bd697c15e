/*
 * Finds each of MyFragment's views inside the given root view by resource id, writes it into the
 * matching fragment field, and clears those same fields when unbind is called. The constructor
 * must run on the UI thread once the fragment's layout exists, and unbind pairs with it. The
 * binding keeps the fragment reference only between the two calls, so a second unbind can be
 * detected. The fragment reads its views through these fields, so they are usable only between
 * construction and unbind.
 */
package com.selvivan.fanwan.ui.fragment;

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

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private MyFragment target;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // Each lookup searches source's hierarchy for the id and casts the view to the given class.
    // ButterKnife's Utils throws IllegalStateException if the id is absent or the view has another
    // type, and the quoted field text appears in the message. A layout change that drops or
    // retypes one of these views therefore fails here, at bind time.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    // The id myscrollview is bound to field scroll as ScrollInterceptScrollView, so the layout
    // must declare that widget class under this id.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.myscrollview, "field 'scroll'", ScrollInterceptScrollView.class);
    target.slLayout = Utils.findRequiredViewAsType(source, R.id.sl_layout, "field 'slLayout'", LinearLayout.class);
    // The generic id layout maps to mLayout, which is separate from rl_layout and sl_layout above.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", LinearLayout.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", AutoHeightViewPager.class);
    target.layoutAttention = Utils.findRequiredViewAsType(source, R.id.ll_layout_attention, "field 'layoutAttention'", LinearLayout.class);
    target.layoutFans = Utils.findRequiredViewAsType(source, R.id.ll_layout_fans, "field 'layoutFans'", LinearLayout.class);
    target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.ll_layout_video, "field 'layoutVideo'", LinearLayout.class);
    target.layoutArticle = Utils.findRequiredViewAsType(source, R.id.ll_layout_article, "field 'layoutArticle'", LinearLayout.class);
    target.layoutService = Utils.findRequiredViewAsType(source, R.id.rl_layout_service, "field 'layoutService'", RelativeLayout.class);
    target.tvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tvAttentionNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBio = Utils.findRequiredViewAsType(source, R.id.tv_bio, "field 'tvBio'", TextView.class);
    // imgHead and imgIdentity must both be RoundedImageView in the layout, while imgSex below is a
    // plain ImageView.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundedImageView.class);
    target.imgIdentity = Utils.findRequiredViewAsType(source, R.id.img_identity, "field 'imgIdentity'", RoundedImageView.class);
    target.imgSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgSex'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is taken before this.target is cleared, so the fields below can still be
    // reached after the binding drops its own reference.
    MyFragment target = this.target;
    // A second unbind finds target null and throws, so each binding instance can be unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the fragment's hold on its old view tree; after this, each of
    // these fields reads null until a new binding is made.
    target.imgBack = null;
    target.tvTitle = null;
    target.imgRight = null;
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
    target.layoutService = null;
    target.tvAttentionNum = null;
    target.tvFansNum = null;
    target.tvPraiseNum = null;
    target.tvCollectNum = null;
    target.tvName = null;
    target.tvBio = null;
    target.imgHead = null;
    target.imgIdentity = null;
    target.imgSex = null;
  }
}
