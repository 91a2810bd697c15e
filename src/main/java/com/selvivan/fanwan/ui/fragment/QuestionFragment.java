/*
 * A tabbed screen of four child fragments in a ViewPager, with a tab bar built from matching
 * titles. A search area opens SeekActivity. Everything is set up in initView; initData does
 * nothing.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.ui.activity.SeekActivity;
import com.selvivan.fanwan.widget.NavitationLayout;

import java.util.ArrayList;

import app.ui.widget.FragmentListAdapter;
import app.base.BaseFragment;

public class QuestionFragment extends BaseFragment {
    @BindView(R.id.bar_title)
    public NavitationLayout barTitle;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    private ArrayList<Fragment> fragments;
    /**
     * Title i labels page i, so this array and the fragments list must keep the same order and
     * length.
     */
    private String[] titles = new String[]{"推荐", "文章", "问答", "动态"};
    private FragmentListAdapter viewPagerAdapter;
    @BindView(R.id.layout_search)
    public RelativeLayout layoutSearch;

    public static Fragment newInstance() {
        QuestionFragment fragment = new QuestionFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_question;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(View view) {
        fragments = new ArrayList<>();
        fragments.add(new RecommendFragment());
        fragments.add(new ArticleFragment());
        fragments.add(new WenDaFragment());
        fragments.add(new DynamicFragment());

        // The child fragment manager nests the page fragments under this fragment instead of the
        // activity.
        viewPagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(viewPagerAdapter);
        // Starts on the first tab.
        viewPager.setCurrentItem(0, true);

        // Connects the tab bar to the pager with the titles array, so tapping a title and swiping
        // stay in step.
        barTitle.setViewPager(getActivity(), titles, viewPager, R.color.text_color333, R.color.text_color333, 16, 18, 0, 40, true);
        barTitle.setNavLine(getActivity(), 1, R.color.bg_color565, 0);

        layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                Intent intent = new Intent(getActivity(), SeekActivity.class);
                // The search screen gets activityType 2.
                intent.putExtra("activityType", 2);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
