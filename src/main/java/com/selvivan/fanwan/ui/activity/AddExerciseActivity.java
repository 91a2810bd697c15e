/*
 * Lets the user pick exercises, set an amount for each, and submit the resulting list. initView
 * wires the click handlers and builds three RecyclerViews: the full catalogue, the entries already
 * chosen, and the search results. It then asks the presenter for the catalogue and seeds the
 * chosen list from the "yundong" extra; replies come back through getExerciseData, getSearchData,
 * setData and toError. Tapping an item in any list opens one of two popups, chosen by whether its
 * weight is above zero. Each popup's confirm button replaces the entry with the same id in
 * addList, which submit turns into a JSON body for submitCampaign.
 */
package com.selvivan.fanwan.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.AddExerciseListAdapter;
import com.selvivan.fanwan.adapter.KeyboardAdapter;
import com.selvivan.fanwan.adapter.NewAddListAdapter;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.DietRecordBean;
import com.selvivan.fanwan.model.ExerciseBean;
import com.selvivan.fanwan.model.ExerciseSubBean;
import com.selvivan.fanwan.widget.ScrollInterceptScrollView;
import com.selvivan.fanwan.widget.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.base.BaseActivity;
import app.net.api.CampaignPresenter;
import app.ui.widget.GridSpaceItemDecoration;
import app.util.DecimalFormatter;
import app.util.DeviceUtil;
import app.util.ToastHelper;
import app.view.ExerciseView;

/**
 * Serves both as click listener for its header views and as the ExerciseView callback the
 * presenter reports results to.
 */
