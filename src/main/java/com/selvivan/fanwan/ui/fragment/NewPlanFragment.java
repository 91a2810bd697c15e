/*
 * Drives the plan tab: it shows a week calendar, the user's open plan (weights, intake, advice,
 * weight chart, today's recipes), the plan list, the drinking schedule and per-date plan content.
 * Data flows one way: the fragment asks DietPlanPresenter for something, and the presenter answers
 * through the DietPlanView callbacks (getData, getOpenPlanData, toReplace and so on), which fill
 * the views. The selected date and the login token are fields that every reload reads. The token
 * is read in onResume and retry, and date-dependent loads run only when it is non-empty. Recipe
 * replacement is a two-step exchange: onRightClick stores the meal, period and index, and
 * toReplace later uses them to patch the cached eat list.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lihang.ShadowLayout;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.WeekCalendar;
import com.necer.view.WeekBar;
import com.cylavio.wenldbanner.CylavioBanner;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.DrinkingAdapter;
import com.selvivan.fanwan.adapter.HomePlanAdapter;
import com.selvivan.fanwan.adapter.PlanTitleAdapter;
import com.selvivan.fanwan.adapter.TodayRecipeAdapter;
import com.selvivan.fanwan.adapter.WeekPlanFoodAdapter;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.DateDataBean;
import com.selvivan.fanwan.model.DrinkingBean;
import com.selvivan.fanwan.model.HomePlanBean;
import com.selvivan.fanwan.model.HomePlanTimeBean;
import com.selvivan.fanwan.model.LookBadgeBean;
import com.selvivan.fanwan.model.OpenPlanBean;
import com.selvivan.fanwan.model.PlanListBean;
import com.selvivan.fanwan.model.PlanTitleBean;
import com.selvivan.fanwan.model.ReplaceMenuBean;
import com.selvivan.fanwan.net.NetWorkUtils;
import com.selvivan.fanwan.ui.activity.DrinkingWarnActivity;
import com.selvivan.fanwan.ui.activity.HourDetailsActivity;
import com.selvivan.fanwan.ui.activity.HtmlActivity;
import com.selvivan.fanwan.ui.activity.NewPlanDetailActivity;
import com.selvivan.fanwan.ui.activity.PlanSettingActivity;
import com.selvivan.fanwan.ui.activity.SketchMapActivity;
import com.selvivan.fanwan.ui.activity.ToSignInActivity;
import com.selvivan.fanwan.ui.activity.WeightDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.dialogs.BadgeDialog;
import app.dialogs.PlanDialogs;
import app.dialogs.WebViewHelper;
import app.net.api.DietPlanPresenter;
import app.util.DateUtils;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.DietPlanView;
import app.ui.widget.GridSpaceItemDecoration;
import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

/**
 * Plan tab screen. It receives DietPlanPresenter results through the DietPlanView callbacks and sends
 * the presenter requests when views are clicked.
 */
