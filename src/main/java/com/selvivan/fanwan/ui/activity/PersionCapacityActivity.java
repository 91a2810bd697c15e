/*
 * Collects a user's work-capacity answers and submits them together with answers passed in from
 * earlier screens. initView reads those earlier answers from the launching Intent, looks up views
 * and installs listeners. Radio groups, seek bars and results returned from WorkActivity and
 * CitySelectActivity each write into a String field. The next button copies all of them into map
 * and hands it to PersonPresenter, which reports back through postPersonData or Error. A result
 * code of 1 opens a completion dialog that closes this screen and opens LoadActivity.
 */
package com.selvivan.fanwan.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.PersonPostBean;

import androidx.annotation.Nullable;

import java.util.HashMap;

import app.base.BaseActivity;
import app.common.core.presenter.PersonPresenter;
import app.util.ToastHelper;
import app.common.core.view.PersonView;

@NBSInstrumented
public class PersionCapacityActivity extends BaseActivity implements View.OnClickListener, PersonView {
    public NBSTraceUnit _nbs_trace;
    private ImageView ivBackP;
    private TextView tvGerenP;
    private RadioGroup rgP;
    private RadioGroup rg_capacity;
    private RadioButton rb_capacity;
    private RadioButton rb_noCapacity;
    private TextView tvP1;
    private LinearLayout ll1;
    private TextView tvP2;
    private ConstraintLayout llSb1;
    private TextView tvUp;
    private SeekBar sb1;
    private TextView tvLift;
    private TextView tvRight;
    private TextView tvP3;
    private TextView tvP4;
    private LinearLayout ll2;
    private TextView tvP5;
    private LinearLayout ll3;
    private TextView tvP6;
    private SeekBar sb2;
    private DisplayMetrics displaysMetrics;
    private Button bt_next;
    private PersonPresenter presenter;
    /**
     * Starts empty, and submission is refused while it stays empty, so it also marks whether rgP
     * has been answered.
     */
    private String ability = "";//工作能力，1-无，2-有工作能力；
    /**
     * Set to "1", "2" or "3" by rg_capacity, and stays empty if no option is chosen.
     */
    private String work_history = "";//工作年限
    /**
     * Filled from a WorkActivity result for request 10, unless the returned title is the
     * placeholder 选填.
     */
    private String jobs = "";//我的职业，根据id定位
    /**
     * Progress of sb1 as text, written only when the user releases the thumb.
     */
    private String satisfaction = "";//我对自己职位的满意度
    /**
     * Filled from a WorkActivity result for request 11, under the same placeholder rule as jobs.
     */
    private String family_planning = "";//短期家庭规划，根据id定位
    private String planning_city ="";//地区规划，传文字
    private String self_satisfaction = "";//自己的满意度
    private Button btNext2;
    private TextView workXuntian;
    private TextView worksTv;
    private TextView works_tv;
    private TextView tv_xT;
    /**
     * Request body built on each next-button press. The map is reused, so each press overwrites
     * the same keys.
     */
    public HashMap<String, String> map = new HashMap<>();
    /**
     * Passed on to LoadActivity as the "idd" extra once submission succeeds.
     */
    private String lishiIDs;
    private String interest;
    private String choose;
    private String city;
    private String experience_tags;
    private String certificate_tags;
    /**
     * Created on first use in showDialog() and reused after that.
     */
    private Dialog showDialog;
    private TextView tv_family_city;
    private ConstraintLayout llSb12;
    private TextView tvUp2;
    private TextView tvLift2;
    private TextView tvRight2;
    private SeekBar.OnSeekBarChangeListener mSeekChange=new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            // Shows the current progress in the floating label above sb1.
            tvUp.setText(progress + "");

            int width = tvUp.getWidth();
            final Drawable thumb = seekBar.getThumb();

            Rect thumb2 = thumb.getBounds();
            // Places the label just past the thumb. Thumb bounds are relative to the seek bar, and
            // adding seekBar.getX() moves them into the parent's coordinates. For example, left
            // 100, intrinsic width 40 and bar x 16 give x = 156.
            tvUp.setX(thumb2.left + thumb.getIntrinsicWidth() + seekBar.getX());
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

