/*
 * Shows one course step from a serialized course bean passed in the fragment arguments, filling an
 * image, a step title, its description and a hint text.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.HourDetailsBean;

import app.base.BaseFragment;

public class ImageTextFragment extends BaseFragment {
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.tv_step)
    public TextView tvStep;
    @BindView(R.id.tv_step_content)
    public TextView tvStepContent;
    @BindView(R.id.tv_hint)
    public TextView tvHint;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image_text;
    }

    @Override
    public void initData(Context mContext) {

    }

    @Override
    public void initView(View layout) {
        Bundle bundle = getArguments();
        // The bean must be stored under the "mList" key; if that entry is absent the cast yields
        // null and the views are left unfilled.
        HourDetailsBean.DataBean.CourseListBean mList = (HourDetailsBean.DataBean.CourseListBean) bundle.getSerializable("mList");
        if (mList != null) {
            // The bean's image path is appended to a fixed host prefix; the placeholder shows
            // until the image loads, and the application context keeps the request from being tied
            // to this fragment's lifecycle.
            Glide.with(MyApplication.appContext)
                    .load("http://app-host.example" + mList.getImage())
                    .placeholder(R.mipmap.ic_default_pic)
                    .into(image);
            tvStep.setText(mList.getTitle());
            tvStepContent.setText(mList.getDesc());
            tvHint.setText(mList.getRemark());
        }
    }
}
