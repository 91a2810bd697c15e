/*
 * Collects a study-plan setup from intent extras and the screen, then submits it through
 * CreatePlanPresenter. initView reads the extras, shows the plan views via xianShi, places the
 * seek-bar label and calls initCal. initCal builds list2, which holds today plus the next tian
 * weekdays, and wires the calendar listener that keeps localList equal to the user's selected
 * dates. Clicking tv_next sends either localList or, when nothing was picked, list2, as
 * comma-joined yyyyMMdd strings, and postCreatePlan reports the outcome. primer_tv_ed toggles
 * between two labels, and submission is refused while it reads 保存.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.necer.calendar.BaseCalendar;
import com.necer.calendar.EmuiCalendar;
import com.necer.view.WeekBar;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.CreatePlanPostBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.base.BaseActivity;
import app.lib.mvp.presenter.CreatePlanPresenter;
import com.selvivan.fanwan.presenter.RecordPresenter;
import app.common.core.codec.EncodeUtils;
import app.util.ToastHelper;
import app.view.BehaviorView;
import app.lib.mvp.view.JobsView;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarMultipleChangedListener;
import org.joda.time.LocalDate;

/**
 * 创建预定的周期规划
 */
public class PrimerPlanActivity extends BaseActivity implements JobsView,BehaviorView {
    @BindView(R.id.primer_sb)
    public SeekBar sb;//拖动条
    @BindView(R.id.primer_tv_num)
    public TextView tv_num;
    @BindView(R.id.primerplan_tv_next)
    public TextView tv_next;
    @BindView(R.id.primerplan_view)
    public View v1;
    @BindView(R.id.studyreport_view)
    public View v2;
    @BindView(R.id.primerplan_tv2)
    public TextView tv1;
    @BindView(R.id.primerplan_tv3)
    public TextView tv2;
    @BindView(R.id.primerplan_cal)
    public EmuiCalendar cal;//日历
    @BindView(R.id.studyreport_tv_times)
    public TextView studyreport_tv_time;//展示第几月
    @BindView(R.id.primer_tv_ed)
    public TextView primer_tv_ed;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.primer_lin)
    public LinearLayout primer_lin;
    @BindView(R.id.week)
    public WeekBar weekBar;//周日
    @BindView(R.id.primer_back)
    public ImageView primer_back;
    /**
     * Number of plan days from the intent. initCal adds one for each weekend day it skips, and
     * that grown value is what createPlan sends.
     */
    private int tian;
    /**
     * These ids are passed unchanged to createPlan; because they are concatenated with an empty
     * string, a missing string extra is sent as the text null.
     */
    private int jihuaId;
    private String jiheId;
    private String lishiId;
    private CreatePlanPresenter presenter;
    @Override
    public void setBehavior(CommonBean bean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_primerplan;
    }

    @Override
    public void initData() {

    }
    private ArrayList<LocalDate> listLocal = new ArrayList<>();
    public ArrayList<String> list2 = new ArrayList<>();//今天+创建计划天数的日期集合
    public ArrayList<String> list = new ArrayList<>();//自选日期集合
    /**
     * Replaced in full on every calendar change, so it stays empty until the user picks a date;
     * tv_next then falls back to list2.
     */
    private ArrayList<LocalDate> localList = new ArrayList<>();
    /**
     * Must run after tian has been read in initView, because the date loop below depends on it.
     */
    private void initCal() {
        cal.setCheckMode(CheckModel.MULTIPLE);
        LocalDate today = LocalDate.now();//初始化日历日期为今天

        // Clearing first keeps list2 from accumulating duplicates if initCal runs again.
        list2.clear();
        // Today is always included, even on a weekend, because the weekday filter below only
        // covers the following days.
        list2.add(today.toString());//获取选中今天日期
        // The bound tian is re-read on each pass, so incrementing it extends the loop. With tian 5
        // and today a Thursday, Friday is added, Saturday and Sunday push tian to 7, and then
        // Monday through Thursday are added, giving today plus five weekdays.
        for (int i =1;i<=tian;i++){
            LocalDate day =  today.plusDays(i);//多选  获取接下来i天的日期

            //获取当前日期的所在星期筛选掉周六周日
            LocalDate date = day;
            // Joda numbers Monday as 1 and Sunday as 7, so 6 and 7 are the weekend days.
            int week = date.getDayOfWeek();//获取当前日期的所在星期
            if( week != 6 && week !=7)
            {//不是周6和周日
                list2.add(day.toString());
            }else {
                tian++;//如果是周六周日不添加到集合且 天数+1
            }
        }

        Log.e("tag","当前集合日期："+list2.toString());

        // Besides refreshing the year-month header, the listener copies allSelectDateList into
        // localList, which tv_next later submits.
        cal.setOnCalendarMultipleChangedListener(new OnCalendarMultipleChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, List<LocalDate> currectSelectDateList, List<LocalDate> allSelectDateList, DateChangeBehavior state) {
                studyreport_tv_time.setText(year + "年" + month + "月");
                //多选

                Log.e("tag", "选中日期集合" + allSelectDateList.toString());
                localList.clear();
                localList.addAll(allSelectDateList);//自选日期集合
            }

        });
        // Here the click only flips the label; tv_next reads the label to block submission while
        // it shows 保存.
        primer_tv_ed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (primer_tv_ed.getText().toString().equals("修改")){//点击修改 可修改日期
                    primer_tv_ed.setText("保存");
                }else if (primer_tv_ed.getText().toString().equals("保存")){
                    primer_tv_ed.setText("修改");
                }

            }
        });

    }

    /**
     * Makes every plan section visible and sets the submit label. It does not depend on the
     * extras, so initView calls it first.
     */
    private void xianShi(){
        tv_next.setText("生成定制学习计划");
        v1.setVisibility(View.VISIBLE);
        v2.setVisibility(View.VISIBLE);
        cal.setVisibility(View.VISIBLE);
        tv1.setVisibility(View.VISIBLE);
        tv2.setVisibility(View.VISIBLE);
        weekBar.setVisibility(View.VISIBLE);
        primer_lin.setVisibility(View.VISIBLE);
        studyreport_tv_time.setVisibility(View.VISIBLE);
        primer_tv_ed.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        new RecordPresenter(this).record("redirect", "8", EncodeUtils.encode("5", "8"));
        xianShi();
        presenter = new CreatePlanPresenter(this);
        // The defaults apply only when an extra is absent; seek falls back to 20.
        int seek = getIntent().getIntExtra("seek",20);
        int zhou = getIntent().getIntExtra("zhou",54188);
        jihuaId = getIntent().getIntExtra("jihua",54188);
        tian = getIntent().getIntExtra("tian",54188);
        jiheId = getIntent().getStringExtra("jiheId");
        lishiId = getIntent().getStringExtra("lishiId");
        String aa = getIntent().getStringExtra("title");
        // When the title extra is missing, the empty-string concatenation shows the text null.
        tv_title.setText(""+aa);
        Log.e("tag","周："+zhou+"天："+""+tian+"时长："+seek*1000+"计划id:"+jihuaId+"测评结果id:"+lishiId+"方案集合id:"+jiheId);
        // This uses tian before initCal adjusts it, so the text shows the requested day count.
        tv2.setText("*预计连续"+tian+"天完成本课程学习，可自由选择学习日期");
        tv_num.setText(""+seek);
        sb.setProgress(seek);
        Drawable bu = sb.getThumb();
        Rect bound = bu.getBounds();
        // Places the number label just right of the thumb: the thumb's width plus its left bound,
        // offset by the seek bar's own x position in its parent.
        tv_num.setX(bu.getIntrinsicWidth()+bound.left + sb.getX());
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        studyreport_tv_time.setText(year + "年" + month + "月");

        // Runs only after tian is set above, since initCal builds list2 from it.
        initCal();
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (primer_tv_ed.getText().toString().equals("保存")){
                    Toast.makeText(context,"请先保存",Toast.LENGTH_SHORT).show();
                }else if (localList.size() != 0){
                    // A LocalDate prints as yyyy-MM-dd and a list as bracketed items separated by
                    // a comma and a space. Stripping the dashes, brackets and spaces leaves
                    // yyyyMMdd values joined by bare commas.
                    String time = localList.toString().replaceAll("-", "").replace("[","").replace("]","").replace(" ","");
                    Log.e("tag","localList日期字符串:"+time);
                    // Duration goes out as the seek bar progress times 1000, so 20 sends "20000".
                    presenter.createPlan(""+2,""+zhou,""+tian,""+sb.getProgress()*1000,""+time,""+lishiId,""+jihuaId,""+jiheId,"");
                }else {
                    // The computed weekday list gets the same encoding.
                    String time = list2.toString().replaceAll("-", "").replace("[","").replace("]","").replace(" ","");
                    Log.e("tag","list2日期字符串:"+time);
                    presenter.createPlan(""+2,""+zhou,""+tian,""+sb.getProgress()*1000,""+time,""+lishiId,""+jihuaId,""+jiheId,"");
                }
            }
        });

        primer_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Moves the number label with the thumb on every progress change, using the same offset
        // formula as initView.
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                tv_num.setText(""+i);
                int a = tv_num.getWidth();
                Drawable bu = seekBar.getThumb();
                Rect bound = bu.getBounds();
                tv_num.setX(bu.getIntrinsicWidth()+bound.left + seekBar.getX());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Pages the calendar back one month; nextPager pages it forward one month.
     */
    public void lastPager(View view) {
        //上一月
        cal.toLastPager();
    }

    public void nextPager(View view) {
        //下一月
        cal.toNextPager();
    }





    /**
     * Both error callbacks show the same fixed message and ignore the text passed in.
     */
    @Override
    public void toError(String str) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void Error(String msg) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void postCreatePlan(CreatePlanPostBean createPlanPostBean) {
        // Code 1 means success: a toast is shown and CustomizationPlanActivity is started without
        // finishing this one. Any other code shows the server's msg.
        if (createPlanPostBean.getCode() == 1){
            Toast.makeText(context,"创建成功",Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, CustomizationPlanActivity.class));
        }else {
            Toast.makeText(context,"错误："+createPlanPostBean.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }
}
