/*
 * Builds a health dashboard for one selected day. A month calendar picks the date, HealthRequest
 * fetches that day's data, and getData fills the intake ring, weight line, water line, meal lists
 * and nutrient strip, then recolours the header by intake progress. Each request first shows the
 * shared dialog, and the view callbacks either dismiss it or chain a fresh fetch for mDate. A step
 * counter service is started and bound in initView, and a Handler polls it every few seconds until
 * onDestroyView removes the pending message and unbinds. Meal item taps open course details, while
 * operate taps and the drinking icon send updates.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.MonthCalendar;
import com.today.step.lib.TodayStepService;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.NewHealthJiaAdapter;
import com.selvivan.fanwan.adapter.NewHealthWanAdapter;
import com.selvivan.fanwan.adapter.NewHealthZaoAdapter;
import com.selvivan.fanwan.adapter.NewHealthZhongAdapter;
import com.selvivan.fanwan.adapter.TrophicAnalyseAdapter;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.NewHealthBean;
import com.selvivan.fanwan.ui.activity.HourDetailsActivity;
import com.selvivan.fanwan.ui.activity.NewDietRecordsActivity;
import com.selvivan.fanwan.ui.activity.NewWeightRecordsActivity;
import com.selvivan.fanwan.ui.view.CircularProgressView;
import com.selvivan.fanwan.widget.SweetAlertDialog;

import java.util.List;

import app.base.BaseFragment;
import app.net.api.BehaviorApi;
import app.net.api.HealthRequest;
import app.util.DateUtils;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.BehaviorView;
import app.view.HealthView;
import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

/**
 * Serves as the click listener for the header controls and as the HealthView and BehaviorView
 * target that the two request objects report back to, so results arrive through the overridden
 * callbacks below.
 */
public class NewHealthFragment extends BaseFragment implements View.OnClickListener, HealthView, BehaviorView {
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
    @BindView(R.id.MonthCalendar)
    public MonthCalendar monthCalendar;
    @BindView(R.id.rv_breakfast)
    public RecyclerView rvBreakfast;
    @BindView(R.id.rv_lunch)
    public RecyclerView rvLunch;
    @BindView(R.id.rv_dinner)
    public RecyclerView rvDinner;
    @BindView(R.id.rv_add_meal)
    public RecyclerView rvAddMeal;
    @BindView(R.id.img_drinking)
    public ImageView imgDrinking;
    @BindView(R.id.tv_drinking)
    public TextView tvDrinking;
    @BindView(R.id.cpv)
    public CircularProgressView cpv;
    @BindView(R.id.tv_consume)
    public TextView tvConsume;

