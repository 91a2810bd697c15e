/*
 * Collects a user's profile choices (two radio answers, a work city, up to three experience labels
 * and up to three certificate labels) and hands them to PersionCapacityActivity. initView builds
 * two bottom popups and asks SpecialPresenter and CertificateChildPresenter for data. Their
 * callbacks fill the lists that initPw, initTab and initPw2 turn into tappable labels. Each popup
 * has a chosen-labels flow layout whose last child is a tip view, plus a counter shown as "(n/3)".
 * Confirming a popup copies the chosen texts and ids into parallel lists, and initData or
 * initDatas draws them on the page and turns the ids into experience_tags or certificate_tags.
 * bt_next checks these strings before starting the next screen.
 */
package com.selvivan.fanwan.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.library.AutoFlowLayout;
import com.google.android.material.tabs.TabLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CertificateBean;
import com.selvivan.fanwan.model.SpecialBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.base.BaseActivity;
import app.common.core.presenter.CertificateChildPresenter;
import app.common.core.presenter.SpecialPresenter;
import app.util.ToastHelper;
import app.common.core.view.PersonsView;
import app.common.core.view.LayoutView;

/**
 * Acts as the view for both presenters: getSpecialData, getCertificateData,
 * getCertificateChilderData and Error are the callbacks they invoke, and one shared onClick
 * handles most buttons by id.
 */
@NBSInstrumented
public class PersonsActivity extends BaseActivity implements View.OnClickListener, PersonsView, LayoutView {

    public NBSTraceUnit _nbs_trace;
    private TextView tvGeren, back;
    private LinearLayout site,llDizhi, llBiaoqian, llZhengShu;
    private ImageView ivBack;
    private TextView tv1, tv2, tv3, tv4, tv_work_city, tv_num, queDing, tv_num2, pw_tv_back2, pw_tv_queDing2;
    private View inflate;
    /**
     * Experience items from getSpecialData; entry i matches child i of mFlowLayoutTui, which
     * initPw and setNetWorkStatues rely on when they map a tap or a label text back to an item.
     */
    private List<SpecialBean.DataDTO.DataDTO2> list = new ArrayList<>();
    private List<SpecialBean.DataDTO.DataDTO2> data;
    private SpecialPresenter presenter;
    private CertificateChildPresenter pre;
    /**
     * Number of experience labels chosen in the first popup, shown as "(num/3)"; each add
     * increments it and each removal decrements it.
     */
    private int num = 0;
    /**
     * Same counter for the certificate popup, shown in tv_num2.
     */
    private int num2 = 0;
    private LayoutInflater mLayoutInflater;
    private LayoutInflater mLayoutInflater2;
    private AutoFlowLayout mFlowLayout, mFlowLayout2, mFlowLayoutTui, mFlowLayoutTui2;
    private AutoFlowLayout tag_flowlayout, tag_flowlayout2;
    private TextView setTag1, setTag2;
    /**
     * Label texts, each ending in "  ×", copied from the first popup on confirm; paired by
     * position with the ids in textTagList.
     */
    private ArrayList<String> textList = new ArrayList<>();
    /**
     * Certificate label texts copied on confirm, paired by position with bookTagList.
     */
    private ArrayList<String> textList2 = new ArrayList<>();
    /**
     * Chosen experience ids; its toString() becomes experience_tags, so ids 3 and 7 give "[3, 7]".
     */
    private ArrayList<Integer> textTagList = new ArrayList<>();
    /**
     * Chosen certificate ids; its toString() becomes certificate_tags.
     */
    private ArrayList<Integer> bookTagList = new ArrayList<>();
    /**
     * Certificate ids drawn by initDatas, searched when a drawn tag is tapped so the matching id
     * can be dropped from bookTagList.
     */
    private ArrayList<Integer> testList = new ArrayList<>();
    /**
     * Experience ids drawn by initData, searched the same way when a tag in tag_flowlayout is
     * tapped.
     */
    private ArrayList<Integer> testList2 = new ArrayList<>();
    /**
     * Certificate categories; index equals tab position because initTab adds tabs in list order.
     */
    private ArrayList<CertificateBean.DataDTO> cerList = new ArrayList<>();
    /**
     * Certificate items of the last loaded category; index i matches child i of mFlowLayoutTui2.
     */
    private ArrayList<CertificateBean.DataDTO> bookList = new ArrayList<>();
    private TextView tv_tip;
    private TextView tv_tip2;
    private TabLayout tab;
    private View inflater;
    private PopupWindow pw;
    private PopupWindow popupWindow;
    private ArrayList<String> strings = new ArrayList<>();
    /**
     * "1" or "2" from rg; stays empty until a button is checked, and an empty value blocks
     * bt_next.
     */
    private String interest = "";
    private TextView tv_icon, tv_icon2;
    /**
     * "1" or "2" from rg2, with the same empty-blocks-next rule.
     */
    private String choose = "";
    private String city = "";
    private TextView tvAttrTag;
    /**
     * Empty until the first popup is confirmed; both "" and "[]" make bt_next refuse to continue.
     */
    private String experience_tags = "";
    private String certificate_tags = "";
    private RadioGroup rg, rg2;
    /**
     * Read from the launching intent's "LishiIDs" extra and passed on unchanged as "lishiIDs".
     */
    private String lishiIDs;
    private Button btNext;

