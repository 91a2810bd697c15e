/*
 * Fills a health dashboard from a HealthBean. It shows energy intake against a target on a colored
 * progress ring, three nutrient totals against their targets, water intake against a target, and
 * current and start weight with a chart page in a WebView. initView reads the stored login user
 * for the header, wires the three edit links and creates both presenters, and onResume asks
 * HealthPresenter for data whenever a token is stored. The presenter answers through getData on
 * success or toError on failure, while BehaviorApi is sent a code on creation and on each edit
 * click and its setBehavior callback does nothing.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.HealthBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.ui.activity.DrinkingRecordActivity;
import com.selvivan.fanwan.ui.activity.EverydaySignDetailActivity;
import com.selvivan.fanwan.ui.activity.WeightDetailsActivity;
import com.selvivan.fanwan.ui.view.CircularProgressView;

import app.base.BaseFragment;
import app.dialogs.WebViewHelper;
import app.net.api.BehaviorApi;
import app.net.api.HealthPresenter;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.BehaviorView;
import app.view.HealthDataView;

public class HealthFragment extends BaseFragment implements HealthDataView, View.OnClickListener, BehaviorView {

    @BindView(R.id.img_head)
    public ImageView imgHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_diet_edit)
    public TextView tvDietEdit;
    @BindView(R.id.tv_drinking_edit)
    public TextView tvDrinkingEdit;
    @BindView(R.id.tv_weight_edit)
    public TextView tvWeightEdit;

    @BindView(R.id.cpv)
    public CircularProgressView cpv;
    @BindView(R.id.tv_intake)
    public TextView tvInkate;
    @BindView(R.id.tv_intake_may)
    public TextView tvInkateMay;
    @BindView(R.id.tv_ts_count)
    public TextView tvTsCount;
    @BindView(R.id.tv_ts_nl)
    public TextView tvTsNl;
    @BindView(R.id.tv_dbz_count)
    public TextView tvDbzCount;
    @BindView(R.id.tv_dbz_nl)
    public TextView tvDbzNl;
    @BindView(R.id.tv_zf_count)
    public TextView tvZfCount;
    @BindView(R.id.tv_zf_nl)
    public TextView tvZfNl;

    @BindView(R.id.tv_drinking_count)
    public TextView tvDrinkingCount;
    @BindView(R.id.tv_target)
    public TextView tvTarget;

    @BindView(R.id.tv_weight)
    public TextView tvWeight;
    @BindView(R.id.tv_start_weight)
    public TextView tvStartWeight;
    @BindView(R.id.webView)
    public WebView webView;

    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;

    /**
     * Created in initView and used on every resume, so initView has to run before the first
     * onResume or the load call fails on null.
     */
    private HealthPresenter presenter;
    /**
     * Created in initView; onClick uses it again to send one code per edit link.
     */
    private BehaviorApi recordPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health;
    }

    @Override
    public void initData(Context mContext) {

    }

    @Override
    public void getData(HealthBean bean) {
        // Only code 1 fills the views; any other code shows the server message and leaves the
        // views as they were.
        if (bean.getCode() == 1) {
            HealthBean.DataBean.DietBean diet = bean.getData().getDiet();
            HealthBean.DataBean.WaterBean water = bean.getData().getWater();
            HealthBean.DataBean.WeightBean weight = bean.getData().getWeight();

            // Each section is filled only when present, so a missing section keeps whatever its
            // views showed before. Within diet, adi holds the targets and nutrients the consumed
            // amounts.
            if (diet != null) {
                HealthBean.DataBean.DietBean.AdiBean adi = diet.getAdi();
                HealthBean.DataBean.DietBean.NutrientsBean nutrients = diet.getNutrients();
                tvInkate.setText(nutrients.getNengliang() + "");
                int mengliang = nutrients.getNengliang();
                int adiNengliang = adi.getNengliang();
                int mayNengliang = adiNengliang - mengliang;
                //计算—— 进度圈使用
                int progress = (int) (((float) mengliang / adiNengliang) * 100);
                cpv.setProgress(progress);
                // 0 <= progress < 90
                // 90 <= progress <= 100 这时大于总摄能量 color_FF5 ， 小于总摄入能量 colorFF9
                if (progress < 90) {
                    cpv.setProgColor(R.color.color3BE);
                } else if (progress >= 90 && progress <= 100) {
                    // Truncation lets progress read 100 while still over target: 2001 of 2000
                    // leaves mayNengliang at -1 and picks color_FF5, while exactly 2000 of 2000
                    // leaves 0 and picks colorFF9.
                    if (mayNengliang < 0) {
                        cpv.setProgColor(R.color.color_FF5);
                    } else {
                        cpv.setProgColor(R.color.colorFF9);
                    }
                } else {
                    // Reached above 100, for example 2100 of 2000 giving 105.
                    cpv.setProgColor(R.color.color_FF5);
                }
                // Clamped only after the color choice, which still needs the negative value, so
                // the label never shows a negative remainder.
                if (mayNengliang < 0) {
                    mayNengliang = 0;
                }
                tvInkateMay.setText("还可以摄入" + mayNengliang + "千卡");

                // Each nutrient shows the consumed amount in one view and the matching target from
                // adi in the next.
                tvTsCount.setText(nutrients.getTanshui() + "");
                tvTsNl.setText("/" + adi.getTanshui() + "千卡");
                tvDbzCount.setText(nutrients.getDanbaizhi() + "");
                tvDbzNl.setText("/" + adi.getDanbaizhi() + "千卡");
                tvZfCount.setText(nutrients.getZhifang() + "");
                tvZfNl.setText("/" + adi.getZhifang() + "千卡");
            }

            if (water != null) {
                tvDrinkingCount.setText(water.getApi() + "ml");
                tvTarget.setText("目标：" + water.getTarget() + "ml");
            }

            if (weight != null) {
                // Both weights are divided by 1000 before "kg" is appended.
                tvWeight.setText(weight.getWeight_now() / 1000 + "kg");
                tvStartWeight.setText("开始：" + weight.getWeight_start() / 1000 + "kg");
                // The WebView is set up again each time weight data arrives, just before it loads
                // the chart address taken from the response.
                WebViewHelper.initWebView(webView);
                webView.loadUrl(weight.getWeight_echarts());
            }

        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void setBehavior(CommonBean bean) {

    }

    @Override
    public void initView(View view) {
        presenter = new HealthPresenter(this);
        // Stored login object; when it is absent, the header image and name keep their layout
        // defaults.
        RegisterBean.DataBean.UserinfoBean user = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(getActivity(), "loginData");

        if (user != null) {
            // The avatar path from the profile is appended to a fixed base address, and the
            // default head image shows while it loads.
            Glide.with(MyApplication.context).load("http://api.example" + user.getAvatar())
                    .placeholder(R.mipmap.ic_my_default_head).into(imgHead);
            tvName.setText("你好，" + user.getNickname());
        }

        // All three share onClick, which tells them apart by view id.
        tvDietEdit.setOnClickListener(this);
        tvDrinkingEdit.setOnClickListener(this);
        tvWeightEdit.setOnClickListener(this);


        recordPresenter = new BehaviorApi(this);
        // Sent once per view creation; the reply arrives in setBehavior, which ignores it.
        recordPresenter.reportBehavior("1019");
    }

    @Override
    public void onClick(View view) {
        // Each branch sends its own code before opening its screen; any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_diet_edit:
                recordPresenter.reportBehavior("1018");
                startActivity(new Intent(getActivity(), EverydaySignDetailActivity.class));
                break;
            case R.id.tv_drinking_edit:
                recordPresenter.reportBehavior("1017");
                startActivity(new Intent(getActivity(), DrinkingRecordActivity.class));
                break;
            case R.id.tv_weight_edit:
                recordPresenter.reportBehavior("1016");
                startActivity(new Intent(getActivity(), WeightDetailsActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from any screen opened in onClick reloads the data;
        // without a stored token no request is made and the views keep their state.
        String token = PrefsHelper.getString(MyApplication.context, "token", "");
        if (!TextUtils.isEmpty(token)) {
            presenter.loadHealthList();
        }
    }

    @Override
    public void toError(String error) {
        // The error text is ignored; a generic network message is shown and the views stay
        // unchanged.
        ToastHelper.showNetworkError();
    }
}
