/*
 * Shows the layout_newvideofragment layout with no data loading and no view setup; every lifecycle
 * hook here is empty.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.view.View;

import com.selvivan.fanwan.R;

import app.base.BaseFragment;

public class NewVideoFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.layout_newvideofragment;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(View view) {

    }
}
