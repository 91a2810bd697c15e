/*
 * Drives a study-plan screen that loads the user's plan dates, the starter plan and character-plan
 * check-in list for one day, study plans and courses through several presenters, whose results
 * come back through the view callbacks implemented here. initView creates the presenters and
 * starts the first loads. getPlanData is the hub: it matches the selected date against the plan
 * dates and then requests that day's starter and character plans from DayPlanPresenter. The fields
 * date and selectedDate, set from today and from the week calendar, decide which day is loaded and
 * whether check-in and postpone are allowed. Two popups delete or postpone a plan and dim the
 * window while open. A successful create, postpone or delete reloads the plan data so the screen
 * is rebuilt.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.WeekCalendar;
import com.necer.view.WeekBar;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.beans.HomeBannerBean;
import com.selvivan.fanwan.model.AdvancedBean;
import com.selvivan.fanwan.model.CheckVersionBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.CourseSystemBean;
import com.selvivan.fanwan.model.CreatePlanPostBean;
import com.selvivan.fanwan.model.DataPlanDataBean;
import com.selvivan.fanwan.model.DataRuMenPlanBean;
import com.selvivan.fanwan.model.DeletePlanDataBean;
import com.selvivan.fanwan.model.EvaluationBean;
import com.selvivan.fanwan.model.ExtensionBean;
import com.selvivan.fanwan.model.HomePlanTimeBean;
import com.selvivan.fanwan.model.HomePostBean;
import com.selvivan.fanwan.model.HomeStudyPlanBean;
import com.selvivan.fanwan.model.InterestBean;
import com.selvivan.fanwan.model.NewPlanCourseBean;
import com.selvivan.fanwan.model.NewPlanStudyPlanData;
import com.selvivan.fanwan.model.PlanCompleteDataBean;
import com.selvivan.fanwan.model.PlanDataBean;
import com.selvivan.fanwan.model.PlanPostponeDataBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.model.TrainingCampBean;
import com.selvivan.fanwan.ui.activity.AllCourseActivity;
import com.selvivan.fanwan.ui.activity.AllStudyActivity;
import com.selvivan.fanwan.ui.activity.CalendarSynchActivity;
import com.selvivan.fanwan.ui.activity.EvaluationAnswerActivity;
import com.selvivan.fanwan.ui.activity.HourDetailsActivity;
import com.selvivan.fanwan.ui.activity.PrimerPlan2Activity;
import com.selvivan.fanwan.ui.activity.PrimerPlanActivity;
import com.selvivan.fanwan.ui.activity.StudyReportActivity;
import com.selvivan.fanwan.ui.view.CircularProgressView;

import androidx.annotation.RequiresApi;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import app.lib.mvp.adapter.NewPlanCharaRlvAdapter;
import app.lib.mvp.adapter.NewPlanRlvAdapter;
import app.lib.mvp.adapter.NewPlanRlvCourseAdapter;
import app.lib.mvp.adapter.NewPlanRlvStudyAdapter;
import app.base.BaseFragment;
import app.common.core.codec.EncodeUtils;
import app.lib.mvp.presenter.CompletePlanPresenter;
import app.lib.mvp.presenter.CreatePlanPresenter;
import app.lib.mvp.presenter.DayPlanPresenter;
import app.lib.mvp.presenter.DeletePlanPresenter;
import app.lib.mvp.presenter.HomePresenter;
import app.lib.mvp.presenter.PlanDataPresenter;
import app.lib.mvp.presenter.PlayEvaluationPresenter;
import app.lib.mvp.presenter.PostponePlanPresenter;
import com.selvivan.fanwan.presenter.RecordPresenter;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.BehaviorView;
import app.lib.mvp.view.CompletePlanView;
import app.lib.mvp.view.CreatePlanView;
import app.lib.mvp.view.DeletePlanView;
import app.lib.mvp.view.EvaluationListView;
import app.lib.mvp.view.HomeView;
import app.lib.mvp.view.JobsView;
import app.lib.mvp.view.PlanDataView;
import app.lib.mvp.view.PlanTimeView;
import app.lib.mvp.view.PostponePlanView;
import com.necer.listener.OnCalendarChangedListener;

/**
 * Implements the view callbacks its presenters answer through; those this screen does not act on
 * have empty bodies.
 */
