/*
 * Runs the home screen: a collapsing header with an image carousel, search and city pickers and
 * four shortcut buttons, above a four-page tabbed feed. initData creates a HomePresenter with this
 * fragment as its HomeView, and showBanner and showVersion take its results to build the carousel
 * or offer an update. initView wires click handlers, builds the tab pages and the header, and
 * starts a location request whose city fills both city labels. City text can also come back from
 * the city picker through onActivityResult, and both paths write to headerCityTv, which exists
 * only after refreshHeader has run. Location updates stop on the first fix that carries a city,
 * and again in onStop and onDestroy.
 */
package com.selvivan.fanwan.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.kevin.slidingtab.SlidingTabLayout;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.beans.ColorInfo;
import com.selvivan.fanwan.beans.HomeBannerBean;
import com.selvivan.fanwan.model.CheckVersionBean;
import com.selvivan.fanwan.ui.activity.ArticleDetailsActivity;
import com.selvivan.fanwan.ui.activity.CitySelectActivity;
import com.selvivan.fanwan.ui.activity.DownloadApkActivity;
import com.selvivan.fanwan.ui.activity.DynamicDetailsActivity;
import com.selvivan.fanwan.ui.activity.HtmlActivity;
import com.selvivan.fanwan.ui.activity.PlanAndEvaluationActivity;
import com.selvivan.fanwan.ui.activity.PromoteActivity;
import com.selvivan.fanwan.ui.activity.SeekActivity;
import com.selvivan.fanwan.ui.activity.TopicActivity;
import com.selvivan.fanwan.ui.activity.TopicDetailActivity;
import com.selvivan.fanwan.ui.activity.WenDaSecondLevelActivity;
import com.selvivan.fanwan.ui.activity.WorkplaceActivity;
import com.selvivan.fanwan.ui.tiktok.TikTokActivity;
import com.youth.banner.Banner;

import app.base.BaseFragment;
import app.common.core.presenter.HomePresenter;
import app.common.core.ui.fragment.ExpressFragment;
import com.selvivan.fanwan.ui.view.citySelect.utils.AppUtils;
import app.common.core.util.LocationUtil;
import app.util.ToastHelper;
import app.util.BrowserLauncher;
import app.common.core.view.HomeView;
import app.common.core.adapter.BannerAdapter;
import app.shared.core.pager.TabFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own click listener for the six views registered in initView, and as the listener
 * passed to requestLocationUpdates, so removeUpdates(this) must be called with this same instance.
 */
public class HomeFragment extends BaseFragment implements HomeView, View.OnClickListener, TencentLocationListener {


