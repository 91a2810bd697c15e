/*
 * Shows a fixed list of twenty generated strings in a RecyclerView; tapping any row opens
 * ArticleDetailsActivity. Nothing is loaded from a presenter or server, and initData does nothing.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.JobMarketRecycleAdapter;
import com.selvivan.fanwan.ui.activity.ArticleDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.ui.widget.SpacingItemDecoration;

public class JobMarketFragment extends BaseFragment {

    @BindView(R.id.rv_listview)
    public RecyclerView rvListView;


    private List<String> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wen_da_one;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(View view) {
        // Adds 20 strings, "aaaaaa0" to "aaaaaa19". mList is a field, so it is cleared first and
        // each further initView on the same instance holds only these 20.
        mList.clear();
        for (int i = 0; i < 20; i++) {
            mList.add("aaaaaa" + i);
        }
        // A new adapter is created on each initView and given the freshly rebuilt list after it
        // has been attached.
        JobMarketRecycleAdapter jobMarketRecycleAdapter = new JobMarketRecycleAdapter(getContext());
        rvListView.setLayoutManager(new LinearLayoutManager(getContext()));
        rvListView.addItemDecoration(new SpacingItemDecoration(10));
        rvListView.setAdapter(jobMarketRecycleAdapter);
        jobMarketRecycleAdapter.setItems(mList);

        jobMarketRecycleAdapter.setClickListener(new JobMarketRecycleAdapter.JobMarketItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position is ignored: every row opens the same screen with no extras.
                startActivity(new Intent(getContext(), ArticleDetailsActivity.class));
            }
        });
    }
}
