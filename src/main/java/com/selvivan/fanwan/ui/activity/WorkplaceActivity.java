/*
 * Collects a city, a job title and years of experience, then opens WorkplaceDetailActivity with
 * the chosen ids. initData builds the experience options, and initView fills in defaults and
 * routes all clicks to onClick. City and job choices come back through onActivityResult from
 * ChooseCityActivity and WorkActivity, told apart by result codes 221 and 21. They overwrite the
 * cityId, postId and post fields that the final intent carries. Experience is picked in a
 * bottom-sheet wheel built afresh on each tap; it only changes the displayed text, which is
 * checked but not sent on.
 */
package com.selvivan.fanwan.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.wx.wheelview.widget.WheelView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.MyWheelAdapter;

import j.b.a.c.c;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.util.ToastHelper;

@NBSInstrumented
public class WorkplaceActivity extends BaseActivity implements View.OnClickListener {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.rl_city)
    public RelativeLayout rlCity;
    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.rl_job)
    public RelativeLayout rlJob;
    @BindView(R.id.tv_post)
    public TextView tvPost;
    @BindView(R.id.rl_experience)
    public RelativeLayout rlExperience;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_enter)
    public TextView tvEnter;

    private final static int OPEN_SET_REQUEST_CODE = 100;

    /**
     * Location permissions that must all be granted before the city chooser opens.
     */
    private String[] permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
    };

    /**
     * Experience options for the wheel, filled once in initData. The wheel index maps straight
     * into this list.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Values sent onward until a chooser result replaces them. post is also what tvPost shows at
     * start.
     */
    private String cityId = "1";
    private String postId = "68";
    private String post = "JAVA";

    @Override
    public int getLayoutId() {
        return R.layout.activity_workplace;
    }

    @Override
    public void initData() {
        // Produces 12 entries: the under-one-year option at index 0, 1 to 10 years at indices 1 to
        // 10, and the over-ten option at index 11.
        list.add("1年以下");
        for (int i = 1; i < 11; i++) {
            list.add(i + "年");
        }
        list.add("10年以上");
    }

    @Override
    public void initView() {
        tvCity.setText("北京");
        tvPost.setText(post);
        // With these defaults, check() passes on first entry without any selection.
        tvTime.setText("5年");

        c.j(this, true);

        imgBack.setOnClickListener(this);
        rlCity.setOnClickListener(this);
        rlJob.setOnClickListener(this);
        rlExperience.setOnClickListener(this);
        tvEnter.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is ignored because both choosers are started with 10, so only the result
        // code tells them apart. Both branches read extras from data, so they expect a non-null
        // intent with these codes.
        if (resultCode == 221) {
            String city = data.getStringExtra("city");
            cityId = data.getStringExtra("id");
            tvCity.setText(city);
        }

        //工作返回
        if (resultCode == 21) {
            // postId arrives as a string because WorkActivity converts the numeric id before
            // returning it.
            post = data.getStringExtra("title");
            postId = data.getStringExtra("workID");
            tvPost.setText(post);
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_city:
                // If any location permission is missing, all of them are requested, and this tap
                // does not open the chooser.
                if (lacksPermission(permissions))
                    ActivityCompat.requestPermissions(this, permissions, 100);
                else {
                    Intent intent = new Intent(this, ChooseCityActivity.class);
                    intent.putExtra("id", postId);
                    startActivityForResult(intent, 10);
                }
                break;
            case R.id.rl_job:
                Intent intent = new Intent(this, WorkActivity.class);
                // The current cityId filters the job search in WorkActivity.
                intent.putExtra("cityId", cityId);
                startActivityForResult(intent, 10);
                break;
            case R.id.rl_experience:
                showDialog();
                break;
            case R.id.tv_enter:
                // Only cityId, postId and post go to the detail screen. Experience is not
                // included.
                if (check()) {
                    Intent intent1 = new Intent(this, WorkplaceDetailActivity.class);
                    intent1.putExtra("cityId", cityId);
                    intent1.putExtra("postId", postId);
                    intent1.putExtra("post", post);
                    startActivity(intent1);
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    /**
     * Returns false and shows a toast for the first empty field, checking city, then post, then
     * experience.
     */
    private boolean check() {
        if (TextUtils.isEmpty(tvCity.getText().toString())) {
            ToastHelper.show("请选择城市");
            return false;
        }
        if (TextUtils.isEmpty(tvPost.getText().toString())) {
            ToastHelper.show("请选择岗位");
            return false;
        }
        if (TextUtils.isEmpty(tvTime.getText().toString())) {
            ToastHelper.show("请选择工作经验");
            return false;
        }
        return true;
    }

    private BottomSheetDialog dialog;

    private void showDialog() {
        // A new dialog replaces the field on each call, so the cancel and confirm handlers act on
        // the instance built by the same call.
        dialog = new BottomSheetDialog(this, R.style.DialogTheme);
        View view = LayoutInflater.from(this).inflate(R.layout.time_dialog_layout, null);
        WheelView myWheelView = view.findViewById(R.id.my_wheelview);
        TextView cancel = view.findViewById(R.id.tv_cancle);
        TextView confirm = view.findViewById(R.id.tv_confirm);
        dialog.setContentView(view);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dialog.dismiss();
                // The wheel position indexes list directly, so the options list and the wheel data
                // must stay the same list.
                tvTime.setText(list.get(myWheelView.getCurrentPosition()));
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The view's parent is the bottom-sheet container, which exists once setContentView has
        // run. Setting the peek height to the measured content height opens the sheet fully
        // instead of partly.
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) view.getParent());
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mBehavior.setPeekHeight(view.getMeasuredHeight());
        //adapter
        myWheelView.setWheelAdapter(new MyWheelAdapter(this));
        // Shows five rows at once. setSelection(2) starts on the third entry, the two-year option.
        myWheelView.setWheelSize(5);
        myWheelView.setSkin(WheelView.Skin.Holo);
        //设置数据源
        myWheelView.setWheelData(list);
        myWheelView.setSelection(2);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.textColor = 0xffc9c9c9;
        style.selectedTextColor = 0xff333333;
        myWheelView.setStyle(style);

        dialog.show();
    }

    /**
     * Returns true as soon as one permission is not granted. An empty array returns false.
     */
    public boolean lacksPermission(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(WorkplaceActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing brackets super.onCreate, so the span covers the base activity's creation.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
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
        // Stop is reported before the superclass runs, with no end marker.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