public class NewPlanFragment extends BaseFragment implements DietPlanView, View.OnClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.recyclerView_title)
    public RecyclerView rvTitle;
    @BindView(R.id.rv_today_recipe)
    public RecyclerView rvTodayRecipe;
    @BindView(R.id.recyclerView_plan)
    public RecyclerView rvPlan;
    @BindView(R.id.rv_drinking)
    public RecyclerView rvDrinking;
    @BindView(R.id.tv_setting)
    public TextView tvSetting;
    @BindView(R.id.tv_retry)
    public TextView tvRetry;
    @BindView(R.id.weekbar)
    public WeekBar weekbar;
    @BindView(R.id.weekCalendar)
    public WeekCalendar weekCalendar;
    @BindView(R.id.layout_no_network)
    public LinearLayout layoutNoNetwork;
    @BindView(R.id.tv_start_weight)
    public TextView tvStartWeight;
    @BindView(R.id.tv_nowaday_weight)
    public TextView tvNowadayWeight;
    @BindView(R.id.tv_target_weight)
    public TextView tvTargetWeight;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_energy)
    public TextView tvEnergy;
    @BindView(R.id.tv_intake)
    public TextView tvIntake;
    @BindView(R.id.tv_initake_target)
    public TextView tvIntakeTarget;
    @BindView(R.id.tv_food_suggest)
    public TextView tvFoodSuggest;
    @BindView(R.id.tv_advice_tomorrow)
    public TextView tvAdviceTomorrow;
    @BindView(R.id.tv_lose_fat_set)
    public TextView tvLoseFatSet;
    @BindView(R.id.tv_look)
    public TextView tvLook;
    @BindView(R.id.tv_sketch_map)
    public TextView tvSketchMap;
    @BindView(R.id.tv_drinking_set)
    public TextView tvDrinkingSet;
    @BindView(R.id.tv_record_detail)
    public TextView tvRecordDetail;
    @BindView(R.id.tv_intake_element)
    public TextView tvIntakeElement;
    @BindView(R.id.layout_start_plan)
    public RelativeLayout layoutStartPlan;
    @BindView(R.id.layout_have_plan)
    public LinearLayout layoutHavePlan;
    @BindView(R.id.layout_new)
    public ShadowLayout layoutNew;
    @BindView(R.id.tv_plan_title)
    public TextView tvPlanTitle;
    @BindView(R.id.layout_plan)
    public LinearLayout layoutPlan;
    @BindView(R.id.layout_plan_lose_fat)
    public RelativeLayout layoutPlanLoseFat;
    @BindView(R.id.layout_plan_recipe)
    public RelativeLayout layoutPlanRecipe;
    @BindView(R.id.layout_plan_list)
    public RelativeLayout layoutPlanList;
    @BindView(R.id.layout_plan_drinking)
    public RelativeLayout layoutPlanDrinking;
    @BindView(R.id.web_weight)
    public WebView webWeight;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.layout_old)
    public ShadowLayout layoutOld;
    @BindView(R.id.imgage)
    public ImageView image;


    /**
     * Created in initView and used by every callback and click handler, so initView must run
     * before onResume or any click reaches this fragment.
     */
    private DietPlanPresenter presenter;
    /**
     * Sent as a string page number in both plan-list requests; it starts at 1 and this class never
     * changes it.
     */
    private int page = 1;
    /**
     * Selected calendar date as the string from LocalDate.toString. It stays empty until the
     * calendar reports a date, so early loads send an empty date to the presenter.
     */
    private String date = "";
    private WeekPlanFoodAdapter planFoodAdapter;
    private TodayRecipeAdapter todayRecipeAdapter;
    /**
     * Title chips for the per-date abilities, rebuilt by showPlanList. Only one entry at a time
     * has its select flag set.
     */
    private List<PlanTitleBean> titles = new ArrayList<>();
    /**
     * Last per-date response. Only its first entry is shown, and its id is what the settings
     * screen receives.
     */
    private List<DateDataBean.DataBean> data;
    /**
     * Period items of the currently selected ability. The same list instance is cleared and
     * refilled, then handed to the food adapter again.
     */
    private List<DateDataBean.DataBean.AbilityListBean.PeriodListBean> foodList = new ArrayList<>();
    /**
     * Login token from preferences. An empty or null value suppresses every date-dependent and
     * open-plan request.
     */
    private String token;
    /**
     * Open plan from the last successful getOpenPlanData. It is null until then, or when the
     * server reports no plan.
     */
    private OpenPlanBean.DataBean openPlanData;
    /**
     * Meals of the open plan. toReplace edits these lists in place and then pushes them back into
     * the recipe adapter.
     */
    private List<OpenPlanBean.DataBean.EatBean> eat;
    /**
     * Meal id from the latest onRightClick, compared as a string against each meal's id in
     * toReplace and sent to setMenu.
     */
    private String mealId;
    private List<OpenPlanBean.DataBean.EatBean.PeriodListBean> mList = new ArrayList<>();
    /**
     * Period id from the latest onRightClick, passed back to setMenu once a replacement arrives.
     */
    private String periodId;
    private CylavioBanner mBanner;
    /**
     * Index into the matched meal's period_list, chosen by the latest onRightClick. toReplace
     * counts through the outer list until it reaches this index.
     */
    private int mIndex;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_plan;
    }

    /**
     * Wires every clickable view to onClick, sets up the calendar, creates the presenter, and
     * starts the two requests that need no token: the plan list and the weekly study totals.
     */
    @Override
    public void initView(View rootView) {
        layoutStartPlan.setOnClickListener(this);
        tvSetting.setOnClickListener(this);
        tvRetry.setOnClickListener(this);
        tvLoseFatSet.setOnClickListener(this);
        tvLook.setOnClickListener(this);
        tvSketchMap.setOnClickListener(this);
        tvDrinkingSet.setOnClickListener(this);
        tvRecordDetail.setOnClickListener(this);
        tvNowadayWeight.setOnClickListener(this);
        tvIntakeElement.setOnClickListener(this);

        // The calendar listener can run before the presenter exists. It only calls the presenter
        // when the token is non-empty, and the token is still null here, so nothing is requested
        // yet.
        initWeek();
        presenter = new DietPlanPresenter(this);

        // Requests page 1 with "3" as the second argument. The answer arrives in getPlanData.
        presenter.loadHomePlans("" + page, "3");

        presenter.loadPlanTime();
        initPlanText();
    }

    /**
     * Builds the empty-plan message out of two spans appended to tvPlanTitle. The first string is
     * fully bold and coloured, and the second is only partly underlined.
     */
    private void initPlanText() {
        SpannableString spannableString = new SpannableString("暂无计划！");
        SpannableString spannableString1 = new SpannableString("点击“定制计划”生成您的个人健康管理饮食");
        // The underline covers character indices 3 up to, but not including, 7 of the second
        // string. Changing that text means moving these bounds.
        spannableString1.setSpan(new UnderlineSpan(), 3, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorFF9)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Appends rather than sets, so calling this twice would show the message twice. It runs
        // once, from initView.
        tvPlanTitle.append(spannableString);
        tvPlanTitle.append(spannableString1);
    }

    /**
     * Single-check mode keeps exactly one date selected. Each selection change updates date and
     * the settings link, and reloads that day's data.
     */
    private void initWeek() {
        weekCalendar.setCheckMode(com.necer.enumeration.CheckModel.SINGLE_DEFAULT_CHECKED);
        weekCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, com.necer.enumeration.DateChangeBehavior changeType) {
                if (localDate != null) {
                    // Joda's LocalDate.toString gives an ISO yyyy-MM-dd string, which is the form
                    // passed to DateUtils and the presenter.
                    date = localDate.toString();
                    // tvSetting is shown only for dates DateUtils.isEditableDate accepts, so plan
                    // settings can be opened only for those days.
                    if (DateUtils.isEditableDate(date)) {
                        tvSetting.setVisibility(View.VISIBLE);
                    } else {
                        tvSetting.setVisibility(View.GONE);
                    }
                    // Without a token, only the date and the link visibility change. No request is
                    // sent.
                    if (!TextUtils.isEmpty(token)) {
                        presenter.loadDrinkingData(date);
                        presenter.loadDateData(date);
                    }
                }
            }
        });
    }

    /**
     * The token is reread on every resume, so a login done elsewhere takes effect here. With a
     * token, the drinking data, the per-date data and the open plan are all reloaded for the
     * current date.
     */
    @Override
    public void onResume() {
        super.onResume();
        token = PrefsHelper.getString(MyApplication.appContext, "token", "");
        if (!TextUtils.isEmpty(token)) {
            presenter.loadDrinkingData(date);
            presenter.loadDateData(date);
            presenter.loadOpenPlan();
        }
    }

    /**
     * Becoming visible again reloads only the two date-based sections. The open plan is refreshed
     * in onResume and on retry, not here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !TextUtils.isEmpty(token)) {
            presenter.loadDrinkingData(date);
            presenter.loadDateData(date);
        }
    }

    @Override
    public void initData(Context context) {

    }


    /**
     * Shared failure callback for every presenter request. It shows a fixed toast and passes the
     * no-network layout to NetWorkUtils.network. Retry passes the same layout again.
     */
    @Override
    public void toError(String message) {
        ToastHelper.showToastCentered("网络错误，请稍后再试");
        NetWorkUtils.network(layoutNoNetwork);
    }

    /**
     * Code 1 means success in every callback here. On success it shows the week's completed count
     * and energy, and on anything else it shows the server message.
     */
    @Override
    public void getPlanTime(HomePlanTimeBean data) {
        if (data.getCode() == 1) {
            HomePlanTimeBean.DataBean dataBean = data.getData();
            tvNum.setText("" + dataBean.getStudy_complete_num_week());
            tvEnergy.setText("" + dataBean.getStudy_complete_energy_week());
        } else {
            ToastHelper.showToastCentered(data.getMsg());
        }
    }

    /**
     * A successful answer with null data means there is no plan, so the create-plan card replaces
     * the plan layout. Otherwise the plan views are filled before the recipe section is decided.
     */
    @Override
    public void getOpenPlanData(OpenPlanBean bean) {
        if (bean.getCode() == 1) {
            openPlanData = bean.getData();
            if (openPlanData != null) {//有计划
                layoutHavePlan.setVisibility(View.VISIBLE);
                layoutNew.setVisibility(View.GONE);
                setPlanData(openPlanData);
                eat = openPlanData.getEat();

                // An empty eat list hides both the recipe header and its list. A non-empty one
                // creates a fresh recipe adapter through showTodayRecipe.
                if (eat.size() > 0) {
                    layoutPlanRecipe.setVisibility(View.VISIBLE);
                    rvTodayRecipe.setVisibility(View.VISIBLE);
                    showTodayRecipe(eat);
                } else {
                    layoutPlanRecipe.setVisibility(View.GONE);
                    rvTodayRecipe.setVisibility(View.GONE);
                }

            } else {
                layoutHavePlan.setVisibility(View.GONE);
                layoutNew.setVisibility(View.VISIBLE);
            }
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    /**
     * Only the first entry of the response is displayed. An empty list hides the whole plan block,
     * and a non-success code is ignored without a toast.
     */
    @Override
    public void getData(DateDataBean bean) {
        if (bean.getCode() == 1) {
            data = bean.getData();
            if (data.size() > 0) {
                // Title and description come from entry 0, and its abilities feed the title chips
                // and the food list in showPlanList.
                tvTitle.setText(data.get(0).getTitle());
                layoutPlan.setVisibility(View.VISIBLE);
                List<DateDataBean.DataBean.AbilityListBean> abilityList = data.get(0).getAbilityList();
                tvContent.setText(data.get(0).getDesc());
                showPlanList(abilityList);
            } else {
                layoutPlan.setVisibility(View.GONE);
            }
        }
    }

    /**
     * On success, the plan templates go straight into the create-plan dialog. This is the answer
     * to presenter.createPlan from the start-plan card.
     */
    @Override
    public void getList(PlanListBean data) {
        if (data.getCode() == 1) {
            List<PlanListBean.DataBean> list = data.getData();
            PlanDialogs.showPlanCreateDialog(getActivity(), list);
        } else {
            ToastHelper.showToastCentered(data.getMsg());
        }
    }

    /**
     * Only failures are visible: a non-success code shows the server message, and success changes
     * nothing on screen.
     */
    @Override
    public void toSet(CommonBean data) {
        if (data.getCode() != 1) {
            ToastHelper.showToastCentered(data.getMsg());
        }
    }

    @Override
    public void toSetWeight(CommonBean data) {

    }

    /**
     * The weight and intake fields are set only when the plan object is present. Advice,
     * tomorrow's advice and the chart URL are read from the outer data in every case.
     */
    private void setPlanData(OpenPlanBean.DataBean openPlanData) {
        OpenPlanBean.DataBean.PlanBean plan = openPlanData.getPlan();
        if (plan != null) {
            tvIntake.setText(plan.getNengliang_actual() + "");
            tvIntakeTarget.setText("目标摄入量为" + plan.getNengliang_target() + "千卡");
            // Each weight is divided by 1000 before "kg" is appended. tv_record_detail later
            // forwards these exact display strings.
            tvStartWeight.setText(plan.getWeight_start() / 1000 + "kg");
            tvNowadayWeight.setText(plan.getWeight_now() / 1000 + "kg");
            tvTargetWeight.setText(plan.getWeight_target() / 1000 + "kg");
        }

        // Turns the two-character sequence backslash-n from the server text into real line breaks.
        tvFoodSuggest.setText(openPlanData.getAdvice().replace("\\n", "\n"));
        tvAdviceTomorrow.setText(openPlanData.getAdvice_tomorrow().replace("\\n", "\n"));

        // The WebView is set up again on every open-plan load before the chart URL is loaded.
        WebViewHelper.initWebView(webWeight);
        webWeight.loadUrl(openPlanData.getWeight_echarts());
    }

    /**
     * showPlan runs before the size check, so even an empty list gets a new adapter while its
     * section is hidden.
     */
    @Override
    public void getPlanData(HomePlanBean data) {
        if (data.getCode() == 1) {
            List<HomePlanBean.DataBean> list = data.getData();
            showPlan(list);
            if (list.size() > 0) {
                layoutPlanList.setVisibility(View.VISIBLE);
            } else {
                layoutPlanList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Non-null data shows the clock times in the grid and reveals the section. Null data on
     * success hides it.
     */
    @Override
    public void getDrinkingData(DrinkingBean data) {
        if (data.getCode() == 1) {
            if (data.getData() != null) {
                List<DrinkingBean.DataBean.ClockTimeBean> clockTimes = data.getData().getClock_time();
                showDrinking(clockTimes);
                layoutPlanDrinking.setVisibility(View.VISIBLE);
            } else {
                layoutPlanDrinking.setVisibility(View.GONE);
            }
        } else {
            ToastHelper.showToastCentered(data.getMsg());
        }
    }

    /**
     * The badge dialog opens only when the list has entries. A successful empty list shows
     * nothing.
     */
    @Override
    public void getBadge(LookBadgeBean data) {
        if (data.getCode() == 1) {
            List<LookBadgeBean.DataBean> list = data.getData();
            if (list.size() > 0) {
                BadgeDialog.showBadgeDialog(getActivity(), list);
            }
        } else {
            ToastHelper.showToastCentered(data.getMsg());
        }
    }

    /**
     * After a successful delete, the current date's content is requested again so the removed item
     * disappears.
     */
    @Override
    public void toDelPlan(CommonBean data) {
        if (data.getCode() == 1) {//成功后请求数据
            presenter.loadDateData(date);
        } else {
            ToastHelper.showToastCentered(data.getMsg());
        }
    }

    /**
     * A successful punch refreshes the weekly completion totals shown in tvNum and tvEnergy.
     */
    @Override
    public void toPunchClock(CommonBean data) {
        if (data.getCode() == 1) {
            presenter.loadPlanTime();
        } else {
            ToastHelper.showToastCentered(data.getMsg());
        }
    }

    /**
     * Patches the cached eat list with the replacement dish instead of reloading it, then
     * refreshes the adapter and saves the choice with setMenu. It relies on mealId, periodId and
     * mIndex set by onRightClick.
     */
    @Override
    public void toReplace(ReplaceMenuBean data) {
        if (data.getCode() == 1) {
            ReplaceMenuBean.DataBean dataBean = data.getData();
            if (dataBean != null) {
                for (OpenPlanBean.DataBean.EatBean eatBean : eat) {
                    List<List<OpenPlanBean.DataBean.EatBean.PeriodListBean>> periodLists = eatBean.getPeriod_list();
                    // Meal ids are compared as strings, because mealId comes from the adapter as a
                    // String while the bean id is turned into one here.
                    if (("" + eatBean.getId()).equals(mealId)) {
                        int count = 0;
                        for (List<OpenPlanBean.DataBean.EatBean.PeriodListBean> periodLi : periodLists) {
                            // count tracks the position in the outer period list, so only the
                            // inner list at mIndex is touched.
                            if (count == mIndex) {
                                boolean isTrue = false;
                                // First pass: detects whether the replacement id is already in
                                // this period, so repeating the same replacement does not add a
                                // copy.
                                for (int i = 0; i < periodLi.size(); i++) {
                                    if (periodLi.get(i).getId() == dataBean.getId()) {
                                        isTrue = true;
                                    }
                                }

                                // Second pass adds the new item at most once, because isTrue is
                                // set after the add. The loop runs size times, so an empty inner
                                // list receives nothing.
                                for (int i = 0; i < periodLi.size(); i++) {
                                    if (!isTrue) {
                                        OpenPlanBean.DataBean.EatBean.PeriodListBean periodListBean = new OpenPlanBean.DataBean.EatBean.PeriodListBean();
                                        periodListBean.setId(dataBean.getId());
                                        periodListBean.setImage(dataBean.getImage());
                                        periodListBean.setTitle(dataBean.getTitle());
                                        periodListBean.setWeight(dataBean.getWeight());
                                        // banner_pos is the size before the add. Example: with
                                        // items of ids 5, 7 and 9 and a replacement id of 8, a new
                                        // item with banner_pos 3 and select true is appended.
                                        periodListBean.setBanner_pos(periodLi.size());
                                        periodListBean.setSelect(true);
                                        periodLi.add(periodListBean);
                                        isTrue = true;
                                    }
                                }
                            }
                            count++;
                        }
                    }
                }
                // The whole eat list is pushed back even when nothing was added.
                todayRecipeAdapter.setData(eat);
                // Saves the selection using the ids stored by the last onRightClick and the id of
                // the returned dish.
                presenter.setMenu(mealId, periodId, "" + dataBean.getId());
            }
        } else {
            ToastHelper.showToastCentered(data.getMsg());
        }
    }

    //显示今日食谱
    private void showTodayRecipe(List<OpenPlanBean.DataBean.EatBean> eat) {
        // Builds a new vertical adapter on each call and stores it in todayRecipeAdapter, which
        // toReplace later refreshes. Its listener routes item taps, replacement, menu saving and
        // punching.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvTodayRecipe.setLayoutManager(layoutManager);
        todayRecipeAdapter = new TodayRecipeAdapter(getContext());
        rvTodayRecipe.setAdapter(todayRecipeAdapter);
        todayRecipeAdapter.setData(eat);
        todayRecipeAdapter.setOnItemClickListener(new TodayRecipeAdapter.RecipeActionListener() {
            @Override
            public void onItemClick(int id) {
                Intent intent = new Intent(getActivity(), HourDetailsActivity.class);
                // Type 11 is passed to HourDetailsActivity here, while the per-date food list
                // passes 28 for the same screen.
                intent.putExtra("activityType", 11);
                intent.putExtra("id", id);
                startActivity(intent);
            }

            @Override
            public void onRightClick(String periodId, String mealId, CylavioBanner mBanner, int index) {
                NewPlanFragment.this.mealId = mealId;
                NewPlanFragment.this.periodId = periodId;
                NewPlanFragment.this.mBanner = mBanner;
                NewPlanFragment.this.mIndex = index;
                presenter.requestReplaceMenu(mealId, periodId);
            }

            @Override
            public void onSetMenu(String mealDetailsId, String periodDetailsId, String periodId) {
                // The meal id comes from the field last set by onRightClick, not from this call.
                // The adapter's two detail ids follow it.
                presenter.setMenu(NewPlanFragment.this.mealId, mealDetailsId, periodDetailsId);
            }

            @Override
            public void onPunchClock(String period) {
                // The period string is sent under the "meal_id" extra to the sign-in screen.
                Intent intent = new Intent(getActivity(), ToSignInActivity.class);
                intent.putExtra("meal_id", period);
                startActivity(intent);
            }
        });

    }

    //显示计划列表
    private void showPlan(List<HomePlanBean.DataBean> list) {
        // Rebuilds the plan list with a new adapter on each response. Tapping an item opens the
        // plan detail screen with its string id.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rvPlan.setLayoutManager(manager);
        HomePlanAdapter planAdapter = new HomePlanAdapter(getContext());
        rvPlan.setAdapter(planAdapter);
        planAdapter.setItems(list);
        planAdapter.setListener(new HomePlanAdapter.PlanItemListener() {
            @Override
            public void onItemClick(String id) {
                Intent intent = new Intent(getActivity(), NewPlanDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
    }

    //显示饮水时间
    private void showDrinking(List<DrinkingBean.DataBean.ClockTimeBean> clockTimes) {
        // Called on every drinking reload. Each call sets a new four-column layout and a new
        // adapter.
        rvDrinking.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // The decoration is added only when none exists. Otherwise the 30-pixel spacing would be
        // added again on each reload and the gaps would grow.
        if (rvDrinking.getItemDecorationCount() == 0) {
            rvDrinking.addItemDecoration(new GridSpaceItemDecoration(4, 30, 0));
        }
        DrinkingAdapter drinkingAdapter = new DrinkingAdapter(getContext());
        rvDrinking.setAdapter(drinkingAdapter);
        drinkingAdapter.setClockTimes(clockTimes);
        drinkingAdapter.setListener(new DrinkingAdapter.OnDrinkClickListener() {
            @Override
            public void onItemClick(String time, int count) {
                // Taps whose count is 1 or 3 are ignored. Any other count sends punchDrink for
                // that time, whose answer arrives in toPunchClock.
                if (count == 1 || count == 3) {
                    return;
                }
                presenter.punchDrink(time);
            }
        });
    }

    /**
     * Turns the abilities into title chips and fills foodList from the first ability, so the first
     * chip starts selected and its foods are shown. A title tap swaps foodList to the matching
     * ability.
     */
    private void showPlanList(List<DateDataBean.DataBean.AbilityListBean> data) {
        titles.clear();
        foodList.clear();
        for (DateDataBean.DataBean.AbilityListBean d : data) {
            PlanTitleBean titleBean = new PlanTitleBean();
            titleBean.setTitle(d.getTitle());
            // titles is cleared above, so this holds only on the first loop pass. That makes
            // ability 0 the default selection.
            if (titles.size() == 0) {
                titleBean.setSelect(true);
                foodList.addAll(d.getPeriodList());
            }
            titles.add(titleBean);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvTitle.setLayoutManager(manager);
        PlanTitleAdapter planTitleAdapter = new PlanTitleAdapter(getActivity());
        rvTitle.setAdapter(planTitleAdapter);
        //初始化标题
        planTitleAdapter.setItems(titles);
        planTitleAdapter.setOnItemClickListener(new PlanTitleAdapter.OnTitleClickListener() {
            @Override
            public void onItemClick(int position, String title) {
                // Rebuilds foodList from every ability whose title equals the tapped one. If two
                // abilities share a title, their period lists are joined.
                foodList.clear();
                for (DateDataBean.DataBean.AbilityListBean d : data) {
                    if (title.equals(d.getTitle())) {
                        foodList .addAll(d.getPeriodList());
                    }
                }

                // Clears all flags and then sets the tapped position, so exactly one chip is
                // selected after the tap.
                for (PlanTitleBean t : titles) {
                    t.setSelect(false);
                }
                titles.get(position).setSelect(true);
                planTitleAdapter.setItems(titles);
                // planFoodAdapter is assigned further down in this method, before any tap can
                // reach this point.
                planFoodAdapter.setDataList(foodList);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        planFoodAdapter = new WeekPlanFoodAdapter(getActivity());
        recyclerView.setAdapter(planFoodAdapter);
        planFoodAdapter.setDataList(foodList);
        planFoodAdapter.setOnItemClickListener(new WeekPlanFoodAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int id) {
                Intent intent = new Intent(getActivity(), HourDetailsActivity.class);
                intent.putExtra("activityType", 28);
                intent.putExtra("id", id);
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * Routes every view registered in initView. The server-backed actions go through the
     * presenter, and the rest open screens or dialogs.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_start_plan: //创建计划
                presenter.createPlan();
                break;
            case R.id.tv_retry:
                NetWorkUtils.network(layoutNoNetwork);
                // Retry rereads the token like onResume. Without a token, only the plan list below
                // is requested again.
                token = PrefsHelper.getString(MyApplication.appContext, "token", "");
                if (!TextUtils.isEmpty(token)) {
                    // Turns a null date into an empty string. An unselected date is still sent to
                    // loadDateData, just as on first load.
                    if (TextUtils.isEmpty(date)){
                        date = "";
                    }
                    presenter.loadDateData(date);
                    presenter.loadDrinkingData(date);
                    presenter.loadOpenPlan();
                }
                // The plan list is requested on every retry, with or without a token, matching
                // initView.
                presenter.loadHomePlans("" + page, "3");
                break;
            case R.id.tv_setting://计划设置
                // Needs a loaded, non-empty per-date response, because the settings screen is
                // given the id of its first entry.
                if (data != null && data.size() > 0) {
                    Intent intent = new Intent(getActivity(), PlanSettingActivity.class);
                    intent.putExtra("id", data.get(0).getId() + "");
                    startActivity(intent);
                }
                break;
            case R.id.tv_lose_fat_set:
                PlanDialogs.showPlanOptionsDialog(getActivity(), presenter);
                break;
            case R.id.tv_look:
                Intent intent2 = new Intent(getContext(), HtmlActivity.class);
                intent2.putExtra("url", openPlanData.getMsq_url());
                intent2.putExtra("title", "饮食规划");
                startActivity(intent2);
                break;
            case R.id.tv_sketch_map:
                startActivity(new Intent(getContext(), SketchMapActivity.class));
                break;
            case R.id.tv_drinking_set:
                startActivity(new Intent(getContext(), DrinkingWarnActivity.class));
                break;
            case R.id.tv_record_detail:
                Intent intent1 = new Intent(getContext(), WeightDetailsActivity.class);
                // The displayed weight strings, already divided and suffixed with kg, are
                // forwarded together with the chart URL.
                intent1.putExtra("StartWeight",tvStartWeight.getText().toString());
                intent1.putExtra("NowadayWeight",tvNowadayWeight.getText().toString());
                intent1.putExtra("TargetWeight",tvTargetWeight.getText().toString());
                intent1.putExtra("WeightEcharts", openPlanData.getWeight_echarts());
                startActivity(intent1);
                break;
            case R.id.tv_nowaday_weight:
                // The dialog gets the current-weight TextView and the presenter, so it can update
                // that view and send the new weight itself.
                PlanDialogs.showWeightInputDialog(getActivity(),tvNowadayWeight,presenter);
                break;
            case R.id.tv_intake_element:
                // The intake dialog opens only after an open plan has loaded, and it receives that
                // plan's inner plan object.
                if (openPlanData != null) {
                    PlanDialogs.showIntakeElementDialog(getActivity(),openPlanData.getPlan());
                }
                break;
        }
    }
}
