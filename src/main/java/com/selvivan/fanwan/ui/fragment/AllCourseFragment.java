/*
 * Shows a given list of course entries in a vertical RecyclerView and opens NewHomeMoreActivity
 * when an entry is tapped. The list comes in through the constructor, or starts empty with the
 * no-argument one. It is bound to a CourseAdapter once initView runs. Each click forwards the
 * adapter's position and title as extras.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.PostTreeDataBean;
import com.selvivan.fanwan.ui.activity.NewHomeMoreActivity;

import java.util.ArrayList;
import java.util.List;

import app.common.core.adapter.CourseAdapter;
import app.base.BaseFragment;

public class AllCourseFragment extends BaseFragment {

    @BindView(R.id.allcourse_rlv)
    public RecyclerView rlv;
    private CourseAdapter allCourseAdapter;
    /**
     * The fragment hands this list straight to the adapter and never changes it itself.
     */
    public List<PostTreeDataBean.DataBean.SonBean> son;

    public AllCourseFragment(List<PostTreeDataBean.DataBean.SonBean> son) {
        this.son = son;
    }

    /**
     * Used by the fragment manager when it recreates this fragment; starts with an empty list.
     */
    public AllCourseFragment() {
        this.son = new ArrayList<>();
    }

    /**
     * Needs rlv to be bound already, so it runs from initView and not from a constructor; context
     * is not declared here and comes from BaseFragment.
     */
    private void initRlv() {
        rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        allCourseAdapter = new CourseAdapter(context, son);
        rlv.setAdapter(allCourseAdapter);
        allCourseAdapter.notifyDataSetChanged();

        allCourseAdapter.setOnItemClickListener(new CourseAdapter.ItemClickListener() {
            @Override
            public void onClick(int position, String title) {
                Intent intent=new Intent(getActivity(), NewHomeMoreActivity.class);
                // The extras are the clicked position under "pId", the title, and a fixed
                // activityType of 6.
                intent.putExtra("pId",position);
                intent.putExtra("title",title);
                intent.putExtra("activityType",6);
                startActivity(intent);

            }
        });
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(View view) {
        initRlv();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_allcourse;
    }



}
