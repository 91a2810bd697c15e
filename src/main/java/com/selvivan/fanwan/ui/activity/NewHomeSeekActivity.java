/*
 * Search screen that keeps a local history of keywords, shows hot keywords from the server and
 * opens a result screen for a chosen keyword. A keyword can come from the keyboard's search
 * action, the search button, a hot tag or a fuzzy-result row; all of these go through isHave.
 * isHave records the keyword in DbDao, trims the history, refreshes the history list and starts
 * NewHomeSeekResultActivity. History rows skip isHave and open results directly. SearchRequest
 * replies through getHot, getFuzzySearch and toError, which share the page counter and the
 * accumulated result list.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.FuzzySearchAdapter;
import com.selvivan.fanwan.adapter.HotAdapter;
import com.selvivan.fanwan.adapter.NewHomeHistorySearchAdapter;
import com.selvivan.fanwan.model.NewHomeHotRecommendBean;
import com.selvivan.fanwan.model.SeekHotBean;
import com.selvivan.fanwan.ui.db.DbDao;
import com.selvivan.fanwan.widget.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.net.api.SearchRequest;
import app.util.DialogHelper;
import app.util.ToastHelper;
import app.view.SearchView;

public class NewHomeSeekActivity extends BaseActivity implements View.OnClickListener, SearchView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.img_search_cancel)
    public ImageView imgSearchCancel;
    @BindView(R.id.tv_search_cancel)
    public TextView tvSearchCancel;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.rv_history)
    public RecyclerView rvHistory;
    @BindView(R.id.tv_del)
    public TextView tvDel;
    @BindView(R.id.recyclerView_fuzzy)
    public RecyclerView recyclerViewFuzzy;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;
    @BindView(R.id.layout_history)
    public RelativeLayout layoutHistory;

    /**
     * Fuzzy-search results accumulated across pages. getFuzzySearch appends each page, and isHave
     * replaces the list with an empty one when a new keyword is chosen.
     */
    private List<NewHomeHotRecommendBean.DataBean> mList=new ArrayList<>();
    private NewHomeHistorySearchAdapter mAdapter;
    /**
     * Sends the network requests; this activity is passed in as the SearchView that receives their
     * results.
     */
    private SearchRequest presenter;
    private SweetAlertDialog dialog;
    /**
     * One-based number of the last requested result page. Load-more raises it before requesting,
     * and a failed reply lowers it again, but never below 1.
     */
    private int page=1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_home_seek;
    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(this);
        imgSearchCancel.setOnClickListener(this);
        tvSearchCancel.setOnClickListener(this);
        tvDel.setOnClickListener(this);
        // Created before showHistory below, which queries it at once.
        mDbDao = new DbDao(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. The trimmed text must be
                // non-empty; otherwise a centered toast is shown and nothing is stored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (etSearch.getText().toString().trim().length() != 0) {
                        isHave(etSearch.getText().toString().trim());
                        etSearch.setText("");
                    } else {
                        ToastHelper.showToastCentered("请输入内容");
                    }
                    // Returning true consumes the search action; other actions return false so the
                    // editor's default handling still runs.
                    return true;
                }
                return false;
            }
        });
        // Created up front because getFuzzySearch and toError dismiss it when a reply arrives.
        dialog=new SweetAlertDialog(this);
        presenter=new SearchRequest(this);
        presenter.fetchHotKeywords();
        showHistory();
        initRefreshLayout();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.img_search_cancel:
                etSearch.setText("");
                break;
            case R.id.tv_search_cancel:
                if (etSearch.getText().toString().trim().length() != 0) {
                    isHave(etSearch.getText().toString().trim());
                    etSearch.setText("");
                } else {
                    ToastHelper.showToastCentered("请输入内容");
                }
                break;
            case R.id.tv_del:
                DialogHelper helper=new DialogHelper();
                helper.showFamilyDialogCustom(this, "清空记录",
                        "确定清空当前记录？", "取消", "确定", new DialogHelper.ActionCallback() {
                            @Override
                            public void positive() {
                                //清空数据库
                                mDbDao.deleteData();
                                // The store is queried again after deletion rather than assumed
                                // empty, and the history section is hidden when nothing remains.
                                if (mDbDao.queryData("").size()>0){
                                    layoutHistory.setVisibility(View.VISIBLE);
                                }else {
                                    layoutHistory.setVisibility(View.GONE);
                                }
                                mAdapter.setItems(mDbDao.queryData(""));
                            }
                            @Override
                            public void negative() {
                            }
                        });
                break;
        }
    }

    private void toSearch(String content){
        Intent intent=new Intent(this,NewHomeSeekResultActivity.class);
        intent.putExtra("content",content);
        startActivity(intent);
    }

    /**最近搜索列表*/
    private void showHistory(){
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewHomeHistorySearchAdapter(this);
        rvHistory.setAdapter(mAdapter);
        // An empty filter string reads the whole history. The section is shown only when at least
        // one keyword comes back.
        final List<String> mDataList=mDbDao.queryData("");
        if (mDataList.size()>0){
            layoutHistory.setVisibility(View.VISIBLE);
        }else {
            layoutHistory.setVisibility(View.GONE);
        }
        mAdapter.setItems(mDataList);
        mAdapter.setListener(new NewHomeHistorySearchAdapter.HistoryClickListener() {
            @Override
            public void onItemClick(String searchText) {
                // History rows open results without going through isHave, so the stored history is
                // left unchanged.
                toSearch(searchText);
            }

            @Override
            public void onDelClicked(int position, List<String> mList) {

            }
        });
    }

    private DbDao mDbDao;
    /**搜索数据是否存在*/
    private void isHave(String keyWord){
        // The keyword is inserted only when it is absent, so repeating a search adds no duplicate
        // row.
        boolean ishace= mDbDao.hasData(keyWord);//是否存在数据库
        if(!ishace){
            mDbDao.insertData(keyWord);//插入数据库
        }
        //控制历史记录条数，多了就从下标10的地方删除
        if (mDbDao.queryData("")!=null&&mDbDao.queryData("").size()>10){
            // With more than ten stored keywords, the one at index 10 (the eleventh in query
            // order) is removed; for example, 11 entries become 10. Only one entry is removed per
            // call.
            mDbDao.delete(mDbDao.queryData("").get(10));
        }
        if (mDbDao.queryData("").size()>0){
            layoutHistory.setVisibility(View.VISIBLE);
        }else {
            layoutHistory.setVisibility(View.GONE);
        }
        mAdapter.setItems(mDbDao.queryData(""));//更新历史记录列表
        // Resets paging and the accumulated results so that results for the new keyword start
        // again from page 1.
        page=1;
        mList=new ArrayList<>();
        toSearch(keyWord);
    }

    @Override
    public void toError(String errorMessage) {
        dialog.dismiss();
        // Undoes the increment made by load-more, so a retry asks for the same page again. Page 1
        // is left as it is.
        if (page>1){
            page--;
        }
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }


    @Override
    public void getHot(SeekHotBean bean) {
        // A code of 1 marks success. Any other code shows the server's message and leaves the hot
        // list untouched.
        if (bean.getCode()==1){
            List<String> mData=bean.getData();
            showHot(mData);
        }else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    private void showHot(List<String> mData){
        // Vertical scrolling is switched off so the tags lay out as wrapped rows without scrolling
        // inside the list.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        HotAdapter myAdapter = new HotAdapter(this);
        recyclerView.setAdapter(myAdapter);
        myAdapter.setItems(mData);
        myAdapter.setListener(new HotAdapter.HotItemListener() {
            @Override
            public void onItemClick(String s) {
                isHave(s);
            }
        });
    }



    /**初始化下拉*/
    public void initRefreshLayout() {
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));//加载
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: starting from page 1, the first load-more requests "2", using the
                // search field's current text as the keyword.
                page=page+1;
                presenter.searchCourses(""+page,"",etSearch.getText().toString());
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void getFuzzySearch(NewHomeHotRecommendBean bean) {
        dialog.dismiss();
        if (bean.getCode()==1){
            List<NewHomeHotRecommendBean.DataBean> mData=bean.getData();
            // Each successful page is appended, and the whole accumulated list is shown again
            // below.
            mList.addAll(mData);
            if (mList.size()>0){
                mRefreshLayout.setVisibility(View.VISIBLE);
                layoutEmpty.setVisibility(View.GONE);
                showFuzzySearch(mList);
            }else {
                // With no results, the empty-state view appears only when the search field holds
                // text. With an empty field, both the empty view and the list are hidden.
                if (!TextUtils.isEmpty(etSearch.getText().toString())){
                    layoutEmpty.setVisibility(View.VISIBLE);
                }else {
                    layoutEmpty.setVisibility(View.GONE);
                }
                mRefreshLayout.setVisibility(View.GONE);
            }

        }else {
            if (page>1){
                page--;
            }
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }


    private void showFuzzySearch(List<NewHomeHotRecommendBean.DataBean> mList){
        // A new manager and adapter are built on every call. The field's current text is passed to
        // the adapter along with the rows.
        recyclerViewFuzzy.setLayoutManager(new LinearLayoutManager(this));
        FuzzySearchAdapter adapter=new FuzzySearchAdapter(this);
        recyclerViewFuzzy.setAdapter(adapter);
        adapter.setData(mList,etSearch.getText().toString());
        adapter.setOnItemClickListener(new FuzzySearchAdapter.FuzzySearchOnItemClickListener() {
            @Override
            public void onItemClick(String title) {
                isHave(title);
                etSearch.setText("");
            }
        });
    }

}
