/*
 * Shows coupons in a two-page ViewPager, with one DiscountCouponFragment for each entry of mType
 * and a tab row above. Tapping a tab and swiping both go through initTitleBar, which hides the
 * view1 and view3 indicators, and then show the indicator for the current page. Each fragment
 * learns which coupon list to show from its "type" argument.
 */
package com.selvivan.fanwan.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.ui.fragment.DiscountCouponFragment;

import app.base.BaseActivity;

/**
 * 优惠券
 **/
public class DiscountCouponActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.layout_get)
    public LinearLayout layoutGet;
    @BindView(R.id.layout_no_get)
    public LinearLayout layoutNoGet;
    @BindView(R.id.layout_lose_efficacy)
    public LinearLayout layoutLoseEfficacy;
    @BindView(R.id.view_1)
    public View view1;
    @BindView(R.id.view_2)
    public View view2;
    @BindView(R.id.view_3)
    public View view3;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    /**
     * Coupon type for each page by position: page 0 passes 1 and page 1 passes 2, and the array's
     * length sets the page count.
     */
    private Integer[] mType = {1, 2};

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount_coupon;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvTitle.setText("优惠券");
        imgBack.setOnClickListener(this);
        layoutGet.setOnClickListener(this);
        layoutNoGet.setOnClickListener(this);
        layoutLoseEfficacy.setOnClickListener(this);
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                initTitleBar();
                switch (i) {
                    case 0:
                        view1.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        view3.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layout_get:
                // The indicator is set here, and onPageSelected sets it again when the page
                // actually changes, with the same result.
                initTitleBar();
                view1.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(0);
                break;
            case R.id.layout_lose_efficacy:
                initTitleBar();
                view3.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    /**
     * Hides both indicators so that only the one shown after this call stays visible; INVISIBLE
     * keeps their space in the layout.
     */
    private void initTitleBar() {
        view1.setVisibility(View.INVISIBLE);
        view3.setVisibility(View.INVISIBLE);
    }


    public class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Builds a new fragment whose "type" argument comes from mType; position stays in
            // range because getCount returns mType.length.
            Fragment fragment;
            Bundle bundle;
            bundle = new Bundle();
            bundle.putInt("type", mType[position]);
            fragment = new DiscountCouponFragment();
            fragment.setArguments(bundle);
            return fragment;

        }

        @Override
        public int getCount() {

            return mType.length;
        }


    }
}
