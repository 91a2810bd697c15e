/*
 * Shows the details of one job post as three swipeable tabs, with a header that shows the post
 * name and a control for picking a different post. initView reads cityId, postId and post from the
 * launching Intent and wires the back and switch controls. It then hands cityId and postId to the
 * three tab fragments through a single Bundle. A new pick leaves through startActivityForResult
 * and returns in onActivityResult, which updates the header and posts the new postId on the
 * default EventBus. The remaining lifecycle overrides only bracket the superclass calls with
 * instrumentation calls.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.kevin.slidingtab.SlidingTabLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.ui.fragment.GuideFragment;
import com.selvivan.fanwan.ui.fragment.SalaryPlanFragment;
import com.selvivan.fanwan.ui.fragment.VocationalDevelopmentFragment;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.shared.core.pager.TabFragmentPagerAdapter;

import org.greenrobot.eventbus.EventBus;

@NBSInstrumented
public class WorkplaceDetailActivity extends BaseActivity {
    public NBSTraceUnit _nbs_trace;

    /**
     * The six view fields are filled by WorkplaceDetailActivity_ViewBinding from the ids named
     * here, and are set back to null by its unbind.
     */
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_post)
    public TextView tvPost;
    @BindView(R.id.tv_cut)
    public TextView tvCut;
    @BindView(R.id.bar_title)
    public SlidingTabLayout barTitle;
    @BindView(R.id.viewPager)
    public ViewPager myViewPager;


    /**
     * fragmentList and titles are index-aligned: the title at position n labels the fragment at
     * position n in the adapter and the tab bar.
     */
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    private TabFragmentPagerAdapter fragmentAdapter;
    private List<String> titles = new ArrayList<>();
    /**
     * cityId and post stay fixed after initView, while postId is overwritten when a new post is
     * picked.
     */
    private String cityId;
    private String post;
    private String postId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_workplace_detail;
    }

    @Override
    public void initView() {
        tvTitle.setText("职场");
        //获取上一个界面传来的值
        cityId = getIntent().getStringExtra("cityId");
        postId = getIntent().getStringExtra("postId");
        post = getIntent().getStringExtra("post");
        tvPost.setText(post);
        //返回键
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tvCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                Intent intent = new Intent(WorkplaceDetailActivity.this, WorkActivity.class);
                intent.putExtra("cityId", cityId);
                // Request code 10 is not checked when the result returns, because onActivityResult
                // filters on the result code alone.
                startActivityForResult(intent, 10);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        titles.add("入行指南");
        titles.add("薪酬规划");
        titles.add("职业发展");

        // One Bundle instance is given to all three fragments, so each receives the same cityId
        // and postId values read above.
        Bundle bundle = new Bundle();
        bundle.putString("cityId", cityId);
        bundle.putString("postId", postId);

        Fragment fragment = new GuideFragment();
        fragment.setArguments(bundle);

        fragmentList.add(fragment);

        Fragment fragment1 = new SalaryPlanFragment();
        fragment1.setArguments(bundle);

        fragmentList.add(fragment1);

        Fragment fragment2 = new VocationalDevelopmentFragment();
        fragment2.setArguments(bundle);

        fragmentList.add(fragment2);

        fragmentAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        //viewpager加载adapter
        myViewPager.setAdapter(fragmentAdapter);
        // With the limit equal to the page count (3), the views of all three pages stay alive
        // while swiping, so moving between tabs does not rebuild a page.
        myViewPager.setOffscreenPageLimit(fragmentList.size());
        //tab_title加载viewpage
        barTitle.setupWithViewPager(myViewPager);


    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //接收工作列表返回的工作类型和ID
        if (resultCode == 21) {
            String title = data.getStringExtra("title");
            postId = data.getStringExtra("workID");
            tvPost.setText(title);
            // The new id is posted as a plain String event, so any subscriber registered for
            // String on the default bus receives it. The fragments' argument Bundle still holds
            // the id read in initView.
            EventBus.getDefault().post(postId);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate and creation is marked ended after it, so the
        // measured span covers the superclass's creation work.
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
