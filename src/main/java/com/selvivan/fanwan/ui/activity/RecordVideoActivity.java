/*
 * Hosts a ViewPager of fragments under a MagicIndicator tab bar, and closes itself when a publish
 * event arrives. initView reads the intent extras and builds the DongTaiFragment page from the id
 * and period_id extras. It binds the indicator to the pager and posts the indicator setup so that
 * it runs after layout, when the bar's height is known. Tab titles come from the data list, and an
 * empty list hides the bar. The activity is registered with the default EventBus from initView
 * until onDestroy, and onEventThread finishes it when the "publish_skip_video" string is posted.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;
import app.ui.widget.FragmentListAdapter;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.ui.fragment.DongTaiFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecordVideoActivity extends BaseActivity implements View.OnClickListener {
    private ViewPager viewPager;
    private MagicIndicator magicIndicator;
    private FragmentContainerHelper mFragmentContainerHelper;
    private CommonNavigatorAdapter commonNavigatorAdapter;

    private String videoUrl;
    private String imgUrl;
    private int activityType;
    private int type;
    private String id;
    private List<String> data = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Resolves a content Uri to a file path by querying its "_data" column. It returns null when
     * the query gives no cursor or no rows. The finally block closes the cursor on every path,
     * including when getColumnIndexOrThrow throws because the column is absent.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {"_data"};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            int column_index = cursor.getColumnIndexOrThrow("_data");
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Builds the tab navigator from mDataList. Adjust mode spreads the titles across the bar's
     * width, each title is a ClipPagerTitleView, and the indicator is a filled rounded line behind
     * the selected title. A null indicator view returns at once; a null or empty list hides the
     * bar and attaches no navigator.
     */
    private void initMagicIndicator(MagicIndicator magicIndicator, final List<String> mDataList) {
        if (magicIndicator == null) {
            return;
        }
        if (mDataList == null || mDataList.size() == 0) {
            magicIndicator.setVisibility(View.GONE);
            return;
        }

        mFragmentContainerHelper = new FragmentContainerHelper();
        magicIndicator.setBackgroundResource(R.drawable.bg_video3);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);

        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(mDataList.get(index));
                clipPagerTitleView.setTextSize(UIUtil.dip2px(context, 14.0));
                clipPagerTitleView.setTextColor(getResources().getColor(R.color.text_color333));
                clipPagerTitleView.setClipColor(getResources().getColor(R.color.text_color333));
                // Tapping a title moves both the indicator, through the helper, and the pager to
                // that index.
                clipPagerTitleView.setOnClickListener(view -> selectTab(index, view));
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line is as tall as the bar, so it fills the bar as a pill shape. Before
                // layout the height reads 0, so 37dp is used instead.
                float navigatorHeight = magicIndicator.getHeight();
                float borderWidth = navigatorHeight;
                if (borderWidth == 0) {
                    borderWidth = UIUtil.dip2px(context, 37.0);
                }
                indicator.setLineHeight(borderWidth);
                // Half the height gives fully round ends; for example, a 37dp line gets an 18.5dp
                // radius.
                indicator.setRoundRadius(borderWidth / 2);
                indicator.setColors(getResources().getColor(R.color.colorFF9));
                return indicator;
            }

            private void selectTab(int index, View view) {
                mFragmentContainerHelper.handlePageSelected(index);
                viewPager.setCurrentItem(index);
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        // Starts on the first tab without animation.
        mFragmentContainerHelper.handlePageSelected(0, false);

        // An activityType extra of 1 opens index 2 once. Resetting it to -1 stops any later
        // rebuild of the indicator from jumping there again.
        if (activityType == 1) {
            activityType = -1;
            mFragmentContainerHelper.handlePageSelected(2, false);
            viewPager.setCurrentItem(2);

        }
    }

    private void setupIndicator() {
        initMagicIndicator(magicIndicator, data);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_video;
    }

    @Override
    public void initView() {
        // Int extras that are missing default to -1.
        activityType = getIntent().getIntExtra("activityType", -1);
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", -1);
        int periodId = getIntent().getIntExtra("period_id", -1);
        viewPager = findViewById(R.id.jcv_view_pager);
        j.b.a.c.c.g(this, -1);
        magicIndicator = findViewById(R.id.jdv_magic_indicator);
        // Posted so that the indicator has been measured by the time getIndicator reads its
        // height.
        magicIndicator.post(() -> setupIndicator());
        // Keeps the indicator in step when the user swipes the pager; selectTab covers the other
        // direction, when a title is tapped.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("period_id", periodId);
        DongTaiFragment dongTaiFragment = new DongTaiFragment();
        dongTaiFragment.setArguments(bundle);

        fragments.add(dongTaiFragment);

        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentListAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String posted on the default bus. Only "publish_skip_video" has an effect,
     * and it closes this screen.
     */
    @Subscribe
    public void onEventThread(String event) {
        if (TextUtils.equals("publish_skip_video", event)) {
            finish();
        }
    }

}
