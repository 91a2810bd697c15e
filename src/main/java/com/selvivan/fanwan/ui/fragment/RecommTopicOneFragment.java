/*
 * Shows one list of recommended topics, requested from RecommTopicPresenter with the argument "0".
 * The adapter shares the fragment's list, so each successful reply replaces that list's contents
 * and calls notifyDataSetChanged. Tapping a topic opens TopicDetailActivity with its id.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.RecommTopicDataBean;
import com.selvivan.fanwan.ui.activity.TopicDetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.common.core.adapter.RecommTopicAdapter;
import app.base.BaseFragment;
import app.common.core.presenter.RecommTopicPresenter;
import app.util.ToastHelper;
import app.common.core.view.RecommTopicView;

public class RecommTopicOneFragment extends BaseFragment implements RecommTopicView {
    @BindView(R.id.one_rlv)
    public RecyclerView rlv;
    private RecommTopicPresenter presenter;
    private RecommTopicAdapter recommTopicOneRlvAdapter;
    /**
     * This same list object is given to the adapter, so it must be changed in place, never
     * reassigned.
     */
    private ArrayList<RecommTopicDataBean.DataBean> list=new ArrayList<>();
    @Override
    public void Error(String error) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void getRecommData(RecommTopicDataBean bean) {
        if (bean.getCode() == 1) {
            List<RecommTopicDataBean.DataBean> data = bean.getData();
            // Cleared before adding, so each reply replaces the list instead of appending to it.
            list.clear();
            list.addAll(data);
            recommTopicOneRlvAdapter.notifyDataSetChanged();
        }else {
            // Non-success codes show the server message after a fixed prefix.
            Toast.makeText(context,"错误："+bean.getMsg(),Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.recommtopiconefragment;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(View view) {
        presenter = new RecommTopicPresenter(this);
        // Requests the list with "0"; RecommTopicTowFragment is the same screen with "1".
        presenter.loadRecomm("0");

        rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        recommTopicOneRlvAdapter = new RecommTopicAdapter(getContext(),list);
        rlv.setAdapter(recommTopicOneRlvAdapter);
        recommTopicOneRlvAdapter.notifyDataSetChanged();
        recommTopicOneRlvAdapter.setOnItemClickListener(new RecommTopicAdapter.ItemClickListener() {

            @Override
            public void onClick(int topicId) {
                Intent intent = new Intent(getContext(), TopicDetailActivity.class);
                // The topic id is passed as a String under the key "userId".
                intent.putExtra("userId", ""+topicId);
                startActivity(intent);
            }
        });

    }
}
