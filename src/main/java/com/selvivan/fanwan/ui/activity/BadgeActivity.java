/*
 * Shows the user's badge wall in a three-column grid built from the serialized "data" extra, and
 * lets the user share it. At start it also asks BadgeShareRequest for share data. getData keeps
 * the returned badge path in badgeUrl, and toShare needs that path before it opens the share
 * dialog. Sharing needs a network connection and the permissions in perms; without them it shows
 * the no-network layout or requests the permissions through EasyPermissions. Tapping a badge opens
 * LookBadgeActivity after setting ShareDialogs.isBadgeShare, and the startActivity override reads
 * that flag to choose the transition.
 */
package com.selvivan.fanwan.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.BadgeAdapter;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.BadgeBean;
import com.selvivan.fanwan.model.MyInformationBean;
import com.selvivan.fanwan.net.NetWorkUtils;

import androidx.annotation.NonNull;

import java.util.List;

import app.net.api.BadgeShareRequest;
import app.base.BaseActivity;
import app.dialogs.ShareDialogs;
import app.util.ToastHelper;
import app.view.BadgeListView;
import app.ui.widget.GridSpaceItemDecoration;

import ext.ui.status.bar.StatusBarUtil;

import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.EasyPermissions;

/**
 *  我的勋章
 */
public class BadgeActivity extends BaseActivity implements View.OnClickListener, BadgeListView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.img_back)
    public ImageView imaBack;
    @BindView(R.id.img_share)
    public ImageView imaShare;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_sun)
    public TextView tvSun;
    @BindView(R.id.layout_no_network)
    public LinearLayout layoutNoNetwork;
    @BindView(R.id.tv_retry)
    public TextView tvRetry;
    /**
     * Profile data from the launching intent; when it is null the grid stays empty.
     */
    private MyInformationBean.DataBean data;
    /**
     * Null until a successful share response, and toShare refuses to share while it is null.
     */
    private String badgeUrl;
    public SmartRefreshLayout mRefreshLayout;

    /**
     * All four must be granted before the share dialog opens.
     */
    public String[] perms = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE ,
            Manifest.permission.ACCESS_NETWORK_STATE,Manifest.permission.SET_WALLPAPER
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_badge;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Whole-document drawing exists from API 21 and is switched on before any web view draws.
        if (Build.VERSION.SDK_INT >= 21) {
            android.webkit.WebView.enableSlowWholeDocumentDraw();
        }
        imaBack.setOnClickListener(this);
        imaShare.setOnClickListener(this);
        tvSun.setOnClickListener(this);
        StatusBarUtil.setLightMode(this,true);
        data = (MyInformationBean.DataBean) getIntent().getSerializableExtra("data");
        showBadge();
        BadgeShareRequest presenter = new BadgeShareRequest(this);
        presenter.getBadgeShare();
        // Retry repeats the share-data request with the same presenter.
        tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetWorkUtils.network(layoutNoNetwork);
                presenter.getBadgeShare();
            }
        });
    }

    private void showBadge(){
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The guard keeps spacing from stacking if showBadge runs again on the same RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0){
            recyclerView.addItemDecoration(new GridSpaceItemDecoration(3,56,28));
        }
        BadgeAdapter adapter = new BadgeAdapter(this);
        recyclerView.setAdapter(adapter);
        if (data != null)
        adapter.setData(data.getBadge_data());
        adapter.setListener(new BadgeAdapter.BadgeItemClickListener() {
            @Override
            public void onItemClick(int id, String title) {
                // Set before the launch so that the startActivity override below skips the slide
                // animation for this screen.
                ShareDialogs.isBadgeShare = true;
                Intent intent = new Intent(BadgeActivity.this,LookBadgeActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("title",title);
                startActivity(intent);
            }
        });
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every launch from here slides in from the bottom while the static flag is false; this
        // class sets the flag but never clears it.
        if (!ShareDialogs.isBadgeShare){
            overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.img_share:
            case R.id.tv_sun:
                // The share icon and the tv_sun text take the same path.
                if (! NetWorkUtils.isNetWorkAvailable(MyApplication.appContext)){
                    layoutNoNetwork.setVisibility(View.VISIBLE);
                }else {
                    layoutNoNetwork.setVisibility(View.GONE);
                    toShare();
                }
                break;
        }
    }

    private void toShare(){
        if (badgeUrl == null) {
            ToastHelper.showToastCentered("网络错误，请稍后再试");
            return;
        }
        // With all permissions granted the dialog opens at once. Otherwise only the request is
        // made, and because onPermissionsGranted is empty the user must tap share again.
        if (EasyPermissions.hasPermissions(this, perms)) {
                // Already have permission, do the thing
                Log.i("location","已获取权限");
                // The shared link is the base address joined with the badge path from the server.
                ShareDialogs.showShareDialog(this,4,
                        "http://app.example"+badgeUrl,"FAN碗-我的勋章墙","点击查看详情",null,"",0,0);
        }else {
            EasyPermissions.requestPermissions(this,"必要的权限",0,perms);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void getData(BadgeBean bean) {
        // Code 1 means success; other codes show the server's message, and badgeUrl stays as it
        // was.
        if (bean.getCode() == 1){
            badgeUrl = bean.getData().getBadge();
        }else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void toError(String errorMsg) {
        ToastHelper.showToastCentered("网络错误，请稍后再试");
        NetWorkUtils.network(layoutNoNetwork);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @NotNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @NotNull List<String> perms) {
        ToastHelper.showToastCentered("很遗憾你把存储权限禁用了。请务必开启存储权限享受我们提供的服务吧。");
    }
}
