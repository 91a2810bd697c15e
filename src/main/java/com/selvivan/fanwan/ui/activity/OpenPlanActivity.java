/*
 * Shows a user's plan or evaluation result in one of two layouts chosen by the "type" extra. Type
 * 2 loads personality and defect data into an analysis/recommendation pager; any other value loads
 * jobs, analysis and promotion lists, switched by a top radio group. initView reads the intent,
 * starts the matching presenter and builds every adapter, fragment and listener. The presenters
 * answer through the view callbacks, which fill the shared lists, the radar chart and the tag
 * list. Tapping a job opens a bottom popup web page with the window dimmed. The recommendation
 * tab's action chains an evaluation-list request into a create-plan request that ends by opening
 * MainActivity.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.TestResultRecycleAdapter;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.CreatePlanPostBean;
import com.selvivan.fanwan.model.DefectsDataBean;
import com.selvivan.fanwan.model.EvaluationBean;
import com.selvivan.fanwan.model.JOBSBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.ui.fragment.AnalyseFragment;
import com.selvivan.fanwan.ui.fragment.PromoteFragment;
import com.selvivan.fanwan.widget.RadarView;

import java.util.ArrayList;
import java.util.List;

import app.shared.core.adapter.OpenRlvAdapter;
import app.shared.core.adapter.OpenAscensionAdapter;
import app.ui.widget.FragmentListAdapter;
import app.shared.core.adapter.TagAdapter;
import app.base.BaseActivity;
import app.shared.core.presenter.PlanPresenter;
import app.lib.mvp.presenter.CreatePlanPresenter;
import app.shared.core.presenter.PersonalityPresenter;
import app.lib.mvp.presenter.PlayEvaluationPresenter;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.shared.core.view.OpenPlanView;
import app.lib.mvp.view.JobsView;
import app.shared.core.view.EvaluationView;
import app.lib.mvp.view.CreatePlanView;
import app.shared.core.widget.RadarItem;

/**
 * Acts as the click listener and as the view for four presenter contracts at once, so one instance
 * receives jobs, defects, evaluation-list and create-plan results as well as a shared Error
 * callback.
 */
