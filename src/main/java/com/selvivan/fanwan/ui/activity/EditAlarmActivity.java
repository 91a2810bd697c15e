/*
 * Edits one drinking reminder: the id comes from the launching intent, and the title bar's right
 * text acts as a save button. Saving reads the switch, the 24-hour TimePicker and the hint text,
 * formats the time as H:MM and sends all of it through WarnSettingRequest. setDrinkingWarn closes
 * the screen on success, which lets DrinkingWarnActivity fetch again on resume.
 */
package com.selvivan.fanwan.ui.activity;

import android.os.Build;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CommonBean;

import app.base.BaseActivity;
import app.common.core.api.WarnSettingRequest;
import app.util.ToastHelper;
import app.view.WarnSettingView;

public class EditAlarmActivity extends BaseActivity implements WarnSettingView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_history)
    public TextView tvRight;
    @BindView(R.id.tp_time)
    public TimePicker tpTime;
    @BindView(R.id.switch_drinking)
    public Switch sDrinking;
    @BindView(R.id.et_hint)
    public EditText etHint;

    private WarnSettingRequest presenter;
    /**
     * Rewritten from the switch on each save, so this default is never sent as it stands.
     */
    private String isOpen = "1";
    private String time = "";
    private String id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_alarm;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvTitle.setText("编辑提醒");
        tvRight.setText("保存");
        tpTime.setIs24HourView(true);
        tpTime.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
            }
        });
        // The "id" extra put there by DrinkingWarnActivity when a row is tapped.
        id = getIntent().getStringExtra("id");
        presenter = new WarnSettingRequest(this);
        imgBack.setOnClickListener(v -> finish());
        tvRight.setOnClickListener(v -> {
            if (sDrinking.isChecked()) {
                isOpen = "1";
            } else {
                isOpen = "0";
            }
            // getHour/getMinute need API 23; older devices use getCurrentHour/getCurrentMinute,
            // and both branches format the time the same way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int hour = tpTime.getHour();
                int minute = tpTime.getMinute();
                // String concatenation pads the minutes but not the hour: 8:00 gives "8:" + 0 + 0
                // = "8:00", 8:05 gives "8:" + 0 + 5 = "8:05", and 8:30 gives "8:30".
                if (minute == 0) {
                    time = hour + ":" + minute + 0;
                } else if (minute < 10) {
                    time = hour + ":" + 0 + minute;
                } else {
                    time = hour + ":" + minute;
                }

            } else {
                int hour = tpTime.getCurrentHour();// 获取小时
                int minute = tpTime.getCurrentMinute();// 获取分钟
                if (minute == 0) {
                    time = hour + ":" + minute + 0;
                } else if (minute < 10) {
                    time = hour + ":" + 0 + minute;
                } else {
                    time = hour + ":" + minute;
                }
            }
            // Sends the state ("1" or "0"), id, time and hint; the answer comes back in
            // setDrinkingWarn or toError.
            presenter.saveWarn(isOpen, id, time, etHint.getText().toString());
        });
    }

    @Override
    public void setDrinkingWarn(CommonBean data) {
        // Code 1 closes the screen after a toast; any other code shows the server's message and
        // keeps the edits on screen.
        if (data.getCode() == 1) {
            ToastHelper.showToastCentered("保存成功");
            finish();
        } else {
            ToastHelper.showToastCentered(data.getMsg());
        }
    }

    @Override
    public void toError(String msg) {
        ToastHelper.showNetworkError();
    }
}
