/*
 * Shows the user's start, current and target weight, the amount lost or gained, and a chart page
 * in a WebView, and lets the user submit a new current or target weight. initView creates the
 * WeightPresenter held in presenter and requests the records, and getData fills the screen from
 * the reply. Weight entry goes through the popup in todayWeight, which calls the presenter. The
 * setNowWeight and setTargetWeight callbacks reload the records on success, so the display follows
 * each change.
 */
package com.selvivan.fanwan.ui.activity;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.WeightRecordBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import android.text.TextUtils;
import app.base.BaseActivity;
import app.dialogs.WebViewHelper;
import app.net.api.WeightPresenter;
import app.util.ToastHelper;
import app.view.WeightRecordView;

public class WeightDetailsActivity extends BaseActivity implements WeightRecordView {

    @BindView(R.id.img_back)
    public ImageView imgBack;

    @BindView(R.id.tv_intake)
    public TextView tvIntake;

    @BindView(R.id.tv_start_weight)
    public TextView tvStartWeight;

    @BindView(R.id.tv_nowaday_weight)
    public TextView tvNowadayWeight;

    @BindView(R.id.tv_target_weight)
    public TextView tvTargetWeight;

    @BindView(R.id.web_weight)
    public WebView webWeight;

    @BindView(R.id.tv_time)
    public TextView tvTime;

    @BindView(R.id.tv_weight)
    public TextView tvWeight;

    @BindView(R.id.tv_intake_element)
    public TextView tvIntakeElement;

    private WeightPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_weight_details;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // presenter must be set here before any popup opens, since the confirm handler calls it.
        presenter = new WeightPresenter(this);
        presenter.loadWeightRecords();
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 selects the current-weight submission in todayWeight; type 2 below
                // selects the target weight.
                todayWeight(WeightDetailsActivity.this, "请输入当前体重", 1);
            }
        });
        tvTargetWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                todayWeight(WeightDetailsActivity.this, "请输入目标体重", 2);
            }
        });
    }

    @Override
    public void getData(WeightRecordBean weightRecordBean) {
        if (weightRecordBean.getCode() == 1) {
            WeightRecordBean.DataBean dataBean = weightRecordBean.getData();
            // Server weights are in thousandths of a kilogram, so they are divided by 1000 for
            // display; for example, 72000 shows as 72kg.
            tvStartWeight.setText(dataBean.getWeight_start() / 1000 + "kg");
            tvNowadayWeight.setText(dataBean.getWeight_now() / 1000 + "kg");
            tvTargetWeight.setText(dataBean.getWeight_target() / 1000 + "kg");
            tvIntake.setText(dataBean.getWeight_reduction() / 1000 + "");
            // The WebView is set up on every reply before the chart address from the server is
            // loaded into it.
            WebViewHelper.initWebView(webWeight);
            webWeight.loadUrl(dataBean.getWeight_echarts());
            // The update date is today's date on the device, formatted as year-month-day, not a
            // time from the server.
            SimpleDateFormat sdf = new SimpleDateFormat();
            sdf.applyPattern("yyyy-MM-dd");
            Date date = new Date();
            tvTime.setText(sdf.format(date) + "更新");
            // A target of 0 opens the target prompt automatically. Each successful submit reloads
            // the records, so the prompt stops appearing once a non-zero target is stored.
            if (dataBean.getWeight_target() == 0) {
                todayWeight(WeightDetailsActivity.this, "请输入目标体重", 2);
            }
            // Any status other than 1 or 2 leaves the label text unchanged.
            if (dataBean.getStatus() == 1) {
                tvIntakeElement.setText("已减体重");
            } else if (dataBean.getStatus() == 2) {
                tvIntakeElement.setText("已增体重");
            }
        } else {
            ToastHelper.showToastCentered(weightRecordBean.getMsg());
        }

    }

    @Override
    public void setNowWeight(CommonBean commonBean) {
        if (commonBean.getCode() == 1) {
            // Reloading refreshes every figure and the chart instead of editing the current-weight
            // label locally.
            presenter.loadWeightRecords();
        } else {
            ToastHelper.showToastCentered(commonBean.getMsg());
        }
    }

    @Override
    public void setStartWeight(CommonBean commonBean) {

    }

    @Override
    public void setTargetWeight(CommonBean commonBean) {
        if (commonBean.getCode() == 1) {
            presenter.loadWeightRecords();
        } else {
            ToastHelper.showToastCentered(commonBean.getMsg());
        }
    }

    @Override
    public void toError(String msg) {
        ToastHelper.showNetworkError();
    }

    /**
     * Shows a popup for entering a weight in kg; type 1 submits the current weight,
     * type 2 the target weight.
     */
    private void todayWeight(Activity t, String string, int type) {

        View view = View.inflate(t, R.layout.item_today_weight, null);
        // The popup fills the window and is focusable so its EditText can receive keyboard input.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(t.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        EditText etTodayWeight = view.findViewById(R.id.et_today_weight);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        ImageView imgClose = view.findViewById(R.id.img_close);
        TextView text = view.findViewById(R.id.text);
        text.setText(string);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input keeps the popup open and shows the prompt text as
                // a toast hint.
                if (!TextUtils.isEmpty(etTodayWeight.getText().toString().trim())) {
                    int n = Integer.parseInt(etTodayWeight.getText().toString());
                    // Zero or negative values are refused the same way; the popup closes only for
                    // a positive number.
                    if (n <= 0) {
                        ToastHelper.showToastCentered(string);
                    } else {
                        popupWindow.dismiss();
                        if (type == 1) {
                            // The entered kilograms are scaled back to the server unit and sent as
                            // a string; entering 65 sends 65000.
                            presenter.submitNowWeight((n * 1000) + "");
                        } else if (type == 2) {
                            presenter.setTargetWeight2((n * 1000) + "");
                        }
                    }
                } else {
                    ToastHelper.showToastCentered(string);
                }
            }
        });

    }
}
