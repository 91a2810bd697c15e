/*
 * Inflates the same layout as the video list tabs. Its initData and initView hooks do no work, so
 * the layout is shown with no data bound.
 */
package com.selvivan.fanwan.ui.home;

import android.content.Context;
import android.view.View;

import com.selvivan.fanwan.R;

import app.base.BaseFragment;

public class HomeJobFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_video;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(View view) {

    }




}
