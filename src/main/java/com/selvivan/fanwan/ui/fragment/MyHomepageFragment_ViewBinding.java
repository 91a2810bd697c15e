/*
 * Gives MyHomepageFragment its views: the constructor looks up each required view by id in the
 * inflated layout, casts it and stores it in the matching public field. unbind drops the fragment
 * reference and sets every one of those fields back to null. The two methods handle the same set
 * of twenty-two fields, so a field added to one must be added to the other.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;

/**
 * Implements Unbinder so the object returned by ButterKnife.bind can later release the views.
 */
public class MyHomepageFragment_ViewBinding implements Unbinder {
  private MyHomepageFragment target;

  /**
   * The quoted field description is used in the error raised when an id is missing from the layout
   * or its view has the wrong type.
   */
  @UiThread
  public MyHomepageFragment_ViewBinding(MyHomepageFragment target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundedImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    target.tvBadge = Utils.findRequiredViewAsType(source, R.id.tv_badge, "field 'tvBadge'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.imgSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgSex'", ImageView.class);
    target.tvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tvAttentionNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvGetPraise = Utils.findRequiredViewAsType(source, R.id.tv_get_praise, "field 'tvGetPraise'", TextView.class);
    target.layoutBadge = Utils.findRequiredViewAsType(source, R.id.layout_badge, "field 'layoutBadge'", LinearLayout.class);
    target.layoutAttention = Utils.findRequiredViewAsType(source, R.id.layout_attention, "field 'layoutAttention'", LinearLayout.class);
    target.layoutAttention1 = Utils.findRequiredViewAsType(source, R.id.layout_attention_1, "field 'layoutAttention1'", LinearLayout.class);
    target.layoutFans = Utils.findRequiredViewAsType(source, R.id.layout_fans, "field 'layoutFans'", LinearLayout.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.imgAttention = Utils.findRequiredViewAsType(source, R.id.img_attention, "field 'imgAttention'", ImageView.class);
    target.rvListView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvListView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.tvDongTai = Utils.findRequiredViewAsType(source, R.id.tv_dongtai, "field 'tvDongTai'", TextView.class);
    target.tvAttentionText = Utils.findRequiredViewAsType(source, R.id.tv_attention_text, "field 'tvAttentionText'", TextView.class);
    target.tvFansText = Utils.findRequiredViewAsType(source, R.id.tv_fans_text, "field 'tvFansText'", TextView.class);
  }

  /**
   * Clearing target first makes a second call fail instead of silently nulling an already released
   * fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyHomepageFragment target = this.target;
    // Guards against calling unbind twice on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.imgHead = null;
    target.tvNickName = null;
    target.tvBadge = null;
    target.tvSex = null;
    target.imgSex = null;
    target.tvAttentionNum = null;
    target.tvFansNum = null;
    target.tvGetPraise = null;
    target.layoutBadge = null;
    target.layoutAttention = null;
    target.layoutAttention1 = null;
    target.layoutFans = null;
    target.tvChat = null;
    target.tvAttention = null;
    target.imgAttention = null;
    target.rvListView = null;
    target.mRefreshLayout = null;
    target.layoutEmpty = null;
    target.tvDongTai = null;
    target.tvAttentionText = null;
    target.tvFansText = null;
  }
}
