/*
 * Search entry screen that keeps a local search history in DbDao and opens QuestionSearchActivity
 * with the entered or tapped keyword. The history list is shown collapsed or expanded depending on
 * type, and tvMore appears only when the history query returns more than three entries. The first
 * tap on tvMore expands the list and changes its label. Once that label shows, the next tap asks
 * to clear the whole history.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.HistorySearchAdapter;
import com.selvivan.fanwan.ui.db.DbDao;

import java.util.List;

import app.base.BaseActivity;
import app.util.DialogHelper;
import app.util.ToastHelper;

public class SeekActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_more)
    public TextView tvMore;//更多搜索历史
    @BindView(R.id.rv_history)
    public RecyclerView rvHistory;//搜索历史记录
    @BindView(R.id.img_search_cancel)
    public ImageView imgSearchCancel;
    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.tv_search_cancel)
    public TextView tvSearchCancel;
    @BindView(R.id.view_line)
    public View viewLine;
    @BindView(R.id.search_rlv)
    public RecyclerView search_rlv;

    private DbDao mDbDao;// 本地数据库
    private HistorySearchAdapter historySearchAdapter;// 搜索记录
    /**
     * false shows the collapsed history and true the expanded one; the value is passed to
     * updateKeywords on each refresh after a search.
     */
    private Boolean type = false;//定义一个属性，点击更多后更新adapter

    @Override
    public void initView() {
        tvMore.setOnClickListener(this);
        imgSearchCancel.setOnClickListener(this);
        tvSearchCancel.setOnClickListener(this);
        //实例化本地数据库
        mDbDao = new DbDao(SeekActivity.this);

        search_rlv.setLayoutManager(new LinearLayoutManager(this));
        //设置历史搜索
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        historySearchAdapter = new HistorySearchAdapter(this);
        rvHistory.setAdapter(historySearchAdapter);
        List<String> query = mDbDao.queryData("");
        historySearchAdapter.updateKeywords(query, false);

        //记录多于三条时显示更多
        if (query.size() > 3) {
            tvMore.setVisibility(View.VISIBLE);
        } else {
            tvMore.setVisibility(View.GONE);
        }

        //输入软键盘进行搜索
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed by returning true.
                // Other actions return false so the EditText handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {    // search 为搜索的EditorInfo
                    if (et_search.getText().toString().trim().length() != 0) {
                        // A keyword already in the history is not inserted again, only reported
                        // with a toast, but the search still runs.
                        if (!mDbDao.hasData(et_search.getText().toString().trim())) {
                            mDbDao.insertData(et_search.getText().toString().trim());
                        } else {
                            ToastHelper.showToastCentered("该内容已在历史记录中");
                        }

                        // The history is queried again after the insert, so both tvMore's
                        // visibility and the list include the new entry.
                        if (mDbDao.queryData("").size() > 3) {
                            tvMore.setVisibility(View.VISIBLE);
                        } else {
                            tvMore.setVisibility(View.GONE);
                        }

                        if (type) {
                            historySearchAdapter.updateKeywords(mDbDao.queryData(""), true);
                        } else {
                            historySearchAdapter.updateKeywords(mDbDao.queryData(""), false);
                        }
                        //最多展示十条历史记录
                        if (mDbDao.queryData("") != null && mDbDao.queryData("").size() > 9) {//不为空和大于规定条数就删除
                            mDbDao.delete(mDbDao.queryData("").get(9));//删除查询出的数据的最后一列
                        }
                        // The search uses the untrimmed text, while the history stores the trimmed
                        // text.
                        toSearch(et_search.getText().toString());
                    } else {
                        ToastHelper.showToastCentered("请输入内容");
                    }
                    return true;
                }
                return false;
            }
        });

        //设置历史记录中的点击事件
        historySearchAdapter.setListener(new HistorySearchAdapter.SearchListener() {
            @Override
            public void onDelClicked(int position, List<String> datas) {
                // 删除搜索历史
                mDbDao.delete(datas.get(position));
                datas.remove(position);
                if (datas.size() > 3) {
                    tvMore.setVisibility(View.VISIBLE);
                } else {
                    tvMore.setVisibility(View.GONE);
                }
                historySearchAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(String keywords) {
                // Tapping a history entry fills the box and searches at once, without changing the
                // history.
                et_search.setText(keywords);
                toSearch(keywords);
            }
        });

    }

    private void toSearch(String s) {
        Intent intent = new Intent(this, QuestionSearchActivity.class);
        intent.putExtra("content", s);
        startActivity(intent);
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seek;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more:
                //点击更多切换数据
                if (tvMore.getText().toString().equals("清除搜索记录")) {
                    new DialogHelper().showNoContentDialog(this, "确定清除搜索记录吗？", new DialogHelper.ActionCallback() {
                        @Override
                        public void positive() {
                            // After clearing, tvMore is hidden and the adapter receives a freshly
                            // queried list.
                            mDbDao.deleteData();
                            tvMore.setVisibility(View.GONE);
                            historySearchAdapter.updateKeywords(mDbDao.queryData(""), true);
                        }

                        @Override
                        public void negative() {
                        }
                    });
                } else {
                    // Toggles between collapsed and expanded. Expanding also removes tvMore's
                    // compound drawables and swaps its text to the clear label.
                    if (type) {
                        type = false;
                        tvMore.setText("全部搜索历史记录");
                        historySearchAdapter.updateKeywords(mDbDao.queryData(""), false);
                    } else {
                        type = true;
                        tvMore.setText("清除搜索记录");
                        tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        historySearchAdapter.updateKeywords(mDbDao.queryData(""), true);
                    }
                }
                break;
            case R.id.img_search_cancel:
                //清除
                et_search.setText("");
                break;
            case R.id.tv_search_cancel:
                finish();
                break;
        }
    }

}
