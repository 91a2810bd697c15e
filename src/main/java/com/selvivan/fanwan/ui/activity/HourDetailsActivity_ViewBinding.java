/*
 * Connects sixty-four fields of HourDetailsActivity to views found by id in a source view, and
 * unbind clears each of those fields along with the held activity. Lookups run in declaration
 * order inside the two-argument constructor. The single-argument form uses the activity window's
 * decor view as the source, so the content layout has to be in place first. Each quoted string
 * labels its field in the error raised when a view is absent or of another type.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.videoplayer.player.VideoPlayer;
import com.selvivan.fanwan.widget.CommentExpandableListView;
import com.selvivan.fanwan.widget.ScrollInterceptScrollView;

import butterknife.internal.Utils;

public class HourDetailsActivity_ViewBinding implements Unbinder {
  private HourDetailsActivity target;

  @UiThread
  public HourDetailsActivity_ViewBinding(HourDetailsActivity target) {
    // Delegates to the two-argument constructor with the decor view, so every lookup goes through
    // one path.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HourDetailsActivity_ViewBinding(HourDetailsActivity target, View source) {
    this.target = target;

    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
    target.imgComment = Utils.findRequiredViewAsType(source, R.id.img_comment, "field 'imgComment'", ImageView.class);
    // Typed as the app's VideoPlayer, so the view with id video_player has to be that class or the
    // typed lookup fails.
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", VideoPlayer.class);
    target.tvStudy = Utils.findRequiredViewAsType(source, R.id.tv_study, "field 'tvStudy'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvPrepareTime = Utils.findRequiredViewAsType(source, R.id.tv_prepare_time, "field 'tvPrepareTime'", TextView.class);
    target.tvDid = Utils.findRequiredViewAsType(source, R.id.tv_did, "field 'tvDid'", TextView.class);
    target.tvMakeTime = Utils.findRequiredViewAsType(source, R.id.tv_make_time, "field 'tvMakeTime'", TextView.class);
    // tvEnergy (tv_energy) and tvNengLiang (tv_nengliang, bound further down) are two separate
    // views; changing one does not affect the other.
    target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tvEnergy'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvGoodsIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_goods_introduce, "field 'tvGoodsIntroduce'", TextView.class);
    // rvChapter binds recyclerView_chapter, and the next field, rvGood, binds recyclerView_food,
    // so the field name and the id differ.
    target.rvChapter = Utils.findRequiredViewAsType(source, R.id.recyclerView_chapter, "field 'rvChapter'", RecyclerView.class);
    target.rvGood = Utils.findRequiredViewAsType(source, R.id.recyclerView_food, "field 'rvGood'", RecyclerView.class);
    // The count labels and their lists are bound separately, so tvGoodsCount and tvKitchenCount
    // are updated apart from rvGood and rvKitchen.
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvKitchenCount = Utils.findRequiredViewAsType(source, R.id.tv_kitchen_count, "field 'tvKitchenCount'", TextView.class);
    target.rvKitchen = Utils.findRequiredViewAsType(source, R.id.recyclerView_kitchen, "field 'rvKitchen'", RecyclerView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.tvNoApply = Utils.findRequiredViewAsType(source, R.id.tv_no_apply, "field 'tvNoApply'", TextView.class);
    target.tvLookOut = Utils.findRequiredViewAsType(source, R.id.tv_look_out, "field 'tvLookOut'", TextView.class);
    target.tvMoreStatement = Utils.findRequiredViewAsType(source, R.id.tv_more_statement, "field 'tvMoreStatement'", TextView.class);
    target.tvStatement = Utils.findRequiredViewAsType(source, R.id.tv_statement, "field 'tvStatement'", TextView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerView_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.tvUploading = Utils.findRequiredViewAsType(source, R.id.tv_uploading, "field 'tvUploading'", TextView.class);
    target.rvWorks = Utils.findRequiredViewAsType(source, R.id.recyclerView_works, "field 'rvWorks'", RecyclerView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    // refreshLayout binds R.id.refreshLayout, while mRefreshLayout further down binds
    // R.id.smartLayout; both are SmartRefreshLayout, but they are separate views.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Typed as CommentExpandableListView, the app's own widget class, rather than a plain list
    // view.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.comment_elv, "field 'expandableListView'", CommentExpandableListView.class);
    target.layoutTimer = Utils.findRequiredViewAsType(source, R.id.layout_timer, "field 'layoutTimer'", RelativeLayout.class);
    // Field text1 maps to id text_1, which has an underscore the field name lacks.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text1'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    target.tvMoreFood = Utils.findRequiredViewAsType(source, R.id.tv_more_food, "field 'tvMoreFood'", TextView.class);
    target.tvMoreKitchen = Utils.findRequiredViewAsType(source, R.id.tv_more_kitchen, "field 'tvMoreKitchen'", TextView.class);
    // The comment avatar has to be a RoundedImageView in the layout for this typed lookup to
    // succeed.
    target.imgHeadComment = Utils.findRequiredViewAsType(source, R.id.img_head_comment, "field 'imgHeadComment'", RoundedImageView.class);
    target.layoutFood = Utils.findRequiredViewAsType(source, R.id.layout_food, "field 'layoutFood'", LinearLayout.class);
    target.layoutKitchen = Utils.findRequiredViewAsType(source, R.id.layout_kitchen, "field 'layoutKitchen'", LinearLayout.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.layoutStatement = Utils.findRequiredViewAsType(source, R.id.layout_statement, "field 'layoutStatement'", RelativeLayout.class);
    // The no-network panel and its retry text are bound as separate fields, so they are shown and
    // wired separately.
    target.layoutNoNetwork = Utils.findRequiredViewAsType(source, R.id.layout_no_network, "field 'layoutNoNetwork'", LinearLayout.class);
    target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tvRetry'", TextView.class);
    target.rvNavigation = Utils.findRequiredViewAsType(source, R.id.rv_navigation, "field 'rvNavigation'", RecyclerView.class);
    target.layoutMenu = Utils.findRequiredViewAsType(source, R.id.layout_menu, "field 'layoutMenu'", LinearLayout.class);
    target.layoutDetail = Utils.findRequiredViewAsType(source, R.id.layout_detail, "field 'layoutDetail'", LinearLayout.class);
    target.layoutComment = Utils.findRequiredViewAsType(source, R.id.layout_comment, "field 'layoutComment'", LinearLayout.class);
    // layoutStep is a ShadowLayout, unlike the other layout fields, which are plain LinearLayout
    // or RelativeLayout.
    target.layoutStep = Utils.findRequiredViewAsType(source, R.id.layout_step, "field 'layoutStep'", ShadowLayout.class);
    target.layoutWorks = Utils.findRequiredViewAsType(source, R.id.layout_works, "field 'layoutWorks'", RelativeLayout.class);
    target.tvWorks = Utils.findRequiredViewAsType(source, R.id.tv_works, "field 'tvWorks'", TextView.class);
    target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layoutVideo'", LinearLayout.class);
    target.layoutImage = Utils.findRequiredViewAsType(source, R.id.layout_image, "field 'layoutImage'", RelativeLayout.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.imgImageBack = Utils.findRequiredViewAsType(source, R.id.img_image_back, "field 'imgImageBack'", ImageView.class);
    target.layoutImageStep = Utils.findRequiredViewAsType(source, R.id.layout_image_step, "field 'layoutImageStep'", LinearLayout.class);
    target.rvImageStep = Utils.findRequiredViewAsType(source, R.id.rv_image_step, "field 'rvImageStep'", RecyclerView.class);
    // Only the reference to this WebView is held here; unbind drops the reference and does nothing
    // else to the WebView.
    target.webNutrition = Utils.findRequiredViewAsType(source, R.id.web_nutrition, "field 'webNutrition'", WebView.class);
    target.tvNengLiang = Utils.findRequiredViewAsType(source, R.id.tv_nengliang, "field 'tvNengLiang'", TextView.class);
    target.tvWorksCount = Utils.findRequiredViewAsType(source, R.id.tv_works_count, "field 'tvWorksCount'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // Field scroll maps to id myscrollview and is typed ScrollInterceptScrollView.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.myscrollview, "field 'scroll'", ScrollInterceptScrollView.class);
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    // Last lookup. Every field bound here has a matching null assignment in unbind, so adding a
    // binding means adding both lines.
    target.layoutOuter = Utils.findRequiredViewAsType(source, R.id.layout_outer, "field 'layoutOuter'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target has already been set to null.
    HourDetailsActivity target = this.target;
    // A second unbind finds target null and throws, so unbind can run only once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound; after this the activity holds none of
    // these view references.
    target.imgCollect = null;
    target.imgComment = null;
    target.mVideoPlayer = null;
    target.tvStudy = null;
    target.tvTitle = null;
    target.tvLevel = null;
    target.tvPrepareTime = null;
    target.tvDid = null;
    target.tvMakeTime = null;
    target.tvEnergy = null;
    target.tvHint = null;
    target.tvGoodsIntroduce = null;
    target.rvChapter = null;
    target.rvGood = null;
    target.tvGoodsCount = null;
    target.tvKitchenCount = null;
    target.rvKitchen = null;
    target.tvApply = null;
    target.tvNoApply = null;
    target.tvLookOut = null;
    target.tvMoreStatement = null;
    target.tvStatement = null;
    target.rvRecommend = null;
    target.tvUploading = null;
    target.rvWorks = null;
    target.tvComment = null;
    target.refreshLayout = null;
    target.expandableListView = null;
    target.layoutTimer = null;
    target.text1 = null;
    target.tvTimer = null;
    target.tvMoreFood = null;
    target.tvMoreKitchen = null;
    target.imgHeadComment = null;
    target.layoutFood = null;
    target.layoutKitchen = null;
    target.layoutBack = null;
    target.imgBack = null;
    target.imgShare = null;
    target.layoutStatement = null;
    target.layoutNoNetwork = null;
    target.tvRetry = null;
    target.rvNavigation = null;
    target.layoutMenu = null;
    target.layoutDetail = null;
    target.layoutComment = null;
    target.layoutStep = null;
    target.layoutWorks = null;
    target.tvWorks = null;
    target.layoutVideo = null;
    target.layoutImage = null;
    target.imgCover = null;
    target.imgImageBack = null;
    target.layoutImageStep = null;
    target.rvImageStep = null;
    target.webNutrition = null;
    target.tvNengLiang = null;
    target.tvWorksCount = null;
    target.mRefreshLayout = null;
    target.rlLayout = null;
    target.llLayout = null;
    target.scroll = null;
    target.rvTag = null;
    // Last field cleared, matching the final lookup in the constructor.
    target.layoutOuter = null;
  }
}
