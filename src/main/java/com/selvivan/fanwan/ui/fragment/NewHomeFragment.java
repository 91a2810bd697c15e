/*
 * Drives a home screen that shows a nutrition card, two image carousels, a pop-up advert, a
 * floating buoy image, a today's-recipe list and a two-tab pager. initView wires the clicks,
 * creates the NewHomeRequest presenter and builds the list, refresh and pager widgets. It then
 * sets GlobalVariable.isHomeRefresh so the first onResume, through initInterface, sends every
 * content request. The presenter answers through the HomeView callbacks, which fill views when the
 * response code is 1 and otherwise toast the server message. Banner, pop-up and buoy taps all
 * funnel into toSikp, which picks a destination. The token field is refreshed from preferences on
 * each resume and decides whether login-only items open the login screen instead.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.IndicatorView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.HomeTodayRecipeAdapter;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.beans.HomeBannerBean;
import com.selvivan.fanwan.comm.GlobalVariable;
import com.selvivan.fanwan.model.CheckVersionBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.GetUserDataBean;
import com.selvivan.fanwan.model.HomeCardBean;
import com.selvivan.fanwan.model.HomeHtmlBean;
import com.selvivan.fanwan.model.HomeNavigationBean;
import com.selvivan.fanwan.model.HomeRecipeBean;
import com.selvivan.fanwan.model.LookBadgeBean;
import com.selvivan.fanwan.model.VisitorBean;
import com.selvivan.fanwan.net.NetWorkUtils;
import com.selvivan.fanwan.ui.activity.DownloadApkActivity;
import com.selvivan.fanwan.ui.activity.DynamicDetailsActivity;
import com.selvivan.fanwan.ui.activity.HourDetailsActivity;
import com.selvivan.fanwan.ui.activity.HtmlActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;
import com.selvivan.fanwan.ui.activity.NewHomeSeekActivity;
import com.selvivan.fanwan.ui.activity.PlanBasicsActivity;
import com.selvivan.fanwan.ui.activity.VerifyLoginActivity;
import com.selvivan.fanwan.widget.AutoHeightViewPager;
import com.selvivan.fanwan.widget.ScrollInterceptScrollView;
import com.selvivan.fanwan.widget.SweetAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.banner.RoundImageViewCreator;
import app.base.BaseFragment;
import app.ui.widget.FragmentListAdapter;
import app.dialogs.BadgeDialog;
import app.net.api.BehaviorApi;
import app.net.api.NewHomeRequest;
import app.util.BrowserLauncher;
import app.util.DeviceUtil;
import app.util.FastClickGuard;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.util.WeChatUtils;
import app.view.BehaviorView;
import app.view.HomeView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Implements ViewFactory to supply banner page views through createView, and BehaviorView and
 * HomeView so that the presenter and the behavior API can call back with results.
 */
public class NewHomeFragment extends BaseFragment implements k.pager.view.ViewFactory, View.OnClickListener, BehaviorView, HomeView {

