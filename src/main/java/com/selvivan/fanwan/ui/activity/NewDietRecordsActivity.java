/*
 * Shows one day's diet record: an intake ring against a target, the breakfast, lunch, dinner,
 * snack and exercise lists, and a nutrient analysis row, with a calendar for picking the day.
 * initView builds the presenter, the loading dialog and every adapter, and onResume and calendar
 * picks then call presenter.fetchDiet(mDate). The overridden getData callback fills the views from
 * the reply. A delete from any list goes through presenter.deleteDiet, and toDel refetches the
 * same day on success. mDate and the five entry lists are shared state: fetches and deletes read
 * the date, and the add buttons forward the lists to the next screen.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.necer.calendar.BaseCalendar;
import com.necer.calendar.MonthCalendar;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.DietRecordJiaAdapter;
import com.selvivan.fanwan.adapter.DietRecordWanAdapter;
import com.selvivan.fanwan.adapter.DietRecordZaoAdapter;
import com.selvivan.fanwan.adapter.DietRecordZhongAdapter;
import com.selvivan.fanwan.adapter.DietTrophicAnalyseAdapter;
import com.selvivan.fanwan.adapter.ExerciseRecordJiaAdapter;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.DietRecordBean;
import com.selvivan.fanwan.ui.view.CircularProgressView;
import com.selvivan.fanwan.widget.MyScrollview;
import com.selvivan.fanwan.widget.SweetAlertDialog;

import java.io.Serializable;
import java.util.List;

import app.base.BaseActivity;
import app.net.api.DietRecordApi;
import app.util.DateUtils;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.DietRecordView;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

/**
 * 饮食记录
 */
public class NewDietRecordsActivity extends BaseActivity implements DietRecordView, View.OnClickListener {

