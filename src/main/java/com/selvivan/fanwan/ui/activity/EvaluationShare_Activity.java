/*
 * Loads a web page named by the launching intent into the bound WebView and, once the page reports
 * full progress, captures it through ShareHelper. The "webSharAndSave" extra picks the path. With
 * 8, which is also the default when the extra is absent, the code captures and then opens a share
 * dialog with the passed friend list and the string the capture returns. Any other value only
 * captures. The captured flag limits this to one capture per activity instance. On Lollipop and
 * later, onCreate turns on whole-document drawing before super.onCreate, and the remaining
 * overrides wrap the base lifecycle with tracing calls.
 */
package com.selvivan.fanwan.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.FriendsBean;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.util.ShareHelper;

@NBSInstrumented
public class EvaluationShare_Activity extends BaseActivity {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.web)
    public WebView web;

    private ArrayList<FriendsBean.DataBean> list;

    /**
     * Set on the first report of exactly 100 and never cleared here, so later 100 reports, such as
     * after a reload, neither capture nor open the dialog again.
     */
    private boolean captured;

    @Override
    public void initView() {
        int type = getIntent().getIntExtra("webSharAndSave",8);
        String webUrl = getIntent().getStringExtra("webUrl");
        // Unchecked cast of the serializable extra; it is null when the caller put no
        // "friendList", and it is handed as is to the share dialog.
        list = (ArrayList<FriendsBean.DataBean>) getIntent().getSerializableExtra("friendList");
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        //设置网页在加载的时候 自适应手机屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
       web.loadUrl(webUrl);

        web.setDrawingCacheEnabled(true);
        if (type == 8) {
            web.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {

                    if (newProgress == 100 && !captured) {
                        captured = true;
                        Log.e("tag","a");
                        String s = ShareHelper.captureWebView(EvaluationShare_Activity.this,web);
                        ShareHelper.showShareDialog(EvaluationShare_Activity.this, list,s);
                    }
                }
            });
        } else {
            web.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {

                    if (newProgress == 100 && !captured) {
                        captured = true;
                        Log.e("tag","a");
                        ShareHelper.captureWebView(EvaluationShare_Activity.this,web);
                    }
                }
            });
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluationshare;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before any other work so the whole creation, including super.onCreate, is
        // measured; activityCreateEndIns closes it afterwards.
        NBSTraceEngine.startTracing(getClass().getName());
        // On Lollipop and later, WebView draws only the part of the page that needs drawing unless
        // this is enabled. The page capture needs the whole document drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The platform requires this call before any WebView is created in the process, which
            // is why it comes ahead of super.onCreate rather than in initView, where the WebView
            // is already bound.
            WebView.enableSlowWholeDocumentDraw();
        }
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
