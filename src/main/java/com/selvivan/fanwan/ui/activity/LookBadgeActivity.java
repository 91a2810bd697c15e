/*
 * Shows a swipeable set of badge images for one badge id. Under them are a time label and an
 * action button whose meaning depends on the badge on screen. initView sends the lookup with the
 * id from the launching intent, and the answer arrives in getData, or in toError on failure.
 * getData fills the pager and indicator and copies the first badge's fields into shared fields,
 * and each page change overwrites those same fields, so onClick and toShare act on the badge last
 * shown. Sharing first needs the listed permissions, and the retry button repeats the same lookup.
 */
package com.selvivan.fanwan.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.LookBadgeBean;
import com.selvivan.fanwan.net.NetWorkUtils;
import com.selvivan.fanwan.widget.CircleIndicator;

import java.util.List;

import app.base.BaseActivity;
import app.dialogs.ShareDialogs;
import app.net.api.BadgeLookupRequest;
import app.util.DateUtils;
import app.util.ToastHelper;
import app.view.BadgeView;

import pub.devrel.easypermissions.EasyPermissions;

import org.jetbrains.annotations.NotNull;

public class LookBadgeActivity extends BaseActivity implements BadgeView, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.id_viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.indicator)
    public CircleIndicator mCircleIndicator;
    @BindView(R.id.tv_share)
    public TextView tvShare;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.layout_no_network)
    public LinearLayout layoutNoNetwork;
    @BindView(R.id.tv_retry)
    public TextView tvRetry;
    /**
     * Badge id from the intent, or -1 when the extra is absent; that value is still sent to the
     * lookup, as the string "-1".
     */
    private int id;
    /**
     * status, is_get, object, describe and badgeUrl mirror the badge on screen: getData writes
     * them for page 0, onPageSelected writes them afterwards, and onClick and toShare read them.
     */
    private int status;
    private int is_get;
    private int object;
    private PagerAdapter mAdapter;
    private String describe;
    private String badgeUrl;

    /**
     * hasPermissions in toShare needs every entry here granted; otherwise requestPermissions asks
     * for the whole array under request code 0.
     */
    public String[] perms = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.SET_WALLPAPER
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_badge;
    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        j.b.a.c.c.j(this, true);
        id = getIntent().getIntExtra("id", -1);
        BadgeLookupRequest presenter = new BadgeLookupRequest(this);
        presenter.lookBadge(id + "");
        // Retry first lets NetWorkUtils update the no-network layout, then repeats the lookup with
        // the same id through the same presenter instance.
        tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetWorkUtils.network(layoutNoNetwork);
                presenter.lookBadge(id + "");
            }
        });
    }

    @Override
    public void initData() {

    }

    private void initViewPager(List<LookBadgeBean.DataBean> data) {
        mViewPager.setPageMargin(8);
        // Keeps up to three pages on each side attached, so swiping back within that range reuses
        // the existing ImageViews instead of calling instantiateItem and Glide again.
        mViewPager.setOffscreenPageLimit(3);

        mViewPager.setAdapter(mAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key is the ImageView itself, as returned by instantiateItem, so
                // identity comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {

                ImageView view = new ImageView(LookBadgeActivity.this);
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                // The badge's relative image path is joined onto a fixed host prefix before Glide
                // loads it into the new page.
                Glide.with(LookBadgeActivity.this).load("http://app.example" + data.get(position).getImage()).into(view);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The indicator gets the fractional position, e.g. position 1 with offset 0.5 is
                // halfway between the second and third page.
                mCircleIndicator.setScrollOffset(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {

                describe = data.get(position).getDescribe();
                status = data.get(position).getStatus();
                is_get = data.get(position).getIs_get();
                object = data.get(position).getObject();

                badgeUrl = data.get(position).getShart_url();

                // The button is hidden unless one of two states holds. status 1 shows the obtained
                // time and the share label. Otherwise is_get 1 shows the get label. Any other
                // combination shows only the not-obtained text. status is tested first, so it wins
                // when both are 1.
                tvShare.setVisibility(View.GONE);
                if (status == 1) {
                    tvShare.setVisibility(View.VISIBLE);
                    tvTime.setText(DateUtils.formatTime(Long.valueOf(data.get(position).getCreatetime())) + "获得");
                    tvShare.setText("去分享");
                } else if (is_get == 1) {
                    tvTime.setText("未获得");
                    tvShare.setVisibility(View.VISIBLE);
                    tvShare.setText("去获得");
                } else {
                    tvTime.setText("未获得");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_share:
                // Same order as the labels: status 1 shares, otherwise is_get 1 jumps to
                // MainActivity; in other states the button is hidden.
                if (status == 1) {
                    // The network is checked before permissions; offline, only the no-network
                    // layout is shown and no share starts.
                    if (!NetWorkUtils.isNetWorkAvailable(MyApplication.appContext)) {
                        layoutNoNetwork.setVisibility(View.VISIBLE);
                    } else {
                        layoutNoNetwork.setVisibility(View.GONE);
                        toShare();
                    }
                } else if (is_get == 1) {
                    // object values 1, 2 and 4, and 5 to 9, all open MainActivity with
                    // FLAG_ACTIVITY_CLEAR_TOP, which closes activities above an existing
                    // MainActivity instance; any other value, such as 3, does nothing.
                    switch (object) {
                        case 1:
                        case 2:
                        case 4:
                            Intent intent = new Intent(LookBadgeActivity.this, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            break;
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            intent = new Intent(LookBadgeActivity.this, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            break;
                    }

                }
                break;
        }
    }

    /**
     * onPermissionsGranted is empty, so after a grant the dialog does not open by itself; the next
     * tap on the button finds the permissions and opens it.
     */
    private void toShare() {
        if (EasyPermissions.hasPermissions(LookBadgeActivity.this, perms)) {//检查是否获取该权限
            Log.i("location", "已获取权限");
            // The share link is the host prefix plus the badge's share path, and the title embeds
            // describe in brackets.
            ShareDialogs.showShareDialog(LookBadgeActivity.this, 4, "http://app.example" + badgeUrl, "FAN碗-我的【" + describe + "】勋章", "点击查看详情", null, "", 0, 0);
        } else {
            //第二个参数是被拒绝后再次申请该权限的解释
            //第三个参数是请求码
            //第四个参数是要申请的权限
            EasyPermissions.requestPermissions(LookBadgeActivity.this, "必要的权限", 0, perms);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding to EasyPermissions is what makes it call onPermissionsGranted or
        // onPermissionsDenied on this activity; without this call neither callback runs.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //下面这句不能忘
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, LookBadgeActivity.this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @NotNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @NotNull List<String> perms) {
        // Shown for any denial, whichever of the four permissions was refused.
        ToastHelper.showToastCentered("很遗憾你把存储权限禁用了。请务必开启存储权限享受我们提供的服务吧。");
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        if (!ShareDialogs.isBadgeShare) {
            overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        }
    }

    @Override
    public void getData(LookBadgeBean bean) {
        // Only code 1 counts as success, and other codes toast the server message. An empty list
        // leaves the pager, the indicator and all state fields untouched.
        if (bean.getCode() == 1) {
            List<LookBadgeBean.DataBean> data = bean.getData();
            if (data.size() > 0) {
                // Indicator count is set before the adapter so it has one dot per page.
                mCircleIndicator.setCount(data.size());
                initViewPager(data);

                // ViewPager does not call onPageSelected for the initial page, so page 0's fields
                // and labels are set here instead.
                describe = data.get(0).getDescribe();
                status = data.get(0).getStatus();
                is_get = data.get(0).getIs_get();
                object = data.get(0).getObject();

                badgeUrl = data.get(0).getShart_url();

                tvShare.setVisibility(View.GONE);
                if (status == 1) {
                    tvShare.setVisibility(View.VISIBLE);
                    tvTime.setText(DateUtils.formatTime(Long.valueOf(data.get(0).getCreatetime())) + "获得");
                    tvShare.setText("去分享");
                } else if (is_get == 1) {
                    tvShare.setVisibility(View.VISIBLE);
                    tvShare.setText("去获得");
                } else {
                    tvTime.setText("未获得");
                }
            }
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }

    }

    @Override
    public void toError(String errMsg) {
        // Any failure shows a generic network toast and lets NetWorkUtils update the no-network
        // layout, whose retry button reruns the lookup.
        ToastHelper.showToastCentered("网络错误，请稍后再试");
        NetWorkUtils.network(layoutNoNetwork);
    }
}
