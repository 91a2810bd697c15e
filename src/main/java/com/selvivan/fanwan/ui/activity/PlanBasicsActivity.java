/*
 * Collects a health goal, sex, birthday, height, weight, waist and body fat, then submits them.
 * initView wires up the clicks, shows a loading dialog and asks the presenter for tags. getData
 * fills the top-level tag list and, when type is 2021, requests the saved profile; getUserData
 * then preselects tags and fills the fields. Picking a top tag swaps `son` to that tag's children,
 * which showTagSon's handler, check() and onClick read. The next button validates with check() and
 * then submits as a visitor (no token) or as a user, and setVisitorData or setData caches the
 * reply and opens MainActivity.
 */
package com.selvivan.fanwan.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.UserTagAdapter;
import com.selvivan.fanwan.adapter.UserTagSonAdapter;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.comm.GlobalVariable;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.GetUserDataBean;
import com.selvivan.fanwan.model.TagBean;
import com.selvivan.fanwan.model.VisitorBean;
import com.selvivan.fanwan.widget.SweetAlertDialog;
import com.zkk.view.rulerview.RulerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.base.BaseActivity;
import app.net.api.BehaviorApi;
import app.core.common.presenter.ProfileApi;
import app.util.DateUtils;
import app.util.DeviceUtil;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.BehaviorView;
import app.view.ProfileView;

/**
 * 计划完善页
 */
