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

import i.c.g_2;

public class HourDetailsActivity_ViewBinding implements Unbinder {
  private HourDetailsActivity target;

  @UiThread
  public HourDetailsActivity_ViewBinding(HourDetailsActivity target) {
    // Uses the window decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HourDetailsActivity_ViewBinding(HourDetailsActivity target, View source) {
    this.target = target;

    // The fields are assigned in the same order that unbind() clears them, which makes the two
    // lists easy to compare.
    target.imgCollect = g_2.f(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
    target.imgComment = g_2.f(source, R.id.img_comment, "field 'imgComment'", ImageView.class);
    target.mVideoPlayer = g_2.f(source, R.id.video_player, "field 'mVideoPlayer'", VideoPlayer.class);
    target.tvStudy = g_2.f(source, R.id.tv_study, "field 'tvStudy'", TextView.class);
    target.tvTitle = g_2.f(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLevel = g_2.f(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvPrepareTime = g_2.f(source, R.id.tv_prepare_time, "field 'tvPrepareTime'", TextView.class);
    target.tvDid = g_2.f(source, R.id.tv_did, "field 'tvDid'", TextView.class);
    target.tvMakeTime = g_2.f(source, R.id.tv_make_time, "field 'tvMakeTime'", TextView.class);
    target.tvEnergy = g_2.f(source, R.id.tv_energy, "field 'tvEnergy'", TextView.class);
    target.tvHint = g_2.f(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvGoodsIntroduce = g_2.f(source, R.id.tv_goods_introduce, "field 'tvGoodsIntroduce'", TextView.class);
    // Field names and ids do not always match. rvGood uses recyclerView_food, so look bindings up
    // by id.
    target.rvChapter = g_2.f(source, R.id.recyclerView_chapter, "field 'rvChapter'", RecyclerView.class);
    target.rvGood = g_2.f(source, R.id.recyclerView_food, "field 'rvGood'", RecyclerView.class);
    target.tvGoodsCount = g_2.f(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvKitchenCount = g_2.f(source, R.id.tv_kitchen_count, "field 'tvKitchenCount'", TextView.class);
    target.rvKitchen = g_2.f(source, R.id.recyclerView_kitchen, "field 'rvKitchen'", RecyclerView.class);
    target.tvApply = g_2.f(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.tvNoApply = g_2.f(source, R.id.tv_no_apply, "field 'tvNoApply'", TextView.class);
    target.tvLookOut = g_2.f(source, R.id.tv_look_out, "field 'tvLookOut'", TextView.class);
    target.tvMoreStatement = g_2.f(source, R.id.tv_more_statement, "field 'tvMoreStatement'", TextView.class);
    target.tvStatement = g_2.f(source, R.id.tv_statement, "field 'tvStatement'", TextView.class);
    target.rvRecommend = g_2.f(source, R.id.recyclerView_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.tvUploading = g_2.f(source, R.id.tv_uploading, "field 'tvUploading'", TextView.class);
    target.rvWorks = g_2.f(source, R.id.recyclerView_works, "field 'rvWorks'", RecyclerView.class);
    target.tvComment = g_2.f(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    // Two SmartRefreshLayout fields exist. refreshLayout uses refreshLayout and mRefreshLayout
    // uses smartLayout, so they refer to different views.
    target.refreshLayout = g_2.f(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.expandableListView = g_2.f(source, R.id.comment_elv, "field 'expandableListView'", CommentExpandableListView.class);
    target.layoutTimer = g_2.f(source, R.id.layout_timer, "field 'layoutTimer'", RelativeLayout.class);
    // text1 is bound to text_1, with an underscore in the id.
    target.text1 = g_2.f(source, R.id.text_1, "field 'text1'", TextView.class);
    target.tvTimer = g_2.f(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    target.tvMoreFood = g_2.f(source, R.id.tv_more_food, "field 'tvMoreFood'", TextView.class);
    target.tvMoreKitchen = g_2.f(source, R.id.tv_more_kitchen, "field 'tvMoreKitchen'", TextView.class);
    target.imgHeadComment = g_2.f(source, R.id.img_head_comment, "field 'imgHeadComment'", RoundedImageView.class);
    target.layoutFood = g_2.f(source, R.id.layout_food, "field 'layoutFood'", LinearLayout.class);
    target.layoutKitchen = g_2.f(source, R.id.layout_kitchen, "field 'layoutKitchen'", LinearLayout.class);
    target.layoutBack = g_2.f(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.imgBack = g_2.f(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.imgShare = g_2.f(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.layoutStatement = g_2.f(source, R.id.layout_statement, "field 'layoutStatement'", RelativeLayout.class);
    target.layoutNoNetwork = g_2.f(source, R.id.layout_no_network, "field 'layoutNoNetwork'", LinearLayout.class);
    target.tvRetry = g_2.f(source, R.id.tv_retry, "field 'tvRetry'", TextView.class);
    target.rvNavigation = g_2.f(source, R.id.rv_navigation, "field 'rvNavigation'", RecyclerView.class);
    target.layoutMenu = g_2.f(source, R.id.layout_menu, "field 'layoutMenu'", LinearLayout.class);
    target.layoutDetail = g_2.f(source, R.id.layout_detail, "field 'layoutDetail'", LinearLayout.class);
    target.layoutComment = g_2.f(source, R.id.layout_comment, "field 'layoutComment'", LinearLayout.class);
    target.layoutStep = g_2.f(source, R.id.layout_step, "field 'layoutStep'", ShadowLayout.class);
    target.layoutWorks = g_2.f(source, R.id.layout_works, "field 'layoutWorks'", RelativeLayout.class);
    target.tvWorks = g_2.f(source, R.id.tv_works, "field 'tvWorks'", TextView.class);
    target.layoutVideo = g_2.f(source, R.id.layout_video, "field 'layoutVideo'", LinearLayout.class);
    target.layoutImage = g_2.f(source, R.id.layout_image, "field 'layoutImage'", RelativeLayout.class);
    target.imgCover = g_2.f(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.imgImageBack = g_2.f(source, R.id.img_image_back, "field 'imgImageBack'", ImageView.class);
    target.layoutImageStep = g_2.f(source, R.id.layout_image_step, "field 'layoutImageStep'", LinearLayout.class);
    target.rvImageStep = g_2.f(source, R.id.rv_image_step, "field 'rvImageStep'", RecyclerView.class);
    target.webNutrition = g_2.f(source, R.id.web_nutrition, "field 'webNutrition'", WebView.class);
    // tvNengLiang (tv_nengliang) and tvEnergy (tv_energy) are separate views with separate ids.
    target.tvNengLiang = g_2.f(source, R.id.tv_nengliang, "field 'tvNengLiang'", TextView.class);
    target.tvWorksCount = g_2.f(source, R.id.tv_works_count, "field 'tvWorksCount'", TextView.class);
    target.mRefreshLayout = g_2.f(source, R.id.smartLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rlLayout = g_2.f(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.llLayout = g_2.f(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // scroll is bound to the myscrollview id with the ScrollInterceptScrollView type.
    target.scroll = g_2.f(source, R.id.myscrollview, "field 'scroll'", ScrollInterceptScrollView.class);
    target.rvTag = g_2.f(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    target.layoutOuter = g_2.f(source, R.id.layout_outer, "field 'layoutOuter'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HourDetailsActivity target = this.target;
    // Unbinding is one-shot; a repeated call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even a half-finished unbind blocks a second attempt.
    this.target = null;

    // After this block the activity holds no references to these views.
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
    target.layoutOuter = null;
  }
}
