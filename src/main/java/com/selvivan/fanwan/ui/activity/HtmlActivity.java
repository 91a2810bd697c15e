/*
 * Shows a web page in a WebView that loads the intent's "url" extra, with JavaScript, DOM storage
 * and wide-viewport layout enabled and a JsBridge exposed as "android". The header takes the
 * "title" extra, and the page's own title replaces it only when that extra is empty. Back steps
 * through the page history before it closes the screen.
 */
package com.selvivan.fanwan.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvivan.fanwan.R;

import app.base.BaseActivity;
import app.ui.widget.JsBridge;

/**
 * 网页：加载 extra "url"，标题取 extra "title"，没有时取网页标题
 */
public class HtmlActivity extends BaseActivity implements View.OnClickListener {
    public ImageView imgBack;
    public TextView tvTitle;
    public ImageView imgRight;
    public WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_html;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void initView() {
        imgBack.setOnClickListener(this);
        imgRight.setVisibility(View.GONE);
        // Kept final so the chrome client callback can test it later; a null or empty extra lets
        // page titles show.
        final String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //网页调用 android.appShare / inHour / toLogin
        mWebView.addJavascriptInterface(new JsBridge(this), "android");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title)) {
                    tvTitle.setText(pageTitle);
                }
            }
        });
    }

    @Override
    public void initData() {
        mWebView.loadUrl(getIntent().getStringExtra("url"));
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
        // Without this check the back key would close the screen even when the page has history to
        // return to.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