    /**
     * The ButterKnife-bound views below must already be bound when initView runs, because it
     * dereferences several of them straight away.
     */
    @BindView(R.id.smartLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_top_search)
    public LinearLayout layoutTopSearch;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.banner_center)
    public Banner bannerCenter;
    @BindView(R.id.img_card)
    public ImageView imgCard;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_change)
    public TextView tvChange;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.tv_desc_bottom)
    public TextView tvDescBottom;
    @BindView(R.id.tv_intake)
    public TextView tvIntake;
    @BindView(R.id.tv_dbz)
    public TextView tvDBZ;
    @BindView(R.id.tv_ts)
    public TextView tvTS;
    @BindView(R.id.tv_zf)
    public TextView tvZF;
    @BindView(R.id.layout_card)
    public RelativeLayout layoutCard;
    @BindView(R.id.layout_today_recipe)
    public LinearLayout layoutTodayRecipe;
    @BindView(R.id.rv_today_recipe)
    public RecyclerView rvTodayRecipe;
    @BindView(R.id.layout_navigation)
    public LinearLayout layoutNavigation;
    @BindView(R.id.tv_recommend)
    public TextView tvRecommend;
    @BindView(R.id.tv_find)
    public TextView tvFind;
    @BindView(R.id.tv_more)
    public TextView tvMore;
    @BindView(R.id.view_1)
    public View view1;
    @BindView(R.id.view_2)
    public View view2;
    @BindView(R.id.viewpager)
    public AutoHeightViewPager viewPager;
    @BindView(R.id.layout_no_network)
    public LinearLayout layoutNoNetwork;
    @BindView(R.id.tv_retry)
    public TextView tvRetry;
    /**
     * layoutTop is the section above the navigation bar, and its height is the scroll threshold at
     * which the bar is pinned.
     */
    @BindView(R.id.layout_top)
    public LinearLayout layoutTop;
    /**
     * llLayout is the scrolling parent of layoutNavigation and rlLayout the pinned parent; the
     * scroll listener moves the bar between them.
     */
    @BindView(R.id.ll_layout)
    public LinearLayout llLayout;
    @BindView(R.id.rl_layout)
    public RelativeLayout rlLayout;
    @BindView(R.id.scrollView)
    public ScrollInterceptScrollView scrollView;
    @BindView(R.id.img_buoy)
    public ImageView imgBuoy;

    /**
     * Holds full image URLs built from each item's picture path; it is cleared on every initBanner
     * call, so a reload replaces the pages instead of appending to them.
     */
    private List<String> bannerList = new ArrayList<>();
    private List<String> bannerCenterList = new ArrayList<>();
    /**
     * Filled once by initViewPager: index 0 is the recommend page and index 1 the find page,
     * matching the tab clicks that call setCurrentItem.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private FragmentListAdapter viewPagerAdapter;
    private SweetAlertDialog dialog;

    private HomeTodayRecipeAdapter homeTodayRecipeAdapter;

    private List<HomeNavigationBean.DataBean> navigationList = new ArrayList<>();
    private List<HomeRecipeBean.DataBean> allList = new ArrayList<>();

    /**
     * Holds the data from the latest successful getHtml response.
     */
    private HomeHtmlBean.DataBean htmlBean;
    private NewHomeRequest presenter;

    /**
     * Reset to 1 whenever the content is reloaded by pull-to-refresh or by initInterface.
     */
    private int page = 1;

    /**
     * Latest version info from checkVersions; showUpdateDialog and downloadApk read it, and they
     * are only reached after checkVersions has stored a non-null value.
     */
    private CheckVersionBean.DataBean bean;

    private String version;
    private String newversion;

    /**
     * Gates the version check in onResume. It is cleared when the server returns no version data
     * or when the user taps cancel or update, so with no answer to the dialog the check repeats on
     * every resume.
     */
    private boolean isUpdate = true;

    /**
     * Login token read from preferences; empty means logged out, and items flagged is_login == 1
     * then open VerifyLoginActivity instead of their target.
     */
    private String token;
    private String sonId;

    /**
     * Saved tag ids sent as the second argument of fetchTodayRecipes; it is "" when nothing is
     * saved.
     */
    private String AllId = "";
    /**
     * Set by getAdvertBuoy; the img_buoy click reads its first element, and getAdvertBuoy only
     * makes the buoy visible when the list is non-empty.
     */
    private List<HomeBannerBean.DataBean> dataBuoy;
    private double longitude;
    private double latitude;
    private String ids = "";
    /**
     * Makes initInterface read the saved tag ids only on the first resume of this fragment
     * instance.
     */
    private boolean isLoad = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_home;
    }

    @Override
    public void initData(Context data) {

    }

    /**
     * Turns each item's picture path into a full URL and installs the pages with the click
     * listener already set, because setPages comes last in the chain.
     */
    private void initBanner(List<HomeBannerBean.DataBean> bean) {
        bannerList.clear();
        for (int i = 0; i < bean.size(); i++) {
            bannerList.add("http://media.example" + bean.get(i).getPictureimage());
        }
        // Pages turn automatically every 3000 ms with a scale transition and rounded image
        // holders.
        banner.setAutoPlay(true)
                .setPageTransformer(true, new k.pager.view.ScalePageTransformer())
                .setHolderCreator(new RoundImageViewCreator())
                .setAutoTurningTime(3000L)
                .setIndicator(new IndicatorView(getContext())
                        .setIndicatorColor(0xFFFF9300)
                        .setIndicatorSelectorColor(0xFFFFFFFF))
                .setOnPageItemClickListener(new k.pager.view.OnPageItemClickListener() {
                    @Override
                    public void onPageItemClick(View viewId, int position) {
                        // The listener captures the list passed to this call, so each tap reads
                        // the item at the tapped position from the newest response.
                        int object = bean.get(position).getObject();
                        int classification = bean.get(position).getClassification();
                        int classification_id = bean.get(position).getClassification_id();
                        int is_login = bean.get(position).getIs_login();
                        // The network check comes first, so with no connection a tap only shows a
                        // toast, even when the item would need a login.
                        if (!NetWorkUtils.isNetWorkAvailable(MyApplication.appContext)) {
                            ToastHelper.showToastCentered("请检查网络连接");
                            return;
                        }
                        // Example: an item with is_login 1 tapped while token is "" opens the
                        // login screen; with any non-empty token it goes to toSikp.
                        if (is_login == 1 && TextUtils.isEmpty(token)) {
                            startActivity(new Intent(getActivity(), VerifyLoginActivity.class));
                        } else {
                            toSikp(object, bean.get(position).getUrl(), classification, classification_id);
                        }
                    }
                }).setPages(bannerList);
    }

    /**
     * Works like initBanner but for the middle carousel and its own URL list, so the two carousels
     * never share pages.
     */
    private void initBannerCenter(List<HomeBannerBean.DataBean> bean) {
        bannerCenterList.clear();
        for (int i = 0; i < bean.size(); i++) {
            bannerCenterList.add("http://media.example" + bean.get(i).getPictureimage());
        }
        bannerCenter.setAutoPlay(true)
                .setPageTransformer(true, new k.pager.view.ScalePageTransformer())
                .setHolderCreator(new RoundImageViewCreator())
                .setAutoTurningTime(3000L)
                .setIndicator(new IndicatorView(getContext())
                        .setIndicatorColor(0xFFFF9300)
                        .setIndicatorSelectorColor(0xFFFFFFFF))
                .setOnPageItemClickListener(new k.pager.view.OnPageItemClickListener() {
                    @Override
                    public void onPageItemClick(View viewId, int position) {
                        int object = bean.get(position).getObject();
                        int classification = bean.get(position).getClassification();
                        int classification_id = bean.get(position).getClassification_id();
                        int is_login = bean.get(position).getIs_login();
                        if (!NetWorkUtils.isNetWorkAvailable(MyApplication.appContext)) {
                            ToastHelper.showToastCentered("请检查网络连接");
                            return;
                        }
                        if (is_login == 1 && TextUtils.isEmpty(token)) {
                            startActivity(new Intent(getActivity(), VerifyLoginActivity.class));
                        } else {
                            toSikp(object, bean.get(position).getUrl(), classification, classification_id);
                        }
                    }
                }).setPages(bannerCenterList);
    }

    /**
     * The order matters: the presenter must exist before fetchHtmlUrl, and showTodayRecipe must
     * create the adapter before any recipe response can reach getTodayRecipeData.
     */
    @Override
    public void initView(View rootView) {
        imgBuoy.setOnClickListener(this);
        layoutTopSearch.setOnClickListener(this);
        tvRetry.setOnClickListener(this);
        tvChange.setOnClickListener(this);
        tvRecommend.setOnClickListener(this);
        tvFind.setOnClickListener(this);
        tvMore.setOnClickListener(this);
        DeviceUtil.uploadDeviceInfo(getActivity(), latitude, longitude);
        // The loading dialog is shown before reloads and dismissed in getTodayRecipeData or
        // toError.
        dialog = new SweetAlertDialog(getActivity());
        presenter = new NewHomeRequest(this);
        presenter.fetchHtmlUrl();
        showTodayRecipe();
        initRefreshLayout();
        initViewPager();
        // Reports behavior code "1005"; the reply goes to setBehavior, which ignores it.
        new BehaviorApi(this).reportBehavior("1005");
        // Setting the flag here makes the first onResume, through initInterface, load all home
        // content.
        GlobalVariable.isHomeRefresh = true;
        // Pin the navigation bar once the top section has been scrolled past
        scrollView.setScrollViewListener(new ScrollInterceptScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollInterceptScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Example: with layoutTop 600 px tall, scrolling to y = 601 pins the bar and y =
                // 599 puts it back; at exactly 600 neither branch runs, so the bar stays where it
                // is.
                if (y > layoutTop.getHeight()) {
                    // The parent checks make each move happen once; adding a view that still has a
                    // parent throws IllegalStateException.
                    if (layoutNavigation.getParent() == llLayout) {
                        // The bar is removed before it is added, because a View can have only one
                        // parent at a time.
                        llLayout.removeView(layoutNavigation);
                        rlLayout.addView(layoutNavigation);
                    }
                } else if (y < layoutTop.getHeight()) {
                    if (layoutNavigation.getParent() == rlLayout) {
                        rlLayout.removeView(layoutNavigation);
                        llLayout.addView(layoutNavigation);
                    }
                }
            }
        });
    }

    /**
     * Resets both tabs to grey and hides both underlines, so that onPageSelected can then
     * highlight only the selected tab.
     */
    private void initText() {
        tvRecommend.setTextColor(getResources().getColor(R.color.text_color999));
        tvFind.setTextColor(getResources().getColor(R.color.text_color999));
        view1.setVisibility(View.INVISIBLE);
        view2.setVisibility(View.INVISIBLE);
    }

    private void initViewPager() {
        fragments.add(new HomeRecommendFragment());
        fragments.add(new HomeFindFragment());
        // The adapter uses getFragmentManager(), the manager of this fragment's host, to hold both
        // child pages.
        viewPagerAdapter = new FragmentListAdapter(getFragmentManager(), fragments);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Clearing both tabs first stops a previously selected tab from staying
                // highlighted.
                initText();
                switch (i) {
                    case 0:
                        tvRecommend.setTextColor(getResources().getColor(R.color.colorFF9));
                        view1.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        tvFind.setTextColor(getResources().getColor(R.color.colorFF9));
                        view2.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // ViewPager keeps the listener set by setOnPageChangeListener apart from those added by
        // addOnPageChangeListener, so both listeners run on each page change.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Requests a new layout so the AutoHeightViewPager is measured again for the page
                // just selected.
                viewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Shows a full-screen popup over the activity's decor view with only the first advert item;
     * getAdvert calls it only for a non-empty list.
     */
    private void showNewPeopleDialog(List<HomeBannerBean.DataBean> data) {
        View popupView = View.inflate(getActivity(), R.layout.layout_dialog_new_people, null);
        PopupWindow pPw = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pPw.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        ImageView imgClose = popupView.findViewById(R.id.img_close);
        ImageView imgAdvert = popupView.findViewById(R.id.image);
        LinearLayout layout = popupView.findViewById(R.id.layout);
        Glide.with(MyApplication.appContext)
                .load("http://media.example" + data.get(0).getPictureimage())
                .into(imgAdvert);
        // setOnClickListener, even with null, makes the layout clickable, so taps on the popup
        // background are taken there and do not fall through.
        layout.setOnClickListener(null);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pPw.dismiss();
            }
        });
        imgAdvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap acts only when FastClickGuard.isFastClick() returns true.
                if (FastClickGuard.isFastClick()) {
                    if (data.get(0).getIs_login() == 1 && TextUtils.isEmpty(token)) {
                        pPw.dismiss();
                        startActivity(new Intent(getActivity(), VerifyLoginActivity.class));
                    } else {
                        // Following the advert also hides the buoy image before the popup closes
                        // and toSikp runs.
                        imgBuoy.setVisibility(View.GONE);
                        pPw.dismiss();
                        toSikp(data.get(0).getObject(),
                                data.get(0).getUrl(),
                                data.get(0).getClassification(),
                                data.get(0).getClassification_id());
                    }
                }
            }
        });
    }

    /**
     * Dispatches the clicks registered in initView, using the id of the tapped view.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_buoy:
                // Uses the same login rule as the banners; on success the buoy hides and its first
                // item goes through toSikp.
                if (dataBuoy.get(0).getIs_login() == 1 && TextUtils.isEmpty(token)) {
                    startActivity(new Intent(getActivity(), VerifyLoginActivity.class));
                } else {
                    imgBuoy.setVisibility(View.GONE);
                    toSikp(dataBuoy.get(0).getObject(),
                            dataBuoy.get(0).getUrl(),
                            dataBuoy.get(0).getClassification(),
                            dataBuoy.get(0).getClassification_id());
                }
                break;
            case R.id.layout_top_search:
                startActivity(new Intent(getContext(), NewHomeSeekActivity.class));
                break;
            case R.id.tv_retry:
                // Retry only hands the no-network layout to NetWorkUtils.network; it sends no
                // content requests itself.
                NetWorkUtils.network(layoutNoNetwork);
                break;
            case R.id.tv_change:
                // The token is re-read here because a login may have happened since the last
                // onResume.
                token = PrefsHelper.getString(MyApplication.appContext, "token", "");
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(getActivity(), VerifyLoginActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(),PlanBasicsActivity.class);
                    // Opens PlanBasicsActivity with the extra activityType set to 2021.
                    intent.putExtra("activityType",2021);
                    startActivity(intent);
                }
                break;
            case R.id.tv_recommend:
                tvRecommend.setTextColor(getResources().getColor(R.color.colorFF9));
                view1.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_find:
                tvFind.setTextColor(getResources().getColor(R.color.colorFF9));
                view2.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_more:
                ((MainActivity) getActivity()).toMenu();
                break;
        }
    }

    /**
     * Inflates one banner item and has Glide load the given data into it with corners rounded by
     * 10 dp converted to pixels.
     */
    @Override
    public View createView(Context context, int position, Object data) {
        View view = View.inflate(context, R.layout.item_banner_image, null);
        ImageView img = view.findViewById(R.id.img);
        Glide.with(img)
                .load(data)
                .apply(new RequestOptions().transform(new RoundedCorners(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(getContext(), 10.0))))
                .into(img);
        return view;
    }

    /**
     * Compares the installed version name with the server's as plain strings, so any difference
     * shows the dialog. Example: "1.2.0" against "1.3.0" shows it, while equal strings show
     * nothing and leave isUpdate true, so the next resume checks again.
     */
    @Override
    public void checkVersions(CheckVersionBean bean) {
        if (bean.getCode() == 1) {
            this.bean = bean.getData();
            version = DeviceUtil.getVersionName();
            if (this.bean != null) {
                newversion = this.bean.getNewversion();
                if (!TextUtils.equals(version, newversion)) {
                    showUpdateDialog();
                }
            } else {
                // A successful response with no data stops further version checks for this
                // fragment instance.
                isUpdate = false;
            }
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    /**
     * Fills the update popup from the stored version info; when enforce is 1 the cancel button is
     * hidden, so only update can close it.
     */
    private void showUpdateDialog() {
        View popupView = View.inflate(getActivity(), R.layout.layout_dialog_update, null);
        final PopupWindow pPw = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pPw.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        TextView tvUpdate = popupView.findViewById(R.id.tv_update);
        TextView tvCancel = popupView.findViewById(R.id.tv_cancel);
        TextView tvContent = popupView.findViewById(R.id.tv_content);
        TextView tvVersionNumber = popupView.findViewById(R.id.tv_version_number);
        LinearLayout layout = popupView.findViewById(R.id.layout);
        tvVersionNumber.setText(bean.getNewversion());
        tvContent.setText(bean.getUpgradetext());
        if (bean.getEnforce() == 1) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
        }
        // Makes the content layout take taps, so they do not reach views behind the popup.
        layout.setOnClickListener(null);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pPw.dismiss();
                isUpdate = false;
            }
        });
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pPw.dismiss();
                isUpdate = false;
                // A download saved as fanwan.apk under ysjfw on external storage is checked before
                // a new download starts.
                File fileP = new File(Environment.getExternalStorageDirectory() + "/ysjfw/fanwan.apk");
                boolean isValid = WeChatUtils.isApkValid(getActivity(), Environment.getExternalStorageDirectory() + "/ysjfw/fanwan.apk");
                // If the file exists and WeChatUtils.isApkValid accepts it, the version strings
                // decide between downloading again and installing it; a missing or invalid file
                // always leads to a download.
                if (fileP.exists() && isValid) {
                    if (!TextUtils.equals(version, newversion)) {
                        downloadApk();
                    } else {
                        String absolutePath = "file://" + fileP.toString();
                        DownloadApkActivity.startInstall(getActivity(), Uri.parse(absolutePath));
                    }
                } else {
                    downloadApk();
                }
            }
        });
    }

    /**
     * Hands the package size, version and download URL to DownloadApkActivity, which performs the
     * download.
     */
    private void downloadApk() {
        Intent intent = new Intent(getActivity(), DownloadApkActivity.class);
        intent.putExtra("apk_size", bean.getPackagesize());
        intent.putExtra("apk_version", bean.getNewversion());
        intent.putExtra("apk_url", bean.getDownloadurl());
        startActivity(intent);
    }

    /**
     * An empty list leaves the top carousel as it was; a non-1 code only shows the server message.
     */
    @Override
    public void getTopBanner(HomeBannerBean bean) {
        if (bean.getCode() == 1) {
            List<HomeBannerBean.DataBean> data = bean.getData();
            if (data.size() > 0) {
                initBanner(data);
            }
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }


    /**
     * Unlike the top carousel, the middle one is hidden when the list is empty and shown again
     * when items arrive.
     */
    @Override
    public void getCenterBanner(HomeBannerBean bean) {
        if (bean.getCode() == 1) {
            List<HomeBannerBean.DataBean> data = bean.getData();
            if (data.size() > 0) {
                initBannerCenter(data);
                bannerCenter.setVisibility(View.VISIBLE);
            } else {
                bannerCenter.setVisibility(View.GONE);
            }
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    /**
     * Stores the data only on success; a failure keeps any earlier value and shows the message.
     */
    @Override
    public void getHtml(HomeHtmlBean bean) {
        if (bean.getCode() == 1) {
            this.htmlBean = bean.getData();
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    /**
     * The advert popup opens only when the list has at least one item, which showNewPeopleDialog
     * relies on.
     */
    @Override
    public void getAdvert(HomeBannerBean bean) {
        if (bean.getCode() == 1) {
            List<HomeBannerBean.DataBean> data = bean.getData();
            if (data.size() > 0) {
                showNewPeopleDialog(data);
            }
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    /**
     * Stores the list for the buoy click and shows the first item's image, or hides the buoy when
     * the list is empty.
     */
    @Override
    public void getAdvertBuoy(HomeBannerBean bean) {
        if (bean.getCode() == 1) {
            dataBuoy = bean.getData();
            if (dataBuoy.size() > 0) {
                imgBuoy.setVisibility(View.VISIBLE);
                Glide.with(MyApplication.appContext)
                        .load("http://media.example" + dataBuoy.get(0).getPictureimage())
                        .into(imgBuoy);
            } else {
                imgBuoy.setVisibility(View.GONE);
            }
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    /**
     * Passes a non-empty badge list to BadgeDialog; an empty list shows nothing.
     */
    @Override
    public void getBadge(LookBadgeBean bean) {
        if (bean.getCode() == 1) {
            List<LookBadgeBean.DataBean> data = bean.getData();
            if (data.size() > 0) {
                BadgeDialog.showBadgeDialog(getActivity(), data);
            }
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    /**
     * Picks a destination. object 1 opens the URL in HtmlActivity with activityType 101, and
     * object 2 opens it in an external browser; either does nothing when the URL is empty. Any
     * other object value routes by classification.
     */
    private void toSikp(int object, String url, int classification, int classification_id){
        if (object == 1) {
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("activityType", 101);
                startActivity(intent);
            }
        } else if (object == 2) {
            if (!TextUtils.isEmpty(url)) {
                BrowserLauncher.openUrl(getActivity(), url);
            }
        } else {
            // Example: object 3, classification 4 and classification_id 57 open
            // DynamicDetailsActivity with id 57; classification 8 opens HourDetailsActivity, and
            // any other value does nothing.
            switch (classification) {
                case 8:
                    Intent intent = new Intent(getActivity(), HourDetailsActivity.class);
                    intent.putExtra("id", classification_id);
                    startActivity(intent);
                    break;
                case 4:
                    Intent intent1 = new Intent(getActivity(), DynamicDetailsActivity.class);
                    intent1.putExtra("id", classification_id);
                    startActivity(intent1);
                    break;
            }
        }
    }

    /**
     * The behavior report's reply is deliberately ignored.
     */
    @Override
    public void setBehavior(CommonBean commonBean) {

    }

    /**
     * Fills the nutrition card; the background depends on the object code, and a code outside 1,
     * 5, 16, 24 and 33 keeps the current background.
     */
    @Override
    public void getCardData(HomeCardBean bean) {
        if (bean.getCode() == 1) {
            HomeCardBean.DataBean data = bean.getData();
            tvTitle.setText(data.getTitle());
            tvDesc.setText(data.getDesc());
            // The units are appended as text. Example: energy 1800 shows "1800Kcal" and protein 60
            // shows "60g".
            tvIntake.setText(data.getNenglinag() + "Kcal");
            tvDBZ.setText(data.getDanbaizhi() + "g");
            tvTS.setText(data.getTanshui() + "g");
            tvZF.setText(data.getZhifang() + "g");
            switch (data.getObject()) {
                case 1:
                    layoutCard.setBackground(getResources().getDrawable(R.drawable.bg_f5f_20dp));
                    break;
                case 5:
                    layoutCard.setBackground(getResources().getDrawable(R.drawable.bg_feb_20dp));
                    break;
                case 16:
                    layoutCard.setBackground(getResources().getDrawable(R.drawable.bg_edf_20dp));
                    break;
                case 24:
                    layoutCard.setBackground(getResources().getDrawable(R.drawable.bg_fef_20dp));
                    break;
                case 33:
                    layoutCard.setBackground(getResources().getDrawable(R.drawable.bg_fff8_20dp));
                    break;
            }
            // The bottom reason line is shown only when its text is non-empty, so an old reason
            // never stays visible.
            if (!TextUtils.isEmpty(data.getDesc_reason())) {
                tvDescBottom.setVisibility(View.VISIBLE);
                tvDescBottom.setText(data.getDesc_reason());
            } else {
                tvDescBottom.setVisibility(View.GONE);
            }
            Glide.with(MyApplication.appContext).load(data.getUrl()).into(imgCard);
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void getTodayRecipeData(HomeRecipeBean bean) {
        // The loading dialog is dismissed here whatever the code, so it closes when the recipe
        // response arrives, not when the other responses do.
        dialog.dismiss();
        if (bean.getCode() == 1) {
            List<HomeRecipeBean.DataBean> data = bean.getData();
            if (data.size() > 0) {
                layoutTodayRecipe.setVisibility(View.VISIBLE);
                homeTodayRecipeAdapter.setItems(data);
            } else {
                layoutTodayRecipe.setVisibility(View.GONE);
            }
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    /**
     * Any failed request dismisses the loading dialog, shows a generic network toast and passes
     * the no-network layout to NetWorkUtils.network.
     */
    @Override
    public void toError(String message) {
        dialog.dismiss();
        ToastHelper.showToastCentered("网络错误，请稍后再试");
        NetWorkUtils.network(layoutNoNetwork);
    }

    /**
     * Pull-to-refresh only reloads the recipe list; the card, banners and adverts are reloaded
     * only through initInterface.
     */
    public void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(getContext()));
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // isNeedClear is true only during the fetch call, so anything that reads it must
                // do so synchronously inside that call.
                GlobalVariable.isNeedClear = true;
                dialog.show();
                page = 1;
                allList.clear();
                presenter.fetchTodayRecipes("1", AllId, sonId);
                GlobalVariable.isNeedClear = false;
                // The refresh header closes at once; the loading dialog covers the wait until
                // getTodayRecipeData or toError dismisses it.
                refreshlayout.finishRefresh(true);
            }
        });
    }

    /**
     * Sets up the recipe list with a vertical layout; tapping an item opens HourDetailsActivity
     * with activityType 1 and that recipe's id.
     */
    private void showTodayRecipe() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvTodayRecipe.setLayoutManager(linearLayoutManager);
        homeTodayRecipeAdapter = new HomeTodayRecipeAdapter(getActivity());
        rvTodayRecipe.setAdapter(homeTodayRecipeAdapter);
        homeTodayRecipeAdapter.setListener(new HomeTodayRecipeAdapter.TodayRecipeItemListener() {
            @Override
            public void onItemClick(HomeRecipeBean.DataBean data) {
                Intent intent = new Intent(getActivity(), HourDetailsActivity.class);
                intent.putExtra("activityType", 1);
                intent.putExtra("id", data.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * While isUpdate is true, every resume asks the server for the latest version before the
     * content reload check in initInterface.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isUpdate) {
            presenter.checkVersion(DeviceUtil.getVersionName());
        }
        initInterface();
    }

    /**
     * The token is read on every resume, but the saved tag ids only on the first. Content is
     * reloaded only when GlobalVariable.isHomeRefresh is set, and the flag is cleared first so the
     * reload runs once.
     */
    private void initInterface() {
        token = PrefsHelper.getString(MyApplication.appContext, "token", "");
        if (!isLoad) {
            isLoad = true;
            ids = PrefsHelper.getString(MyApplication.appContext, "uer_tags_ids", "");
            sonId = PrefsHelper.getString(MyApplication.appContext, "uer_tags_son_ids", "");
            // AllId takes the saved ids, or "" when none are stored.
            if (TextUtils.isEmpty(ids)) {
                AllId = "";
            } else {
                AllId = ids;
            }
            if (TextUtils.isEmpty(sonId)) {
                sonId = "";
            }
        }
        if (GlobalVariable.isHomeRefresh) {
            GlobalVariable.isHomeRefresh = false;
            GlobalVariable.isNeedClear = true;
            dialog.show();
            page = 1;
            allList.clear();
            // A guest with stored visitor data gets a nutrition card built from that data, and a
            // guest without it gets the default card.
            if (TextUtils.isEmpty(token)) {
                VisitorBean.DataBean.JsonBean jsonBean = (VisitorBean.DataBean.JsonBean)
                        PrefsHelper.getObject(context, "visitor_data");
                if (jsonBean != null) {
                    presenter.fetchCardNutrition(jsonBean.getHeight(),
                            jsonBean.getBirthday(),
                            jsonBean.getSex(),
                            jsonBean.getTopIds());
                } else {
                    presenter.fetchCardDefault();
                }
            } else {
                // For a logged-in user without stored user data no card request is sent, so the
                // card keeps its previous contents.
                GetUserDataBean.DataBean dataBean = (GetUserDataBean.DataBean)
                        PrefsHelper.getObject(context, "user_data");
                if (dataBean != null) {
                    // Appending "" turns each value into its String form before it is passed to
                    // the presenter.
                    presenter.fetchCardNutrition(dataBean.getHeight() + "",
                            dataBean.getBirthday() + "",
                            dataBean.getSex() + "",
                            dataBean.getCate_ids_scope());
                }
            }
            // The banners, advert, buoy and recipes are requested with fixed argument pairs on
            // every reload, whatever the login state.
            presenter.fetchTopBanner("1", "1");
            presenter.fetchCenterBanner("1", "7");
            presenter.fetchAdvert("1", "3");
            presenter.fetchAdvertBuoy("1", "4");
            presenter.fetchTodayRecipes("1", AllId, sonId);
            // isNeedClear is cleared again right after the requests are sent, as in the refresh
            // path.
            GlobalVariable.isNeedClear = false;
        }
    }

}