public class PlanBasicsActivity extends BaseActivity implements View.OnClickListener, ProfileView, BehaviorView {
    @BindView(R.id.tv_skip)
    public TextView tvSkip;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_birthday)
    public TextView tvBirthday;
    @BindView(R.id.hsrv_hight)
    public RulerView hsrvHight;//身高
    @BindView(R.id.hsrv_weight)
    public RulerView hsrvWeight;//体重
    @BindView(R.id.hsrv_waistline)
    public RulerView hsrvWaistline;//腰围
    @BindView(R.id.rb_button_man)
    public RadioButton rbButtonMan;
    @BindView(R.id.rb_button_woman)
    public RadioButton rbButtonWoman;
    @BindView(R.id.tv_body_fat)
    public TextView tvBodyFat;
    @BindView(R.id.tv_next)
    public TextView tvNext;


    @BindView(R.id.tv_hight_ruler)
    public TextView tvHightRuler;
    @BindView(R.id.tv_weight_ruler)
    public TextView tvWeightRuler;
    @BindView(R.id.tv_waistline_ruler)
    public TextView tvWaistlineRuler;

    @BindView(R.id.tv_hight)
    public TextView tvHight;
    @BindView(R.id.tv_weight)
    public TextView tvWeight;
    @BindView(R.id.tv_waistline)
    public TextView tvWaistline;

    @BindView(R.id.rv_tag)
    public RecyclerView rvTag;
    @BindView(R.id.rv_tag_son)
    public RecyclerView rvTagSon;
    @BindView(R.id.tv_son)
    public TextView tvSon;
    @BindView(R.id.layout_son_tag)
    public LinearLayout layoutSonTag;

    private ProfileApi presenter;
    /**
     * topIds and sonIds are rebuilt on each submit and later read by setData; birthday mirrors the
     * birthday TextView, and id comes from the "id" intent extra.
     */
    private String sonIds, topIds, birthday, id;

    /**
     * Children of the currently selected top tag; it is replaced on each top-tag selection and
     * handed to the child adapter with setSons.
     */
    private List<TagBean.DataBean.SonBean> son = new ArrayList<>();
    /**
     * Null until getData receives a successful reply; check() uses that null to block submission
     * before tags load.
     */
    private List<TagBean.DataBean> tagsData;
    private SweetAlertDialog dialog;
    private UserTagAdapter userTagAdapter;
    private UserTagSonAdapter userTagSonAdapter;
    private TimePickerView pvTime;//时间选择器
    /**
     * Read from the "activityType" extra, which defaults to -1, so a missing extra takes neither
     * the skip-to-home path nor the restore path.
     */
    private int type;//1010 跳过后进入首页  2021 回显已有资料


    @Override
    public int getLayoutId() {
        return R.layout.activity_plan_basics;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvSkip.setOnClickListener(this);
        tvBirthday.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        DeviceUtil.uploadDeviceInfo(this, 0.0, 0.0);
        id = getIntent().getStringExtra("id");
        //菊花弹窗
        dialog = new SweetAlertDialog(this);
        // This dialog is dismissed by toError, getData or getUserData, whichever reply arrives.
        dialog.show();

        presenter = new ProfileApi(this);
        // The reply arrives in getData on success or in toError on failure.
        presenter.loadTags();
        BehaviorApi behaviorApi = new BehaviorApi(this);
        behaviorApi.reportBehavior("1003");
        type = getIntent().getIntExtra("activityType", -1);
        // Male is preselected, so a gender is always chosen unless saved data selects female.
        rbButtonMan.setChecked(true);
        //身高体重腰围控件
        initScale();

        //健康目标顶级标签初始化
        showTag();

        //健康目标次级标签初始化
        showTagSon();

        tvBodyFat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                // 判断小数点后一位
                if (temp.length() == 1 && temp.equals(".")) {
                    tvBodyFat.setText("");
                }
                int posDot = temp.indexOf(".");
                if (posDot < 0) {
                    return;
                }
                // Deleting inside afterTextChanged re-enters this watcher, so extra digits are
                // trimmed one per pass. For "1.234", posDot is 1 and 5-1-1=3, so the char at index
                // 3 goes, giving "1.24". That still has 2 decimals, so another pass gives "1.2",
                // which stops.
                if (temp.length() - posDot - 1 > 1) {
                    editable.delete(posDot + 2, posDot + 3);
                }
            }
        });

    }

    @SuppressLint("SetTextI18n")
    private void initScale() {
        // Starting values are 165, 60 and 72; getUserData reuses the same other arguments when it
        // restores saved values.
        hsrvHight.setValue(165, 60, 300, 1);
        hsrvWeight.setValue(60, 30, 300, 1);
        hsrvWaistline.setValue(72, 40, 150, 1);


        hsrvHight.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // The float is truncated, so 170.8 shows as "170"; onClick reads these TextViews,
                // not the rulers.
                tvHight.setText("" + (int) value);
                tvHightRuler.setText("" + (int) value);
            }
        });
        hsrvWeight.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                tvWeight.setText("" + (int) value);
                tvWeightRuler.setText("" + (int) value);
            }
        });
        hsrvWaistline.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                tvWaistline.setText("" + (int) value);
                tvWaistlineRuler.setText("" + (int) value);
            }
        });
    }

    //初始化日期选择器
    private void initTimePicker() {
        //选中时间
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and 11 is December; the picker opens on
        // 1 January 2000.
        selectedDate.set(2000, 0, 1);

        //设置时间范围
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);

        Calendar endDate = Calendar.getInstance();
        // The range ends on 31 December ten years before the current year, so no birthday less
        // than ten years old can be picked.
        endDate.set(Calendar.getInstance().get(Calendar.YEAR) - 10, 11, 31);

        // Rebuilt on every tap of the birthday field, so each time the picker reopens on the
        // default date rather than the last pick.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // onClick and check() read the TextView text; the birthday field is only kept in
                // step with it.
                birthday = DateUtils.formatDate(date);
                tvBirthday.setText(DateUtils.formatDate(date));

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("年", "月", "日", "时", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(21)
                .setDate(selectedDate)//  设置默认显示时间
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }

    private void showTag() {
        // Tags wrap into left-aligned rows, and vertical scrolling is disabled for this list.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        }; // HORIZONTAL
        manager.setFlexDirection(FlexDirection.ROW);
        //自动换行
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        rvTag.setLayoutManager(manager);

        userTagAdapter = new UserTagAdapter(this);
        rvTag.setAdapter(userTagAdapter);

        userTagAdapter.setOnItemClickListener(new UserTagAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TagBean.DataBean data) {
                // Single selection: every top tag is cleared and then only the tapped one is
                // marked.
                for (TagBean.DataBean datas : tagsData) {
                    datas.setSelect(false);
                }
                data.setSelect(true);
                userTagAdapter.notifyDataSetChanged();
                // Only one tag is selected at this point, so `son` becomes that tag's children.
                for (TagBean.DataBean datas : tagsData) {
                    if (datas.isSelect()) {
                        son = datas.getSon();
                        userTagSonAdapter.setSons(son);
                        userTagSonAdapter.notifyDataSetChanged();
                        // The child section is hidden when the tag has no children; check()
                        // demands a child pick only when this section is visible.
                        if (son.size() > 0) {
                            layoutSonTag.setVisibility(View.VISIBLE);
                        } else {
                            layoutSonTag.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    private void showTagSon() {
        FlexboxLayoutManager manager2 = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        }; // HORIZONTAL
        manager2.setFlexDirection(FlexDirection.ROW);
        //自动换行
        manager2.setFlexWrap(FlexWrap.WRAP);
        manager2.setJustifyContent(JustifyContent.FLEX_START);
        rvTagSon.setLayoutManager(manager2);

        userTagSonAdapter = new UserTagSonAdapter(this);
        rvTagSon.setAdapter(userTagSonAdapter);

        userTagSonAdapter.setOnItemClickListener(new UserTagSonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TagBean.DataBean.SonBean sonBean) {
                // Tapping a selected child deselects it. Id 0 is exclusive: selecting it clears
                // every other child, and selecting any other child clears id 0. From {3,5},
                // tapping 0 leaves {0}; tapping 4 next leaves {4}.
                if (sonBean.isSelect()){
                    sonBean.setSelect(false);
                }else{
                    if (sonBean.getId()== 0){//不限
                        for (TagBean.DataBean.SonBean son1:son){
                            son1.setSelect(false);
                        }
                    }else{//非不限
                        for (TagBean.DataBean.SonBean son1:son){
                            if (son1.getId()==0){
                                son1.setSelect(false);
                            }
                        }
                    }
                    sonBean.setSelect(true);
                }
                userTagSonAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_skip:
                // With type 1010 the home screen is opened before this page closes; otherwise the
                // page only closes.
                if (type == 1010) {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                } else {
                    finish();
                }

                break;
            case R.id.tv_birthday:
                initTimePicker();
                pvTime.show();
                break;
            case R.id.tv_next:
                if (check()) {
                    // Reset so that values restored by getUserData are replaced by the current
                    // selections.
                    topIds = "";
                    sonIds = "";
                    int sex;
                    // 1 is male and 2 is female, the same codes getUserData maps back to the radio
                    // buttons.
                    if (rbButtonMan.isChecked()) {
                        sex = 1;
                    } else {
                        sex = 2;
                    }

                    // The birthday text is sent as the age argument.
                    String age = tvBirthday.getText().toString();
                    String hight = tvHight.getText().toString();
                    String waistline = tvWaistline.getText().toString();
                    String bodyFat = tvBodyFat.getText().toString();
                    String weight = tvWeight.getText().toString();

                    // The weight is whole units from the ruler, scaled by 1000 before sending (60
                    // becomes 60000); getUserData divides by 1000 to undo this.
                    int w = Integer.parseInt(weight);
                    int ww = w * 1000;
                    String token = PrefsHelper.getString(MyApplication.appContext, "token", "");

                    // With single selection only one tag matches, so topIds holds a single id.
                    for (TagBean.DataBean data : tagsData) {
                        if (data.isSelect()) {
                            topIds = "" + data.getId();
                        }
                    }

                    // Builds a comma-joined list: selected ids 3 and 5 give "3,5,", and the trim
                    // below leaves "3,5". If nothing is selected, sonIds stays empty.
                    if (son.size() > 0) {
                        for (TagBean.DataBean.SonBean datas :son ) {
                            if (datas.isSelect()) {
                                sonIds = sonIds + datas.getId() + ",";
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(sonIds)) {
                        sonIds = sonIds.substring(0, sonIds.length() - 1);
                    }
                    String fat;
                    if (TextUtils.isEmpty(bodyFat)) {
                        fat = "";
                    } else {
                        fat = bodyFat;
                    }

                    // An empty token means no logged-in user, so the visitor call is used and its
                    // reply arrives in setVisitorData; otherwise the reply arrives in setData.
                    if (TextUtils.isEmpty(token)) {
                        presenter.submitVisitorInfo(topIds, sonIds, ""+sex, age, hight, "" + ww, waistline, fat);

                    } else {
                        presenter.submitUserInfo(topIds, sonIds, "" + sex, age, hight, ww + "", waistline, fat);
                    }

                }


                break;

        }

    }

    /**
     * Checks run in order; the first failure shows its own toast and returns false.
     */
    private boolean check() {
        int changeTag = 0;
        if (tagsData == null) {
            ToastHelper.showToastCentered("请选择您的健康管理目标");
            return false;
        }
        for (TagBean.DataBean data : tagsData) {
            if (data.isSelect()) {
                changeTag++;
            }
        }
        if (changeTag == 0) {
            ToastHelper.showToastCentered("请选择您的健康管理目标");
            return false;
        }

        // A visible child section means the selected tag has children, and at least one of them
        // must be picked.
        if (layoutSonTag.getVisibility()==View.VISIBLE) {
            changeTag = 0;
            for (TagBean.DataBean.SonBean sonBean : son) {
                if (sonBean.isSelect()) {
                    changeTag++;
                }
            }
            if (changeTag == 0) {
                ToastHelper.showToastCentered("请选择健康管理目标");
                return false;
            }
        }

        if (!rbButtonMan.isChecked() && !rbButtonWoman.isChecked()) {
            ToastHelper.showToastCentered("请选择性别");
            return false;
        }

        if (TextUtils.isEmpty(tvBirthday.getText().toString())) {
            ToastHelper.showToastCentered("请输入您的年龄");
            return false;
        }


        String fat = tvBodyFat.getText().toString();

        if (!TextUtils.isEmpty(fat)) {
            // The value is truncated before the range test. "0.5" becomes 0 and is rejected,
            // "49.9" becomes 49 and is accepted, and "50.0" becomes 50 and is rejected.
            int fatInt = (int) Float.parseFloat(fat);
            if (fatInt < 1 || fatInt >= 50) {
                ToastHelper.showToastCentered("请输入在1.0-50.0之间的体脂率");
                return false;
            }
        }

        return true;
    }

    @Override
    public void toError(String s) {
        // The message passed in is ignored; a generic network error is shown instead.
        dialog.dismiss();
        ToastHelper.showNetworkError();
    }

    @Override
    public void getData(TagBean tagBean) {
        dialog.dismiss();
        // A code of 1 means success; any other code shows the server's message.
        if (tagBean.getCode() == 1) {
            tagsData = tagBean.getData();
            if (tagsData.size() > 0) {
                userTagAdapter.setTags(tagsData);
                // The saved profile is requested only after tagsData exists, because getUserData
                // matches saved ids against it.
                if (type == 2021) {
                    presenter.loadUserData();
                }
            }
        } else {
            ToastHelper.showToastCentered(tagBean.getMsg());
        }
    }

    @Override
    public void getUserData(GetUserDataBean userDataBean) {
        dialog.dismiss();
        if (userDataBean.getCode() == 1) {

            GetUserDataBean.DataBean bean = userDataBean.getData();

            if (bean != null) {
                topIds = bean.getCate_ids_scope();
                sonIds = bean.getCate_ids_target();
                // The saved top-level value is parsed as a single integer id and compared with
                // each tag's id.
                if (!TextUtils.isEmpty(topIds)) {
                    for (TagBean.DataBean data : tagsData) {
                        if (data.getId() == Integer.parseInt(topIds)) {
                            data.setSelect(true);
                        }
                    }
                    userTagAdapter.notifyDataSetChanged();
                }
                if (!TextUtils.isEmpty(bean.getCate_ids_target())) {
                    // For each saved child id, the selected top tag's children are loaded into
                    // `son` and the adapter, and the child with that id is marked. So "3,5" marks
                    // both children 3 and 5.
                    String[] ids = bean.getCate_ids_target().split(",");
                    for (int i = 0; i < ids.length; i++) {
                        for (TagBean.DataBean data :tagsData){
                            if (data.isSelect()){
                                son = data.getSon();
                                userTagSonAdapter.setSons(son);
                                userTagSonAdapter.notifyDataSetChanged();
                                if (son.size() > 0) {
                                    layoutSonTag.setVisibility(View.VISIBLE);
                                } else {
                                    layoutSonTag.setVisibility(View.GONE);
                                }
                                for (TagBean.DataBean.SonBean datas : son) {
                                    if (datas.getId() == Integer.parseInt(ids[i])) {
                                        datas.setSelect(true);
                                    }
                                }
                                userTagSonAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }


                // Any sex value other than 1 or 2 keeps the default male choice.
                if (bean.getSex() == 1) {//男
                    rbButtonMan.setChecked(true);
                } else if (bean.getSex() == 2) {//女
                    rbButtonWoman.setChecked(true);
                }
                tvBirthday.setText(bean.getFormat_birthday());

                // Values of zero or less keep the ruler's starting value and default text.
                if (bean.getHeight() > 0) {
                    tvHight.setText("" + bean.getHeight());
                    tvHightRuler.setText("" + bean.getHeight());
                    hsrvHight.setValue(bean.getHeight(), 60, 300, 1);
                }
                if (bean.getWeight() > 0) {
                    // The stored weight is divided by 1000 to undo the scaling done in onClick.
                    tvWeight.setText("" + bean.getWeight() / 1000);
                    tvWeightRuler.setText("" + bean.getWeight() / 1000);
                    hsrvWeight.setValue(bean.getWeight() / 1000, 30, 300, 1);
                }
                if (bean.getWaist() > 0) {
                    tvWaistline.setText("" + bean.getWaist());
                    tvWaistlineRuler.setText("" + bean.getWaist());
                    hsrvWaistline.setValue(bean.getWaist(), 40, 150, 1);
                }
                if (bean.getBfr() > 0 ){
                    tvBodyFat.setText(""+bean.getBfr());
                }
            }

        } else {
            ToastHelper.showToastCentered(userDataBean.getMsg());
        }
    }

    @Override
    public void setVisitorData(VisitorBean visitorBean) {
        if (visitorBean.getCode() == 1) {
            // Only the json part of the reply is cached, under "visitor_data", before the home
            // screen opens.
            VisitorBean.DataBean.JsonBean dataBean = visitorBean.getData().getJson();

            PrefsHelper.putObject(MyApplication.appContext,"visitor_data", dataBean);
            startActivity(new Intent(PlanBasicsActivity.this, MainActivity.class));
            finish();
        } else {
            ToastHelper.showToastCentered(visitorBean.getMsg());
        }

    }

    @Override
    public void setData(GetUserDataBean userDataBean) {
        if (userDataBean.getCode() == 1) {
            GetUserDataBean.DataBean bean = userDataBean.getData();
            //用户数据缓存
            PrefsHelper.putObject(MyApplication.appContext,"user_data", bean);
            // The home refresh flags are set and the ids stored only when they are non-empty.
            if (!TextUtils.isEmpty(topIds)) {
                GlobalVariable.isHomeRefresh = true;
                GlobalVariable.isHomeRecommendRefresh = true;
                PrefsHelper.putString2(MyApplication.appContext,"uer_tags_ids", topIds);
            }

            if (!TextUtils.isEmpty(sonIds)) {
                GlobalVariable.isHomeRefresh = true;
                GlobalVariable.isHomeRecommendRefresh = true;
                PrefsHelper.putString2(MyApplication.appContext,"uer_tags_son_ids", sonIds);
            }
            startActivity(new Intent(PlanBasicsActivity.this, MainActivity.class));
            finish();
        } else {
            ToastHelper.showToastCentered(userDataBean.getMsg());
        }
    }

    /**
     * The reply to reportBehavior is received here and not used.
     */
    @Override
    public void setBehavior(CommonBean commonBean) {

    }
}