    /**
     * These public view fields are assigned by HomeFragment_ViewBinding's constructor and set back
     * to null by its unbind.
     */
    @BindView(R.id.home_baner)
    public Banner banner;
    @BindView(R.id.sliding_tab)
    public SlidingTabLayout tabLayouty;
    @BindView(R.id.viewpager)
    public ViewPager myViewPager;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.ll_layout_top)
    public LinearLayout llLayoutTop;
    @BindView(R.id.sl_layout)
    public RelativeLayout slLayout;
    @BindView(R.id.layout_top)
    public RelativeLayout layoutTop;
    @BindView(R.id.dingwei_ll)
    public LinearLayout dingWei;
    @BindView(R.id.home_city_tv)
    public TextView home_city_tv;
    @BindView(R.id.ll_header)
    public LinearLayout mHeaderLl;
    @BindView(R.id.app_bar)
    public AppBarLayout app_bar;
    @BindView(R.id.bar_title)
    public MagicIndicator barTitle;
    @BindView(R.id.home_serch_Ll)
    public LinearLayout homeSerchLl;
    @BindView(R.id.home_serch_text)
    public TextView homeSerchText;
    @BindView(R.id.tv_evaluation)
    public TextView tvEvaluation;
    @BindView(R.id.tv_job)
    public TextView tvJob;
    @BindView(R.id.tv_promote)
    public TextView tvPromote;
    @BindView(R.id.tv_topic)
    public TextView tvTopic;
    /**
     * Created by addHeaderView. They are null before the first refreshHeader and point at the
     * newest header copy after each one.
     */
    private TextView headerCityTv;
    private LinearLayout headerSearchLl;
    private TabFragmentPagerAdapter mHomFragmentAdapter;
    private ArrayList<String> mTitles;
    private ArrayList<Fragment> mFragments;
    /**
     * Full image URLs, one per banner entry, built in setupBanner and passed to the Banner widget
     * as its image list.
     */
    private List<String> bannerUrls = new ArrayList<>();
    private HomePresenter presenter;
    /**
     * Set only by showVersion before the update dialog appears; openDownloadActivity reads it, so
     * the download screen relies on a successful version response having come first.
     */
    private CheckVersionBean.DataBean versionData;
    private int bannerCount; //实当前轮播图片数量
    private BannerAdapter bannerAdapter;
    /**
     * Carousel items padded with one extra image at each end: the last URL first and the first URL
     * last, so n URLs give n + 2 items.
     */
    private List<ColorInfo> bannerItems = new ArrayList<>();
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;

    /**
     * Static entry point used by the update dialog's confirm button; it only forwards to the given
     * fragment's private openDownloadActivity.
     */
    public static void startApkDownload(HomeFragment homeFragment) {
        homeFragment.openDownloadActivity();
    }

    /**
     * Last offset handled by offsetListener. Starting at -1 means the first callback, which
     * reports 0 when the bar is fully expanded, is never skipped as a repeat.
     */
    private int verticalOffset = -1;
    private int scrollRange;
    /**
     * AppBarLayout reports offsets from 0 when fully expanded down to minus the total scroll range
     * when fully collapsed.
     */
    private AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

            scrollRange = appBarLayout.getTotalScrollRange();//计算出可滑动的范围
            if (HomeFragment.this.verticalOffset == verticalOffset) return;//为了防止重复设置透明度

            // Once the header has scrolled up by 100 dp or more, the compact top bar is shown with
            // an opaque fill. Otherwise it is hidden and given the same colour with zero alpha
            // (#AARRGGBB form). With a 300 px threshold, for example, an offset of -299 keeps it
            // hidden and -300 shows it.
            if (verticalOffset <= -AppUtils.dp2px(100)) {
                llLayoutTop.setBackgroundColor(Color.parseColor("#8F8DFF"));
                llLayoutTop.setVisibility(View.VISIBLE);

            } else {
                llLayoutTop.setBackgroundColor(Color.parseColor("#008F8DFF"));
                llLayoutTop.setVisibility(View.GONE);
            }


            if (Math.abs(verticalOffset) >= scrollRange && scrollRange != 0) {
                tabLayouty.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            } else {
                tabLayouty.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            }

            // Stored only after the views are updated, so the repeat check above compares against
            // the last offset actually applied.
            HomeFragment.this.verticalOffset = verticalOffset;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    public void initData(Context context) {
        // The presenter gets this fragment as its HomeView, the interface whose showBanner,
        // showVersion and showToast methods this class implements to receive results.
        presenter = new HomePresenter(this);
        presenter.loadData("1");
    }

    @Override
    public void initView(View view) {
        // The location callback writes to headerCityTv, which refreshHeader assigns further down
        // in this method.
        requestLocation();
        j.b.a.c.c.j(getActivity(), true);

        tvEvaluation.setOnClickListener(this);
        tvJob.setOnClickListener(this);
        tvPromote.setOnClickListener(this);
        tvTopic.setOnClickListener(this);
        homeSerchLl.setOnClickListener(this);
        dingWei.setOnClickListener(this);
        //添加TabLayout的标题
        mTitles = new ArrayList<>();
        //添加TabLayout对应的fragment
        mFragments = new ArrayList<>();

        // Touches on the toolbar are forwarded to the header container, found through the
        // activity, so gestures made over the toolbar still reach the header beneath. The header's
        // own dispatch result is returned as the handled flag.
        toolbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //将工具栏的触摸事件转交给头部布局
                return getActivity().findViewById(R.id.ll_header).dispatchTouchEvent(event);
            }
        });


        app_bar.addOnOffsetChangedListener(offsetListener);
        // Must run before any city text is set, because it creates headerCityTv.
        refreshHeader();
        //设置TabLayout的标题
        mTitles.add("关注");
        mTitles.add("推荐");
        mTitles.add("直通车");
        mTitles.add("职业动态");
        //添加各标签页的Fragment
        mFragments.add(new FollowFragment(myViewPager));
        // Every page but the recommend page gets the same ViewPager.
        mFragments.add(new HomeRecommendFragment());
        mFragments.add(new ExpressFragment(myViewPager));
        mFragments.add(new IndustryDynamicsFragment(myViewPager));


        // Uses the child fragment manager, so the tab pages belong to this fragment and not to the
        // activity.
        mHomFragmentAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
        myViewPager.setAdapter(mHomFragmentAdapter);
        //缓存全部页面
        myViewPager.setOffscreenPageLimit(mFragments.size());

        tabLayouty.setupWithViewPager(myViewPager);
        
        mHomFragmentAdapter.notifyDataSetChanged();

        // Only the first tab shows barTitle. Positions 1 to 3 hide it, and any other position
        // leaves it as it is.
        tabLayouty.setOnTabSelectedListener(new SlidingTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                switch (position) {
                    case 0:
                        barTitle.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        barTitle.setVisibility(View.GONE);
                        break;
                    case 2:
                        barTitle.setVisibility(View.GONE);
                        break;
                    case 3:
                        barTitle.setVisibility(View.GONE);
                        break;
                }
            }
        });

    }


    /**
     * Discards the current header and inflates a fresh one, so the header listeners and the
     * headerCityTv and headerSearchLl references follow the newest copy. City text set on the old
     * copy is lost.
     */
    public void refreshHeader() {
        mHeaderLl.removeAllViews();
        addHeaderView();
    }

    private void addHeaderView() {
        // Inflated with a null parent and then added, so layout params come from mHeaderLl's
        // addView defaults and not from the XML root.
        View view = View.inflate(getActivity(), R.layout.top_view_layout, null);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        mHeaderLl.addView(view);
        headerCityTv = (TextView) view.findViewById(R.id.home_city_tv2);
        headerSearchLl = (LinearLayout) view.findViewById(R.id.home_serch_Ll2);

        // Both header controls repeat onClick's dingwei_ll and home_serch_Ll cases: request code
        // 965 for city selection and activityType 1 for search.
        headerCityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CitySelectActivity.class);
                startActivityForResult(intent, 965);
            }
        });
        headerSearchLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SeekActivity.class);
                intent.putExtra("activityType", 1);
                startActivity(intent);
            }
        });

    }

    @Override
    public void showToast(String msg) {
        ToastHelper.show(msg);
    }

    @Override
    public void showBanner(HomeBannerBean bean) {
        // A code of 1 is the only path that builds the carousel. Any other code shows the server
        // message and leaves the carousel as it is.
        if (bean.getCode() == 1) {
            setupBanner(bean.getData());
        } else {
            ToastHelper.show(bean.getMsg());
        }
    }

    @Override
    public void showVersion(CheckVersionBean bean) {
        // Only code 1 stores the version data and shows the prompt, which is what makes
        // versionData available to openDownloadActivity.
        if (bean.getCode() == 1) {
            versionData = bean.getData();
            showUpdateDialog();
        } else {
            ToastHelper.show(bean.getMsg());
        }
    }

    /**
     * 开始下载APK
     */
    private void openDownloadActivity() {
        // Passes package size, new version and download URL as extras. versionData must be
        // non-null, which holds when this is reached from the dialog that showVersion opens.
        Intent intent = new Intent(getActivity(), DownloadApkActivity.class);
        intent.putExtra("apk_size", versionData.getPackagesize());
        intent.putExtra("apk_version", versionData.getNewversion());
        intent.putExtra("apk_url", versionData.getDownloadurl());
        startActivity(intent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked: any result carrying 221 is treated as a city pick, and
        // its "city" extra goes to both the pinned label and the header label.
        if (resultCode == 221) {
            String city = data.getStringExtra("city");
            home_city_tv.setText(city);
            headerCityTv.setText(city);
        }

    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id for the six views registered in initView; any other id matches no
        // case and does nothing.
        switch (view.getId()) {
            case R.id.tv_topic://话题讨论
                startActivity(new Intent(getActivity(), TopicActivity.class));
                break;
            case R.id.tv_promote://计划晋升
                startActivity(new Intent(getActivity(), PromoteActivity.class));
                break;
            case R.id.tv_job://职业瞭望
                startActivity(new Intent(getActivity(), WorkplaceActivity.class));
                break;
            case R.id.tv_evaluation://计划测评
                startActivity(new Intent(getActivity(), PlanAndEvaluationActivity.class));
                break;
            case R.id.home_serch_Ll:
                Intent intent = new Intent(getActivity(), SeekActivity.class);
                intent.putExtra("activityType", 1);
                startActivity(intent);
                break;
            case R.id.dingwei_ll:
                Intent intent2 = new Intent(getActivity(), CitySelectActivity.class);
                startActivityForResult(intent2, 965);
                break;

        }
    }


    /**
     * 轮播图
     *
     * @param banners
     */
    private void setupBanner(final List<HomeBannerBean.DataBean> banners) {
//        取出图片的路径
        for (int i = 0; i < banners.size(); i++) {
            // Each banner's picture path is appended to a fixed media host prefix to form its URL.
            bannerUrls.add("http://media.example" + banners.get(i).getPictureimage());
        }
        bannerCount = bannerUrls.size();
        // With no URLs the widget is left untouched: no loader, no click listener and no start.
        if (bannerCount == 0) {
            return;
        }
        // Builds n + 2 items with the last URL at index 0 and the first at index n + 1. For n = 3
        // URLs A, B and C, i runs from 0 to 4 and gives C, A, B, C, A.
        bannerItems.clear();
        for (int i = 0; i <= bannerCount + 1; i++) {
            ColorInfo info = new ColorInfo();
            if (i == 0) {
                info.setImgUrl(bannerUrls.get(bannerCount - 1));
            } else if (i == (bannerCount + 1)) {
                info.setImgUrl(bannerUrls.get(0));
            } else {
                info.setImgUrl(bannerUrls.get(i - 1));
            }
            bannerItems.add(info);
        }
        // The adapter holding the padded list serves as the image loader, while setImages receives
        // the unpadded URL list.
        bannerAdapter = new BannerAdapter(bannerItems);
        banner.setImageLoader(bannerAdapter);
        banner.setImages(bannerUrls);
        banner.setBannerAnimation(com.youth.banner.Transformer.DepthPage);
        // 3000 ms between automatic page turns.
        banner.setDelayTime(3000);
//设置监听器（下标表示当前展示的图片）
        banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes the server's banners list, so entry i decides the target.
                // Object 1 opens the URL in HtmlActivity, 2 hands it to an external browser, and
                // any other value routes by classification, with classification_id as the target
                // id.
                int type = banners.get((position)).getObject();
                int classification = banners.get((position)).getClassification();
                int classification_id = banners.get((position)).getClassification_id();
                if (type == 1) { //站内链接
                    Intent intent = new Intent(getActivity(), HtmlActivity.class);
                    intent.putExtra("url", banners.get(position).getUrl());
                    startActivity(intent);
                } else if (type == 2) { //站外链接
                    BrowserLauncher.openUrl(getActivity(), banners.get(position).getUrl());
                } else {
                    // Classifications 1 to 7 each open a screen, and other values do nothing.
                    // Cases 2 and 5 open the same article screen, told apart by activityType 2 or
                    // 3. Case 6 sends the id as a string under "userId", and case 7 does not use
                    // the id.
                    switch (classification) {
                        case 1:  //短视频
                            TikTokActivity.start(getActivity(), 0, classification_id, -1);
                            break;
                        case 2:  //职业文章
                            Intent intent2 = new Intent(getActivity(), ArticleDetailsActivity.class);
                            intent2.putExtra("id", classification_id);
                            intent2.putExtra("activityType", 2);
                            startActivity(intent2);
                            break;
                        case 3:  //问答
                            Intent intent3 = new Intent(getActivity(), WenDaSecondLevelActivity.class);
                            intent3.putExtra("id", classification_id);
                            startActivity(intent3);
                            break;
                        case 4:  //动态
                            Intent intent4 = new Intent(getActivity(), DynamicDetailsActivity.class);
                            intent4.putExtra("id", classification_id);
                            startActivity(intent4);
                            break;
                        case 5:  //文章详情
                            Intent intent5 = new Intent(getActivity(), ArticleDetailsActivity.class);
                            intent5.putExtra("id", classification_id);
                            intent5.putExtra("activityType", 3);
                            startActivity(intent5);
                            break;
                        case 6: //话题讨论
                            Intent intent6 = new Intent(getActivity(), TopicDetailActivity.class);
                            intent6.putExtra("userId", classification_id + "");
                            startActivity(intent6);
                            break;
                        case 7: //计划测评
                            Intent intent7 = new Intent(getActivity(), PlanAndEvaluationActivity.class);
                            startActivity(intent7);
                            break;
                    }
                }
            }
        });
        // Called last, so playback begins with the loader, images, animation, delay and click
        // listener already set.
        banner.start();

    }

    /**
     * Not cancelable, so back presses and outside taps cannot dismiss it. The user must pick
     * confirm, which opens the download screen, or cancel, which only closes the dialog.
     */
    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("发现新版本，确定更新吗？");
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                startApkDownload(HomeFragment.this);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
    }

    private void requestLocation() {
        // Updates start only if all three permissions are already granted. Nothing here asks for
        // them, so otherwise locationManager stays null, which is why onStop and onDestroy
        // null-check it.
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            locationManager = TencentLocationManager.getInstance(getActivity());
            locationRequest = TencentLocationRequest.create();
            // All request settings are applied before requestLocationUpdates, and fixes are
            // delivered to this fragment's onLocationChanged.
            locationRequest.setInterval(1000);
            locationRequest.setRequestLevel(3);
            locationRequest.setAllowGPS(true);
            locationRequest.setAllowDirection(true);
            locationRequest.setIndoorLocationMode(true);
            locationManager.requestLocationUpdates(locationRequest, this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        Log.e("tag", tencentLocation.getAddress() + "");
        // Fixes without a city are ignored and updates continue. The first fix with a city saves
        // its coordinates through LocationUtil, fills both city labels and stops updates.
        if (tencentLocation.getCity() != null) {
            String city = tencentLocation.getCity();
            double latitude = tencentLocation.getLatitude();
            double longitude = tencentLocation.getLongitude();
            LocationUtil.saveLocation(getActivity(), latitude, longitude);
            home_city_tv.setText(city + "");
            headerCityTv.setText(city + "");
            locationManager.removeUpdates(this);

        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    /**
     * Updates removed here are not resumed later, since requestLocation runs only from initView.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

}