@NBSInstrumented
public class OpenPlanActivity extends BaseActivity implements View.OnClickListener, OpenPlanView, EvaluationView, JobsView, CreatePlanView {
    /**
     * Trace handle kept for the instrumentation library; nothing in this class reads or writes it.
     */
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.rg_top)
    public RadioGroup rgTop;
    @BindView(R.id.rb_top_1)
    public RadioButton rbTop1;
    @BindView(R.id.rb_top_2)
    public RadioButton rbTop2;
    @BindView(R.id.rb_top_3)
    public RadioButton rbTop3;
    @BindView(R.id.rg_top2)
    public RadioGroup rg2;
    @BindView(R.id.rb_top2_1)
    public RadioButton rb2;
    @BindView(R.id.rb_top2_3)
    public RadioButton rb3;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.recyclerView_bottom)
    public RecyclerView recyclerViewBottom;
    /**
     * Bottom-list adapter for the analysis tab; filled in getJobsData.
     */
    private OpenRlvAdapter openRlvAdapter;
    /**
     * Bottom-list adapter for the promotion tab; filled in getJobsData.
     */
    private OpenAscensionAdapter openRlvAscensionAdapter;
    /**
     * Job-detail popup and its web view; both exist only after initPw runs inside a successful
     * getJobsData.
     */
    private PopupWindow pw;
    private WebView pw_web;
    private View inflate;
    @BindView(R.id.vp)
    public ViewPager vp;
    @BindView(R.id.radar_view)
    public RadarView radarview;
    private List<String> list;
    private FragmentListAdapter adapter;
    private AnalyseFragment analyseFragment;
    private PromoteFragment promoteFragment;
    @BindView(R.id.img_head)
    public RoundedImageView imgHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    private PlanPresenter presenter;
    private PlayEvaluationPresenter playEvaluationPresenter;
    private PersonalityPresenter per;

    /**
     * Lists filled by getJobsData; each success appends with addAll rather than replacing their
     * contents.
     */
    private List<JOBSBean.DataBean.JobsBean> jobsList = new ArrayList<>();
    private List<JOBSBean.DataBean.AnalyseBean> anliyseList = new ArrayList<>();
    private List<JOBSBean.DataBean.AscensionBean> ascList = new ArrayList<>();
    /**
     * Holds each jobs response's data object; only the element at index 0 feeds the radar chart.
     */
    private List<JOBSBean.DataBean> data = new ArrayList<>();
    /**
     * Radar entries built from the server labels in getDefectsData; shown only when type is 2.
     */
    private List<RadarItem> radarItemList2 = new ArrayList<>();
    /**
     * Tag strings shared with tagMyAdapter, which is built over this same list, so adding here and
     * then calling notifyDataSetChanged is how tags appear.
     */
    private List<String> tags = new ArrayList<>();
    private TestResultRecycleAdapter testResultRecycleAdapter;
    /**
     * From the LishiView extra; true makes the back button finish instead of opening the plan and
     * evaluation screen.
     */
    private boolean lishiView;
    /**
     * Identifier from the idd extra, passed unchanged to whichever presenter loads data.
     */
    private String idd;
    private ArrayList<Fragment> fragmentsList = new ArrayList<>();
    /**
     * Screen mode from the type extra, -1 when absent; 2 selects the personality layout, anything
     * else the jobs layout.
     */
    private int type;
    /**
     * The nine fixed radar dimensions, rebuilt on each jobs response.
     */
    private List<RadarItem> radarItemList;
    private TagAdapter tagMyAdapter;
    /**
     * Created at field initialisation so it exists in either mode; only the evaluation-list
     * callback uses it.
     */
    private CreatePlanPresenter createPre = new CreatePlanPresenter(this);
    /**
     * Result id taken from the evaluation list; keeps its earlier value if a later list is empty,
     * and 0 means none was found.
     */
    private int result_id;


    @Override
    public void onClick(View v) {
        // Instrumentation enter and exit bracket the handler; the exit call must run on every
        // path, so the switch only breaks and never returns.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.img_back:
                // Opened from history: just close. Otherwise start the plan and evaluation screen,
                // leaving this activity in the back stack.
                if (lishiView) {
                    finish();
                } else {
                    Intent intent = new Intent(OpenPlanActivity.this, PlanAndEvaluationActivity.class);
                    startActivity(intent);
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    /**
     * Jobs-mode callback; code 1 means success, any other code shows the server message in a
     * toast.
     */
    @Override
    public void getJobsData(JOBSBean dataBean) {
        if (dataBean.getCode() == 1) {
            List<JOBSBean.DataBean.JobsBean> jobs = dataBean.getData().getJobs();
            List<JOBSBean.DataBean.AnalyseBean> analyse = dataBean.getData().getAnalyse();
            List<JOBSBean.DataBean.AscensionBean> ascension = dataBean.getData().getAscension();
            JOBSBean.DataBean data1 = dataBean.getData();
            // The response data is appended, and the radar below reads data.get(0), so it always
            // shows the first response received.
            data.add(data1);
            jobsList.addAll(jobs);
            anliyseList.addAll(analyse);
            ascList.addAll(ascension);

            // Adapters receive the accumulated lists, so a repeat response adds rows rather than
            // replacing them.
            testResultRecycleAdapter.setJobs(jobsList);
            testResultRecycleAdapter.notifyDataSetChanged();
            openRlvAdapter.setData(anliyseList);
            openRlvAdapter.notifyDataSetChanged();
            openRlvAscensionAdapter.setData(ascList);//晋升
            openRlvAscensionAdapter.notifyDataSetChanged();
            // Building the popup here, in the same step that fills the jobs adapter, means pw and
            // pw_web exist before any job row can be tapped.
            initPw();

            radarItemList = new ArrayList<>();
            double peace = data.get(0).getPeace();
            double leader = data.get(0).getLeader();
            double active = data.get(0).getActive();
            double loyalty = data.get(0).getLoyalty();
            double rational = data.get(0).getRational();
            double aSelf = data.get(0).getSelf();
            double achievement = data.get(0).getAchievement();
            double help = data.get(0).getHelp();
            double perfect = data.get(0).getPerfect();

            // Each label is a percentage, a newline and a type name: peace 0.25 gives "25.0%"
            // above the name, text "0.25" and value 0.25. The nine entries are added in this fixed
            // order.
            radarItemList.add(new RadarItem(peace * 100 + "%" + "\n" + "和平型", "" + peace, peace));
            radarItemList.add(new RadarItem(leader * 100 + "%" + "\n" + "领袖型", "" + leader, leader));
            radarItemList.add(new RadarItem(active * 100 + "%" + "\n" + "活跃型", "" + active, active));
            radarItemList.add(new RadarItem(loyalty * 100 + "%" + "\n" + "忠诚型", "" + loyalty, loyalty));
            radarItemList.add(new RadarItem(rational * 100 + "%" + "\n" + "理智型", "" + rational, rational));
            radarItemList.add(new RadarItem(aSelf * 100 + "%" + "\n" + "自我型", "" + aSelf, aSelf));
            radarItemList.add(new RadarItem(achievement * 100 + "%" + "\n" + "成就型", "" + achievement, achievement));
            radarItemList.add(new RadarItem(help * 100 + "%" + "\n" + "助人型", "" + help, help));
            radarItemList.add(new RadarItem(perfect * 100 + "%" + "\n" + "完美型", "" + perfect, perfect));

            // Only the jobs layout shows these nine dimensions; type 2 uses the label-based list
            // from getDefectsData instead.
            if (type != 2) {
                radarview.setRadarItemList(radarItemList);
            }

            // Turns the tags' bracketed toString form into items: "[a, b]" becomes "a, b", is
            // split on commas and trimmed, and blanks are skipped, so an empty list adds nothing.
            // A tag that itself holds a comma or bracket would be split or altered.
            String replace = data1.getTags().toString().replace("[", "").replace("]", "");
            String[] split = replace.split(",");
            for (int i = 0; i < split.length; i++) {
                String tag = split[i].trim();
                if (!tag.isEmpty()) {
                    tags.add(tag);
                }
            }
            // tags is appended to and never cleared, so each response adds its tags after any
            // already shown.
            tagMyAdapter.notifyDataSetChanged();

        } else {
            Toast.makeText(context, "" + dataBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the popup holding the job web page: full width, fixed 1500 pixels high, dismissed by
     * an outside touch or its close image. Each call replaces pw and pw_web with fresh instances.
     */
    private void initPw() {
        inflate = View.inflate(this, R.layout.pw_js, null);
        pw_web = inflate.findViewById(R.id.pw_web);
        ImageView pw_js_iv = inflate.findViewById(R.id.pw_js_iv);
        pw = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, 1500);
        pw.setOutsideTouchable(true);
        pw.setFocusable(true);
        pw.setTouchable(true);
        // Restores the full window opacity that the job row click lowered to 0.5.
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        pw_js_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                pw.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    /**
     * Dims or restores the whole window by setting its alpha, 1.0 being opaque and 0.5 half faded;
     * used around showing and dismissing the popup.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;//0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Evaluation-list callback reached from the recommendation tab; it turns the list into a
     * create-plan request.
     */
    @Override
    public void getEvaluationList(EvaluationBean dataBean) {
        if (dataBean.getCode() == 1) {
            List<EvaluationBean.DataDTO> data = dataBean.getData();
            // Keeps the last item's result_id, so with items holding 7 then 9 the plan is created
            // from 9.
            for (EvaluationBean.DataDTO datum : data) {
                result_id = datum.getResult_id();
            }
            // A zero id means no usable result yet, so the user is asked to wait instead of a
            // request being sent.
            if (result_id != 0) {
                // Sends "1" first and the result id in sixth place, with every other field empty;
                // the answer comes back in postCreatePlan.
                createPre.createPlan("1", "", "", "", "", result_id + "", "", "", "");
            } else {
                Toast.makeText(context, "请稍后", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "错误：" + dataBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Personality-mode callback: hands analysis rows and recommended projects to the two pager
     * fragments, then builds the radar and the tags.
     */
    @Override
    public void getDefectsData(DefectsDataBean dataBean) {
        if (dataBean.getCode() == 1) {
            DefectsDataBean.DataBean data1 = dataBean.getData();
            //分析
            List<DefectsDataBean.DataBean.AnalyseBean> analyse = dataBean.getData().getAnalyse();
            analyseFragment.getData(analyse);
            //推荐
            List<DefectsDataBean.DataBean.ProjectBean> project = dataBean.getData().getProject();
            promoteFragment.getData(project);
            //雷达图
            List<DefectsDataBean.DataBean.LabelBean> label = data1.getLabel();
            // One radar entry per server label, in server order; a proportion of 0.4 gives the
            // label "40.0%" above the label's name.
            for (DefectsDataBean.DataBean.LabelBean labelBean : label) {
                String name = labelBean.getName();
                double proportion = labelBean.getProportion();
                radarItemList2.add(new RadarItem(proportion * 100 + "%" + "\n" + name, "" + proportion, proportion));
            }
            // The chart switches to these entries only in type 2 mode, the reverse of the guard in
            // getJobsData.
            if (type == 2) {
                radarview.setRadarItemList(radarItemList2);
            }
            // Same tag parsing as in getJobsData, appending to the shared tags list.
            String replace = data1.getTags().toString().replace("[", "").replace("]", "");
            String[] split = replace.split(",");
            for (int i = 0; i < split.length; i++) {
                String tag = split[i].trim();
                if (!tag.isEmpty()) {
                    tags.add(tag);
                }
            }
            tagMyAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(context, "错误：" + dataBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Every presenter failure ends here; the error text is ignored and a fixed network-error toast
     * is shown.
     */
    @Override
    public void Error(String errorInfo) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_plan;
    }

    @Override
    public void initData() {

    }

    /**
     * Reads the intent extras and starts loading before any adapter exists; the data callbacks
     * touch adapters and fragments created further down, so they expect to arrive after initView
     * has returned.
     */
    @Override
    public void initView() {
        lishiView = getIntent().getBooleanExtra("LishiView", false);
        idd = getIntent().getStringExtra("idd");
        type = getIntent().getIntExtra("type", -1);
        // Jobs mode shows the three-tab radio group and bottom list and hides the pager. Type 2
        // does the opposite and also creates the evaluation presenter used by the recommendation
        // tab.
        if (type != 2) {
            presenter = new PlanPresenter(this);
            presenter.loadData(idd);
            rgTop.setVisibility(View.VISIBLE);
            recyclerViewBottom.setVisibility(View.VISIBLE);
            rg2.setVisibility(View.GONE);
            rb2.setVisibility(View.GONE);
            rb3.setVisibility(View.GONE);
            vp.setVisibility(View.GONE);
        } else {
            playEvaluationPresenter = new PlayEvaluationPresenter(this);
            per = new PersonalityPresenter(this);
            per.loadData(idd);
            rgTop.setVisibility(View.GONE);
            recyclerViewBottom.setVisibility(View.GONE);
            rg2.setVisibility(View.VISIBLE);
            rb2.setVisibility(View.VISIBLE);
            rb3.setVisibility(View.VISIBLE);
            vp.setVisibility(View.VISIBLE);
        }
        //回显用户昵称头像
        RegisterBean.DataBean.UserinfoBean object = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(MyApplication.appContext, "loginData");
        tvName.setText(object.getNickname());
        Glide.with(this).load("http://app-server.example" + object.getAvatar())
                .error(R.mipmap.ic_my_default_head)
                .into(imgHead);
        //标签
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止纵向滑动
                return false;
            }
        };
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        tagMyAdapter = new TagAdapter(this, tags);
        recyclerView.setAdapter(tagMyAdapter);
        imgBack.setOnClickListener(this);
        openRlvAdapter = new OpenRlvAdapter(this);
        openRlvAscensionAdapter = new OpenAscensionAdapter(this);
        // Each tab first resets all three buttons to normal style, then bolds and underlines the
        // checked one and swaps the bottom list's adapter: jobs, analysis or promotion.
        rgTop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                initRbTop();
                Drawable dr = context.getResources().getDrawable(R.mipmap.ic_bottom_line);
                switch (checkedId) {
                    case R.id.rb_top_1:
                        rbTop1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, dr);
                        rbTop1.setTextColor(getResources().getColor(R.color.text_color333));
                        rbTop1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rbTop1.setTextSize(18);
                        // testResultRecycleAdapter is read when the tab is tapped, not when the
                        // listener is made, so building it later in initView is enough.
                        recyclerViewBottom.setAdapter(testResultRecycleAdapter);
                        recyclerViewBottom.setLayoutManager(new LinearLayoutManager(OpenPlanActivity.this));
                        break;
                    case R.id.rb_top_2:
                        rbTop2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, dr);
                        rbTop2.setTextColor(getResources().getColor(R.color.text_color333));
                        rbTop2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rbTop2.setTextSize(18);
                        recyclerViewBottom.setAdapter(openRlvAdapter);
                        recyclerViewBottom.setLayoutManager(new LinearLayoutManager(OpenPlanActivity.this));
                        break;
                    case R.id.rb_top_3:
                        rbTop3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, dr);
                        rbTop3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, dr);
                        rbTop3.setTextColor(getResources().getColor(R.color.text_color333));
                        rbTop3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rbTop3.setTextSize(18);
                        recyclerViewBottom.setAdapter(openRlvAscensionAdapter);
                        recyclerViewBottom.setLayoutManager(new LinearLayoutManager(OpenPlanActivity.this));
                        break;
                }
            }
        });
        // The second group drives the pager: the first button shows page 0, the other page 1.
        rg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                initRbTop2();
                Drawable dr = context.getResources().getDrawable(R.mipmap.ic_bottom_line);
                switch (checkedId) {
                    case R.id.rb_top2_1:
                        rb2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, dr);
                        rb2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        vp.setCurrentItem(0);
                        break;
                    case R.id.rb_top2_3:
                        rb3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, dr);
                        rb3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        vp.setCurrentItem(1);
                        break;
                }
            }
        });
        // Page 0 is the analysis fragment and page 1 the recommendation fragment; this index order
        // must match the rg2 and page-change switches.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        analyseFragment = new AnalyseFragment();
        promoteFragment = new PromoteFragment();
        fragmentsList.add(analyseFragment);
        fragmentsList.add(promoteFragment);
        adapter = new FragmentListAdapter(supportFragmentManager, fragmentsList);
        vp.setAdapter(adapter);
        vp.setCurrentItem(0, false);//默认第一个
        // Keeps rg2 in step when the user swipes the pager, by checking the button for the newly
        // selected page.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                switch (position) {
                    case 0:
                        rb2.setChecked(true);
                        break;
                    case 1:
                        rb3.setChecked(true);
                        break;
                }
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The jobs list is the default bottom content, matching the first tab.
        testResultRecycleAdapter = new TestResultRecycleAdapter(this);
        recyclerViewBottom.setAdapter(testResultRecycleAdapter);
        recyclerViewBottom.setLayoutManager(new LinearLayoutManager(this));
        // A job row tap loads that job's page into the popup web view with JavaScript enabled,
        // shows the popup at the bottom and dims the window until it is dismissed.
        testResultRecycleAdapter.setOnItemClickListener(new TestResultRecycleAdapter.ResultClickListener() {
            @Override
            public void onItemClick(int position) {
                pw_web.getSettings().setJavaScriptEnabled(true);
                pw_web.loadUrl("http://app-server.example" + jobsList.get(position).getUrl());
                pw.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                backgroundAlpha(0.5f);
            }
        });
        // The analysis fragment's action jumps to the recommendation tab; checking rb3 fires the
        // rg2 listener, which moves the pager to page 1.
        analyseFragment.Click(new AnalyseFragment.OnClick() {
            @Override
            public void onClick() {
                rb3.setChecked(true);
            }
        });
        // The recommendation fragment's action requests evaluation list "2", and the plan is then
        // created in getEvaluationList. playEvaluationPresenter is only created in type 2 mode.
        promoteFragment.Click(new PromoteFragment.OnClick() {
            @Override
            public void onClick() {
                playEvaluationPresenter.loadEvaluationList("2");
            }
        });
    }

    /**
     * Resets both pager-tab buttons to size 16, normal weight, the default colour, no background
     * and no underline before one is highlighted.
     */
    private void initRbTop2() {
        rb2.setTextSize(16);
        rb3.setTextSize(16);
        rb3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rb2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rb2.setTextColor(getResources().getColor(R.color.text_color333));
        rb3.setTextColor(getResources().getColor(R.color.text_color333));
        rb2.setBackgroundResource(0);
        rb3.setBackgroundResource(0);
        rb2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        rb3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * Same reset for the three jobs-mode tabs, run before the checked tab is styled.
     */
    private void initRbTop() {
        rbTop1.setTextSize(16);
        rbTop2.setTextSize(16);
        rbTop3.setTextSize(16);
        rbTop1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rbTop2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rbTop3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rbTop1.setTextColor(getResources().getColor(R.color.text_color333));
        rbTop2.setTextColor(getResources().getColor(R.color.text_color333));
        rbTop3.setTextColor(getResources().getColor(R.color.text_color333));
        rbTop1.setBackgroundResource(0);
        rbTop2.setBackgroundResource(0);
        rbTop3.setBackgroundResource(0);
        rbTop1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        rbTop2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        rbTop3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * After a plan is created, opens MainActivity with youPlan set to 1; this activity is not
     * finished.
     */
    @Override
    public void postCreatePlan(CreatePlanPostBean dataBean) {
        if (dataBean.getCode() == 1) {
            Intent intent = new Intent(OpenPlanActivity.this, MainActivity.class);
            intent.putExtra("youPlan", 1);
            startActivity(intent);
        } else {
            Toast.makeText(context, "错误：" + dataBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Tracing starts before super.onCreate so everything the base class does during creation falls
     * inside the trace.
     */
    @Override
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * These key and lifecycle overrides only report to the instrumentation library around the
     * normal super call and add no behaviour of their own.
     */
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
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