    @BindView(R.id.rv_extra_meal)
    public RecyclerView rvExtraMeal;
    @BindView(R.id.rv_brekker)
    public RecyclerView rvBrekker;
    @BindView(R.id.rv_nooning)
    public RecyclerView rvNooning;
    @BindView(R.id.rv_dinner)
    public RecyclerView rvdinner;
    @BindView(R.id.rv_analyse)
    public RecyclerView rvAnalyse;
    @BindView(R.id.tv_zao)
    public TextView tvZao;
    @BindView(R.id.tv_zhong)
    public TextView tvZhong;
    @BindView(R.id.tv_wan)
    public TextView tvWan;
    @BindView(R.id.tv_jia)
    public TextView tvJia;
    @BindView(R.id.tv_dong)
    public TextView tvDong;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.img_last_year)
    public ImageView imgLastYear;
    @BindView(R.id.img_next_year)
    public ImageView imgNextYear;
    @BindView(R.id.img_last_month)
    public ImageView imgLastMonth;
    @BindView(R.id.img_next_month)
    public ImageView imgNextMonth;
    @BindView(R.id.tv_sel_date)
    public TextView tvSelDate;
    @BindView(R.id.MonthCalendar)
    public MonthCalendar monthCalendar;
    @BindView(R.id.layout_calendar)
    public LinearLayout layoutCalendar;
    @BindView(R.id.tv_consume)
    public TextView tvConsume;
    @BindView(R.id.tv_left)
    public TextView tvLeft;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.cpv)
    public CircularProgressView cpv;

    @BindView(R.id.img_ball)
    public ImageView imgBall;
    @BindView(R.id.tv_schedule)
    public TextView tvSchedule;
    @BindView(R.id.tv_intake_yet)
    public TextView tvIntakeYet;
    @BindView(R.id.tv_intake_already)
    public TextView tvIntakeAlready;
    @BindView(R.id.layout_wan)
    public LinearLayout layoutWan;
    @BindView(R.id.layout_jia)
    public LinearLayout layoutJia;
    @BindView(R.id.layout_zao)
    public LinearLayout layoutZao;
    @BindView(R.id.layout_zhong)
    public LinearLayout layoutZhong;
    @BindView(R.id.myscrollview)
    public MyScrollview myScrollview;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.layout)
    public RelativeLayout layout;
    @BindView(R.id.layout_top)
    public RelativeLayout layoutTop;
    @BindView(R.id.layout_nutrition)
    public RelativeLayout layoutNutrition;
    /**
     * Horizontal list of nutrient items, refilled on every successful getData even when the list
     * is empty.
     */
    private DietTrophicAnalyseAdapter trophicAnalyseAdapter;
    private DietRecordJiaAdapter jiaAdapter;
    private DietRecordZaoAdapter zaoAdapter;
    private DietRecordZhongAdapter zhongAdapter;
    private DietRecordWanAdapter wanAdapter;
    /**
     * Created in initView with this activity as its view; onResume and the calendar listener both
     * use it, so initView must run first.
     */
    private DietRecordApi presenter;
    /**
     * One loading dialog reused for every request; getData, toError and failed deletes dismiss it.
     */
    private SweetAlertDialog dialog;
    /**
     * Header background alpha in 0..255, recomputed from the scroll position on each scroll event.
     */
    private int mAlpha = 0;
    /**
     * Entry lists from the last successful getData, null before then; the onClick handlers pass
     * them on as they are.
     */
    private List<DietRecordBean.DataBean.DietBean.BreakfastBean> breakfast;
    private List<DietRecordBean.DataBean.DietBean.DinnerBean> dinner;
    private List<DietRecordBean.DataBean.DietBean.LunchBean> lunch;
    private List<DietRecordBean.DataBean.DietBean.SnacksBean> snacks;
    /**
     * Selected day as text; it starts as DateUtils.getTodayDate() and is later replaced by the
     * Joda LocalDate.toString() of a calendar pick, in yyyy-MM-dd form.
     */
    private String mDate;
    private DietRecordBean.DataBean data;
    private List<DietRecordBean.DataBean.DietBean.YundongBean> yundong;
    private ExerciseRecordJiaAdapter yundongAdapter;
    @BindView(R.id.rv_yundong)
    public RecyclerView rvYunDong;
    @BindView(R.id.layout_yundong)
    public LinearLayout layoutYunDong;

    /**
     * 隐藏或展示日历
     */
    private void cutVisible() {
        // Toggles rather than hides, so the arrow on tvDate points down while the calendar is
        // hidden and up while it is shown.
        if (layoutCalendar.getVisibility() == View.VISIBLE) {
            layoutCalendar.setVisibility(View.GONE);
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_arrowdown);
            tvDate.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            layoutCalendar.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_arrowup);
            tvDate.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    private void initMonth() {
        // Single check mode with a default check, so a day stays selected and a plain page change
        // can still report a date.
        monthCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);
        monthCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar view, int year, int month, LocalDate localDate, DateChangeBehavior calendarDate) {
                // Picking a day hides the calendar only if it was open, because cutVisible toggles
                // its state.
                if (localDate != null) {
                    dialog.show();
                    mDate = localDate.toString();
                    // The title reads "今天" only when the picked string equals
                    // DateUtils.getTodayDate() exactly; any other day shows the date itself.
                    if (mDate.equals(DateUtils.getTodayDate())) {
                        tvDate.setText("今天");
                    } else {
                        tvDate.setText(mDate);
                    }
                    tvSelDate.setText(mDate);
                    presenter.fetchDiet(mDate);
                    cutVisible();
                }
            }
        });
    }

    private void showAnalyse() {
        LinearLayoutManager layoutManager01 = new LinearLayoutManager(this);
        // Nutrient items scroll side by side, unlike the vertical entry lists.
        layoutManager01.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAnalyse.setLayoutManager(layoutManager01);
        trophicAnalyseAdapter = new DietTrophicAnalyseAdapter(this);
        rvAnalyse.setAdapter(trophicAnalyseAdapter);
    }

    private void showJiaList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvExtraMeal.setLayoutManager(layoutManager);
        jiaAdapter = new DietRecordJiaAdapter(this);
        rvExtraMeal.setAdapter(jiaAdapter);
        jiaAdapter.setListener(new DietRecordJiaAdapter.OnDelClickListener() {
            @Override
            public void onDelClick(DietRecordBean.DataBean.DietBean.SnacksBean bean) {
                // Deletion needs a selected date that DateUtils.isEditableDate accepts; otherwise
                // the tap does nothing and no request starts.
                if (!TextUtils.isEmpty(mDate) && DateUtils.isEditableDate(mDate)) {
                    dialog.show();
                    // Snack, breakfast, lunch and dinner deletes pass "1" as the second argument,
                    // and the exercise list passes "2".
                    presenter.deleteDiet(bean.getId() + "", "1");
                }
            }
        });
    }

    private void showWanList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvdinner.setLayoutManager(layoutManager);
        wanAdapter = new DietRecordWanAdapter(this);
        rvdinner.setAdapter(wanAdapter);
        wanAdapter.setListener(new DietRecordWanAdapter.OnDelClickListener() {
            @Override
            public void onDelClick(DietRecordBean.DataBean.DietBean.DinnerBean bean) {
                if (!TextUtils.isEmpty(mDate) && DateUtils.isEditableDate(mDate)) {
                    dialog.show();
                    presenter.deleteDiet(bean.getId() + "", "1");
                }
            }
        });
    }

    private void showYunDongList() {
        LinearLayoutManager layoutManager01 = new LinearLayoutManager(this);
        layoutManager01.setOrientation(LinearLayoutManager.VERTICAL);
        rvYunDong.setLayoutManager(layoutManager01);
        yundongAdapter = new ExerciseRecordJiaAdapter(this);
        rvYunDong.setAdapter(yundongAdapter);
        yundongAdapter.setListener(new ExerciseRecordJiaAdapter.OnDeleteClickListener() {
            @Override
            public void onDelClick(DietRecordBean.DataBean.DietBean.YundongBean bean) {
                if (!TextUtils.isEmpty(mDate) && DateUtils.isEditableDate(mDate)) {
                    dialog.show();
                    // The exercise list shares deleteDiet with the meal lists and differs only in
                    // the "2" argument.
                    presenter.deleteDiet(bean.getId() + "", "2");
                }
            }
        });
    }

    private void showZaoList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBrekker.setLayoutManager(layoutManager);
        zaoAdapter = new DietRecordZaoAdapter(this);
        rvBrekker.setAdapter(zaoAdapter);
        zaoAdapter.setListener(new DietRecordZaoAdapter.OnDelClickListener() {
            @Override
            public void onDelClick(DietRecordBean.DataBean.DietBean.BreakfastBean bean) {
                if (!TextUtils.isEmpty(mDate) && DateUtils.isEditableDate(mDate)) {
                    dialog.show();
                    presenter.deleteDiet(bean.getId() + "", "1");
                }
            }
        });
    }

    private void showZhongList() {
        LinearLayoutManager zhong = new LinearLayoutManager(this);
        zhong.setOrientation(LinearLayoutManager.VERTICAL);
        rvNooning.setLayoutManager(zhong);
        zhongAdapter = new DietRecordZhongAdapter(this);
        rvNooning.setAdapter(zhongAdapter);
        zhongAdapter.setListener(new DietRecordZhongAdapter.OnDelClickListener() {
            @Override
            public void onDelClick(DietRecordBean.DataBean.DietBean.LunchBean bean) {
                if (!TextUtils.isEmpty(mDate) && DateUtils.isEditableDate(mDate)) {
                    dialog.show();
                    presenter.deleteDiet(bean.getId() + "", "1");
                }
            }
        });
    }

    //饮食记录
    @Override
    public void getData(DietRecordBean dietRecordBean) {
        // Dismissed first, so a failed reply still clears the loading state before the toast.
        dialog.dismiss();
        // Only code 1 counts as success; any other code shows the server's message and leaves the
        // current views as they were.
        if (dietRecordBean.getCode() == 1) {
            data = dietRecordBean.getData();
            //营养素参考摄入
            DietRecordBean.DataBean.DietNengliangBean diet_nengliang = data.getDiet_nengliang();
            // With no energy block, the ring, header colours and intake texts keep their previous
            // values while the lists below still refresh.
            if (diet_nengliang != null) {
                int nutrients_now = diet_nengliang.getNutrients_now();
                int nutrients_not = diet_nengliang.getNutrients_not();
                int nutrients_target = diet_nengliang.getNutrients_target();
                //已摄入
                tvIntakeAlready.setText(nutrients_now + "");
                //还需摄入
                if (nutrients_not > 0) {
                    // A negative remaining amount means the target was passed, and it is shown as
                    // 0Kcal rather than a minus value.
                    tvIntakeYet.setText(nutrients_not + "Kcal");
                } else {
                    tvIntakeYet.setText("0Kcal");
                }
                tvConsume.setText(data.getCampaign() + "Kcal");
                //计算摄入的进度
                int ss = (int) (((float) nutrients_now / (float) nutrients_target) * 100);
                cpv.setProgress(ss);
                tvSchedule.setText(ss + "%");
                //进度小于40%展示黄色
                if (ss < 40) {
                    // Below 40 the ring, ball, header background and header texts all switch to
                    // the yellow set together.
                    cpv.setProgColor(R.color.colorFF9);
                    imgBall.setImageDrawable(getResources().getDrawable(R.mipmap.ic_yellow_ball));
                    layoutTop.setBackground(getResources().getDrawable(R.drawable.bg_change_yellow));
                    tvIntakeYet.setTextColor(getResources().getColor(R.color.color_BD6));
                    tvConsume.setTextColor(getResources().getColor(R.color.color_BD6));
                    tvLeft.setTextColor(getResources().getColor(R.color.color_BD6));
                    tvRight.setTextColor(getResources().getColor(R.color.color_BD6));
                    tvDate.setTextColor(getResources().getColor(R.color.color_BD6));
                } else if (ss >= 40 && ss <= 100) {
                    //计算进度超出40%，并且超出总量
                    if (nutrients_not < 0) {
                        cpv.setProgColor(R.color.color_DF0);
                        imgBall.setImageDrawable(getResources().getDrawable(R.mipmap.ic_red_ball));
                        layoutTop.setBackground(getResources().getDrawable(R.drawable.bg_change_red));
                        tvIntakeYet.setTextColor(getResources().getColor(R.color.color_B01));
                        tvConsume.setTextColor(getResources().getColor(R.color.color_B01));
                        tvLeft.setTextColor(getResources().getColor(R.color.color_B01));
                        tvRight.setTextColor(getResources().getColor(R.color.color_B01));
                        tvDate.setTextColor(getResources().getColor(R.color.color_B01));
                    } else {
                        cpv.setProgColor(R.color.color00D);
                        imgBall.setImageDrawable(getResources().getDrawable(R.mipmap.ic_green_ball));
                        layoutTop.setBackground(getResources().getDrawable(R.drawable.bg_change_green));
                        tvIntakeYet.setTextColor(getResources().getColor(R.color.color008));
                        tvConsume.setTextColor(getResources().getColor(R.color.color008));
                        tvLeft.setTextColor(getResources().getColor(R.color.color008));
                        tvRight.setTextColor(getResources().getColor(R.color.color008));
                        tvDate.setTextColor(getResources().getColor(R.color.color008));
                    }
                } else {
                    // Above 100 the red set is used whatever the remainder.
                    cpv.setProgColor(R.color.color_DF0);
                    imgBall.setImageDrawable(getResources().getDrawable(R.mipmap.ic_red_ball));
                    layoutTop.setBackground(getResources().getDrawable(R.drawable.bg_change_red));
                    tvIntakeYet.setTextColor(getResources().getColor(R.color.color_B01));
                    tvConsume.setTextColor(getResources().getColor(R.color.color_B01));
                    tvLeft.setTextColor(getResources().getColor(R.color.color_B01));
                    tvRight.setTextColor(getResources().getColor(R.color.color_B01));
                    tvDate.setTextColor(getResources().getColor(R.color.color_B01));
                }
            }
            // These calls assume data.getDiet() and every list are non-null; an empty list is the
            // expected "nothing recorded" case.
            List<DietRecordBean.DataBean.NutrientBean> nutrient = data.getNutrient();
            breakfast = data.getDiet().getBreakfast();
            lunch = data.getDiet().getLunch();
            dinner = data.getDiet().getDinner();
            snacks = data.getDiet().getSnacks();
            yundong = data.getDiet().getYundong();
            // All sections are hidden first so that a day with no entries does not keep the
            // previous day's sections on screen. A section's adapter is not cleared; the section
            // is only hidden.
            layoutZao.setVisibility(View.GONE);
            layoutZhong.setVisibility(View.GONE);
            layoutWan.setVisibility(View.GONE);
            layoutJia.setVisibility(View.GONE);
            layoutYunDong.setVisibility(View.GONE);
            // The nutrition block is hidden for an empty list, but the adapter below still
            // receives it.
            if (nutrient.size() == 0) {
                layoutNutrition.setVisibility(View.GONE);
            } else {
                layoutNutrition.setVisibility(View.VISIBLE);

            }
            trophicAnalyseAdapter.setNutrients(nutrient);
            // Each section reappears and gets its new items only when its list has at least one
            // entry.
            if (breakfast.size() > 0) {
                layoutZao.setVisibility(View.VISIBLE);
                zaoAdapter.setDataList(breakfast);
            }
            if (lunch.size() > 0) {
                layoutZhong.setVisibility(View.VISIBLE);
                zhongAdapter.setLunches(lunch);
            }
            if (dinner.size() > 0) {
                layoutWan.setVisibility(View.VISIBLE);
                wanAdapter.setDataList(dinner);
            }
            if (snacks.size() > 0) {
                layoutJia.setVisibility(View.VISIBLE);
                jiaAdapter.setDataList(snacks);
            }
            if (yundong.size() > 0) {
                layoutYunDong.setVisibility(View.VISIBLE);
                //填充运动列表
                yundongAdapter.setData(yundong);
            }
        } else {
            // Server-side failure shows only its message; transport errors arrive in toError
            // instead.
            ToastHelper.showToastCentered(dietRecordBean.getMsg());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_diet_records;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        //返回按钮的点击事件
        imgBack.setOnClickListener(this);
        //添加早餐、午餐、晚餐和加餐的点击事件
        tvZao.setOnClickListener(this);
        tvZhong.setOnClickListener(this);
        tvWan.setOnClickListener(this);
        tvJia.setOnClickListener(this);
        tvDong.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        imgLastYear.setOnClickListener(this);
        imgNextYear.setOnClickListener(this);
        imgLastMonth.setOnClickListener(this);
        imgNextMonth.setOnClickListener(this);

        // Presenter and dialog must exist before the adapters' delete listeners, the calendar
        // listener or onResume can fire.
        presenter = new DietRecordApi(this);
        dialog = new SweetAlertDialog(this);
        //初始化早餐列表
        showZaoList();
        //初始化午餐列表
        showZhongList();
        //初始化晚餐列表
        showWanList();
        //初始化加餐列表
        showJiaList();
        //初始化运动列表
        showYunDongList();
        // The calendar listener is set before the list and analysis setup finishes; it relies on
        // presenter and dialog, which already exist by this point.
        initMonth();
        //营养分析列表展示
        showAnalyse();
        // The default date is set here without a fetch; the first load comes from onResume.
        tvSelDate.setText(DateUtils.getTodayDate());
        mDate = DateUtils.getTodayDate();
        myScrollview.setOnScrollChangedListener(new MyScrollview.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(MyScrollview obserableScrollView, int x, int y, int oldx, int oldy) {
                // The header's measured height sets where the fade ends; 0 means it is not
                // measured yet, and 500 is used instead.
                int top_title_height = layout.getMeasuredHeight();
                if (top_title_height == 0) {
                    top_title_height = 500;
                }
                // Up to 50 px of scroll keeps the header transparent, and past the header height
                // it is opaque. In between, alpha grows linearly: with height 500 and scrollY 275,
                // 255 * 225 / 450 = 127. The middle branch runs only when 50 < scrollY <= height,
                // so its divisor is always positive.
                if (obserableScrollView.getScrollY() <= 50) {
                    mAlpha = 0;
                } else if (obserableScrollView.getScrollY() > top_title_height) {
                    mAlpha = 255;
                } else {
                    mAlpha = (255 * (obserableScrollView.getScrollY() - 50)) / (top_title_height - 50);
                }
                // All three branches set white with the computed alpha, and alpha 0 leaves the
                // header fully transparent.
                if (mAlpha <= 0) {
                    layout.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (mAlpha >= 255) {
                    layout.setBackgroundColor(Color.argb(mAlpha, 255, 255, 255));
                } else {
                    layout.setBackgroundColor(Color.argb(mAlpha, 255, 255, 255));
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.tv_dong:
                // The add screens open only for a selected date that isEditableDate accepts; other
                // days stay read-only.
                if (!TextUtils.isEmpty(mDate) && DateUtils.isEditableDate(mDate)) {
                    intent = new Intent(NewDietRecordsActivity.this, AddExerciseActivity.class);
                    // The current exercise list is passed under "yundong" so the next screen gets
                    // the entries already recorded.
                    intent.putExtra("yundong", (Serializable) yundong);
                    startActivity(intent);
                }
                break;
            case R.id.tv_date:
                cutVisible();
                break;
            case R.id.img_last_year:
                // Year and month buttons only move the calendar. A new fetch happens only when the
                // listener reports a non-null date.
                monthCalendar.toLastYear();
                break;
            case R.id.img_next_year:
                monthCalendar.toNextYear();
                break;
            case R.id.img_last_month:
                monthCalendar.toLastPager();
                break;
            case R.id.img_next_month:
                monthCalendar.toNextPager();
                break;
            case R.id.tv_zao:
                if (!TextUtils.isEmpty(mDate) && DateUtils.isEditableDate(mDate)) {
                    intent = new Intent(NewDietRecordsActivity.this, RecordFoodActivity.class);
                    // Meal screens share RecordFoodActivity: type 1 to 4 selects breakfast, lunch,
                    // dinner or snacks, and each type sends its own list under its own extra key.
                    intent.putExtra("type", 1);
                    intent.putExtra("breakfast", (Serializable) breakfast);
                    startActivity(intent);
                }
                break;
            case R.id.tv_zhong:
                if (!TextUtils.isEmpty(mDate) && DateUtils.isEditableDate(mDate)) {
                    intent = new Intent(NewDietRecordsActivity.this, RecordFoodActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("lunch", (Serializable) lunch);
                    startActivity(intent);
                }
                break;
            case R.id.tv_wan:
                if (!TextUtils.isEmpty(mDate) && DateUtils.isEditableDate(mDate)) {
                    intent = new Intent(NewDietRecordsActivity.this, RecordFoodActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("dinner", (Serializable) dinner);
                    startActivity(intent);
                }
                break;
            case R.id.tv_jia:
                if (!TextUtils.isEmpty(mDate) && DateUtils.isEditableDate(mDate)) {
                    intent = new Intent(NewDietRecordsActivity.this, RecordFoodActivity.class);
                    intent.putExtra("type", 4);
                    intent.putExtra("snacks", (Serializable) snacks);
                    startActivity(intent);
                }
                break;
            case R.id.img_back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching waits for a stored non-empty "token". Returning from an add screen lands here,
        // so the shown day is reloaded with the new entries.
        if (!TextUtils.isEmpty(PrefsHelper.getString(MyApplication.appContext, "token", ""))) {
            dialog.show();
            presenter.fetchDiet(mDate);
        }
    }

    @Override
    public void toDel(CommonBean commonBean) {
        if (commonBean.getCode() == 1) {
            // On success the dialog stays up, because the refetch's getData will dismiss it. Only
            // a failed delete dismisses it here.
            presenter.fetchDiet(mDate);
        } else {
            dialog.dismiss();
            ToastHelper.showToastCentered(commonBean.getMsg());
        }
    }

    @Override
    public void toError(String str) {
        // Any request error shows the generic network toast, without the error text.
        dialog.dismiss();
        ToastHelper.showNetworkError();
    }

}
