/*
 * Shows a diet plan page in a WebView and lets the user create that plan. initView reads the "url"
 * and "id" extras, loads the URL and creates the PlanApi presenter. The create button sends the id
 * through createPlan, and the presenter answers through openPlan or toError.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CommonBean;

import app.base.BaseActivity;
import app.dialogs.WebViewHelper;
import app.net.api.PlanApi;
import app.util.ToastHelper;
import app.view.PlanOpenView;

/**
 * 计划页面
 **/
public class DietPlanActivity extends BaseActivity implements View.OnClickListener, PlanOpenView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.webView)
    public WebView mWebView;
    @BindView(R.id.tv_create)
    public TextView tvCreate;

    /**
     * Plan id from the launching Intent; it is null when the extra is absent and is passed
     * unchanged to createPlan.
     */
    private String id;
    private PlanApi presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_diet_plan;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvTitle.setText("饮食规划");
        String url = getIntent().getStringExtra("url");
        id = getIntent().getStringExtra("id");
        imgBack.setOnClickListener(this);
        tvCreate.setOnClickListener(this);
        // WebViewHelper configures the WebView before the URL is loaded into it.
        WebViewHelper.initWebView(mWebView);
        mWebView.loadUrl(url);
        presenter = new PlanApi(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_create:
                presenter.createPlan(id);
                break;
            default:
                break;
        }
    }

    @Override
    public void openPlan(CommonBean commonBean) {
        // Code 1 means the plan was created, so MainActivity opens with activityType 3, and
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing MainActivity in the
        // task; other codes show the server's message.
        if (commonBean.getCode() == 1) {
            Intent intent = new Intent(DietPlanActivity.this, MainActivity.class);
            intent.putExtra("activityType", 3);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            ToastHelper.showToastCentered(commonBean.getMsg());
        }
    }

    @Override
    public void toError(String msg) {
        // Any request failure shows the generic network-error toast; msg is not used.
        ToastHelper.showNetworkError();
    }


}