public class AddExerciseActivity extends BaseActivity implements View.OnClickListener, ExerciseView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.img_right)
    public ImageView imgRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    //选择列表
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    //已添加列表
    @BindView(R.id.layout_add)
    public LinearLayout layoutAdd;
    @BindView(R.id.rv_add_list)
    public RecyclerView rvAddList;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.rv_search)
    public RecyclerView rvSearch;
    @BindView(R.id.img_search_cancel)
    public ImageView imgCancel;
    @BindView(R.id.layout_search_content)
    public RelativeLayout layoutSearchContent;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;
    @BindView(R.id.tv_custom)
    public TextView tvCustom;
    @BindView(R.id.scrollView)
    public ScrollInterceptScrollView scrollView;
    @BindView(R.id.rl_layout)
    public RelativeLayout rlLayout;
    @BindView(R.id.layout_navigation)
    public RelativeLayout layoutNavigation;
    @BindView(R.id.tv_all)
    public TextView tvAll;

    /**
     * Adapter of the full catalogue; filled only by getExerciseData.
     */
    private AddExerciseListAdapter addExerciseListAdapter;
    /**
     * Adapter of the chosen entries; it is re-fed from addList after every add or edit.
     */
    private NewAddListAdapter addListAdapter;

    private CampaignPresenter presenter;

    /**
     * Entries the user has chosen, in the order they were confirmed; submit turns exactly this
     * list into the request body.
     */
    private List<ExerciseBean.DataBean> addList = new ArrayList<>();
    /**
     * Copies of the latest non-empty search result, cleared before each refill.
     */
    private List<ExerciseBean.DataBean> searchfoodList = new ArrayList<>();

    private AddExerciseListAdapter searchListAdapter;

    /**
     * Reused buffer for submit; cleared at the start of each build so repeated submit taps don't
     * send duplicate entries.
     */
    private ArrayList<ExerciseSubBean> punchClockBeans =new ArrayList<>();
    /**
     * Key labels for the numeric keypad, rebuilt by each showKeyboard call.
     */
    private List<String> keyboardList = new ArrayList<>();
    /**
     * Loading dialog shown while the catalogue loads; dismissed by getExerciseData or toError.
     */
    private SweetAlertDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_exercise;
    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(this);
        imgRight.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        imgCancel.setOnClickListener(this);
        tvCustom.setOnClickListener(this);
        // Setting even a null listener marks the overlay clickable, so taps on it are consumed
        // instead of reaching the lists underneath.
        layoutSearchContent.setOnClickListener(null);
        // Entries recorded earlier, passed in by the caller; may be absent, in which case the
        // chosen list starts empty.
        List<DietRecordBean.DataBean.DietBean.YundongBean> details = (List<DietRecordBean.DataBean.DietBean.YundongBean>) getIntent().getSerializableExtra("yundong");

        // The catalogue request starts here and the dialog covers the wait until getExerciseData
        // or toError dismisses it.
        presenter = new CampaignPresenter(this);
        presenter.loadExercises();
        dialog = new SweetAlertDialog(AddExerciseActivity.this);
        dialog.show();
        // The adapters must exist before the seeding loop at the end calls
        // addListAdapter.setItems.
        showExerciseList();
        showAddList();
        showSearchList();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field, by typing or by the cancel icon, hides the icon, closes the
                // results overlay and hides the keyboard.
                if (TextUtils.isEmpty(etSearch.getText().toString())){
                    imgCancel.setVisibility(View.GONE);
                    layoutSearchContent.setVisibility(View.GONE);
                    DeviceUtil.hideKeyboard(AddExerciseActivity.this);
                } else {
                    imgCancel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty edit sends a new search request; empty text sends none.
                if (!TextUtils.isEmpty(s.toString())) {
                    presenter.searchExercises(s.toString());
                }
            }
        });

        // Reparents tvAll by scroll position: past layoutAdd's height it moves into rlLayout,
        // below it back into layoutNavigation. The parent checks stop it from being added while it
        // still has a parent, which would throw. At exactly that height neither branch runs, so
        // tvAll stays where it is.
        scrollView.setScrollViewListener(new ScrollInterceptScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollInterceptScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (y>layoutAdd.getHeight()){
                    if (tvAll.getParent()==layoutNavigation){
                        layoutNavigation.removeView(tvAll);
                        rlLayout.addView(tvAll);
                    }
                }
                if (y<layoutAdd.getHeight()){
                    if (tvAll.getParent()==rlLayout){
                        rlLayout.removeView(tvAll);
                        layoutNavigation.addView(tvAll);
                    }
                }
            }
        });

        // Each recorded entry becomes a DataBean whose id is the period_id, so editing it later in
        // a popup matches and replaces this entry.
        if (details!=null&&details.size()>0) {
            for (int i = 0; i < details.size(); i++) {
                ExerciseBean.DataBean dataBean = new ExerciseBean.DataBean();
                dataBean.setWeight(details.get(i).getWeight());
                dataBean.setConsume(details.get(i).getConsume());
                dataBean.setId(details.get(i).getPeriod_id());
                dataBean.setTitle(details.get(i).getTitle());
                dataBean.setNumber(details.get(i).getNumber());
                dataBean.setUnit_number(details.get(i).getUnit_number());
                addList.add(dataBean);
            }
            addListAdapter.setItems(addList);
            layoutAdd.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        // Back closes without saving; submit sends the JSON built by submit(); the cancel icon
        // clears the search text, and the text watcher then hides the overlay.
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_submit:
                presenter.submitCampaign(submit());
                break;
            case R.id.img_search_cancel:
                etSearch.setText("");
                break;
        }
    }

    @Override
    public void getExerciseData(ExerciseBean data) {
        dialog.dismiss();
        if (data.getCode()==1){
            List<ExerciseBean.DataBean> dataBeans = data.getData();
            if (dataBeans.size()>0){
                addExerciseListAdapter.setData(dataBeans);
            }
        }else{
            ToastHelper.showToastCentered(data.getMsg());
        }
    }

    /**
     * Catalogue list; a weight above zero selects the weight-and-count popup, anything else the
     * count-only keypad popup.
     */
    private void showExerciseList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        addExerciseListAdapter = new AddExerciseListAdapter(this);
        rvList.setAdapter(addExerciseListAdapter);
        addExerciseListAdapter.setListener(new AddExerciseListAdapter.ExerciseItemClickListener() {
            @Override
            public void onItemClick(int position, ExerciseBean.DataBean bean) {
                if (bean.getWeight()>0){//无氧运动
                    showAddOther(bean);
                }else {
                    showAddRun(bean);
                }
            }
        });
    }

    /**
     * Deleting removes the row by its position and hides the section once nothing remains. Tapping
     * a row reopens the matching popup prefilled from that row, so confirming replaces it.
     */
    private void showAddList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAddList.setLayoutManager(layoutManager);
        addListAdapter = new NewAddListAdapter(this);
        rvAddList.setAdapter(addListAdapter);
        addListAdapter.setListener(new NewAddListAdapter.ItemOperateListener() {
            @Override
            public void onDelClick(int position, ExerciseBean.DataBean dataBean) {
                addList.remove(position);
                addListAdapter.notifyDataSetChanged();
                if (addList.size()==0){
                    layoutAdd.setVisibility(View.GONE);
                }
            }

            @Override
            public void onItemClick(ExerciseBean.DataBean item) {
                if (item.getWeight()>0){//无氧运动
                    showAddOther(item);
                }else {
                    showAddRun(item);
                }
            }
        });
    }

    /**
     * Search results use the same adapter class and the same weight-based popup choice as the
     * catalogue.
     */
    private void showSearchList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSearch.setLayoutManager(layoutManager);
        searchListAdapter = new AddExerciseListAdapter(this);
        rvSearch.setAdapter(searchListAdapter);
        searchListAdapter.setListener(new AddExerciseListAdapter.ExerciseItemClickListener() {
            @Override
            public void onItemClick(int position, ExerciseBean.DataBean bean) {
                if (bean.getWeight()>0){//无氧运动
                    showAddOther(bean);
                }else {
                    showAddRun(bean);
                }
            }
        });
    }

    /**
     * Full-screen popup asking for weight and count, prefilled from item; it is focusable so its
     * EditTexts can take keyboard input.
     */
    private void showAddOther(ExerciseBean.DataBean item){
        View popView = View.inflate(context,R.layout.layout_dialog_other,null);
        PopupWindow popupWindow = new PopupWindow(popView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER,0,0);

        TextView tvNo = popView.findViewById(R.id.tv_no);
        TextView tvYes = popView.findViewById(R.id.tv_yes);
        EditText etText = popView.findViewById(R.id.et_text);
        EditText etText1 = popView.findViewById(R.id.et_text1);
        TextView tvTitle = popView.findViewById(R.id.tv_title);

        tvTitle.setText(item.getTitle());
        etText.setText(""+item.getWeight());
        etText1.setText(""+item.getNumber());

        etText.setFocusable(true);
        etText.setFocusableInTouchMode(true);
        etText.requestFocus();

        // Waits 200 ms so the popup window is attached before the soft keyboard is requested for
        // etText.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etText,0);
            }
        }, 200);
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be filled before any entry is replaced.
                if (TextUtils.isEmpty(etText.getText().toString())){
                    ToastHelper.showToastCentered("数据不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etText1.getText().toString())){
                    ToastHelper.showToastCentered("数据不能为空");
                    return;
                }
                // Drops the existing entry for the same exercise, so confirming edits it instead
                // of adding a second row.
                for (int i = 0; i < addList.size(); i++) {
                    if (addList.get(i).getId()==item.getId()){
                        addList.remove(i);
                    }
                }
                // Per-unit rate from the item's reference values. For example, consume 60 at
                // weight 20 and number 10 gives 0.3, and input 30 and 12 then gives 108.
                float perConsume = item.getConsume()/item.getWeight()/item.getNumber();
                int weight = Integer.parseInt(etText.getText().toString());
                int number = Integer.parseInt(etText1.getText().toString());
                // Scaling by 1000, rounding, then dividing keeps three decimals: 12.34567 becomes
                // 12346 / 1000 = 12.346.
                float consume = (float) Math.round(perConsume*weight*number*1000)/1000;
                ExerciseBean.DataBean dataBean = new ExerciseBean.DataBean();
                dataBean.setConsume(consume);
                dataBean.setId(item.getId());
                dataBean.setTitle(item.getTitle());
                dataBean.setNumber(number);
                dataBean.setWeight(weight);
                dataBean.setUnit_number(item.getUnit_number());

                addList.add(dataBean);

                addListAdapter.setItems(addList);
                layoutAdd.setVisibility(View.VISIBLE);
                // Confirming from the search results closes the overlay and clears the query.
                if (layoutSearchContent.getVisibility()==View.VISIBLE){
                    layoutSearchContent.setVisibility(View.GONE);
                    etSearch.setText("");
                }
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Calories per unit for the item in the open run popup; set by showAddRun and read by that
     * popup's live total.
     */
    private float f;
    private void showAddRun(ExerciseBean.DataBean item){
        // Resets the keypad buffer so each popup starts blank instead of showing the previous
        // popup's digits.
        inputText = "";
        View popView = View.inflate(context,R.layout.layout_dialog_run,null);
        PopupWindow popupWindow = new PopupWindow(popView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER,0,0);

        TextView tvNo = popView.findViewById(R.id.tv_no);
        TextView tvYes = popView.findViewById(R.id.tv_yes);
        TextView tvTitle = popView.findViewById(R.id.tv_title);
        TextView tvText = popView.findViewById(R.id.tv_text);
        EditText etTime = popView.findViewById(R.id.et_time);
        TextView tvCal = popView.findViewById(R.id.tv_expend);
        TextView tvUnit = popView.findViewById(R.id.tv_unit);
        RecyclerView recyclerView = popView.findViewById(R.id.recyclerView);

        tvUnit.setText(item.getUnit_number());
        tvTitle.setText(item.getTitle());
        tvText.setText(item.getConsume()+"千卡/"+item.getNumber()+item.getUnit_number());
        // For example, consume 300 for number 30 gives 10 per unit.
        f = item.getConsume()/item.getNumber();

        showKeyboard(recyclerView,etTime);

        // With focus disabled the system keyboard stays away, so input comes only from the grid
        // keypad.
        etTime.setFocusable(false);
        etTime.setFocusableInTouchMode(false);

        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etTime.getText().toString())){
                    ToastHelper.showToastCentered("数据不能为空");
                    return;
                }

                // Removes the existing entry for this id, as in showAddOther, so confirming acts
                // as an edit.
                for (int i = 0; i < addList.size(); i++) {
                    if (addList.get(i).getId()==item.getId()){
                        addList.remove(i);
                    }
                }
                // Total = entered count × per-unit rate, rounded to three decimals: 45 at a rate
                // of 10 gives 450. The entered count becomes the entry's number.
                int time = Integer.parseInt(etTime.getText().toString());
                float perConsume = item.getConsume()/item.getNumber();
                ExerciseBean.DataBean dataBean = new ExerciseBean.DataBean();
                float consume1 = (float) Math.round(time*perConsume * 1000) / 1000;
                dataBean.setConsume(consume1);
                dataBean.setId(item.getId());
                dataBean.setTitle(item.getTitle());
                dataBean.setNumber(time);
                dataBean.setUnit_number(item.getUnit_number());

                addList.add(dataBean);

                addListAdapter.setItems(addList);
                layoutAdd.setVisibility(View.VISIBLE);
                if (layoutSearchContent.getVisibility()==View.VISIBLE){
                    layoutSearchContent.setVisibility(View.GONE);
                    etSearch.setText("");
                }
                popupWindow.dismiss();
            }
        });

        etTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Live preview of count × f, updated on each keypad edit; empty text shows 0.
                if(!TextUtils.isEmpty(s.toString()) ){
                    int a = Integer.parseInt(s.toString());
                    float i1 = a*f;
                    String totalCal = DecimalFormatter.formatNumber(String.valueOf(i1));
                    tvCal.setText(totalCal+"千卡");
                } else {
                    tvCal.setText("0千卡");
                }
            }
        });

    }

    /**
     * Digits typed on the keypad; etTime is only ever set from this string.
     */
    private String inputText = "";

    /**
     * Builds a 3-column keypad of twelve keys: 1–9, a blank, 0 and another blank. KeyboardAdapter
     * reports key taps through onItemClick and delete through onDelClick.
     */
    private void showKeyboard(RecyclerView recyclerView,EditText editText) {
        keyboardList.clear();
        keyboardList.add("1");
        keyboardList.add("2");
        keyboardList.add("3");
        keyboardList.add("4");
        keyboardList.add("5");
        keyboardList.add("6");
        keyboardList.add("7");
        keyboardList.add("8");
        keyboardList.add("9");
        keyboardList.add("");
        keyboardList.add("0");
        keyboardList.add("");

        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(layoutManager);

        // Each popup inflates a new RecyclerView, so adding a decoration here doesn't stack
        // spacing across popups.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(3,
                16, 16));

        KeyboardAdapter adapter = new KeyboardAdapter(this);
        recyclerView.setAdapter(adapter);

        adapter.setKeys(keyboardList);
        adapter.setListener(new KeyboardAdapter.KeyboardListener() {
            @Override
            public void onDelClick(String text) {
                // Backspace drops the last digit; with one digit or none left, the buffer becomes
                // empty.
                if (inputText.length()<=1){
                    inputText = "";
                }else {
                    inputText = inputText.substring(0,inputText.length()-1);
                }

                editText.setText(inputText);
            }

            @Override
            public void onItemClick(String text) {
                // at most four digits
                if (inputText.length()<4) {
                    // Appending and re-setting the text fires the watcher in showAddRun, which
                    // refreshes the calorie total; the limit caps input at 9999.
                    inputText = inputText + text;
                    editText.setText(inputText);
                }
            }
        });
    }

    /**
     * One ExerciseSubBean per addList entry, with id, count, consumption and weight as strings,
     * serialised to a JSON array by fastjson. An empty addList gives "[]".
     */
    private String submit(){
        punchClockBeans.clear();
        for (ExerciseBean.DataBean item:addList){
            ExerciseSubBean exerciseSubBean = new ExerciseSubBean(item.getId()+"",item.getNumber()+"",
                    item.getConsume()+"",item.getWeight()+"");
            punchClockBeans.add(exerciseSubBean);
        }
        return  com.alibaba.fastjson.JSON.toJSONString(punchClockBeans);
    }

    @Override
    public void getSearchData(ExerciseBean data) {
        if (data.getCode()==1){
            List<ExerciseBean.DataBean> dataBeans = data.getData();
            layoutSearchContent.setVisibility(View.VISIBLE);
            if (dataBeans.size()>0){
                searchfoodList.clear();
                layoutEmpty.setVisibility(View.GONE);
                for (int i1 = 0; i1 < dataBeans.size(); i1++) {
                    ExerciseBean.DataBean dataBean = new ExerciseBean.DataBean();
                    dataBean.setWeight(dataBeans.get(i1).getWeight());
                    dataBean.setConsume(dataBeans.get(i1).getConsume());
                    dataBean.setId(dataBeans.get(i1).getId());
                    dataBean.setTitle(dataBeans.get(i1).getTitle());
                    dataBean.setNumber(dataBeans.get(i1).getNumber());
                    dataBean.setUnit_number(dataBeans.get(i1).getUnit_number());

                    searchfoodList.add(dataBean);
                }
                searchListAdapter.setData(searchfoodList);
            }else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }

        }else{
            ToastHelper.showToastCentered(data.getMsg());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void toError(String error) {
        dialog.dismiss();
        ToastHelper.showNetworkError();
    }

    @Override
    public void setData(CommonBean data) {
        if (data.getCode()== 1){
            finish();
        }else{
            ToastHelper.showToastCentered(data.getMsg());
        }
    }
}
