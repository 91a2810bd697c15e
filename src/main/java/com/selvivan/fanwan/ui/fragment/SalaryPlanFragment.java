/*
 * Shows a salary plan for a post and city in a top WebView, and lets the user compare two chosen
 * cities in a bottom WebView. initView reads "cityId" and "postId" from the arguments, loads the
 * plan through SalaryPlanPresenter and registers with EventBus. City rows open ChooseCityActivity
 * for a result, request code 10 for the top city and 11 for the bottom one, and a result code of
 * 221 carries the city name and id. Enter checks that both names are filled, then requests a
 * comparison; reset brings back the city picker. A String posted on the default EventBus replaces
 * postId for later picks and comparisons.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.SalaryPlanBean;
import com.selvivan.fanwan.ui.activity.ChooseCityActivity;

import androidx.annotation.Nullable;

import app.base.BaseFragment;
import k.app.core.presenter.SalaryPlanPresenter;
import app.util.ToastHelper;
import k.app.core.view.SalaryPlanView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@NBSInstrumented
public class SalaryPlanFragment extends BaseFragment implements View.OnClickListener, SalaryPlanView {

    @BindView(R.id.webView_top)
    public WebView webViewTop;
    @BindView(R.id.tv_reset)
    public TextView tvReset;
    @BindView(R.id.webView_bot)
    public WebView webViewBot;
    @BindView(R.id.layout_choose_address)
    public LinearLayout layoutChooseAddress;
    @BindView(R.id.rl_city_top)
    public RelativeLayout rlCityTop;
    @BindView(R.id.tv_city_top)
    public TextView tvCityTop;
    @BindView(R.id.rl_city_bot)
    public RelativeLayout rlCityBot;
    @BindView(R.id.tv_city_bot)
    public TextView tvCityBot;
    @BindView(R.id.tv_enter)
    public TextView tvEnter;
    /**
     * City and post from the arguments, used for the initial plan; postId may later be replaced by
     * an EventBus event.
     */
    private String cityId;
    private String postId;
    private SalaryPlanPresenter presenter;
    /**
     * Ids of the two cities chosen for comparison, set only from ChooseCityActivity results.
     */
    private String cityIdTop;
    private String cityIdBot;

    @Override
    public void initData(Context context) {
    }

    @Override
    public void initView(View view) {
        tvReset.setOnClickListener(this);
        rlCityTop.setOnClickListener(this);
        rlCityBot.setOnClickListener(this);
        tvEnter.setOnClickListener(this);

        Bundle bundle = getArguments();
        cityId = bundle.getString("cityId");
        postId = bundle.getString("postId");
        presenter = new SalaryPlanPresenter(this);
        presenter.loadData(postId, cityId);

        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_salary_plan;
    }

    @Override
    public void getData(SalaryPlanBean bean) {
        if (bean.getCode() == 1) {
            String url = bean.getData().getUrl();
            initWebConfig(webViewTop);
            // The server returns a path, which is appended to a fixed host to form the page
            // address.
            webViewTop.loadUrl("http://www.content-server.example" + url);
        } else {
            ToastHelper.show(bean.getMsg());
        }
    }

    /**
     * Applied before every load: JavaScript on, text autosizing on API 19 and above (NORMAL layout
     * below), and no cache, so every load hits the network.
     */
    private void initWebConfig(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);//设置是否支持JS交互
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    @Override
    public void getCompareData(SalaryPlanBean bean) {
        if (bean.getCode() == 1) {
            // A successful comparison swaps the city picker for the bottom page and the reset
            // button.
            layoutChooseAddress.setVisibility(View.GONE);
            webViewBot.setVisibility(View.VISIBLE);
            tvReset.setVisibility(View.VISIBLE);
            String url = bean.getData().getUrl();
            initWebConfig(webViewBot);
            webViewBot.loadUrl("http://www.content-server.example" + url);
        } else {
            ToastHelper.show(bean.getMsg());
        }
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()){
            case R.id.tv_reset:
                // Reset only swaps the views back; the chosen cities and their ids stay, so enter
                // can compare them again right away.
                layoutChooseAddress.setVisibility(View.VISIBLE);
                webViewBot.setVisibility(View.GONE);
                tvReset.setVisibility(View.GONE);
                break;
            case R.id.rl_city_top:
                Intent intent00 = new Intent(getActivity(), ChooseCityActivity.class);
                intent00.putExtra("id", postId);
                // Request code 10 routes the result to the top city in onActivityResult.
                startActivityForResult(intent00, 10);

                break;
            case R.id.rl_city_bot:
                Intent intent01 = new Intent(getActivity(), ChooseCityActivity.class);
                intent01.putExtra("id", postId);
                // Request code 11 routes the result to the bottom city.
                startActivityForResult(intent01, 11);
                break;
            case R.id.tv_enter:
                if (check()){
                    presenter.compare(postId,cityIdTop,cityIdBot);
                }

                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private boolean check() {
        // Checks the displayed city names, not the stored ids; the toast text asks the user to
        // choose a region.
        if (TextUtils.isEmpty(tvCityTop.getText().toString())){
            ToastHelper.show("请选择地区");
            return false;
        }
        if (TextUtils.isEmpty(tvCityBot.getText().toString())){
            ToastHelper.show("请选择地区");
            return false;
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 221 is handled, and it is expected to carry a data intent; any other
        // result, such as a cancel, changes nothing.
        if (resultCode == 221 && requestCode == 10) {
            String city = data.getStringExtra("city");
            cityIdTop = data.getStringExtra("id");
            tvCityTop.setText(city);
        } else if (resultCode == 221 && requestCode == 11) {
            String city = data.getStringExtra("city");
            cityIdBot = data.getStringExtra("id");
            tvCityBot.setText(city);
        }
    }

    @Override
    public void toError(String error) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initView, so events stop once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * With the default thread mode, delivery happens on the posting thread, and any String posted
     * on the default bus becomes the new postId.
     */
    @Subscribe
    public void onEventThread(String id) {
        postId = id;
    }
}
