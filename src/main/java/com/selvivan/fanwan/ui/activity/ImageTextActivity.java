/*
 * Shows a full-screen, swipeable pager of course images, each with its title, description and an
 * optional remark link. onCreate reads the list and the start index from the launching Intent
 * before initView runs, because initView builds the adapter from that list and sets the counter
 * title from the index. A page-change listener keeps the "n/total" title in step with swiping. A
 * tap on the pager with no movement closes the screen. The inner adapter inflates one page per
 * item and reads each page's data from the activity's list.
 */
package com.selvivan.fanwan.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.HourDetailsBean;

import java.util.List;

import com.alibaba.android.arouter.utils.TextUtils;
import app.dialogs.HourDialogs;

/**
 * 大图展示
 */

public class ImageTextActivity extends Activity implements View.OnClickListener {
    private ImageView imgBack;
    private TextView tvTitle;

    /**
     * Comes from the "picture_big" extra. The adapter, the counter title and every page's content
     * all read from this one list.
     */
    private List<HourDetailsBean.DataBean.CourseTeletextListBean> mImageUrl;
    /**
     * Zero-based start page from the "picture_position" extra. The title shows it one-based, so
     * index 2 in a list of 5 reads "3/5".
     */
    private int mPosition;
    /**
     * Tap detector: set on finger down, cleared by any move, and checked on finger up.
     */
    private boolean mIsClick;
    private ViewPager mVpShow;


    private void initView() {
        imgBack = (ImageView) findViewById(R.id.img_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        mVpShow = findViewById(R.id.vp_pic);
        imgBack.setOnClickListener(this);
        if (mImageUrl.size() > 0) {
            tvTitle.setText((mPosition + 1) + "/" + mImageUrl.size());
        } else {
            // With an empty list there is nothing to count, so the counter is hidden instead of
            // showing a total of 0.
            tvTitle.setVisibility(View.GONE);
        }
        ImageScaleAdapter adapter = new ImageScaleAdapter(mImageUrl);
        mVpShow.setAdapter(adapter);
        mVpShow.setCurrentItem(mPosition);
        mVpShow.setOffscreenPageLimit(0);
        // Down and move return false, so the ViewPager still receives the gesture and can swipe.
        // Only an up with no move since the down is consumed, and it closes the screen.
        mVpShow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_MOVE:
                        mIsClick = false;
                        break;
                    case MotionEvent.ACTION_DOWN:
                        mIsClick = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        if (mIsClick) {
                            finish();
                            return true;
                        }
                        break;
                }
                return false;
            }
        });
        mVpShow.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so adding 1 gives the page shown; the fourth page of 6
                // yields "4/6".
                tvTitle.setText((position + 1) + "/" + mImageUrl.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        mImageUrl = (List<HourDetailsBean.DataBean.CourseTeletextListBean>) intent.getSerializableExtra("picture_big");
        mPosition = intent.getIntExtra("picture_position", -1);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        setContentView(R.layout.activity_image_text);
        initView();
    }

    /**
     * Builds pages on demand. Each page's view object is also its key, which is why
     * isViewFromObject compares by identity and destroyItem casts the key back to a View to remove
     * it.
     */
    public class ImageScaleAdapter extends PagerAdapter {

        private List<HourDetailsBean.DataBean.CourseTeletextListBean> imageUrl;

        public ImageScaleAdapter(List<HourDetailsBean.DataBean.CourseTeletextListBean> imageUrl) {
            this.imageUrl = imageUrl;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return imageUrl.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // The inherited default reports POSITION_UNCHANGED, so existing pages are not rebuilt
            // when the data set is reported as changed.
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with no parent. The view is attached to the container below before it is
            // returned as the page key.
            View mView = View.inflate(MyApplication.appContext, R.layout.item_vp_image_text, null);
            ImageView mImg = mView.findViewById(R.id.photoview);
            TextView tvTitle = mView.findViewById(R.id.tv_title);
            TextView tvDesc = mView.findViewById(R.id.tv_desc);
            RelativeLayout layoutNext = mView.findViewById(R.id.layout_next);
            HourDetailsBean.DataBean.CourseTeletextListBean bean = mImageUrl.get(position);
            Glide.with(getApplicationContext()).load("http://images.example" + bean.getImage()).into(mImg);
            tvTitle.setText(bean.getTitle());
            tvDesc.setText(bean.getDesc());
            // The remark link is visible only when TextUtils.isEmpty rejects the remark. The click listener is
            // attached either way, but only a visible layout can be tapped.
            if (TextUtils.isEmpty(bean.getRemark())) {
                layoutNext.setVisibility(View.GONE);
            } else {
                layoutNext.setVisibility(View.VISIBLE);
            }
            // The listener captures this page's bean, so each page's dialog shows that page's own
            // remark.
            layoutNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HourDialogs.showHourHint(ImageTextActivity.this, bean.getRemark());
                }
            });
            container.addView(mView);
            return mView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
