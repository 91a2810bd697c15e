/*
 * Splash screen that waits two seconds after its view is set up, then decides where the app opens.
 * On first run it opens the guide page; otherwise it sends a UserApi request chosen by whether a
 * token is stored. UserApi is built with this activity as its CheckInView. The callbacks below
 * handle each response by its code: 1 is success, 401 has its own branch, and any other code shows
 * the message as a centered toast. Every branch that navigates also finishes this activity, so
 * Back does not return to the splash.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import app.base.BaseActivity;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.CheckBean;
import com.selvivan.fanwan.model.GetUserDataBean;
import com.selvivan.fanwan.model.VisitorBean;

import j.b.a.c.c;

import java.util.Date;

import app.net.api.UserApi;
import app.util.DeviceUtil;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.CheckInView;

public class StartUpActivity extends BaseActivity implements CheckInView {
    /**
     * Assigned in initView before the delayed runnable is posted, so the runnable and toCheck can
     * call it without a null check.
     */
    private UserApi presenter;
    private double longitude;
    private double latitude;


    @Override
    public void getUserData(GetUserDataBean bean) {
        // On code 1 with a null data body, no branch runs, so nothing opens and this activity
        // stays on screen.
        if (bean.getCode() == 1) {
            //去获取标签
            GetUserDataBean.DataBean dataBean = bean.getData();
            if (dataBean != null) {
                String cate_ids_scope = dataBean.getCate_ids_scope();
                // A null or empty cate_ids_scope sends the user to GetUserMaterialActivity.
                // Otherwise the scope is saved under uer_tags_ids before MainActivity opens.
                if (TextUtils.isEmpty(cate_ids_scope)) {
                    startActivity(new Intent(this, GetUserMaterialActivity.class));
                } else {
                    PrefsHelper.putString2(MyApplication.appContext, "uer_tags_ids", cate_ids_scope);
                    // cate_ids_target is optional. When it is empty, any uer_tags_son_ids value
                    // already stored is left as it was.
                    if (!TextUtils.isEmpty(dataBean.getCate_ids_target())) {
                        PrefsHelper.putString2(MyApplication.appContext, "uer_tags_son_ids", dataBean.getCate_ids_target());
                    }
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
            }

        } else if (bean.getCode() == 401) {
            // A 401 here still opens MainActivity rather than a login screen, unlike the 401
            // branch in toCheck.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_up;
    }

    @Override
    public void initView() {
        c.j(this, true);
        DeviceUtil.uploadDeviceInfo(this, latitude, longitude);
        presenter = new UserApi(this);
        // The token is read once here. The runnable sees this captured value, not anything saved
        // under token during the two-second delay.
        String token = PrefsHelper.getString(MyApplication.appContext, "token", "");
        // Logs only true or false for whether a token exists, never the token text.
        Log.d("token---", String.valueOf(!TextUtils.isEmpty(token)));

        // The no-argument Handler uses the current thread's looper, which is the main thread here,
        // so the runnable runs on the UI thread after 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //首次安装显示引导页
                if (PrefsHelper.getBoolean(StartUpActivity.this, "isFirst", true)) {
                    startActivity(new Intent(StartUpActivity.this, GuidePageActivity.class));
                    finish();
                } else {
                    if (TextUtils.isEmpty(token)) {
                        presenter.fetchVisitors();
                    } else {
                        presenter.fetchUserMaterial();
                    }
                }
            }
        }, 2000);
    }

    @Override
    public void initData() {

    }

    @Override
    public void toCheck(CheckBean bean) {
        if (bean.getCode() == 1) {
            // Long.parseLong throws NumberFormatException if the time string is null or not
            // numeric. With time 1000 and now 2000, time <= now holds and the app moves on after
            // one second. A time later than the device clock asks for a token refresh instead.
            long time = Long.parseLong(bean.getTime());
            long now = new Date().getTime();
            if (time <= now) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The test is negated here: isFirst false goes to MainActivity, while true
                        // or unset goes to the guide page.
                        if (!PrefsHelper.getBoolean(StartUpActivity.this, "isFirst", true)) {
                            startActivity(new Intent(StartUpActivity.this, MainActivity.class));
                        } else {
                            startActivity(new Intent(StartUpActivity.this, GuidePageActivity.class));
                        }
                        finish();
                    }
                }, 1000);
            } else {
                presenter.refreshToken();
            }
        } else if (bean.getCode() == 401) {
            //未登录
            finish();
            // finish() only schedules the close, so this startActivity still runs and
            // VerifyLoginActivity replaces the splash.
            startActivity(new Intent(StartUpActivity.this, VerifyLoginActivity.class));
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void toError(String errorInfo) {
        // errorInfo is ignored, so every failure shows the same generic network message.
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }

    @Override
    public void toRefresh(CheckBean bean) {
        if (bean.getCode() == 1) {
            // The new token overwrites the stored one, which initView reads on the next launch. On
            // code 1, getData() must return a non-null body.
            PrefsHelper.putString2(MyApplication.appContext, "token", bean.getData().getToken());
            startActivity(new Intent(StartUpActivity.this, MainActivity.class));
            finish();
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void getVisitorData(VisitorBean bean) {
        if (bean.getCode() == 1) {
            VisitorBean.DataBean.JsonBean jsonBean = bean.getData().getJson();
            // The json part is stored under visitor_data before the null check, so a null value is
            // passed to putObject as well.
            PrefsHelper.putObject(MyApplication.appContext, "visitor_data", jsonBean);
            //值为空时显示设置素材界面
            if (jsonBean != null) {
                startActivity(new Intent(StartUpActivity.this, MainActivity.class));
            } else {
                startActivity(new Intent(StartUpActivity.this, GetUserMaterialActivity.class));
            }
            finish();
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

}
