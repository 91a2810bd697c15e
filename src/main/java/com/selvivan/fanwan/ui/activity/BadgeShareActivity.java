/*
 * Displays a badge image and shares it to WeChat, WeChat Moments, QQ, Weibo or Qzone through
 * ShareDialogs. The "from" extra picks the mode. With 101, "url" is treated as a local image file
 * and shared as a File. Any other value loads "url" into a web view, captures it with ShareHelper
 * once loading completes, shows the capture, and shares the URL as a web link. Share results from
 * the UMeng SDK come back through onActivityResult.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.umeng.socialize.UMShareAPI;
import com.selvivan.fanwan.R;

import ext.ui.status.bar.StatusBarUtil;

import java.io.File;

import app.base.BaseActivity;
import app.dialogs.ShareDialogs;
import app.util.ShareHelper;

/**
 * 勋章分享
 */
public class BadgeShareActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.img_wx)
    public ImageView imgWX;
    @BindView(R.id.img_pyq)
    public ImageView imgPYQ;
    @BindView(R.id.img_qq)
    public ImageView imgQQ;
    @BindView(R.id.img_wb)
    public ImageView imgWB;
    @BindView(R.id.img_kj)
    public ImageView imgKJ;
    @BindView(R.id.webView)
    public WebView web;
    @BindView(R.id.view_img)
    public View viewImg;
    @BindView(R.id.image)
    public ImageView image;
    /**
     * Holds -1 when no "from" was sent; 2 and 101 get the short title, and only 101 skips the web
     * view.
     */
    private int from;
    private String urlTitle;
    private String url;
    private LoadingDailog webDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_badge_share;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(this);
        imgWX.setOnClickListener(this);
        imgPYQ.setOnClickListener(this);
        imgQQ.setOnClickListener(this);
        imgKJ.setOnClickListener(this);
        imgWB.setOnClickListener(this);
        StatusBarUtil.setLightMode(this,true);
        from = getIntent().getIntExtra("from",-1);
        urlTitle = getIntent().getStringExtra("urlTitle");
        url = getIntent().getStringExtra("url");
        // The url goes straight into the image view in both modes; in web mode the capture
        // replaces it later.
        Glide.with(this).load(url).into(image);
        // Falls back to a default share title when none was passed.
        if (TextUtils.isEmpty(urlTitle)){
            urlTitle = "Fan碗";
        }
        if (from == 2 || from == 101){
            tvTitle.setText("分享");
        }else {
            tvTitle.setText("分享你的徽章");
        }
        if (from == 101){
            web.setVisibility(View.GONE);
        }else {
            // The non-cancelable dialog stays up until the capture step dismisses it.
            webDialog = new LoadingDailog.Builder(this)
                    .setMessage("生成中...")
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
            webDialog.show();
            // Needed from API 21 so that the whole page can be drawn for the capture, not just the
            // visible part.
            if (Build.VERSION.SDK_INT >= 21) {
                android.webkit.WebView.enableSlowWholeDocumentDraw();
            }
            WebSettings webSettings = web.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            web.setVerticalScrollBarEnabled(false);
            web.loadUrl(url);
            // The drawing cache is turned on before the page is captured below.
            web.setDrawingCacheEnabled(true);
            web.setVisibility(View.VISIBLE);
            web.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Each progress update posts its own task with a 2-second delay; only tasks
                    // carrying 100 act, which gives the page time to render before the capture.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (newProgress == 100){
                                webDialog.dismiss();
                                viewImg.setVisibility(View.GONE);
                                web.setVisibility(View.GONE);
                                Log.e("tag","a");
                                // The path returned for the captured page replaces the shown
                                // image; the url field keeps the original link, and the web
                                // branches below share that link.
                                String url = ShareHelper.captureWebViewToDownloads(BadgeShareActivity.this,web);
                                Glide.with(BadgeShareActivity.this).load(url).into(image);
                            }
                        }
                    },2000);
                }
            });
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The slide animation also plays when this screen closes.
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.img_wx:
                // In mode 101 the url is a file path, so the image file itself is shared;
                // otherwise the link goes out with a fixed description. The other four targets
                // follow the same rule.
                if (from == 101){
                    ShareDialogs.shareImageToWeixin(this,new File(url));
                }else {
                    ShareDialogs.shareWebToWeixin(this,urlTitle,"点击查看详情", url);
                }
                break;
            case R.id.img_pyq:
                if (from == 101) {
                    ShareDialogs.shareImageToWeixinCircle(this, new File(url));
                }else {
                    ShareDialogs.shareWebToWeixinCircle(this,urlTitle,"点击查看详情", url);
                }
                break;
            case R.id.img_qq:
                if (from == 101){
                    ShareDialogs.shareImageToQq(this,new File(url));
                }else {
                    ShareDialogs.shareWebToQq(this,urlTitle,"点击查看详情", url);
                }
                break;
            case R.id.img_wb:
                if (from == 101){
                    ShareDialogs.shareImageToSina(this,new File(url));
                }else {
                    ShareDialogs.shareWebToSina(this,urlTitle,"点击查看详情", url);
                }
                break;
            case R.id.img_kj:
                if (from == 101){
                    ShareDialogs.shareImageToQzone(this,new File(url));
                }else {
                    ShareDialogs.shareWebToQzone(this,urlTitle,"点击查看详情", url);
                }
                break;
            default:
                break;
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the UMeng share SDK so it can complete its share callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
