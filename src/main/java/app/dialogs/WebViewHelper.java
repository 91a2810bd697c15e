/*
 * Applies one set of WebView settings in a single static call, for screens that embed pages. Call
 * it before loading a page, so the first load already uses these settings.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 页面内嵌图表、说明等 WebView 的统一设置
 */
public class WebViewHelper {

    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        //让WebView能够执行javaScript
        settings.setJavaScriptEnabled(true);
        //启用DOM存储
        settings.setDomStorageEnabled(true);
        //大视图模式，缩放至屏幕大小
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // This encoding applies only when a page does not declare its own.
        settings.setDefaultTextEncodingName("utf-8");
        //隐藏滚动条
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        //页面内的链接在当前 WebView 中打开
        webView.setWebViewClient(new WebViewClient());
    }
}
