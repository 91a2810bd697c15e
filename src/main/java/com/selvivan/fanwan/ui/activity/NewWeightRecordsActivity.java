/*
 * Shows a weight progress screen and lets the user change the start, target and current weight. On
 * start it asks WeightPresenter for the record, and getData fills in the start, current and target
 * figures, a progress bar, two dates and a chart page in the WebView. Tapping the start row, the
 * target button or the record button opens a full-screen popup. The popup reads a whole number,
 * multiplies it by 1000 and sends it through the matching presenter call. Each successful update
 * callback reloads the record, so the figures are redrawn from fresh server data after every
 * accepted change.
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.WeightRecordBean;

import com.alibaba.android.arouter.utils.TextUtils;
import app.dialogs.WebViewHelper;
import app.util.ToastHelper;
import app.util.DateUtils;
import app.net.api.WeightPresenter;
import app.base.BaseActivity;
import app.view.WeightRecordView;

public class NewWeightRecordsActivity extends BaseActivity implements View.OnClickListener, WeightRecordView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.seekBar)
    public SeekBar seekBar;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.tv_weight_start)
    public TextView tvWeightStart;
    @BindView(R.id.tv_weight_new)
    public TextView tvWeightNew;
    @BindView(R.id.tv_weight_target)
    public TextView tvWeightTarget;
    @BindView(R.id.tv_start_num)
    public TextView tvStartNum;
    @BindView(R.id.tv_start_date)
    public TextView tvStartDate;
    @BindView(R.id.tv_new_num)
    public TextView tvNewNum;
    @BindView(R.id.tv_update_date)
    public TextView tvUpdateDate;
    @BindView(R.id.tv_target_num)
    public TextView tvTargetNum;
    @BindView(R.id.tv_new_target)
    public TextView tvNewTarget;
    @BindView(R.id.tv_record_weight)
    public TextView tvRecordWeight;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.v_view)
    public View v_view;
    @BindView(R.id.layout_start)
    public RelativeLayout layoutStart;
    @Override
    public int getLayoutId() {
        return R.layout.activity_new_weight_records;
    }

    @Override
    public void initData() {

    }
    /**
     * Created in initView, and its replies come back through the WeightRecordView callbacks below.
     */
    private WeightPresenter presenter;
    /**
     * Holds the record from the last successful load and is null until the first one arrives,
     * which is why todayWeight checks it before comparing a target.
     */
    private WeightRecordBean.DataBean data;
    @Override
    public void initView() {
        tvTitle.setText("体重记录");
        imgBack.setOnClickListener(this);
        tvNewTarget.setOnClickListener(this);
        tvRecordWeight.setOnClickListener(this);
        layoutStart.setOnClickListener(this);
        // On Android a null listener still marks the view clickable, so this view swallows taps
        // without doing anything.
        v_view.setOnClickListener(null);
        // The presenter must exist before loadWeightRecords is called, and the result arrives
        // later in getData or toError.
        presenter = new WeightPresenter(this);
        presenter.loadWeightRecords();
        tvDate.setText(DateUtils.getCurrentDate());
    }

    @Override
    public void onClick(View v) {
        // Each tappable view maps to a popup type (3 for start weight, 2 for target, 1 for current
        // weight), and its hint text is also the toast shown for bad input.
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.layout_start:
                todayWeight(this,"请输入初始体重",3);
                break;
            case R.id.tv_new_target:
                todayWeight(this,"请输入目标体重",2);
                break;
            case R.id.tv_record_weight:
                todayWeight(this,"请输入当前体重",1);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new popup on every call. type picks which presenter method receives the value, and
     * hint is both the popup's title text and the message shown when the input is empty or not
     * positive.
     */
    private void todayWeight(Activity activity, String hint,int type) {
        View view = null;
        view = View.inflate(activity, R.layout.item_today_weight, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable lets the EditText take keyboard input and lets the back key dismiss the
        // popup.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);//显示
        final EditText etTodayWeight = (EditText) view.findViewById(R.id.et_today_weight);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        ImageView closeButton = (ImageView) view.findViewById(R.id.img_close);
        TextView text = (TextView) view.findViewById(R.id.text);
        text.setText(hint);
        closeButton.setOnClickListener(new View.OnClickListener() {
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
                if (!TextUtils.isEmpty(etTodayWeight.getText().toString().trim())) {
                    // The number is parsed as a whole number and scaled by 1000 when sent, so
                    // entering 65 submits "65000".
                    int weight = Integer.parseInt(etTodayWeight.getText().toString());
                    if (weight <= 0) {
                        ToastHelper.showToastCentered(hint);
                    } else {
                        if(type==1){
                            // The popup closes only after the request is sent, so rejected input
                            // leaves it open for another try.
                            presenter.submitNowWeight(weight * 1000 + "");
                            popupWindow.dismiss();
                        }else if(type==2){
                            // The check runs only once data is loaded. With a start value of 80000
                            // the limit is 80, so 85 is rejected and the popup stays open, while
                            // 80 is accepted.
                            if(data!=null && weight>(int)data.getWeight_start()/1000){
                                ToastHelper.showToastCentered( "目标体重不能高于初始体重");
                            }else{
                                presenter.setTargetWeight2(weight * 1000 + "");
                                popupWindow.dismiss();
                            }
                        }else{
                            presenter.setStartWeight(weight * 1000 + "");
                            popupWindow.dismiss();
                        }
                    }
                } else {
                    ToastHelper.showToastCentered( hint);
                }

            }
        });
    }

    @Override
    public void getData(WeightRecordBean bean) {
        if(bean.getCode()==1){
            data = bean.getData();
            // The value is cast to int and then divided with integer division, so 72500 shows as
            // "72kg".
            tvWeightStart.setText((int)data.getWeight_start()/1000+"kg");
            tvWeightNew.setText((int)data.getWeight_now()/1000+"kg");
            tvWeightTarget.setText((int)data.getWeight_target()/1000+"kg");
            // Progress is the weight lost over the weight to lose, each truncated to whole units.
            // For example, start 80000, now 75000 and target 70000 gives 5 of 10, which is 50%.
            int currentWeight = (int)(data.getWeight_start()-data.getWeight_now())/1000;
            int target = (int)(data.getWeight_start()-data.getWeight_target())/1000;
            // Guards the division when start and target are equal or differ by less than 1000,
            // since both then truncate to a target of 0.
            if(target==0){
                seekBar.setProgress(0);
                tvNumber.setText("0%");
            }else{
                int progress = (int) (((float)currentWeight / target) * 100);
                seekBar.setProgress(progress);
                tvNumber.setText(progress+"%");
            }
            // The WebView is set up again on each load, before the chart URL from the record is
            // loaded.
            WebViewHelper.initWebView(webView);
            webView.loadUrl(data.getWeight_echarts());
            tvStartNum.setText((int)data.getWeight_start()/1000+"");
            tvNewNum.setText((int)data.getWeight_now()/1000+"");
            tvTargetNum.setText((int)data.getWeight_target()/1000+"");
            tvStartDate.setText(DateUtils.formatDate(data.getDate_start()));
            tvUpdateDate.setText(DateUtils.formatDate(data.getDate()));
        }else{
            ToastHelper.showToastCentered( bean.getMsg());
        }
    }

    @Override
    public void setNowWeight(CommonBean bean) {
        if(bean.getCode()==1){
            presenter.loadWeightRecords();
        }else{
            ToastHelper.showToastCentered( bean.getMsg());
        }
    }
    @Override
    public void setTargetWeight(CommonBean bean) {
        if(bean.getCode()==1){
            presenter.loadWeightRecords();
        }else{
            ToastHelper.showToastCentered( bean.getMsg());
        }
    }

    @Override
    public void setStartWeight(CommonBean bean) {
        if(bean.getCode()==1){
            presenter.loadWeightRecords();
        }else{
            ToastHelper.showToastCentered( bean.getMsg());
        }
    }

    @Override
    public void toError(String error) {
        ToastHelper.showNetworkError();
    }
}
