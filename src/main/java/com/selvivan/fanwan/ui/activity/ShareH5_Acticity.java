/*
 * Shows a test-result web page and lets the page call back into the app through a JsAndroid object
 * registered as "android". Two page addresses are built from the "LishiId" extra and one is
 * loaded, chosen by "typeFun"; both, with the id, are also handed to JsAndroid. initData requests
 * the friend list, and toFriends appends the reply to the list JsAndroid holds, so sharing sees
 * friends only after that reply arrives. The header shows each page's title, and back walks the
 * page history first.
 */
package com.selvivan.fanwan.ui.activity;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.beans.JsAndroid;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.model.UploadPictureBean;

import java.util.ArrayList;

import app.base.BaseActivity;
import lib.app.core.presenter.PublishPresenter;
import lib.app.core.view.PublishView;

/**
 * 测评结果网页：extra "LishiId" 为测评记录 id，"typeFun" 为 1 时是趣味测评，否则是职业测评。
 * 网页经 JsAndroid（"android"）调用 JsOpen（开启计划）、ToSave（保存）、ToShare（分享给好友）
 */
public class ShareH5_Acticity extends BaseActivity implements View.OnClickListener, PublishView {
    public ImageView imgBack;
    public TextView tvTitle;
    public WebView mWebView;

    //分享用的好友列表，JsAndroid 持有同一个列表
    private ArrayList<FriendsBean.DataBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_h5;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.tv_title);
        mWebView = findViewById(R.id.web);
        imgBack.setOnClickListener(this);
        String lishiId = getIntent().getStringExtra("LishiId");
        // Only 1 selects the second address; 0, a missing extra or any other value loads the
        // first.
        int typeFun = getIntent().getIntExtra("typeFun", 0);
        String url = "http://share.example/index/evaluation/evaluation?id=" + lishiId;
        String funUrl = "http://share.example/index/evaluation/fun?id=" + lishiId;
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A missing id reaches JsAndroid as an empty string.
        mWebView.addJavascriptInterface(new JsAndroid(this, "", list, mWebView, mWebView, url, funUrl, typeFun, lishiId == null ? "" : lishiId), "android");
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                tvTitle.setText(pageTitle);
            }
        });
        mWebView.loadUrl(typeFun == 1 ? funUrl : url);
    }

    @Override
    public void initData() {
        new PublishPresenter(this).getFriendList("1");
    }

    @Override
    public void toFriends(FriendsBean bean) {
        // A reply with another code or no data leaves the list unchanged; a good reply appends
        // rather than replaces.
        if (bean.getCode() == 1 && bean.getData() != null) {
            list.addAll(bean.getData());
        }
    }

    /**
     * Errors are ignored, so the friend list stays as it was.
     */
    @Override
    public void toError(String msg) {
    }

    /**
     * Required by PublishView but not used on this screen.
     */
    @Override
    public void toPublish(CommonBean bean) {
    }

    @Override
    public void uploadPictures(UploadPictureBean bean) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }

    //网页内有上一页时先返回上一页
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
