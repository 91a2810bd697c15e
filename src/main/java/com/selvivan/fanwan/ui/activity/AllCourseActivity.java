/*
 * Shows a course catalogue as vertical tabs over a ViewPager, plus a search box whose results
 * cover the catalogue. The course presenter delivers the tree to getPostTreeData, which fills
 * list1 and builds one fragment per top-level entry. Typing sends searches through the search
 * presenter, and each reply arrives in getSearchData. The text watcher, the back button, the back
 * key and the reply handler share searchQuery and searchClosed. Together these keep at most one
 * search in flight and drop replies that no longer match the box or that arrive after the results
 * were closed.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.PostTreeDataBean;
import com.selvivan.fanwan.model.SearchDataBean;
import com.selvivan.fanwan.ui.fragment.AllCourseFragment;
import q.rorbin.verticaltablayout.VerticalTabLayout;

import java.util.ArrayList;
import java.util.List;

import app.common.core.adapter.CourseTabAdapter;
import app.common.core.adapter.SearchAdapter;
import app.base.BaseActivity;
import app.common.core.codec.EncodeUtils;
import app.common.core.presenter.CoursePresenter;
import com.selvivan.fanwan.presenter.RecordPresenter;
import app.common.core.presenter.SearchPresenter;
import app.util.ToastHelper;
import app.common.core.view.AllCourseView;
import app.view.BehaviorView;
import app.common.core.view.SearchView;

import q.rorbin.verticaltablayout.widget.TabView;

public class AllCourseActivity extends BaseActivity implements AllCourseView, SearchView, BehaviorView {

    @BindView(R.id.allcourse_et)
    public EditText allcourse_et;//输入框
    @BindView(R.id.allcourse_vtab)
    public VerticalTabLayout vTab;//tablayout
    @BindView(R.id.allcourse_vp)
    public ViewPager allcpurse_vp;
    @BindView(R.id.allcourse_seach_rlv)
    public RecyclerView seach_rlv;//搜索页面
    @BindView(R.id.allcourse_con)
    public ConstraintLayout allcourse_con;//无数据的页面
    @BindView(R.id.allcourse_iv_back)
    public ImageView allcourse_iv_back;//返回
    private CoursePresenter presenter;
    private CourseTabAdapter allCourseVTabAdapter;
    private ArrayList<PostTreeDataBean.DataBean> list1;
    private SearchPresenter searchPresenter;


    private SearchAdapter allCourseSeachRlvAdapter;
    private ArrayList<SearchDataBean.DataBean> list;
    /**
     * Null while no search is in flight; otherwise the exact text that was sent, which
     * getSearchData compares with the box to decide whether a reply is still current.
     */
    private String searchQuery;//正在等待返回的搜索词
    /**
     * Set only by the back key and cleared by the next non-empty edit; while it is set, a reply is
     * discarded so it cannot reopen the results.
     */
    private boolean searchClosed;//按返回键关闭了搜索

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_course;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        presenter = new CoursePresenter(this);
        presenter.loadData();//获取数据
        searchPresenter = new SearchPresenter(this);//搜索
        new RecordPresenter(this).record("redirect", "56", EncodeUtils.encode("53", "56"));
        list1 = new ArrayList<>();//tablayout数据
        initSeachRlv();//搜索页面
        initEdText();
        //退出按钮
        allcourse_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Either result view being visible counts as an open search. Clearing a non-empty
                // box also fires onTextChanged with an empty string, which hides both views again,
                // sends nothing, and makes any pending reply return early.
                if (seach_rlv.getVisibility() == View.VISIBLE || allcourse_con.getVisibility() == View.VISIBLE) {
                    //有搜索结果
                    seach_rlv.setVisibility(View.GONE);
                    allcourse_con.setVisibility(View.GONE);
                    allcourse_et.setText("");
                } else {
                    //没搜索
                    finish();
                }
            }
        });
    }

    @Override
    public void setBehavior(CommonBean commonBean) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initEdText() {
        //编辑框设置的点击事件
        allcourse_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable; without one, touches
                // pass straight through.
                Drawable drawable = allcourse_et.getCompoundDrawables()[2];
                if (drawable == null) {
                    return false;
                }
                // Acting only on ACTION_UP clears the box once per tap instead of on every move
                // event.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // True when the tap lands over the right drawable; e.g. width 600, right padding
                // 20 and a 40-pixel drawable give x > 540. The listener still returns false, so
                // the EditText handles the touch as usual.
                if (event.getX() > allcourse_et.getWidth() - allcourse_et.getPaddingRight() - drawable.getIntrinsicWidth()) {
                    allcourse_et.setText("");
                    seach_rlv.setVisibility(View.GONE);
                    allcourse_con.setVisibility(View.GONE);
                }
                return false;
            }
        });
        allcourse_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("tag", "a");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Log.e("tag", "m");
                // An empty box hides both result views and sends no request. Every other change
                // sends a search with the fixed arguments "1" and "10", one at a time; a change made
                // while one is pending is searched when that one returns.
                if (s.toString().equals("")) {
                    seach_rlv.setVisibility(View.GONE);
                    allcourse_con.setVisibility(View.GONE);
                } else {
                    searchClosed = false;
                    // s + "" copies the text into a String, so later edits to the box cannot alter
                    // the stored query.
                    if (searchQuery == null) {
                        searchQuery = s + "";
                        searchPresenter.search("1", "10", searchQuery);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initSeachRlv() {
        list = new ArrayList<>();
        seach_rlv.setLayoutManager(new LinearLayoutManager(this));
        seach_rlv.addItemDecoration(new DividerItemDecoration(context
                , DividerItemDecoration.VERTICAL));
        allCourseSeachRlvAdapter = new SearchAdapter(context, list);
        seach_rlv.setAdapter(allCourseSeachRlvAdapter);
        allCourseSeachRlvAdapter.setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, String title) {
                //跳转去课程页面
                Intent intent = new Intent(AllCourseActivity.this, NewHomeMoreActivity.class);
                // The int the adapter hands back is forwarded under "pId", together with the title
                // and activityType 6.
                intent.putExtra("pId", position);
                intent.putExtra("title", title);
                intent.putExtra("activityType", 6);
                startActivity(intent);
            }
        });

    }

    @Override
    public void getPostTreeData(PostTreeDataBean postTreeDataBean) {
        // Only code 1 is treated as success; any other code shows the server message in a toast.
        // Data is appended to list1 and the tabs are rebuilt from the whole list, so a second call
        // adds to the entries already there.
        if (postTreeDataBean.getCode() == 1) {
            List<PostTreeDataBean.DataBean> data = postTreeDataBean.getData();
            list1.addAll(data);
            initVtab();
        } else {
            Toast.makeText(context, "错误：" + postTreeDataBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void toError(String msg) {
        // Clearing the in-flight marker lets the next non-empty edit send a search; this method
        // does not re-send the current text.
        searchQuery = null;
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void getSearchData(SearchDataBean searchDataBean) {
        // The marker is cleared first, so after either early return or a resend it is null when
        // nothing is in flight, or holds the newly sent text.
        String sent = searchQuery;
        searchQuery = null;
        String current = allcourse_et.getText().toString();
        // An emptied box, or results closed with the back key, means the reply is no longer
        // wanted, so nothing is shown.
        if (current.equals("") || searchClosed) {
            return;
        }
        // The box changed while this request was pending, so this reply is dropped and the current
        // text is searched instead. For example, if "ja" was sent and the box now holds "jav", the
        // results for "ja" are never shown and "jav" is sent.
        if (!current.equals(sent)) {
            searchQuery = current;
            searchPresenter.search("1", "10", current);
            return;
        }
        if (searchDataBean.getCode() == 1) {
            //如果返回的搜索为空
            if (searchDataBean.getData().size() == 0) {
                allcourse_con.setVisibility(View.VISIBLE);
                seach_rlv.setVisibility(View.GONE);
            } else {
                allcourse_con.setVisibility(View.GONE);
                seach_rlv.setVisibility(View.VISIBLE);
            }
            list.clear();
            List<SearchDataBean.DataBean> data = searchDataBean.getData();
            list.addAll(data);
            allCourseSeachRlvAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(context, "错误：" + searchDataBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void Error(String msg) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    private void initVtab() {
        ArrayList<Fragment> list = new ArrayList<>();
        // Fragment i gets the children of entry i, and the adapter receives list1 and the
        // fragments in the same order, so each tab's entry and its page share an index.
        for (int i = 0; i < list1.size(); i++) {
            List<PostTreeDataBean.DataBean.SonBean> son = list1.get(i).getSon();
            list.add(new AllCourseFragment(son));
        }
        allCourseVTabAdapter = new CourseTabAdapter(getSupportFragmentManager(), list1, list);
        allcpurse_vp.setAdapter(allCourseVTabAdapter);
        vTab.setupWithViewPager(allcpurse_vp);
        vTab.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                // Colors the newly selected tab's title with the theme color.
                tab.getTitleView().setTextColor(ContextCompat.getColor(context, R.color.theme_color));
            }

            @Override
            public void onTabReselected(TabView tab, int position) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With results open, back closes them without finishing the activity. searchClosed
            // makes a reply still in flight be dropped, the typed text stays in the box, and
            // returning true consumes the key. Otherwise the default handling runs.
            if (allcourse_con.getVisibility() == View.VISIBLE || seach_rlv.getVisibility() == View.VISIBLE) {
                //按返回键
                searchClosed = true;
                allcourse_con.setVisibility(View.GONE);
                seach_rlv.setVisibility(View.GONE);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