    /**
     * All three must be granted before the city picker opens; lacksPermission checks each in turn.
     */
    private String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to the site button's request.
     */
    private static final int OPEN_SET_REQUEST_CODE = 100;


    @Override
    public void Error(String v) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_persons;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initView() {
        lishiIDs = getIntent().getStringExtra("LishiIDs");
        presenter = new SpecialPresenter(this);
        pre = new CertificateChildPresenter(this);
        // The result comes back through getSpecialData, which builds the experience labels via
        // initPw.
        presenter.loadSpecialData("1");
        //出现pw
        inflate = View.inflate(this, R.layout.pw_experience, null);
        back = inflate.findViewById(R.id.pw_tv_back);
        queDing = inflate.findViewById(R.id.pw_tv_queDing);
        tv_num = inflate.findViewById(R.id.pw_tv_num);
        // Counter starts at "(0/3)" and is rewritten after every add or removal.
        tv_num.setText("(" + num + "/3)");
        // Full width and a fixed height of 1800 pixels.
        popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, 1800);
        //### 设置popupWindow外部可点击
        popupWindow.setOutsideTouchable(true);
        //### 设置popupWindow里的按钮可以被点击（activity 中的其它按钮不可点击）
        popupWindow.setFocusable(true);
        //### 设置popupWindow可点击
        popupWindow.setTouchable(true);
        // Any dismissal (confirm, back, outside touch) lands here and restores full window
        // opacity, undoing the 0.5 dimming applied when the popup was shown.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {//### 设置其监听
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);     //恢复透明度
            }
        });

        // Certificate popup; its views are looked up here because the tab listener and initPw2 use
        // them.
        inflater = View.inflate(this, R.layout.pw_experience2, null);

        mLayoutInflater2 = LayoutInflater.from(this);
        mFlowLayout2 = inflater.findViewById(R.id.flowLayout2);
        mFlowLayoutTui2 = inflater.findViewById(R.id.mFlowLayout2);
        pw_tv_back2 = inflater.findViewById(R.id.pw_tv_back2);
        pw_tv_queDing2 = inflater.findViewById(R.id.pw_tv_queDing2);

        pw = new PopupWindow(inflater,
                ViewGroup.LayoutParams.MATCH_PARENT, 1800);
        //### 设置popupWindow外部可点击
        pw.setOutsideTouchable(true);
        //### 设置popupWindow里的按钮可以被点击（activity 中的其它按钮不可点击）
        pw.setFocusable(true);
        //### 设置popupWindow可点击
        pw.setTouchable(true);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {//### 设置其监听
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);     //恢复透明度
            }
        });

        // Categories arrive in getCertificateData, which adds one tab per category.
        pre.loadCertificateData("1");

        tab = inflater.findViewById(R.id.pw_tab);


        // Each tab selection loads that category's items; they replace bookList through
        // getCertificateChilderData.
        tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //tab.getPosition()当前选中的选项卡的索引位置，从0继续递增
                int i = tab.getPosition();

                // Position i indexes cerList directly; a category id of 0 is sent as 12 instead.
                int id = cerList.get(i).getId();
                if (id == 0) {
                    pre.loadCertificateChildData(String.valueOf(12));
                } else {
                    pre.loadCertificateChildData(String.valueOf(id));
                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        tv_num2 = inflater.findViewById(R.id.pw_tv_num2);
        tv_num2.setText("(" + num2 + "/3)");

        ivBack = findViewById(R.id.iv_back);
        tvGeren = findViewById(R.id.tv_geren);
        tv1 = findViewById(R.id.tv1);
        tv_work_city = findViewById(R.id.tv_work_city);
        // City starts as whatever text the layout shows, so a non-empty text there already passes
        // bt_next's empty check.
        city = tv_work_city.getText().toString();
        rg = findViewById(R.id.rg);
        tv2 = findViewById(R.id.tv2);
        rg2 = findViewById(R.id.rg_2);
        tv3 = findViewById(R.id.tv3);
        llDizhi=findViewById(R.id.ll_dizhi);
        tv4 = findViewById(R.id.tv4);
        llBiaoqian = findViewById(R.id.ll_biaoqian);
        llZhengShu = findViewById(R.id.ll_zhengShu);
        tag_flowlayout = findViewById(R.id.tag_flowLayout);
        tag_flowlayout2 = findViewById(R.id.tag_flowLayout2);
        site = findViewById(R.id.site);
        setTag1 = findViewById(R.id.set_tag_1);
        setTag2 = findViewById(R.id.set_tag_2);
        tv_icon = findViewById(R.id.tv_icon);
        tv_icon2 = findViewById(R.id.tv_icon2);
        btNext = findViewById(R.id.bt_next);


        // These views share this activity's onClick, which dispatches on the view id.
        site.setOnClickListener(this);
        setTag1.setOnClickListener(this);
        setTag2.setOnClickListener(this);
        btNext.setOnClickListener(this);
        back.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        queDing.setOnClickListener(this);
        pw_tv_queDing2.setOnClickListener(this);
        pw_tv_back2.setOnClickListener(this);

        // Setting a new listener replaces the shared one above, so a tap on the back icon starts
        // MainActivity.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                startActivity(new Intent(PersonsActivity.this, MainActivity.class));
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Maps the checked button to interest; any other id leaves the previous value.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_per1:
                        interest = "1";
                        break;
                    case R.id.rb_per2:
                        interest = "2";
                        break;
                }
            }
        });
        // Maps the checked button to choose; any other id leaves the previous value.
        rg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb2_per1:
                        choose = "1";
                        break;
                    case R.id.rb2_per2:
                        choose = "2";
                        break;
                }
            }
        });


    }

    @Override
    public void getCertificateData(CertificateBean bean) {
        // The code is compared as the string "1"; on success categories are appended and tabs
        // built. TabLayout selects the first tab added, which fires onTabSelected and loads that
        // category's items.
        if (bean.getCode().equals("1")) {
            cerList.addAll(bean.getData());
            initTab();
        }
    }

    @Override
    public void getCertificateChilderData(CertificateBean bean) {
        // The old recommendation views and bookList are cleared before refilling so child indexes
        // line up with bookList again; labels already chosen in mFlowLayout2 stay across
        // categories.
        if (bean.getCode().equals("1")) {
            mFlowLayoutTui2.removeAllViews();
            bookList.clear();
            bookList.addAll(bean.getData());
            initPw2();
        }
    }

    private void initTab() {
        // One tab per category, labelled with its name; + "" turns a null name into the text
        // "null".
        for (int i = 0; i < cerList.size(); i++) {
            tab.addTab(tab.newTab()
                    .setText(cerList.get(i).getName() + ""));

        }
    }

    @Override
    public void getSpecialData(SpecialBean bean) {
        // Here the code is compared as an int; the nested data list is kept in data and appended
        // to list.
        if (bean.getCode() == 1) {
            data = bean.getData().getData();
            list.addAll(data);
            initPw();
        }
    }

    /**
     * Wires the experience popup: a chosen area that starts with a tip view, and a multi-select
     * area with one label per item in list.
     */
    private void initPw() {
        mLayoutInflater = LayoutInflater.from(this);
        mFlowLayout = inflate.findViewById(R.id.flowLayout);
        mFlowLayoutTui = inflate.findViewById(R.id.mFlowLayout);

        try {
            // The tip is added first and every chosen label is inserted at childCount - 1, so the
            // tip always stays the last child; loops that walk chosen labels stop before it.
            View label = mLayoutInflater.inflate(R.layout.item_label1, null);
            tv_tip = label.findViewById(R.id.pw_tv_tip);
            //给自动添加布局设置点击事件
            mFlowLayout.addView(label);
            // Tapping a chosen label removes it, lowers the counter and unselects the matching
            // recommendation by its text.
            mFlowLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
                @Override
                public void onItemClick(int i, View view) {
                    // The tip view itself is not removable.
                    if (view.findViewById(R.id.pw_tv_tip) != null) {
                        return;
                    }
                    mFlowLayout.removeView(view);
                    num--;
                    tv_num.setText("(" + num + "/3)");
                    TextView tv = view.findViewById(R.id.labelTv);
                    String text = tv.getText().toString();
                    setNetWorkStatues(text);
                    mFlowLayout.removeView(view);
                }
            });
            mFlowLayoutTui.setMultiChecked(true);
            for (int i = 0; i < list.size(); i++) {
                View inflate = mLayoutInflater.inflate(R.layout.item_label2, null);
                TextView tvTag = inflate.findViewById(R.id.labelTv);
                tvTag.setText(list.get(i).getName() + "");
                mFlowLayoutTui.addView(inflate);

            }

            // A recommendation tap either adds a chosen label, refuses at the cap, or removes an
            // existing one. Example: tip plus three labels gives childCount 4, so a fourth pick
            // shows the limit toast and stays unselected.
            mFlowLayoutTui.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
                @Override
                public void onItemClick(int i, View view) {

                    // Only the tip present means nothing is chosen yet, so the label is added
                    // without checkmFlowLayout and the tip is hidden.
                    if (mFlowLayout.getChildCount() == 1) {
                        tv_tip.setVisibility(View.GONE);
                        // Label text is name plus "  ×" and the tag holds the item id; later code
                        // matches by that text and reads the id back from the tag.
                        View itemLabel = mLayoutInflater.inflate(R.layout.item_label, null);
                        TextView tvTag = itemLabel.findViewById(R.id.labelTv);
                        tvTag.setText(list.get(i).getName() + "  ×");
                        tvTag.setTag(list.get(i).getId());
                        mFlowLayout.addView(itemLabel, mFlowLayout.getChildCount() - 1);
                        view.setSelected(true);
                        num++;
                        tv_num.setText("(" + num + "/3)");

                    } else if (checkmFlowLayout(list.get(i).getName() + "  ×")) {
                        if (mFlowLayout.getChildCount() == 4) {
                            Toast.makeText(PersonsActivity.this, "最多添加3个标签", Toast.LENGTH_SHORT).show();
                            view.setSelected(false);
                            return;
                        }
                        num++;
                        tv_num.setText("(" + num + "/3)");
                        View itemLabel = mLayoutInflater.inflate(R.layout.item_label, null);
                        TextView tvTag = itemLabel.findViewById(R.id.labelTv);
                        tvTag.setText(list.get(i).getName() + "  ×");
                        tvTag.setTag(list.get(i).getId());

                        mFlowLayout.addView(itemLabel, mFlowLayout.getChildCount() - 1);
                        view.setSelected(true);
                    } else {
                        view.setSelected(false);
                        num--;
                        tv_num.setText("(" + num + "/3)");
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on each category load: rebuilds the recommendation labels from bookList while keeping
     * the chosen area.
     */
    private void initPw2() {
        try {
            View label = mLayoutInflater2.inflate(R.layout.item_label12, null);
            // The tip is added only when the chosen area is empty, so repeated loads do not add it
            // again and it stays last.
            if (mFlowLayout2.getChildCount() == 0) {
                tv_tip2 = label.findViewById(R.id.pw_tv_tip2);
                mFlowLayout2.addView(label);
            }


            //给自动添加布局设置点击事件
            mFlowLayout2.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
                @Override
                public void onItemClick(int i, View view) {
                    // The tip view is not removable.
                    if (view.findViewById(R.id.pw_tv_tip2) != null) {
                        return;
                    }
                    mFlowLayout2.removeView(view);
                    num2--;
                    tv_num2.setText("(" + num2 + "/3)");
                    TextView tv = view.findViewById(R.id.labelTv888);
                    String text = tv.getText().toString();
                    // Only items of the currently loaded category can be unselected, since
                    // matching walks bookList.
                    setNetWorkStatuess(text);
                    mFlowLayout2.removeView(view);
                }
            });
            mFlowLayoutTui2.setMultiChecked(true);
            for (int i = 0; i < bookList.size(); i++) {
                View inflate = mLayoutInflater2.inflate(R.layout.item_label999, null);
                TextView tvTag2 = inflate.findViewById(R.id.labelTv999);

                tvTag2.setText(bookList.get(i).getName() + "");

                mFlowLayoutTui2.addView(inflate);
            }

            // Same three cases as the experience popup: add when only the tip is present, refuse
            // at four children, or undo when checkmFlowLayouts removed an existing label.
            mFlowLayoutTui2.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
                @Override
                public void onItemClick(int i, View view) {

                    if (mFlowLayout2.getChildCount() == 1) {
                        // tv_tip2 is the tip captured when the chosen area was first empty.
                        tv_tip2.setVisibility(View.GONE);
                        View itemLabel = mLayoutInflater2.inflate(R.layout.item_label888, null);
                        TextView tvTag = itemLabel.findViewById(R.id.labelTv888);
                        tvTag.setTag(bookList.get(i).getId());
                        tvTag.setText(bookList.get(i).getName() + "  ×");
                        mFlowLayout2.addView(itemLabel, mFlowLayout2.getChildCount() - 1);


                        view.setSelected(true);
                        num2++;
                        tv_num2.setText("(" + num2 + "/3)");

                    } else if (checkmFlowLayouts(bookList.get(i).getName() + "  ×")) {
                        if (mFlowLayout2.getChildCount() == 4) {
                            Toast.makeText(PersonsActivity.this, "最多添加3个标签", Toast.LENGTH_SHORT).show();
                            view.setSelected(false);
                            return;
                        }
                        num2++;
                        tv_num2.setText("(" + num2 + "/3)");
                        View itemLabel = mLayoutInflater2.inflate(R.layout.item_label888, null);
                        TextView tvTag = itemLabel.findViewById(R.id.labelTv888);
                        tvTag.setText(bookList.get(i).getName() + "  ×");
                        tvTag.setTag(bookList.get(i).getId());
                        mFlowLayout2.addView(itemLabel, mFlowLayout2.getChildCount() - 1);
                        view.setSelected(true);
                    } else {
                        view.setSelected(false);
                        num2--;
                        tv_num2.setText("(" + num2 + "/3)");
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the first occurrence of each element in order, because HashSet.add returns false for
     * repeats; for example [3, 7, 3] becomes [3, 7].
     */
    public static List removeDuplicateWithOrder(List list) {

        Set set = new HashSet();
        List newList = new ArrayList();
        for (Iterator iter = list.iterator(); iter.hasNext(); ) {
            Object element = iter.next();
            if (set.add(element))
                newList.add(element);
        }
        return newList;
    }

    // Returns false when the label is already selected (and unchecks it) or when there are no labels yet
    private boolean checkmFlowLayouts(String text) {
        boolean hasLabels = false;
        for (int i = 0; i < mFlowLayout2.getChildCount() - 1; i++) {
            View childAt = mFlowLayout2.getChildAt(i);
            TextView tv = (TextView) childAt.findViewById(R.id.labelTv888);

            if (tv != null) {
                String textT = tv.getText().toString();
                if (text.equals(textT)) {
                    mFlowLayout2.deleteView(i);
                    return false;
                }
            }
            hasLabels = true;
        }
        return hasLabels;
    }

    // Returns false when the label is already selected (and unchecks it) or when there are no labels yet
    private boolean checkmFlowLayout(String text) {
        boolean hasLabels = false;
        for (int i = 0; i < mFlowLayout.getChildCount() - 1; i++) {
            View childAt = mFlowLayout.getChildAt(i);
            TextView tv = (TextView) childAt.findViewById(R.id.labelTv);
            String textT = tv.getText().toString();
            if (text.equals(textT)) {
                mFlowLayout.deleteView(i);
                return false;
            }
            hasLabels = true;
        }
        return hasLabels;
    }

    private void setNetWorkStatues(String text) {

        if (!TextUtils.isEmpty(text)) {
            for (int i = 0; i < list.size(); i++) {
                if (text.equals(list.get(i).getName() + "  ×")) {
                    mFlowLayoutTui.getChildAt(i).setSelected(false);
                }
            }
        }
    }

    private void setNetWorkStatuess(String text) {

        if (!TextUtils.isEmpty(text)) {
            for (int i = 0; i < bookList.size(); i++) {
                if (text.equals(bookList.get(i).getName() + "  ×")) {
                    mFlowLayoutTui2.getChildAt(i).setSelected(false);
                }
            }
        }
    }

    @Override
    public void initData() {
        if (textList.size() == 0) {
            tv_icon.setVisibility(View.VISIBLE);
            setTag1.setVisibility(View.VISIBLE);
            tag_flowlayout.setVisibility(View.GONE);
        } else {
            tv_icon.setVisibility(View.GONE);
            setTag1.setVisibility(View.GONE);
            tag_flowlayout.setVisibility(View.VISIBLE);
            // Duplicates appear when the popup is confirmed again after set_tag_1, because
            // textList and textTagList keep earlier entries.
            List newList = removeDuplicateWithOrder(textList);
            List newTagList = removeDuplicateWithOrder(textTagList);
            textTagList.clear();
            textTagList.addAll(newTagList);

            for (int i = 0; i < newList.size(); i++) {
                View label = mLayoutInflater.inflate(R.layout.item_label, null);
                TextView tvTag2 = label.findViewById(R.id.labelTv);
                tvTag2.setText((String) newList.get(i));
                // Tag i comes from the deduplicated id list, so texts and ids must line up
                // position by position after deduplication.
                tvTag2.setTag(textTagList.get(i));
                // testList2 is refilled here after pw_tv_queDing emptied it, so tag taps can find
                // these ids.
                testList2.add(textTagList.get(i));
                tag_flowlayout.addView(label);
                experience_tags = textTagList.toString();

            }

            // Tapping a drawn tag removes it and drops its id from textTagList, so experience_tags
            // shrinks; removing the last one yields "[]".
            tag_flowlayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
                @Override
                public void onItemClick(int i, View view) {
                    tag_flowlayout.removeView(view);
                    Object tapId = view.findViewById(R.id.labelTv).getTag();

                    if (textTagList.size() > 0) {
                        //遍历B集合删除元素,获取删除元素
                        for (int s = 0; s < testList2.size(); s++) {
                            if (testList2.get(s).equals(tapId)) {
                                Integer aInt = testList2.get(s);
                                if (textTagList.size() > 0) {
                                    if (textTagList.contains(aInt)) {
                                        // aInt is an Integer, so List.remove(Object) removes by
                                        // value; an int would select remove(int) and remove by
                                        // index.
                                        textTagList.remove(aInt);
                                        experience_tags = textTagList.toString();
                                        break;
                                    } else {
                                        break;
                                    }
                                }

                            }
                        }
                    }
                    // With no tags left, the add prompt comes back.
                    if (tag_flowlayout.getChildCount() == 0) {

                        tv_icon.setVisibility(View.VISIBLE);
                        setTag1.setVisibility(View.VISIBLE);
                        tag_flowlayout.setVisibility(View.GONE);
                    }

                }
            });

            // Tapping the tag row clears the copied texts, ids and drawn tags, then reopens the
            // popup; labels chosen inside the popup remain, so confirming again rebuilds them.
            llBiaoqian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    textList2.clear();
                    textList.clear();
                    textTagList.clear();
                    experience_tags = "";
                    //将label清空再打开
                    tag_flowlayout.removeAllViews();
                    popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    // Changing the attributes object alone does not redraw; backgroundAlpha
                    // applies it through setAttributes.
                    getWindow().getAttributes().alpha = 0.5f;  //变暗

                    backgroundAlpha(0.5f);    //设置透明度变化
                    NBSActionInstrumentation.onClickEventExit();

                }
            });
        }
    }

    /**
     * Sets the whole window's alpha: 0.5 while a popup is shown, 1 when it is dismissed.
     */
    public void backgroundAlpha(float bgAlpha) {
        //修改透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;            //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private void initDatas() {
        // Certificate counterpart of initData: draws the deduplicated labels in tag_flowlayout2
        // and writes certificate_tags.
        if (textList2.size() == 0) {
            tv_icon2.setVisibility(View.VISIBLE);
            setTag2.setVisibility(View.VISIBLE);
            tag_flowlayout2.setVisibility(View.GONE);
        } else {
            tv_icon2.setVisibility(View.GONE);
            setTag2.setVisibility(View.GONE);

            tag_flowlayout2.setVisibility(View.VISIBLE);
            List newList = removeDuplicateWithOrder(textList2);
            List newTagList = removeDuplicateWithOrder(bookTagList);
            bookTagList.clear();
            bookTagList.addAll(newTagList);
            for (int i = 0; i < newList.size(); i++) {
                View label = mLayoutInflater2.inflate(R.layout.item_label888, null);

                tvAttrTag = label.findViewById(R.id.labelTv888);
                tvAttrTag.setText((String) newList.get(i));
                // Ids come from bookTagList at the same index as the text.
                tvAttrTag.setTag(bookTagList.get(i));
                testList.add(bookTagList.get(i));
                tag_flowlayout2.addView(label);
                certificate_tags = bookTagList.toString();

            }
            // Tapping a drawn certificate tag removes it and drops its id from bookTagList.
            tag_flowlayout2.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
                @Override
                public void onItemClick(int i, View view) {
                    tag_flowlayout2.removeView(view);
                    Object tapId = view.findViewById(R.id.labelTv888).getTag();
                    if (bookTagList.size() > 0) {
                        for (int s = 0; s < testList.size(); s++) {
                            if (testList.get(s).equals(tapId)) {
                                Integer aInt = testList.get(s);
                                if (bookTagList.size() > 0) {
                                    if (bookTagList.contains(aInt)) {
                                        // Removal by value, as aInt is an Integer.
                                        bookTagList.remove(aInt);
                                        certificate_tags = bookTagList.toString();
                                        break;
                                    } else {
                                        break;
                                    }

                                }
                            }
                        }
                    }

                    if (tag_flowlayout2.getChildCount() == 0) {
                        tv_icon2.setVisibility(View.VISIBLE);
                        setTag2.setVisibility(View.VISIBLE);
                        tag_flowlayout2.setVisibility(View.GONE);
                    }

                }
            });

            // Resets the certificate copies and drawn tags and reopens the certificate popup.
            llZhengShu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    testList.clear();
                    textList2.clear();
                    bookTagList.clear();
                    certificate_tags = "";
                    tag_flowlayout2.removeAllViews();
                    pw.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    getWindow().getAttributes().alpha = 0.5f;  //变暗


                    backgroundAlpha(0.5f);    //设置透明度变化
                    NBSActionInstrumentation.onClickEventExit();

                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                initDatas();
                break;
            case R.id.pw_tv_back:
                // Closes the experience popup and shows the add prompt; experience_tags keeps its
                // value.
                popupWindow.dismiss();
                tv_icon.setVisibility(View.VISIBLE);
                setTag1.setVisibility(View.VISIBLE);
                tag_flowlayout.setVisibility(View.GONE);
                break;
            case R.id.pw_tv_back2:
                // Closes the certificate popup and shows the add prompt; certificate_tags keeps
                // its value.
                pw.dismiss();
                tv_icon2.setVisibility(View.VISIBLE);
                setTag2.setVisibility(View.VISIBLE);
                tag_flowlayout2.setVisibility(View.GONE);
                break;
            case R.id.bt_next:
                Intent intent = new Intent(this, PersionCapacityActivity.class);
                // All five values must be non-empty; for example, an unchosen rg2 leaves choose
                // empty and only the toast shows.
                if (interest.isEmpty() || choose.isEmpty() || city.isEmpty() || experience_tags.isEmpty() || certificate_tags.isEmpty()) {
                    Toast.makeText(this, "未填写完成", Toast.LENGTH_SHORT).show();
                } else {
                    intent.putExtra("interest", interest);
                    intent.putExtra("choose", choose);
                    intent.putExtra("city", city);
                    intent.putExtra("lishiIDs", lishiIDs);
                    // A tag list emptied by tapping its tags becomes "[]", which is refused like
                    // an empty string.
                    if (!"[]".equals(experience_tags) && !"[]".equals(certificate_tags)) {
                        intent.putExtra("experience_tags", experience_tags);
                        intent.putExtra("certificate_tags", certificate_tags);
                        startActivity(intent);
                    } else {
                        Toast.makeText(this, "未填写完成", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case R.id.pw_tv_queDing:
                // Walks every chosen label before the tip and copies its id from the tag, set as
                // an Integer in initPw, and its text.
                for (int i = 0; i < mFlowLayout.getChildCount() - 1; i++) {
                    View childAt = mFlowLayout.getChildAt(i);

                    TextView tv = childAt.findViewById(R.id.labelTv);
                    int jiajianID = (int) tv.getTag();
                    textTagList.add(jiajianID);

                    String label = tv.getText().toString();
                    // Leaves testList2 empty before initData fills it again from textTagList.
                    testList2.clear();
                    textList.add(label);
                }

                popupWindow.dismiss();
                initData();
                break;
            case R.id.pw_tv_queDing2:
                // Same copy for the certificate popup, reading labelTv888 views.
                for (int i = 0; i < mFlowLayout2.getChildCount() - 1; i++) {
                    View childAt = mFlowLayout2.getChildAt(i);

                    TextView tv = childAt.findViewById(R.id.labelTv888);
                    int jiajianID = (int) tv.getTag();
                    bookTagList.add(jiajianID);
                    String label = tv.getText().toString();
                    textList2.add(label);
                }
                pw.dismiss();
                initDatas();
                break;
            case R.id.set_tag_1:
                // Opens the experience popup without clearing earlier copies, which initData later
                // deduplicates.
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                getWindow().getAttributes().alpha = 0.5f;  //变暗


                backgroundAlpha(0.5f);    //设置透明度变化
                break;
            case R.id.set_tag_2:
                pw.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                getWindow().getAttributes().alpha = 0.5f;  //变暗


                backgroundAlpha(0.5f);    //设置透明度变化
                break;
            case R.id.site:
                // If any location permission is missing, asks for all three; otherwise opens the
                // city picker with request code 10.
                if (lacksPermission(permissions)) {
                    //申请权限
                    ActivityCompat.requestPermissions(this, permissions, OPEN_SET_REQUEST_CODE);
                } else {
                    startActivityForResult(new Intent(this, CitySelectActivity.class), 10);
                }

                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Returns true at the first permission not granted; an empty array gives false.
     */
    public boolean lacksPermission(String[] permissionArray) {
        for (String permission : permissionArray) {
            if (ContextCompat.checkSelfPermission(this,
                    permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 221) {
            String city1 = data.getStringExtra("city");
            tv_work_city.setText(city1 + "");
            city = city1;
        }

    }

    public boolean OnKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int
                                                   requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,
                permissions, grantResults);
        switch (requestCode) {
            case OPEN_SET_REQUEST_CODE:
                if (grantResults.length > 0) {
                    // 检查是否都同意授权 --> 遍历每个授权结果
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(this, "未拥有相应权限", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                } else {
                    // 没有授权弹框 --> 返回授权结果为 空
                    Toast.makeText(this, "未拥有相应权限", Toast.LENGTH_LONG).show();

                }

        }
    }

    @Override
    public void onCreate(Bundle bundle) {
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