public class NewPlanViewFragment extends BaseFragment implements
        View.OnClickListener, HomeView, PlanDataView, DeletePlanView, CreatePlanView, JobsView, PostponePlanView,
        EvaluationListView, PlanTimeView, BehaviorView, CompletePlanView {
    @BindView(R.id.newplan_rlv_study)
    public RecyclerView studyRlv;
    @BindView(R.id.newplan_car_1)
    public ConstraintLayout car_1;
    @BindView(R.id.newplan_car_2)
    public ConstraintLayout car_2;
    @BindView(R.id.plan_iv_ltop)
    public RoundedImageView plan_iv_ltop;
    @BindView(R.id.newplan_rel_121)
    public RelativeLayout newplan_rel_121;
    @BindView(R.id.newplan_yiwanc)
    public TextView newplan_yiwanc;
    @BindView(R.id.newplan_tv_more121)
    public TextView tv_moreChara;
    @BindView(R.id.plan_iv_rtop)
    public ImageView plan_iv_rtop;
    @BindView(R.id.newplan_rela)
    public RelativeLayout newplan_rela;
    @BindView(R.id.daytime)
    public TextView daytime;
    @BindView(R.id.weekCalendar)
    public WeekCalendar weekCalendar;
    @BindView(R.id.newplan_rlv_course)
    public RecyclerView courseRlv;
    @BindView(R.id.newplan_planrlv)
    public RecyclerView planRlv;
    @BindView(R.id.newplan_tv23)
    public TextView newplan_tv23;
    @BindView(R.id.weekbar)
    public WeekBar weekbar;
    @BindView(R.id.newplan_chararlv)
    public RecyclerView charaRlv;
    @BindView(R.id.newplan_yesplan)
    public LinearLayout yesPlan;
    @BindView(R.id.newplan_tvss1)
    public TextView newplan_tvss1;
    @BindView(R.id.newplan_tv_title)
    public TextView tv_title;
    @BindView(R.id.newplan_tv_masg)
    public TextView tv_masg;
    @BindView(R.id.newplan_tv_studt)
    public TextView tv_studt;
    @BindView(R.id.newplan_tv_recom)
    public TextView tv_recom;
    @BindView(R.id.newplan_tv_more1)
    public TextView tv_studyPlan;
    @BindView(R.id.iv_xiuxi)
    public ImageView iv_xiuxi;
    @BindView(R.id.cir)
    public CircularProgressView cir;

    private NewPlanRlvCourseAdapter newPlanRlvCourseAdapter;
    /**
     * The lists below that initRlv hands to adapters are only changed in place with clear and
     * addAll, never reassigned, so each adapter keeps seeing the same list object; reassigning a
     * field would cut it off from its adapter.
     */
    private ArrayList<NewPlanStudyPlanData.DataBean> stuPlanList = new ArrayList<>();
    private ArrayList<NewPlanCourseBean.DataBean> courseList = new ArrayList<>();
    private ArrayList<String> list = new ArrayList<>();
    private ArrayList<DataPlanDataBean.DataBean.AbilityListBean> planList = new ArrayList<>();
    private ArrayList<DataRuMenPlanBean.DataBean> planRuMenList = new ArrayList<>();
    /**
     * Day picked on the week calendar, set only by the listener installed in initWeek and null
     * until that listener fires with a date. Check-in and both postpone actions refuse to act
     * while it is null and require it to equal today.
     */
    private org.joda.time.LocalDate selectedDate;
    /**
     * Id of the starter-plan row whose more button opened charaPw; that popup's delete and
     * postpone actions send it.
     */
    private int planId;
    /**
     * Id of the first character plan from getDataPlan; planPw's delete and postpone actions send
     * it.
     */
    private int xingGeId;
    /**
     * Selected day as an ISO yyyy-MM-dd string: today from initView, then the calendar's choice.
     * getPlanData looks for it inside each plan time, and with dashes removed it is the day key
     * passed to DayPlanPresenter.
     */
    private String date;
    private PopupWindow charaPw;
    private View inflate;
    private View inflate1;
    private PopupWindow planPw;
    private DayPlanPresenter planPresenter;
    private HomePresenter presenter;
    private PlanDataPresenter planDataPresenter;
    private PostponePlanPresenter postPre;
    private DeletePlanPresenter deletePre;
    /**
     * Concatenation of every plan time from the latest non-empty getPlanData; whether it is empty
     * decides if the calendar-sync button opens CalendarSynchActivity.
     */
    private StringBuffer timeBuffer = new StringBuffer();
    private PlayEvaluationPresenter planPre;
    /**
     * True from initView until the first onResume, which skips its reload because initView has
     * already requested the data.
     */
    private boolean isFirstLoading = true;
    private NewPlanRlvAdapter newPlanRlvAdapter;
    private int week = 0;
    private CompletePlanPresenter pre;
    private NewPlanRlvStudyAdapter newPlanRlvStudyAdapter;
    /**
     * Plan dates before today from the latest getPlanData: redList holds those whose no_sign is
     * nonzero, blueList those whose no_sign is 0.
     */
    private ArrayList<String> redList = new ArrayList<>();
    private ArrayList<String> blueList = new ArrayList<>();
    /**
     * Id of the first starter plan for the loaded day, or 0 when that day has none; 0 makes the
     * report entry show a toast instead of opening StudyReportActivity.
     */
    private int plan_id;
    private NewPlanCharaRlvAdapter newPlanCharaRlvAdapter;

    /**
     * Set by initView so the first non-empty getPlanData refreshes the calendar once; getPlanData
     * clears it after use.
     */
    public boolean weekClick = false;
    private CreatePlanPresenter createPre;
    /**
     * Action of the generate-plan button, set by getEvaluationList: 1 and 3 open an evaluation
     * with different topic ids, 2 creates a plan from result_id, and 0 does nothing.
     */
    private int isPlan;
    /**
     * Result id of the level-2 evaluation, sent to createPlan when isPlan is 2.
     */
    private int result_id;
    /**
     * Sum of day_time over the loaded starter plans; it is divided by 1000 to form the target half
     * of the daytime label.
     */
    public int dayTime = 0;
    /**
     * Plan dates of the latest non-empty getPlanData response.
     */
    private List<PlanDataBean.DataBean> data;

    @Override
    public int getLayoutId() {

        return R.layout.layout_newplan_fragment;
    }

    /**
     * Records a redirect event, shows the stored user's avatar, sets date to today and creates
     * each presenter with this fragment as its view before starting the three loads, then wires
     * lists and popups. The presenters must exist before initRlv and initPw run, because the
     * listeners installed there call pre, deletePre and postPre.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void initView(View rootView) {

        new RecordPresenter(this).record("redirect", "2", EncodeUtils.encode("53", "2"));

        // The user object is read from the one saved under the loginData key; if the avatar load
        // fails, Glide shows the default head image.
        RegisterBean.DataBean.UserinfoBean bean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(MyApplication.appContext, "loginData");
        Glide.with(this).load("http://app-host.example" + bean.getAvatar()).error(R.mipmap.ic_my_default_head).into(plan_iv_ltop);


        // Makes the first non-empty plan-date response refresh the week calendar.
        weekClick = true;
        // java.time's toString gives ISO yyyy-MM-dd, the same form Joda's LocalDate prints in the
        // calendar listeners, so date keeps one format whichever side set it.
        date = LocalDate.now().toString();
        isFirstLoading = true;
        planPre = new PlayEvaluationPresenter(this);
        createPre = new CreatePlanPresenter(this);
        pre = new CompletePlanPresenter(this);
        planDataPresenter = new PlanDataPresenter(this);
        postPre = new PostponePlanPresenter(this);
        deletePre = new DeletePlanPresenter(this);
        planPresenter = new DayPlanPresenter(this);
        presenter = new HomePresenter(this);
        // The plan-date result is handled in getPlanData, which then drives the day loads and the
        // card layout.
        planDataPresenter.loadPlanData("");
        presenter.loadStudyPlans("", "");
        presenter.loadCourses("");

        initRlv();
        initPw();
    }

    /**
     * Gives each of the four RecyclerViews a vertical LinearLayoutManager and an adapter bound to
     * its field list, then installs click handlers. Study and course rows open detail activities,
     * a starter-plan row's more button opens charaPw, and a character-plan row's button checks
     * that item in.
     */
    private void initRlv() {
        studyRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        courseRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        planRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置当前RecyclerView为非嵌套滑动状态
        planRlv.setNestedScrollingEnabled(false);
        charaRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        newPlanRlvStudyAdapter = new NewPlanRlvStudyAdapter(context, stuPlanList);
        newPlanRlvCourseAdapter = new NewPlanRlvCourseAdapter(context, courseList);
        newPlanRlvAdapter = new NewPlanRlvAdapter(context, planRuMenList);
        newPlanCharaRlvAdapter = new NewPlanCharaRlvAdapter(context, planList);
        studyRlv.setAdapter(newPlanRlvStudyAdapter);
        courseRlv.setAdapter(newPlanRlvCourseAdapter);
        planRlv.setAdapter(newPlanRlvAdapter);
        charaRlv.setAdapter(newPlanCharaRlvAdapter);

        newPlanRlvCourseAdapter.notifyDataSetChanged();
        newPlanRlvStudyAdapter.notifyDataSetChanged();
        newPlanRlvAdapter.notifyDataSetChanged();
        newPlanCharaRlvAdapter.notifyDataSetChanged();

        // Opens PrimerPlan2Activity for the tapped plan, passing its id as jihua and its title;
        // activityType 3 is passed as is.
        newPlanRlvStudyAdapter.setOnItemClickListener(new NewPlanRlvStudyAdapter.OnItemClickListener() {
            @Override
            public void onClick(int planType, int order, int studyType, int jihuaId,String title) {
                Intent intent = new Intent(getActivity(), PrimerPlan2Activity.class);
                intent.putExtra("jihua", jihuaId);
                intent.putExtra("title",title);
                intent.putExtra("activityType",3);
                startActivity(intent);
            }
        });
        newPlanRlvCourseAdapter.setOnItemClickListener(new NewPlanRlvCourseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int id) {
                Intent intent1 = new Intent(getActivity(), HourDetailsActivity.class);
                intent1.putExtra("id", id);
                intent1.putExtra("type", 1);
                intent1.putExtra("activityType",11);
                startActivity(intent1);
            }
        });
        // Dims the window, shows the options popup centred over the activity and stores the row
        // id, so the popup's delete and postpone actions act on that plan.
        newPlanRlvAdapter.setOnItemClickListener(new NewPlanRlvAdapter.OnItemClickListener() {
            @Override
            public void moreClick(int id) {
                backgroundAlpha(0.5f);
                charaPw.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                planId = id;
            }

            @Override
            public void onClick(int id) {
                Intent intent = new Intent(getActivity(), HourDetailsActivity.class);
                intent.putExtra("activityType",11);
                intent.putExtra("id", id);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        newPlanCharaRlvAdapter.setOnClicksListener(new NewPlanCharaRlvAdapter.OnClicksListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void clicks(int id, TextView view) {
                org.joda.time.LocalDate today = org.joda.time.LocalDate.now();

                // Check-in needs a calendar pick, selectedDate, that equals today's Joda date. A
                // past or future pick gets one toast and no pick gets another. date is set from
                // initView on, so selectedDate is the check that decides.
                if (date != null && selectedDate != null) {
                    if (selectedDate.isEqual(today)) {
                        // The button is restyled before the request's outcome is known. postData
                        // reloads the list afterwards, so the row then shows the stored state.
                        view.setBackgroundResource(R.drawable.newplam_adas);
                        view.setText("打卡完成");
                        pre.complete(id + "");
                    } else {
                        Toast.makeText(context, "请在指定日期打卡", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "请选择打卡日期", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Selects one day by default. On each date change it stores the day as date and selectedDate
     * and reloads the plan data for that day's ISO string, so getPlanData runs again against the
     * new date.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void initWeek() {
        weekCalendar.setCheckMode(com.necer.enumeration.CheckModel.SINGLE_DEFAULT_CHECKED);
        weekCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, org.joda.time.LocalDate localDate, com.necer.enumeration.DateChangeBehavior changeBehavior) {
                week = 1;
                if (localDate != null) {
                    date = localDate.toString();
                    selectedDate = localDate;
                }
                planDataPresenter.loadPlanData(localDate.toString() + "");
            }
        });
    }

    /**
     * Same as initWeek except selectedDate is left unchanged, so a day picked through this
     * listener does not by itself enable check-in or postpone. getPlanData calls initWeek after
     * its loop, so initWeek's listener is set after this one.
     */
    private void initWeek2() {
        weekCalendar.setCheckMode(com.necer.enumeration.CheckModel.SINGLE_DEFAULT_CHECKED);
        weekCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, org.joda.time.LocalDate localDate, com.necer.enumeration.DateChangeBehavior changeBehavior) {
                week = 1;
                date = localDate.toString();
                planDataPresenter.loadPlanData(localDate.toString() + "");
            }
        });
    }

    @Override
    public void setBehavior(CommonBean response) {

    }

    @Override
    public void getStudyPlan(HomeStudyPlanBean response) {

    }

    /**
     * On code 1 the study-plan list is replaced by the response; any other code shows the response
     * message.
     */
    @Override
    public void getStudyPlanData(NewPlanStudyPlanData response) {
        if (response.getCode() == 1) {
            List<NewPlanStudyPlanData.DataBean> data = response.getData();
            stuPlanList.clear();
            stuPlanList.addAll(data);
            newPlanRlvStudyAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(context, "错误：" + response.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getBannerData(HomeBannerBean response) {

    }

    @Override
    public void getBannerCentre(HomeBannerBean response) {

    }

    @Override
    public void getInterest(InterestBean response) {

    }

    @Override
    public void getCourseSystem(CourseSystemBean response) {

    }

    @Override
    public void checkVersions(CheckVersionBean bean) {

    }

    /**
     * Appends the courses without clearing first, so each success adds to the rows already shown;
     * initView is the only place here that calls loadCourses.
     */
    @Override
    public void getCourseData(NewPlanCourseBean response) {
        if (response.getCode() == 1) {
            List<NewPlanCourseBean.DataBean> data = response.getData();
            courseList.addAll(data);
            newPlanRlvCourseAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(context, "错误：" + response.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Fills the character-plan card from the first plan in the response only: its title, its id
     * into xingGeId for planPw, its week_num/days_num completion text and its ability list as the
     * check-in rows. An empty list switches to the no-character-plan card.
     */
    @Override
    public void getDataPlan(DataPlanDataBean response) {
        if (response.getCode() == 1) {
            List<DataPlanDataBean.DataBean> data = response.getData();
            if (data.size() == 0 || data.isEmpty()) {
                WuXingGe();
                Log.e("tag", "性格打卡计划数据为空");
            } else {
                weekBaeAndWeekCalender();
                XingGeXianShi();
                newplan_tvss1.setText(data.get(0).getTitle() + "");
                xingGeId = data.get(0).getId();
                newplan_yiwanc.setText("已完成" + data.get(0).getWeek_num() + "/" + data.get(0).getDays_num() + "天");
                List<DataPlanDataBean.DataBean.AbilityListBean> abilityList = data.get(0).getAbilityList();
                planList.clear();
                planList.addAll(abilityList);
                newPlanCharaRlvAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(context, "错误：" + response.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the starter-plan list for the loaded day, stores the first plan's id for the report
     * entry and sums day_time for the progress label. An empty list switches to the add-plan card
     * and resets plan_id to 0, so the report entry then shows a toast.
     */
    @Override
    public void getDataRuMenPlan(DataRuMenPlanBean response) {
        if (response.getCode() == 1) {
            List<DataRuMenPlanBean.DataBean> data = response.getData();
            if (data.size() == 0 || data.isEmpty()) {
                WuRuMen();
                plan_id = 0;
                Log.e("tag", "入门计划数据为空");
            } else {
                plan_iv_rtop.setVisibility(View.VISIBLE);
                weekBaeAndWeekCalender();
                RumenXianShi();
                // Reset before summing so a previous load's total is not added in.
                dayTime = 0;
                for (DataRuMenPlanBean.DataBean bean : data) {
                    int day_time = bean.getDay_time();
                    dayTime += day_time;
                }
                // Integer division: day_time values 1800 and 1200 sum to 3000 and show as 0/3,
                // while a sum of 2500 shows as 0/2. getPlanTime also writes this label.
                daytime.setText("0/" + dayTime / 1000);
                planRuMenList.clear();
                planRuMenList.addAll(data);
                plan_id = data.get(0).getId();
                newPlanRlvAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(context, "错误：" + response.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * These helpers each swap a list against its empty card: RumenXianShi and WuRuMen toggle the
     * starter-plan list against car_1, XingGeXianShi and WuXingGe toggle the character-plan list
     * against car_2, and weekBaeAndWeekCalender reveals the calendar.
     */
    private void RumenXianShi() {
        Log.e("tag", "入门计划显示，无入门计划隐藏");
        planRlv.setVisibility(View.VISIBLE);
        newplan_tv23.setVisibility(View.VISIBLE);
        car_1.setVisibility(View.GONE);
    }

    private void weekBaeAndWeekCalender() {
        weekbar.setVisibility(View.VISIBLE);
        weekCalendar.setVisibility(View.VISIBLE);
    }

    private void WuXingGe() {
        Log.e("tag", "无性格计划显示，有性格计划隐藏");
        car_2.setVisibility(View.VISIBLE);
        newplan_rel_121.setVisibility(View.GONE);
        newplan_yiwanc.setVisibility(View.GONE);
        charaRlv.setVisibility(View.GONE);
        tv_title.setText("职业测评已为你定制性格提升方案快快动起来吧");
        tv_masg.setText("生成提升方案");
    }

    private void XingGeXianShi() {
        Log.e("tag", "性格计划显示，无性格计划隐藏");
        newplan_rel_121.setVisibility(View.VISIBLE);
        newplan_yiwanc.setVisibility(View.VISIBLE);
        charaRlv.setVisibility(View.VISIBLE);
        car_2.setVisibility(View.GONE);
    }

    private void WuRuMen() {
        Log.e("tag", "无入门计划显示，有入门计划隐藏");
        car_1.setVisibility(View.VISIBLE);
        planRlv.setVisibility(View.GONE);
        newplan_tv23.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void getHomePost(HomePostBean response) {

    }

    @Override
    public void getExtension(ExtensionBean response) {

    }

    @Override
    public void getTrainingCamp(TrainingCampBean response) {

    }

    @Override
    public void getAdvancedWorkplace(AdvancedBean response) {

    }

    /**
     * Runs after a check-in request. It asks for the day's plan again, keyed by date in yyyyMMdd
     * form (yyyy-MM-dd with the dashes removed).
     */
    @Override
    public void postData(PlanCompleteDataBean response) {
        if (date != null) {
            planPresenter.loadDataPlan(date.replace("-", ""));
        }
    }

    /**
     * Shows one fixed network-error toast for any failure; msg itself is not displayed.
     */
    @Override
    public void Error(String msg) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void toError(String msg) {

    }

    /**
     * ButterKnife routes the listed view ids here. A view's id must be in this list for its case
     * to run.
     */
    @OnClick({R.id.plan_iv_ltop, R.id.newplan_tv_masg, R.id.newplan_tv_more121, R.id.newplan_tv_more1, R.id.plan_iv_rtop, R.id.newplan_tv_more2, R.id.newplan_tv_add, R.id.newplan_tv23, R.id.newplan_rela, R.id.newplan_tv_title})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.newplan_rela:
               // plan_id stays 0 until getDataRuMenPlan finds a starter plan for the loaded day.
               if (plan_id==0){
                   Toast.makeText(context, "请先添加计划", Toast.LENGTH_SHORT).show();
               }else {
                   Intent intent = new Intent(getActivity(), StudyReportActivity.class);
                   intent.putExtra("plan_id",plan_id);
                   startActivity(intent);
               }

                break;
            case R.id.newplan_tv23:
                startActivity(new Intent(getActivity(), AllStudyActivity.class));
                break;
            case R.id.newplan_tv_masg:
                // isPlan comes from getEvaluationList; while it is still 0, the tap does nothing.
                if (isPlan == 1) {
                    Intent intent = new Intent(getActivity(), EvaluationAnswerActivity.class);
                    intent.putExtra("topicId", "6");
                    startActivity(intent);
                } else if (isPlan == 2) {
                    // result_id goes in the sixth argument; on success postCreatePlan reloads the
                    // plan data.
                    createPre.createPlan("1", "", "", "", "", result_id + "", "", "", "");
                } else if (isPlan == 3) {
                    Intent intent = new Intent(getActivity(), EvaluationAnswerActivity.class);
                    intent.putExtra("topicId", "1");
                    startActivity(intent);
                }
                break;
            case R.id.newplan_tv_more1:
                startActivity(new Intent(getActivity(), AllStudyActivity.class));
                break;
            case R.id.newplan_tv_more2:
                startActivity(new Intent(getActivity(), AllCourseActivity.class));
                break;
            case R.id.newplan_tv_title:
                Toast.makeText(context, "title", Toast.LENGTH_SHORT).show();
                break;
            case R.id.newplan_tv_add:
                startActivity(new Intent(getActivity(), AllStudyActivity.class));
                break;
            // Dims the window before showing planPw; planPw's dismiss listener restores full
            // opacity.
            case R.id.newplan_tv_more121:
                backgroundAlpha(0.5f);
                planPw.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case R.id.plan_iv_rtop:
                Intent intent = new Intent(getActivity(), CalendarSynchActivity.class);
                String strTime = timeBuffer.toString();
                // Calendar sync opens only after a non-empty getPlanData has filled timeBuffer.
                if (!strTime.isEmpty()) {
                    intent.putExtra("time", strTime);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Sets isPlan and the card texts from the evaluation list. Entries are read in order and each
     * later match overwrites the earlier one, so the last level-1 or level-2 entry decides isPlan.
     * A level-1 entry sets isPlan to 3 but leaves the texts of any earlier level-2 entry.
     */
    @Override
    public void getEvaluationList(EvaluationBean response) {
        if (response.getCode() == 1) {
            List<EvaluationBean.DataDTO> data = response.getData();
            for (EvaluationBean.DataDTO datum : data) {
                if (datum.getLevel() == 1) {
                    isPlan = 3;
                }
                if (datum.getLevel() == 2) {
                    if (datum.getResult_id() == 0) {
                        isPlan = 1;
                        tv_title.setText("这里没有任何内容还没做职业测评，快去做个测评吧");
                        tv_masg.setText("中级职测测评");
                    } else {
                        isPlan = 2;
                        result_id = datum.getResult_id();
                        tv_title.setText("职业测评已为你定制性格提升方案快快动起来吧");
                        tv_masg.setText("生成提升方案");
                    }
                }
            }
        } else {
            Toast.makeText(context, "错误：" + response.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hub for plan dates. On success it reloads the study plans and the evaluation list. With no
     * dates it shows the rest image and the empty cards; otherwise it records the dates, sorts
     * past ones into redList and blueList, and requests the starter and character plans for each
     * date containing the selected date. It then installs initWeek's listener and, on the first
     * run after initView, refreshes the calendar.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void getPlanData(PlanDataBean response) {
        // Start of today at UTC+8 in epoch milliseconds. Each plan date is converted the same way,
        // so the comparison below is between whole days.
        Instant instant = LocalDate.now().atStartOfDay(ZoneOffset.ofHours(8)).toInstant();
        long l = instant.toEpochMilli();
        Log.e("tag", "时间戳：" + l);
        if (response.getCode() == 1) {
            presenter.loadStudyPlans("", "");
            if (response.getData().isEmpty()) {
                iv_xiuxi.setVisibility(View.VISIBLE);
                plan_iv_rtop.setVisibility(View.GONE);
                cir.setProgress(0);
                yesPlan();
                planPre.loadEvaluationList("2");
            } else {
                iv_xiuxi.setVisibility(View.GONE);
                noPlan();
                planPre.loadEvaluationList("2");
                data = response.getData();
                // The times are joined with no separator and passed to CalendarSynchActivity as
                // "time". The buffer and the red/blue lists are emptied first, so each load
                // holds only the current response's times.
                timeBuffer.setLength(0);
                redList.clear();
                blueList.clear();
                for (PlanDataBean.DataBean bean : data) {
                    String time = bean.getTime();
                    timeBuffer.append(time);
                }
                // A date counts as past only if its start is strictly before today's start, so
                // today's date goes into neither list. no_sign 0 sends it to blueList and any
                // other value to redList.
                for (PlanDataBean.DataBean bean : data) {
                    if (bean.getNo_sign() == 0) {
                        // getTime must be yyyy-MM-dd here; any other form makes LocalDate.parse
                        // throw DateTimeParseException.
                        Instant instant2 = LocalDate.parse(bean.getTime(), DateTimeFormatter.ofPattern("yyyy-MM-dd")).atStartOfDay(ZoneOffset.ofHours(8)).toInstant();
                        long l2 = instant2.toEpochMilli();
                        if (l > l2) {
                            blueList.add(bean.getTime());
                        }
                    } else {
                        Instant instant2 = LocalDate.parse(bean.getTime(), DateTimeFormatter.ofPattern("yyyy-MM-dd")).atStartOfDay(ZoneOffset.ofHours(8)).toInstant();
                        long l2 = instant2.toEpochMilli();
                        if (l > l2) {
                            redList.add(bean.getTime());
                        }
                    }
                    // contains rather than equals, so a time holding more than the date still
                    // matches. A match requests both day plans keyed by yyyyMMdd, and each
                    // matching entry sends them again. For a date that does not match, yesPlan2
                    // hides both plan lists and shows both cards; the day results requested for a
                    // match show the lists again when they arrive.
                    if (bean.getTime().contains(date)) {
                        String s = date.replace("-", "");
                        planPresenter.loadRuMenPlan(s);
                        planPresenter.loadDataPlan(s);

                        Log.e("tag", "今天日期：" + s);

                    } else {
                        //有计划，但计划日期和所选日期不一样
                        yesPlan2();
                        initWeek2();

                    }
                }
                // Called after the loop so that initWeek's listener, which also records
                // selectedDate, is the one set last.
                initWeek();

                // weekClick is true only from initView until this point, so the calendar is
                // refreshed once, after the first non-empty response.
                if (weekClick) {
                    weekClick = false;
                    weekCalendar.notifyCalendar();
                }
            }
        } else {
            Toast.makeText(context, "错误：" + response.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * On success the plan dates are reloaded, so getPlanData rebuilds the screen with the new
     * plan.
     */
    @Override
    public void postCreatePlan(CreatePlanPostBean response) {
        if (response.getCode() == 1) {
            Toast.makeText(context, "生成成功", Toast.LENGTH_SHORT).show();
            planDataPresenter.loadPlanData("");
        } else {
            Toast.makeText(context, "生成失败" + response.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Layout for when plans exist on other days but not on the loaded one: the plan area and both
     * empty cards are visible and both plan lists are hidden.
     */
    private void yesPlan2() {
        yesPlan.setVisibility(View.VISIBLE);
        car_1.setVisibility(View.VISIBLE);
        car_2.setVisibility(View.VISIBLE);
        tv_studt.setText("适合你的学习计划");
        tv_recom.setText("推荐课程");
        planRlv.setVisibility(View.GONE);
        newplan_tv23.setVisibility(View.GONE);
        newplan_rel_121.setVisibility(View.GONE);
        newplan_yiwanc.setVisibility(View.GONE);
        charaRlv.setVisibility(View.GONE);
    }

    /**
     * Layout for when the user has plan dates: the plan area is visible and both empty cards are
     * hidden. The day results then decide which lists show.
     */
    private void noPlan() {
        yesPlan.setVisibility(View.VISIBLE);
        car_1.setVisibility(View.GONE);
        car_2.setVisibility(View.GONE);
        tv_studt.setText("更多学习计划");
        tv_recom.setText("为你推荐");
    }

    /**
     * Layout for when the user has no plan dates: the plan area is hidden and both empty cards are
     * shown.
     */
    private void yesPlan() {
        yesPlan.setVisibility(View.GONE);
        car_1.setVisibility(View.VISIBLE);
        car_2.setVisibility(View.VISIBLE);
        tv_studt.setText("适合你的学习计划");
        tv_recom.setText("推荐课程");
    }

    //计划选项弹窗
    private void initPw() {
        // Builds the two option popups once: pw_chara for starter-plan rows, acting on planId, and
        // pw_plan for the character plan, acting on xingGeId. Both fill the screen and close on an
        // outside touch or a tap on their pw_con backdrop. When dismissed, each restores the
        // window opacity that backgroundAlpha dimmed when it was shown.
        inflate1 = View.inflate(getActivity(), R.layout.pw_chara, null);
        // A width and height of -1 equal LayoutParams.MATCH_PARENT.
        charaPw = new PopupWindow(inflate1, -1, -1);
        charaPw.setBackgroundDrawable(new BitmapDrawable());
        charaPw.setOutsideTouchable(true);
        charaPw.setTouchable(true);
        charaPw.setFocusable(true);
        charaPw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        TextView tv_delete = inflate1.findViewById(R.id.pw_tv_delete);
        ConstraintLayout pw_con = inflate1.findViewById(R.id.pw_con);
        pw_con.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                charaPw.dismiss();
            }
        });
        TextView tv_xiuxi = inflate1.findViewById(R.id.tv_xiuxi);

        // Delete sends planId; on success getDeleteData closes the popups and reloads.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletePre.deletePlan(planId + "");
            }
        });

        tv_xiuxi.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View v) {
                LocalDate now = LocalDate.now();
                // Postpone is allowed only when the calendar pick is today. Both LocalDate types
                // print as yyyy-MM-dd, so their strings compare directly. The new day sent is
                // tomorrow in yyyyMMdd form.
                if (selectedDate != null) {
                    if (now.toString().equals(selectedDate.toString())) {//日期相同，申请延期

                        String replace = now.plusDays(1).toString().replaceAll("-", "");
                        postPre.postpone(planId + "", replace);
                    } else {
                        Toast.makeText(context, "请明天再延期计划", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "请选择日期", Toast.LENGTH_SHORT).show();
                }
            }
        });


        //性格计划选项弹窗
        inflate = View.inflate(context, R.layout.pw_plan, null);
        // Character-plan popup; its delete and postpone actions act on xingGeId.
        ConstraintLayout pw_con1 = inflate.findViewById(R.id.pw_con);
        TextView xingge_tv_delete = inflate.findViewById(R.id.pw_tv_delete);
        TextView tv_xuexi = inflate.findViewById(R.id.tv_xuexi);
        TextView cal = inflate.findViewById(R.id.tv_cal);
        planPw = new PopupWindow(inflate, -1, -1);
        planPw.setBackgroundDrawable(new BitmapDrawable());
        planPw.setOutsideTouchable(true);
        planPw.setFocusable(true);
        planPw.setTouchable(true);

        cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "跳转日历", Toast.LENGTH_SHORT).show();
            }
        });
        pw_con1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                planPw.dismiss();
            }
        });


        planPw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        xingge_tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletePre.deletePlan(xingGeId + "");
            }
        });

        // Same rule as the starter-plan postpone, applied to xingGeId.
        tv_xuexi.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View v) {
                LocalDate now = LocalDate.now();
                if (selectedDate != null) {
                    if (now.toString().equals(selectedDate.toString())) {//日期相同，申请延期

                        String replace = now.plusDays(1).toString().replaceAll("-", "");
                        postPre.postpone(xingGeId + "", replace);
                    } else {
                        Toast.makeText(context, "请明天再延期计划", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "请选择日期", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Closes the popup before opening PrimerPlanActivity, so the dismiss listener restores the
        // window opacity.
        cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                planPw.dismiss();
                Intent intent = new Intent(getActivity(), PrimerPlanActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Sets the activity window's alpha: 0.5f dims it behind a popup and 1f restores it.
     * getActivity() must be non-null, so this works only while the fragment is attached.
     */
    public void backgroundAlpha(float value) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = value;
        getActivity().getWindow().setAttributes(lp);
    }


    /**
     * Dismisses both popups, since either may have sent the postpone, and on success reloads the
     * plan dates.
     */
    @Override
    public void getPlanPostponeData(PlanPostponeDataBean response) {
        if (response.getCode() == 1) {
            charaPw.dismiss();
            planPw.dismiss();
            planDataPresenter.loadPlanData("");
        } else {
            Toast.makeText(context, "错误：" + response.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Same as postpone: both popups close and the plan dates reload on success.
     */
    @Override
    public void getDeleteData(DeletePlanDataBean response) {
        if (response.getCode() == 1) {
            charaPw.dismiss();
            planPw.dismiss();
            planDataPresenter.loadPlanData("");
        } else {
            Toast.makeText(context, "错误：" + response.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Refreshes the calendar and the plan dates on every return to the fragment, except the first
     * resume after initView.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstLoading) {
            weekCalendar.notifyCalendar();
            planDataPresenter.loadPlanData("");
            Log.e("tagsss", "刷新");
        }
        isFirstLoading = false;

    }

    /**
     * Shows studied and target values and the progress ring. Both are divided by 60 with integer
     * division before use: plan_study_time 1800 and plan_day_target_time 3600 give the label 30/60
     * and progress 50.
     */
    @Override
    public void getPlanTime(HomePlanTimeBean response) {
        if (response.getCode() == 1) {
            HomePlanTimeBean.DataBean data = response.getData();
            int i = data.getPlan_study_time() / 60;//学习时长
            int j = data.getPlan_day_target_time() / 60;//目标时长
            daytime.setText(i + "/" + j);
            // A zero study value skips the division, so a zero target is reached only when i is
            // nonzero.
            if (i == 0) {
                cir.setProgress(0);
            } else {
                // With i above 0 and j equal to 0, the float division gives infinity, the cast
                // yields Integer.MAX_VALUE and the clamp shows 100. Likewise i 90 and j 60 give
                // 150, which is clamped to 100.
                float p = (float) i / j * 100;
                int p2 = (int) p;
                if (p2 > 100) {
                    cir.setProgress(100);
                } else if (p2 < 0) {
                    cir.setProgress(0);
                } else {
                    cir.setProgress(p2);
                }
            }

        } else {
            ToastHelper.show(response.getMsg());
        }
    }

}