    @BindView(R.id.layout_top)
    public RelativeLayout layoutTop;
    @BindView(R.id.layout_menu)
    public LinearLayout layoutMenu;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;
    @BindView(R.id.rv_analyse)
    public RecyclerView rvAnalyse;
    @BindView(R.id.layout_nutrition)
    public LinearLayout layoutNutrition;
    @BindView(R.id.layout_add_meal)
    public LinearLayout layoutAddMeal;
    @BindView(R.id.layout_calendar)
    public LinearLayout layoutCalendar;
    @BindView(R.id.layout_diet_records)
    public LinearLayout layoutDietRecords;
    @BindView(R.id.tv_weight_initial)
    public TextView tvWeightInitial;
    @BindView(R.id.tv_weight_target)
    public TextView tvWeightTarget;
    @BindView(R.id.tv_left)
    public TextView tvLeft;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_sel_date)
    public TextView tvSelDate;
    @BindView(R.id.tv_intake_already)
    public TextView tvIntakeAlready;
    @BindView(R.id.tv_schedule)
    public TextView tvSchedule;
    @BindView(R.id.tv_intake_yet)
    public TextView tvIntakeYet;

    @BindView(R.id.img_ball)
    public ImageView imgBall;
    @BindView(R.id.layout_weight_records)
    public LinearLayout layoutWeightRecords;
    @BindView(R.id.tv_heat)
    public TextView tvHeat;
    @BindView(R.id.tv_step_number)
    public TextView tvStepNumber;
    @BindView(R.id.layout_diet)
    public RelativeLayout layoutDiet;
    @BindView(R.id.layout_bottom)
    public LinearLayout layoutBottom;
    @BindView(R.id.tv_bmi)
    public TextView tvBMI;

    /**
     * One loading dialog is shared by every request. It is shown before each call and dismissed in
     * getData, toError or a failure branch, while a successful update leaves it up until the
     * follow-up fetch reaches getData.
     */
    private SweetAlertDialog dialog;
    private NewHealthZaoAdapter zaoAdapter;
    private NewHealthZhongAdapter zhongAdapter;
    private NewHealthWanAdapter wanAdapter;
    private NewHealthJiaAdapter jiaAdapter;
    private TrophicAnalyseAdapter trophicAnalyseAdapter;
    /**
     * Created in initView after the adapters and calendar are set up; their listeners only call it
     * when the user acts, so creating it later suffices for them.
     */
    private HealthRequest presenter;
    /**
     * The selected day as text: initView sets it to DateUtils.getToday(), each calendar pick
     * replaces it with LocalDate.toString(), and every fetch and date-gated action reads it.
     */
    private String mDate = "";
    /**
     * Set once the step service connects; each poll skips the read while it is still null.
     */
    private com.today.step.lib.ISportStepInterface iSportStepInterface;
    /** The step service binding made by initStep for this view; onDestroyView releases it. */
    private ServiceConnection stepConnection;
    /**
     * The last step count written to tvStepNumber; a poll rewrites the text only when the new
     * reading differs.
     */
    private int mStepSum;
    private BehaviorApi recordPresenter;

    /**
     * The only message code the step handler acts on; onDestroyView removes pending messages by
     * this code.
     */
    private static final int REFRESH_STEP_WHAT = 0;
    //循环取当前时刻的步数中间的间隔时间
    private long TIME_INTERVAL_REFRESH = 3000L;
    /**
     * Built with a Callback instead of a subclass, so TodayStepCounterCall handles each message;
     * the Handler uses the looper of the thread that constructs the fragment.
     */
    private Handler mDelayHandler = new Handler(new TodayStepCounterCall());
    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_health;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(View view) {
        tvDate.setOnClickListener(this);
        imgLastYear.setOnClickListener(this);
        imgNextYear.setOnClickListener(this);
        imgLastMonth.setOnClickListener(this);
        imgNextMonth.setOnClickListener(this);
        layoutDietRecords.setOnClickListener(this);
        layoutWeightRecords.setOnClickListener(this);
        imgDrinking.setOnClickListener(this);
        layoutDiet.setOnClickListener(this);

        // The dialog must exist before initMonth registers its listener and before any meal
        // listener fires, since all of them call show on it.
        dialog = new SweetAlertDialog(getActivity());
        recordPresenter = new BehaviorApi(this);
        recordPresenter.reportBehavior("1019");
        showBreakfast();
        showLunch();
        showDinner();
        showAddMeal();
        initMonth();
        showAnalyse();
        initStep();
        // No fetch starts in initView; the first load for today comes from onResume when a token
        // is stored, or from a calendar pick.
        dialog.show();
        presenter = new HealthRequest(this);
        tvSelDate.setText(DateUtils.getToday());
        mDate = DateUtils.getToday();
    }

    //步数
    private void initStep() {
        // Initialises the step library with the application object before the service is started.
        com.today.step.lib.TodayStepManager.init(ReflectionUtils.getApplication());
        Intent intent = new Intent(getActivity(), TodayStepService.class);
        // Starting the service as well as binding means it is a started service, so unbinding in
        // onDestroyView does not by itself stop it.
        getActivity().startService(intent);
        // The connection is kept in stepConnection so onDestroyView can unbind the same object;
        // BIND_AUTO_CREATE creates the service if it is not running yet.
        getActivity().bindService(intent, stepConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                iSportStepInterface = com.today.step.lib.ISportStepInterface.Stub.asInterface(service);
                try {
                    // The first reading is shown at once; if the remote call throws, mStepSum
                    // keeps its old value and the text is not set.
                    mStepSum = iSportStepInterface.getCurrentTimeSportStep();
                    tvStepNumber.setText(mStepSum + "步");
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // The first poll is scheduled only after the interface is assigned, so polling
                // starts with the interface in place.
                mDelayHandler.sendEmptyMessageDelayed(REFRESH_STEP_WHAT, TIME_INTERVAL_REFRESH);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        }, Context.BIND_AUTO_CREATE);
    }

    private void showAnalyse() {
        // Nutrient cards scroll sideways, unlike the vertical meal lists.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAnalyse.setLayoutManager(manager);
        trophicAnalyseAdapter = new TrophicAnalyseAdapter(getActivity());
        rvAnalyse.setAdapter(trophicAnalyseAdapter);
    }

    private void initMonth() {
        monthCalendar.setCheckMode(com.necer.enumeration.CheckModel.SINGLE_DEFAULT_CHECKED);
        monthCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, com.necer.enumeration.DateChangeBehavior calendarDate) {
                // Only changes that carry a date reload data; a null localDate leaves mDate and
                // the display untouched.
                if (localDate != null) {
                    dialog.show();
                    mDate = localDate.toString();
                    // Today is detected by string equality with DateUtils.getToday(), so the today
                    // label appears only when that method returns the same yyyy-MM-dd text
                    // LocalDate.toString() gives; otherwise the raw date is shown.
                    if (mDate.equals(DateUtils.getToday())) {
                        tvDate.setText("今天");
                    } else {
                        tvDate.setText(mDate);
                    }
                    tvSelDate.setText(mDate);
                    presenter.fetchHealthList(mDate);
                    // cutVisible toggles, so a pick made while the calendar is open closes it and
                    // flips the arrow back to down.
                    cutVisible();

                }
            }
        });
    }

    private void showBreakfast() {
        LinearLayoutManager mManager = new LinearLayoutManager(getActivity());
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBreakfast.setLayoutManager(mManager);
        zaoAdapter = new NewHealthZaoAdapter(getActivity());
        rvBreakfast.setAdapter(zaoAdapter);
        // Item taps open HourDetailsActivity with activityType 1 and the item's course id; operate
        // taps send the item id as text for a status update.
        zaoAdapter.setListener(new NewHealthZaoAdapter.BreakfastActionListener() {
            @Override
            public void onItemClick(NewHealthBean.DataBean.BreakfastListBean entity) {
                Intent intent = new Intent(getActivity(), HourDetailsActivity.class);
                intent.putExtra("activityType", 1);
                intent.putExtra("id", entity.getCourse_id());
                startActivity(intent);
            }

            @Override
            public void onOperateClick(NewHealthBean.DataBean.BreakfastListBean entity) {
                // The update is sent only while mDate is non-empty and accepted by
                // DateUtils.isValidDate; otherwise the tap does nothing.
                if (!TextUtils.isEmpty(mDate) && DateUtils.isValidDate(mDate)) {
                    dialog.show();
                    presenter.updateRecommendStatus(entity.getId() + "");
                }

            }
        });
    }

    private void showLunch() {
        LinearLayoutManager mManager = new LinearLayoutManager(getActivity());
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvLunch.setLayoutManager(mManager);
        zhongAdapter = new NewHealthZhongAdapter(getActivity());
        rvLunch.setAdapter(zhongAdapter);
        // Same flow as the breakfast listener, for LunchListBean rows: details on item tap, and a
        // status update gated on mDate on operate tap.
        zhongAdapter.setListener(new NewHealthZhongAdapter.LunchActionListener() {
            @Override
            public void onItemClick(NewHealthBean.DataBean.LunchListBean entity) {
                Intent intent = new Intent(getActivity(), HourDetailsActivity.class);
                intent.putExtra("activityType", 1);
                intent.putExtra("id", entity.getCourse_id());
                startActivity(intent);
            }

            @Override
            public void onOperateClick(NewHealthBean.DataBean.LunchListBean entity) {
                if (!TextUtils.isEmpty(mDate) && DateUtils.isValidDate(mDate)) {
                    dialog.show();
                    presenter.updateRecommendStatus(entity.getId() + "");
                }

            }
        });
    }

    private void showDinner() {
        LinearLayoutManager mManager = new LinearLayoutManager(getActivity());
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDinner.setLayoutManager(mManager);
        wanAdapter = new NewHealthWanAdapter(getActivity());
        rvDinner.setAdapter(wanAdapter);
        // Same flow again for DinnerListBean rows, with the same mDate check before the update.
        wanAdapter.setListener(new NewHealthWanAdapter.DinnerActionListener() {
            @Override
            public void onItemClick(NewHealthBean.DataBean.DinnerListBean entity) {
                Intent intent = new Intent(getActivity(), HourDetailsActivity.class);
                intent.putExtra("activityType", 1);
                intent.putExtra("id", entity.getCourse_id());
                startActivity(intent);
            }

            @Override
            public void onOperateClick(NewHealthBean.DataBean.DinnerListBean entity) {
                if (!TextUtils.isEmpty(mDate) && DateUtils.isValidDate(mDate)) {
                    dialog.show();
                    presenter.updateRecommendStatus(entity.getId() + "");
                }
            }
        });
    }

    private void showAddMeal() {
        LinearLayoutManager mManager = new LinearLayoutManager(getActivity());
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAddMeal.setLayoutManager(mManager);
        jiaAdapter = new NewHealthJiaAdapter(getActivity());
        rvAddMeal.setAdapter(jiaAdapter);
        // Same flow for SnacksListBean rows, under the add-meal section that getData hides when
        // this list is empty.
        jiaAdapter.setListener(new NewHealthJiaAdapter.HealthItemListener() {
            @Override
            public void onItemClick(NewHealthBean.DataBean.SnacksListBean entity) {
                Intent intent = new Intent(getActivity(), HourDetailsActivity.class);
                intent.putExtra("activityType", 1);
                intent.putExtra("id", entity.getCourse_id());
                startActivity(intent);
            }

            @Override
            public void onOperateClick(NewHealthBean.DataBean.SnacksListBean entity) {
                if (!TextUtils.isEmpty(mDate) && DateUtils.isValidDate(mDate)) {
                    dialog.show();
                    presenter.updateRecommendStatus(entity.getId() + "");
                }
            }
        });
    }

    //切换月历显示时间段
    private void cutVisible() {
        // Visibility is the only state here; the arrow drawable is swapped to match, down while
        // hidden and up while shown.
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

    @Override
    public void onClick(View v) {
        // Year and month arrows only page the calendar; a reload happens only when the calendar
        // reports a new date through its listener.
        switch (v.getId()) {
            case R.id.tv_date:
                cutVisible();
                break;
            case R.id.img_last_year:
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
            case R.id.layout_diet_records:
            // Both the records row and the diet block open the same screen, and neither passes
            // mDate.
            case R.id.layout_diet:
                if (!TextUtils.isEmpty(mDate) && DateUtils.isValidDate(mDate)) {
                    startActivity(new Intent(getActivity(), NewDietRecordsActivity.class));
                }

                break;
            case R.id.layout_weight_records:
                if (!TextUtils.isEmpty(mDate) && DateUtils.isValidDate(mDate)) {
                    startActivity(new Intent(getActivity(), NewWeightRecordsActivity.class));
                }
                break;
            case R.id.img_drinking:
                // Adds a drinking record without a date argument, after the same mDate check as
                // the other gated actions.
                if (!TextUtils.isEmpty(mDate) && DateUtils.isValidDate(mDate)) {
                    dialog.show();
                    presenter.addDrinkingRecord();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a stored token nothing is fetched, and layoutBottom keeps its current
        // visibility.
        String token = PrefsHelper.getString(MyApplication.appContext, "token", "");
        if (!TextUtils.isEmpty(token)) {
            // layoutBottom is hidden during the fetch and made visible again by getData or
            // toError.
            layoutBottom.setVisibility(View.GONE);
            dialog.show();
            presenter.fetchHealthList(mDate);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view binds again in initStep, so this view's binding and polling end here.
        mDelayHandler.removeMessages(REFRESH_STEP_WHAT);
        getActivity().unbindService(stepConnection);
    }

    @Override
    public void getData(NewHealthBean data) {
        // The dialog is dismissed and layoutBottom shown for any response code; only code 1 with a
        // non-null data object updates the screen, and any other code shows its message as a
        // toast.
        dialog.dismiss();
        layoutBottom.setVisibility(View.VISIBLE);
        if (data.getCode() == 1) {
            NewHealthBean.DataBean list = data.getData();
            if (list != null) {
                NewHealthBean.DataBean.DietBean diet = list.getDiet();
                NewHealthBean.DataBean.WeightBean weight = list.getWeight();
                int schedule = 0;
                if (diet != null) {
                    // intake_yet can be negative, and that sign steers the colour choice below as
                    // well as the text.
                    int intake_already = diet.getNutrients_now();
                    int intake_yet = diet.getNutrients_not();
                    int totalIntake = diet.getNutrients_target();
                    tvIntakeAlready.setText(intake_already + "");
                    // When the remaining intake is zero or negative, 0Kcal is shown.
                    if (intake_yet > 0) {
                        tvIntakeYet.setText(intake_yet + "Kcal");
                    } else {
                        tvIntakeYet.setText("0Kcal");
                    }
                    tvConsume.setText(list.getCampaign() + "Kcal");
                    // Progress is intake over target as a percentage truncated toward zero: 900 of
                    // 1500 gives 0.6 × 100 = 60, and 1650 of 1500 gives 110. A zero target makes
                    // the float division give infinity, which the cast turns into
                    // Integer.MAX_VALUE (red branch), or NaN when intake is also zero, which casts
                    // to 0 (yellow branch).
                    schedule = (int) (((float) intake_already / totalIntake) * 100);

                    cpv.setProgress(schedule);
                    tvSchedule.setText(schedule + "%");
                    // Below 40 the yellow set is used; for example 300 of 1500 gives 20.
                    if (schedule < 40) {
                        cpv.setProgColor(R.color.colorFF9);
                        imgBall.setImageDrawable(getResources().getDrawable(R.mipmap.ic_yellow_ball));
                        layoutTop.setBackground(getResources().getDrawable(R.drawable.bg_change_yellow));
                        tvIntakeYet.setTextColor(getResources().getColor(R.color.color_BD6));
                        tvConsume.setTextColor(getResources().getColor(R.color.color_BD6));
                        tvLeft.setTextColor(getResources().getColor(R.color.color_BD6));
                        tvRight.setTextColor(getResources().getColor(R.color.color_BD6));
                        tvDate.setTextColor(getResources().getColor(R.color.color_BD6));
                    } else if (schedule >= 40 && schedule <= 100) {
                        if (intake_yet < 0) {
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
                        // Above 100, for example 110, the red set is used, the same as the
                        // negative-remainder case.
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
                if (weight != null) {
                    // Weights are divided by 1000 before being shown in kg: 65500 becomes 65.5kg.
                    float weight_start = (float) weight.getWeight_start() / 1000;
                    float weight_target = (float) weight.getWeight_target() / 1000;
                    tvWeightInitial.setText("初始体重 " + weight_start + "kg");
                    tvWeightTarget.setText("目标体重 " + weight_target + "kg");
                    tvBMI.setText("BMI " + weight.getBMI());
                }
                // Nengliang is divided by 1000 before the Kcal suffix, while water is shown as
                // delivered, with an ml suffix.
                tvHeat.setText((list.getNengliang() / 1000) + "Kcal");
                tvDrinking.setText("还要喝 " + list.getWater() + "ml");
                List<NewHealthBean.DataBean.NutrientBean> nutrient = list.getNutrient();
                List<NewHealthBean.DataBean.BreakfastListBean> breakfastList = list.getBreakfastList();
                List<NewHealthBean.DataBean.LunchListBean> lunchList = list.getLunchList();
                List<NewHealthBean.DataBean.DinnerListBean> dinnerList = list.getDinnerList();
                List<NewHealthBean.DataBean.SnacksListBean> snacksList = list.getSnacksList();

                // The empty placeholder replaces the whole menu only when all four meal lists are
                // empty; any single non-empty list shows the menu.
                if (breakfastList.size() == 0 && lunchList.size() == 0 && dinnerList.size() == 0 && snacksList.size() == 0) {
                    layoutMenu.setVisibility(View.GONE);
                    layoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    layoutMenu.setVisibility(View.VISIBLE);
                    layoutEmpty.setVisibility(View.GONE);
                }
                // The add-meal block follows the snacks list alone, just as the nutrition strip
                // below follows the nutrient list.
                if (snacksList.size() == 0) {
                    layoutAddMeal.setVisibility(View.GONE);
                } else {
                    layoutAddMeal.setVisibility(View.VISIBLE);
                }
                if (nutrient.size() == 0) {
                    layoutNutrition.setVisibility(View.GONE);
                } else {
                    layoutNutrition.setVisibility(View.VISIBLE);
                }
                // The adapters receive the lists on every successful load, empty ones included.
                zaoAdapter.setBreakfasts(breakfastList);
                zhongAdapter.setLunches(lunchList);
                wanAdapter.setDinners(dinnerList);
                jiaAdapter.setData(snacksList);
                trophicAnalyseAdapter.setNutrients(nutrient);
            }
        }else {
            ToastHelper.showToastCentered(data.getMsg());
        }
    }

    /**
     * Leaves views and the dialog as they are.
     */
    @Override
    public void setBehavior(CommonBean data) {
    }

    @Override
    public void setDrinkingData(CommonBean data) {
        // Code 1 with an empty message reloads mDate and leaves the dialog for getData to dismiss;
        // code 1 with a message, or any other code, dismisses it and toasts the message.
        if (data.getCode() == 1) {
            if(TextUtils.isEmpty(data.getMsg())){
                presenter.fetchHealthList(mDate);
            }else {
                dialog.dismiss();
                ToastHelper.showToastCentered(data.getMsg());
            }
        } else {
            dialog.dismiss();
            ToastHelper.showToastCentered(data.getMsg());
        }
    }

    @Override
    public void toCutState(CommonBean data) {
        // On code 1 the day is reloaded, so the changed item's state comes from the fresh fetch,
        // and the dialog stays up until getData.
        if (data.getCode() == 1) {
            presenter.fetchHealthList(mDate);
        } else {
            dialog.dismiss();
            ToastHelper.showToastCentered(data.getMsg());
        }
    }

    @Override
    public void toError(String msg) {
        // A failure ends the loading state, restores the layoutBottom that onResume hides, and
        // shows a generic network error instead of msg.
        dialog.dismiss();
        layoutBottom.setVisibility(View.VISIBLE);
        ToastHelper.showNetworkError();
    }
    /**
     * Runs each REFRESH_STEP_WHAT message: it reads the current step count from the bound
     * interface and reposts itself, which forms the polling loop started in onServiceConnected.
     */
    public class TodayStepCounterCall implements Handler.Callback{

        @Override
        public boolean handleMessage(Message message) {
            switch (message.what){
                case REFRESH_STEP_WHAT:{
                    if (null != iSportStepInterface) {
                        int step = 0;
                        try {
                            // If the remote call throws, step stays 0, so the display drops to 0步
                            // unless mStepSum is already 0.
                            step = iSportStepInterface.getCurrentTimeSportStep();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        // Equal readings leave the text alone, so nothing is rewritten on polls
                        // where the count has not moved.
                        if (mStepSum == step) {
                        } else {
                            mStepSum = step;
                            tvStepNumber.setText(mStepSum + "步");
                        }
                    }
                    // Reposted unconditionally, so polling continues every 3000 ms until
                    // onDestroyView removes it.
                    mDelayHandler.sendEmptyMessageDelayed(REFRESH_STEP_WHAT, TIME_INTERVAL_REFRESH);
                }
            }
            // Returning false lets Handler fall through to its own handleMessage, which does
            // nothing here because it is not overridden.
            return false;
        }
    }
}
