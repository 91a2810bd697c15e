/*
 * Shows a plan's details for the "id" extra and lets a logged-in user start that plan. initView
 * and each onResume ask PlanRequest for the detail. getData fills the cover, title, counts, text
 * sections and day list, and hides any text section whose text is empty. Tapping tv_open sends
 * users without a token to VerifyLoginActivity. Otherwise it asks for confirmation, adding a
 * warning when today's plan status is non-zero, then calls createPlan, and openPlan closes the
 * screen on success. Scrolling the body fades in the top bar through updateTitleAlpha.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.NewPlanDetailAdapter;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.NewPlanDetailBean;
import com.selvivan.fanwan.ui.view.citySelect.utils.AppUtils;

import java.util.List;

import app.base.BaseActivity;
import app.net.api.PlanRequest;
import app.util.DialogHelper;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.PlanDetailView;

public class NewPlanDetailActivity extends BaseActivity implements View.OnClickListener, PlanDetailView {

    @BindView(R.id.img_back)
    public ImageView imgBack;

    @BindView(R.id.tv_day)
    public TextView tvDay;

    @BindView(R.id.tv_count)
    public TextView tvCount;

    @BindView(R.id.tv_introduce)
    public TextView tvIntroduce;

    @BindView(R.id.tv_fit)
    public TextView tvFit;

    @BindView(R.id.tv_no_fit)
    public TextView tvNoFit;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.tv_open)
    public TextView tvOpen;

    @BindView(R.id.img_bg)
    public ImageView imgBg;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_text)
    public TextView tvText;

    @BindView(R.id.layout_bottom)
    public RelativeLayout layoutBottom;

    @BindView(R.id.layout_introduce)
    public LinearLayout layoutIntroduce;

    @BindView(R.id.layout_fit)
    public LinearLayout layoutFit;

    @BindView(R.id.layout_no_fit)
    public LinearLayout layoutNoFit;

    @BindView(R.id.layout_top)
    public RelativeLayout layout;

    @BindView(R.id.img_back_top)
    public ImageView imgBackTop;

    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;

    private PlanRequest presenter;

    private NewPlanDetailAdapter newPlanDetailAdapter;

    /**
     * Set only by getData on a code 1 response. onClick reads its today-plan status, so it stays
     * null until a detail has loaded.
     */
    private NewPlanDetailBean.DataBean dataBean;

    /**
     * The plan info from the same response. Its id is what createPlan receives.
     */
    private NewPlanDetailBean.DataBean.InfoBean info;

    /**
     * Read in initView and again in onResume. When it is empty, tv_open leads to the login screen
     * instead of the confirm dialog.
     */
    private String token;

    /**
     * Plan id taken from the intent once. onResume reuses it to fetch the detail again.
     */
    private String id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_plan_detail;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(this);
        imgBackTop.setOnClickListener(this);
        tvOpen.setOnClickListener(this);

        id = getIntent().getStringExtra("id");
        token = PrefsHelper.getString(MyApplication.appContext, "token", "");
        presenter = new PlanRequest( this);
        presenter.fetchPlanDetail(id);

        // The cast picks NestedScrollView's listener type for the lambda. Every scroll change goes
        // to updateTitleAlpha.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> updateTitleAlpha(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    // Fades the top bar in over the first 45dp of scrolling.
    private void updateTitleAlpha(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Converts 45dp to pixels so the fade distance is the same across screen densities.
        int titleHeight = AppUtils.dp2px(45.0f);
        // At the top of the content the bar is hidden and fully transparent.
        if (scrollY <= 0) {
            layout.setVisibility(View.GONE);
            layout.setAlpha(0.0f);
        } else if (scrollY > 0 && scrollY < titleHeight) {
            layout.setVisibility(View.VISIBLE);
            // Alpha rises linearly with scroll distance. For example, if titleHeight is 135px, a
            // scrollY of 54 gives 54 / 135 = 0.4. The multiply by 1.0f does not change the value.
            float alpha = (float) scrollY / titleHeight * 1.0f;
            layout.setAlpha(alpha);
        } else {
            // At or past titleHeight the bar stays fully opaque.
            layout.setVisibility(View.VISIBLE);
            layout.setAlpha(1.0f);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both back buttons, in the body and in the faded top bar, close the screen.
            case R.id.img_back:
            case R.id.img_back_top:
                finish();
                break;
            case R.id.tv_open:
                // With no token the tap opens the login screen. onResume then reads the token
                // again, so a tap after returning from login reaches the confirm dialog.
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(NewPlanDetailActivity.this, VerifyLoginActivity.class));
                } else {
                    // A status of 0 shows a plain confirmation. Any other value adds a note that
                    // the new plan replaces today's plan. In both dialogs, confirming calls
                    // createPlan with the info id and cancelling does nothing.
                    if (dataBean.getToday_plan_status() == 0) {
                        new DialogHelper().showFamilyDialogCustom(NewPlanDetailActivity.this, "确定要开启当前计划吗？", "",
                                "取消", "确定", new DialogHelper.ActionCallback() {
                                    @Override
                                    public void positive() {
                                        presenter.createPlan("" + info.getId());
                                    }

                                    @Override
                                    public void negative() {
                                    }
                                });
                    } else {
                        new DialogHelper().showFamilyDialogCustom(NewPlanDetailActivity.this, "确定要开启当前计划吗？", "当日计划已存在，开启后将替换当日计划",
                                "取消", "确定", new DialogHelper.ActionCallback() {
                                    @Override
                                    public void positive() {
                                        presenter.createPlan("" + info.getId());
                                    }

                                    @Override
                                    public void negative() {
                                    }
                                });
                    }

                }
                break;
        }
    }

    /**
     * Builds a new layout manager and adapter on every call, so each getData response with day
     * items replaces the list. Item clicks are ignored.
     */
    private void showDayPlan(List<NewPlanDetailBean.DataBean.DataBeanItem> list) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);

        newPlanDetailAdapter = new NewPlanDetailAdapter(this);
        recyclerView.setAdapter(newPlanDetailAdapter);
        newPlanDetailAdapter.setItems(list);
        newPlanDetailAdapter.setItemClickListener(new NewPlanDetailAdapter.PlanDetailItemListener() {
            @Override
            public void onItemClick(String id) {
            }
        });
    }

    @Override
    public void getData(NewPlanDetailBean bean) {
        // Only code 1 fills the screen. Any other code shows the server's message and leaves
        // dataBean and info as they were.
        if (bean.getCode() == 1){
            dataBean = bean.getData();
            info = bean.getData().getInfo();
            List<NewPlanDetailBean.DataBean.DataBeanItem> list = bean.getData().getData();
            // When the day list is empty, neither the list nor layoutBottom is set up, so
            // layoutBottom is not made visible.
            if (list.size() > 0) {
                showDayPlan(list);
                layoutBottom.setVisibility(View.VISIBLE);
            }
            // The cover image URL is a fixed server prefix followed by the cover path from info.
            Glide.with(MyApplication.appContext)
                    .load("http://server.example" + info.getCover())
                    .into(imgBg);

            tvTitle.setText(info.getTitle());
            tvText.setText(info.getSubtitle());
            // Adding "" produces a String, so setText shows the day and period counts as text.
            tvDay.setText("" + info.getDay_number());
            tvCount.setText("" + info.getPeriod_number());
            tvIntroduce.setText(info.getDesc());
            tvFit.setText(info.getRecom_desc());
            tvNoFit.setText(info.getRecom_not_desc());

            // Each text section hides both its text and its surrounding layout when the text is
            // null or empty, and shows both again otherwise.
            if (TextUtils.isEmpty(info.getDesc())) {
                tvIntroduce.setVisibility(View.GONE);
                layoutIntroduce.setVisibility(View.GONE);
            } else {
                tvIntroduce.setVisibility(View.VISIBLE);
                layoutIntroduce.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(info.getRecom_desc())) {
                tvFit.setVisibility(View.GONE);
                layoutFit.setVisibility(View.GONE);
            } else {
                tvFit.setVisibility(View.VISIBLE);
                layoutFit.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(info.getRecom_not_desc())) {
                tvNoFit.setVisibility(View.GONE);
                layoutNoFit.setVisibility(View.GONE);
            } else {
                tvNoFit.setVisibility(View.VISIBLE);
                layoutNoFit.setVisibility(View.VISIBLE);
            }
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    /**
     * Reloading the token and the detail on each resume keeps the login check and today-plan
     * status current after returning from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        token = PrefsHelper.getString(MyApplication.appContext, "token", "");
        presenter.fetchPlanDetail(id);
    }

    @Override
    public void openPlan(CommonBean bean) {
        // A code 1 response to createPlan closes this screen. Any other code shows the server's
        // message.
        if (bean.getCode() == 1) {
            finish();
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void toError(String msg) {
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }
}
