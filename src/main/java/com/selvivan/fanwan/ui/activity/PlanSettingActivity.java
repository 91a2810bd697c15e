/*
 * Shows the plan settings screen, whose one action quits the plan named by the "id" intent extra
 * after the user confirms. The quit row opens a confirm dialog, and only its positive button calls
 * closePlan. The answer comes back through toQuit, which closes the screen on code 1 and shows the
 * server's message otherwise.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CommonBean;

import app.base.BaseActivity;
import app.net.api.PlanQuitPresenter;
import app.util.DialogHelper;
import app.util.ToastHelper;
import app.view.QuitView;

public class PlanSettingActivity extends BaseActivity implements View.OnClickListener, QuitView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.layout_quit)
    public RelativeLayout layoutQuit;
    private String id;
    private PlanQuitPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_plan_setting;
    }

    @Override
    public void initView() {
        tvTitle.setText("计划设置");
        imgBack.setOnClickListener(this);
        layoutQuit.setOnClickListener(this);
        id = getIntent().getStringExtra("id");
        presenter = new PlanQuitPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layout_quit:
                new DialogHelper().showFamilyDialogCustom(this, "确定要退出计划吗？", "", "取消", "确定", new DialogHelper.ActionCallback() {
                    @Override
                    public void positive() {
                        // Uses the id read in initView; the negative button sends nothing.
                        presenter.closePlan(id);
                    }

                    @Override
                    public void negative() {

                    }
                });
                break;
        }
    }

    @Override
    public void toError(String msg) {
        // Shows a fixed network-error text; the msg argument is not used.
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }

    @Override
    public void toQuit(CommonBean bean) {
        if (bean.getCode() == 1) {
            // Closing the screen is the only effect of success; no result is set for the caller.
            finish();
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }
}
