/*
 * Lists mixed entries (questions, answers, articles and dynamic posts) from a RecommendBean
 * delivered through getQuestionSearchData. Each click callback receives a position, looks the
 * entry up in the last delivered list, and opens the matching detail activity with its id. Tapping
 * the attention icon flips its selected state and reports the new state through the presenter. The
 * adapter and listeners are created in initView, which also reads the "tagId" argument.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.RecommendNextRecycleAdapter;
import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.RecommendBean;
import com.selvivan.fanwan.ui.activity.ArticleDetailsActivity;
import com.selvivan.fanwan.ui.activity.DynamicDetailsActivity;
import com.selvivan.fanwan.ui.activity.MyHomepageActivity;
import com.selvivan.fanwan.ui.activity.WenDaSecondLevelActivity;
import com.selvivan.fanwan.ui.activity.WriteAnswerActivity;

import java.util.List;

import app.base.BaseFragment;
import app.common.core.presenter.QuestionSearchPresenter;
import app.util.ToastHelper;
import app.view.QuestionSearchView;
import app.ui.widget.SpacingItemDecoration;

public class QuestionSearchFragment extends BaseFragment implements QuestionSearchView {
    @BindView(R.id.rv_listview)
    public RecyclerView rvListView;
    private QuestionSearchPresenter presenter;
    /**
     * The most recent successful list. Every click callback uses its int argument as an index into
     * it.
     */
    private List<RecommendBean.DataBean.ItemDataBean> data;
    private RecommendNextRecycleAdapter recommendNextRecycleAdapter;
    private int tagId;

    @Override
    public void getQuestionSearchData(RecommendBean bean) {
        // Only code 1 replaces the list. Any other code leaves the list and the screen unchanged.
        if (bean.getCode() == 1) {
            data = bean.getData().getData();
            recommendNextRecycleAdapter.setItems(data);
        }
    }

    @Override
    public void toAttention(AttentionBean bean) {

    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wen_da_next;
    }

    @Override
    public void initView(View view) {
        recommendNextRecycleAdapter = new RecommendNextRecycleAdapter(getContext());
        rvListView.setLayoutManager(new LinearLayoutManager(getContext()));
        rvListView.addItemDecoration(new SpacingItemDecoration(10));
        rvListView.setAdapter(recommendNextRecycleAdapter);
        recommendNextRecycleAdapter.setClickListener(new RecommendNextRecycleAdapter.ItemClickListener() {
            @Override
            public void onImgHeadClicked(String user_id) {
                Intent intent = new Intent(getContext(), MyHomepageActivity.class);
                intent.putExtra("userId",user_id);
                startActivity(intent);
            }

            @Override
            public void attentionOnClicked(int hd_type, ImageView imageView) {
                // The icon's selected state is the current state. It is flipped first, then sent:
                // "1" when it becomes selected and "0" when cleared, with "question" and hd_type
                // as the other arguments.
                if (imageView.isSelected()) {
                    imageView.setSelected(false);
                    presenter.attention("question", "" + hd_type, "0");

                } else {
                    imageView.setSelected(true);
                    presenter.attention("question", "" + hd_type, "1");
                }
            }

            @Override
            public void onAnswerClicked(int hd_type) {
                Intent intent = new Intent(getContext(), ArticleDetailsActivity.class);
                // Opens the entry's answer, not the entry itself, as activityType 3.
                intent.putExtra("id", data.get(hd_type).getAnswer().getId());
                intent.putExtra("activityType", 3);
                startActivity(intent);
            }

            @Override
            public void onArticleItemClick(int hd_type) {
                Intent intent = new Intent(getContext(), ArticleDetailsActivity.class);
                // Articles open the same detail screen as activityType 2, using the entry's own
                // id.
                intent.putExtra("id", data.get(hd_type).getId());
                intent.putExtra("activityType", 2);
                startActivity(intent);
            }

            @Override
            public void onDynamicItemClick(int hd_type) {
                Intent intent = new Intent(getContext(), DynamicDetailsActivity.class);
                intent.putExtra("id", data.get(hd_type).getId());
                startActivity(intent);
            }

            @Override
            public void onQuestionClicked(int hd_type) {
                Intent intent = new Intent(getContext(), WenDaSecondLevelActivity.class);
                // Questions open their own second-level screen by id.
                intent.putExtra("id", data.get(hd_type).getId());
                startActivity(intent);
            }

            @Override
            public void writeAnswerOnClicked(String title, String id) {
                Intent intent = new Intent(getActivity(), WriteAnswerActivity.class);
                intent.putExtra("title", title);
                // The id is sent as a String.
                intent.putExtra("id", "" + id);
                startActivity(intent);
            }
        });
        tagId = getArguments().getInt("tagId");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void toError(String error) {
        // Any error shows the same fixed message; the error text is not shown.
        ToastHelper.show("网络错误，请稍后再试");
    }
}
