/*
 * Supplies fragment_live_broadcast as its layout and leaves initData and initView empty, so it
 * adds no data or behaviour of its own.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.selvivan.fanwan.R;

import app.base.BaseFragment;

public class LiveBroadcastFragment extends BaseFragment {


    private ViewPager vp;

    /**
     * Android recreates fragments through this public no-argument constructor; vp is null on that
     * path.
     */
    public LiveBroadcastFragment() {
    }

    public LiveBroadcastFragment(ViewPager vp) {
        this.vp = vp;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_broadcast;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(View view) {

    }

}