            // Only the released position is stored, so intermediate drag values never reach
            // satisfaction.
            int progress = seekBar.getProgress();
            satisfaction = progress+"";

        }
    };
    /**
     * Same label placement as mSeekChange, but for sb2, writing tvUp2 and self_satisfaction.
     */
    private SeekBar.OnSeekBarChangeListener mSeekChange2=new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            tvUp2.setText(progress+"");

            int width = tvUp2.getWidth();
            final Drawable thumb = seekBar.getThumb();

            Rect thumb2 = thumb.getBounds();
            tvUp2.setX(thumb2.left + thumb.getIntrinsicWidth() + seekBar.getX());
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

            int progress = seekBar.getProgress();
            self_satisfaction = progress+"";
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_persion_capacity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        presenter = new PersonPresenter(this);
        Intent intent = getIntent();
        // These hold the earlier screens' answers. Any extra absent from the Intent comes back
        // null and is later put into map as null.
        lishiIDs = intent.getStringExtra("lishiIDs");
        interest = intent.getStringExtra("interest");
        choose = intent.getStringExtra("choose");
        city = intent.getStringExtra("city");
        experience_tags = intent.getStringExtra("experience_tags");
        certificate_tags = intent.getStringExtra("certificate_tags");


        // initView1 must run first, because initSeekBar and initListener use the views it looks up
        // and would hit null fields otherwise.
        initView1();

        initSeekBar();

        initListener();

        // These lookups repeat ids already used in initView1 (work_xuntian, works_tv, bt_next2).
        // As a result, workXuntian, worksTv and btNext2 refer to the same views as tv_xT, works_tv
        // and bt_next.
        workXuntian = (TextView) findViewById(R.id.work_xuntian);
        worksTv = (TextView) findViewById(R.id.works_tv);
        llSb12 = (ConstraintLayout) findViewById(R.id.ll_sb_12);
        tvUp2 = (TextView) findViewById(R.id.tv_up2);
        tvLift2 = (TextView) findViewById(R.id.tv_lift2);
        tvRight2 = (TextView) findViewById(R.id.tv_right2);
        btNext2 = (Button) findViewById(R.id.bt_next2);
    }

    private void showDialog() {
        // Builds the dialog only once, and later calls just show it again.
        if (showDialog==null){

            showDialog = new Dialog(this,R.style.FullDialog);

            RelativeLayout inflate = (RelativeLayout) View.inflate(this, R.layout.dialog_complete, null);
            TextView tv_complete = (TextView) inflate.findViewById(R.id.tv_complete);

            tv_complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    showDialog.dismiss();
                    // Finishes this screen before starting LoadActivity, so going back from
                    // LoadActivity does not return here.
                    finish();
                    Intent intent = new Intent(PersionCapacityActivity.this, LoadActivity.class);
                    intent.putExtra("idd",lishiIDs);
                    startActivity(intent);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            // The content fills the dialog in both directions.
            showDialog.setContentView(inflate,new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
        }

        showDialog.show();

    }


    private void initView1() {
        ivBackP = (ImageView) findViewById(R.id.iv_back_p);
        tvGerenP = (TextView) findViewById(R.id.tv_geren_p);
        rgP = (RadioGroup) findViewById(R.id.rg_p);
        rg_capacity = (RadioGroup) findViewById(R.id.rg_capacity);
        rb_capacity = (RadioButton) findViewById(R.id.rb_capacity);
        rb_noCapacity = (RadioButton) findViewById(R.id.rb_noCapacity);
        tvP1 = (TextView) findViewById(R.id.tv_p_1);
        ll1 = (LinearLayout) findViewById(R.id.ll_1);
        tvP2 = (TextView) findViewById(R.id.tv_p_2);
        llSb1 = (ConstraintLayout) findViewById(R.id.ll_sb_1);
        tvUp = (TextView) findViewById(R.id.tv_up);
        tv_family_city = (TextView) findViewById(R.id.tv_family_city);
        sb1 = (SeekBar) findViewById(R.id.sb_1);
        tvLift = (TextView) findViewById(R.id.tv_lift);
        tvRight = (TextView) findViewById(R.id.tv_right);
        tvP3 = (TextView) findViewById(R.id.tv_p_3);
        tvP4 = (TextView) findViewById(R.id.tv_p_4);
        ll2 = (LinearLayout) findViewById(R.id.ll_2);
        tvP5 = (TextView) findViewById(R.id.tv_p_5);
        works_tv = (TextView) findViewById(R.id.works_tv);
        ll3 = (LinearLayout) findViewById(R.id.ll_3);
        tvP6 = (TextView) findViewById(R.id.tv_p_6);
        sb2 = (SeekBar) findViewById(R.id.sb_2);

        // The next button, whose id is bt_next2.
        bt_next = (Button) findViewById(R.id.bt_next2);
        // Label for the chosen job. onActivityResult compares its text with the placeholder.
        tv_xT = (TextView) findViewById(R.id.work_xuntian);
    }

    private void initSeekBar() {

        //seekBar刷新监听器
        sb1.setOnSeekBarChangeListener(mSeekChange);
        sb2.setOnSeekBarChangeListener(mSeekChange2);
    }

    private void initListener() {

        // ll1, ll2, ll3 and the back arrow all go to onClick(View), which dispatches by view id.
        ll1.setOnClickListener(this);
        ll2.setOnClickListener(this);
        ll3.setOnClickListener(this);
        ivBackP.setOnClickListener(this);

        //rgP监听器
        rgP.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                // Shows rg_capacity only when the user reports having work capacity. Hiding it
                // does not clear work_history, so an earlier choice is still sent.
                switch (checkedId){
                    case R.id.rb_capacity:
                        rg_capacity.setVisibility(View.VISIBLE);
                        ability = "2";
                        break;
                    case R.id.rb_noCapacity:
                        rg_capacity.setVisibility(View.GONE);
                        ability = "1";
                        break;
                }

            }
        });


        rg_capacity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_11:
                        work_history = 1+"";
                        break;
                    case R.id.rb_22:
                        work_history = 2+"";
                        break;
                    case R.id.rb_33:
                        work_history = 3+"";
                        break;
                }
            }
        });


        bt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);

                // The map is filled before the ability check, so a refused press still leaves the
                // current values in it.
                map.put("interest",interest );
                map.put("choose",choose );
                map.put("city",city );

                map.put("experience_tags",experience_tags );
                map.put("certificate_tags",certificate_tags );

                map.put("ability",ability);//能力，1-无，2-有工作能力；

                map.put("work_history",work_history);//工作年限
                map.put("jobs",jobs);//我的职业，根据id定位
                map.put("satisfaction",satisfaction);//我对自己职位的满意度
                map.put("family_planning",family_planning);//短期家庭规划，根据id定位
                map.put("planning_city",planning_city);//地区规划，传文字
                map.put("self_satisfaction",self_satisfaction);//自己的满意度
                // Only ability is required. Every other field may still be empty and is then sent
                // as an empty string.
                if (ability.isEmpty()){
                    Toast.makeText(PersionCapacityActivity.this, "请选择个人能力", Toast.LENGTH_SHORT).show();
                }else {
                    presenter.submit(map);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);

        switch (v.getId()) {
            case R.id.ll_1://选择工作
                // ll_1 and ll_3 both use request code 10, and onActivityResult tells their results
                // apart by result code: 21 for a job, 221 for a city.
                startActivityForResult(new Intent(PersionCapacityActivity.this,WorkActivity.class),10);

                break;
            case R.id.ll_2://选择工作
                startActivityForResult(new Intent(PersionCapacityActivity.this,WorkActivity.class),11);

                break;
            case R.id.ll_3://选择城市
                startActivityForResult(new Intent(PersionCapacityActivity.this,CitySelectActivity.class),10);
                break;
            case R.id.iv_back_p:
                finish();
                break;

        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A job pick from ll_1 shows its title and keeps its id in jobs unless the title is 选填.
        // Appending "" turns a null title into the text "null".
        if (resultCode == 21&&requestCode == 10) {
            String title = data.getStringExtra("title");
            String workID = data.getStringExtra("workID");
            tv_xT.setText(title + "");

            if (!tv_xT.getText().equals("选填")){

                jobs = workID;
            }
        }

        // A pick from ll_2 fills works_tv and family_planning by the same placeholder rule.
        if (resultCode == 21&&requestCode == 11) {
            String title = data.getStringExtra("title");
            String workID = data.getStringExtra("workID");
            works_tv.setText(title + "");

            if (!works_tv.getText().equals("选填")){

                family_planning = workID;
            }
        }

        // Matched on result code alone, so a city result is accepted for any request code. The
        // city is stored only if the shown text differs from the 请选择省、市 prompt.
        if (resultCode == 221) {
            String busy = data.getStringExtra("city");
            tv_family_city.setText(busy+ "");

            if (!tv_family_city.getText().equals("请选择省、市")){

                planning_city = tv_family_city.getText().toString();
            }
        }




    }

    @Override
    public void postPersonData(PersonPostBean bean) {

        bean.getData();
        int code = bean.getCode();
        // Only code 1 counts as success and opens the completion dialog. Any other code gives no
        // feedback on this screen.
        if (code == 1){

            showDialog();

        }

    }

    @Override
    public void Error(String msg) {

        // msg is ignored, and the user always sees the same network-error toast.
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, so the base class's onCreate work falls inside the
        // traced span.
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
        // Each lifecycle override brackets its super call with NBS begin and end markers. onStart
        // and onStop instead report to the state monitor before calling super.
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
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
