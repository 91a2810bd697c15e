/*
 * Lets the user build the list of foods for one meal and send it through DietApi. initView reads
 * the meal type and that meal's saved items from the intent, sets up the three lists and asks for
 * food categories; category, food, search and submit answers come back through the DietView
 * callbacks below. Tapping a food in the category list, the search results or the added list opens
 * a bottom sheet whose ruler sets the portion, and confirming writes a new entry into addList. The
 * submit button turns addList into a JSON string, while the photo and custom-food screens return
 * through onActivityResult.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.AddFoodListAdapter;
import com.selvivan.fanwan.adapter.AddFoodNavigationAdapter;
import com.selvivan.fanwan.adapter.AddListAdapter;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.DietClassifyBean;
import com.selvivan.fanwan.model.DietFoodListBean;
import com.selvivan.fanwan.model.DietRecordBean;
import com.selvivan.fanwan.model.PunchClockBean;
import com.selvivan.fanwan.widget.ScrollInterceptScrollView;
import com.selvivan.fanwan.widget.SweetAlertDialog;
import com.zkk.view.rulerview.RulerView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastHelper;
import app.util.DeviceUtil;
import app.view.DietView;

import app.base.BaseActivity;
import app.net.api.DietApi;

/**
 * 添加食物
 */

public class RecordFoodActivity extends BaseActivity implements View.OnClickListener,DietView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.img_right)
    public ImageView imgRight;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.rv_add_list)
    public RecyclerView rvAddList;
    @BindView(R.id.rv_navigation)
    public RecyclerView rvNavigation;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.layout_navigation)
    public RelativeLayout layoutNavigation;
    @BindView(R.id.scrollView)
    public ScrollInterceptScrollView scrollView;
    @BindView(R.id.rl_layout)
    public RelativeLayout rlLayout;
    @BindView(R.id.rv_search)
    public RecyclerView rvSearch;
    @BindView(R.id.img_search_cancel)
    public ImageView imgCancel;
    @BindView(R.id.layout_add)
    public LinearLayout layoutAdd;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;
    @BindView(R.id.tv_custom)
    public TextView tvCustom;
    @BindView(R.id.layout_search_content)
    public RelativeLayout layoutSearchContent;
    /**
     * Created in initView; every network request goes through it, and the answers arrive in the
     * DietView methods at the end of the class.
     */
    private DietApi presenter;
    /**
     * Loading dialog shown while the categories or one category's foods are being fetched.
     */
    private SweetAlertDialog dialog;
    /**
     * Rebuilt from addList on each submit call and cleared first, so repeated taps on submit don't
     * pile up entries.
     */
    private ArrayList<PunchClockBean> punchClockBeans = new ArrayList<>();
    /**
     * A new sheet is made each time showAddFood runs; the cancel, confirm and look handlers
     * dismiss whichever sheet is current at that moment.
     */
    private BottomSheetDialog dialogBottom;
    /**
     * Two instances of the same adapter class: this one fills the category list, searchListAdapter
     * fills the search results, and both open showAddFood on tap.
     */
    private AddFoodListAdapter addFoodListAdapter;
    private AddFoodListAdapter searchListAdapter;
    /**
     * Foods the meal will be submitted with. Delete removes by position, confirm in the sheet
     * replaces entries with the same id, and results from other screens are appended.
     */
    private List<DietFoodListBean.DataBean> addList = new ArrayList<>();
    private AddListAdapter addListAdapter;
    private List<DietFoodListBean.DataBean> searchfoodList = new ArrayList<>();
    /**
     * Meal number read from the intent; it is also sent with the submission as a string.
     */
    private int type;
    /**
     * portion, nutrient and weight hold the values of the open bottom sheet. showAddFood seeds
     * them, the ruler updates them, and confirm copies them into the new entry.
     */
    private int portion = 1;
    private int nutrient;
    private int weight;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_food;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(this);
        imgRight.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        imgCancel.setOnClickListener(this);
        tvCustom.setOnClickListener(this);
        // setOnClickListener marks the view clickable even with a null listener, so taps on the
        // search panel are consumed instead of reaching the list beneath it.
        layoutSearchContent.setOnClickListener(null);
        // Each meal extra is null when the caller did not put it, and the switch below checks for
        // that before reading it.
        type = getIntent().getIntExtra("type", 0);
        List<DietRecordBean.DataBean.DietBean.BreakfastBean> breakfastBeans = (List<DietRecordBean.DataBean.DietBean.BreakfastBean>) getIntent().getSerializableExtra("breakfast");
        List<DietRecordBean.DataBean.DietBean.LunchBean> lunchBeans = (List<DietRecordBean.DataBean.DietBean.LunchBean>) getIntent().getSerializableExtra("lunch");
        List<DietRecordBean.DataBean.DietBean.DinnerBean> dinnerBeans = (List<DietRecordBean.DataBean.DietBean.DinnerBean>) getIntent().getSerializableExtra("dinner");
        List<DietRecordBean.DataBean.DietBean.SnacksBean> snacksBeans = (List<DietRecordBean.DataBean.DietBean.SnacksBean>) getIntent().getSerializableExtra("snacks");
        presenter = new DietApi(this);
        // The categories answer in getDietClassifyData goes on to request the first category's
        // foods.
        presenter.getDietClassifyList();
        dialog = new SweetAlertDialog(this);
        // The loading dialog is closed by getDietFoodData or toError. getDietClassifyData closes it
        // only when it starts no foods request.
        dialog.show();
        // The adapters have to exist before the switch below, which calls addListAdapter.setData.
        showFoodList();
        showAddList();
        showSearchList();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int count, int after) {
                // The check reads the box itself rather than the passed text. Emptying it hides
                // the cancel icon, the search panel and the keyboard.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    imgCancel.setVisibility(View.GONE);
                    layoutSearchContent.setVisibility(View.GONE);
                    DeviceUtil.hideKeyboard(RecordFoodActivity.this);
                } else {
                    imgCancel.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    // A search request goes out for each change that leaves text in the box, so
                    // typing a word sends one request per character.
                    presenter.searchDiet(editable.toString());
                }
            }
        });
        scrollView.setScrollViewListener(new ScrollInterceptScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollInterceptScrollView scrollView, int x, int y, int oldx, int oldy) {
                // With layoutAdd 300 px tall, scrolling to y 301 moves the navigation bar into
                // rlLayout, and scrolling back to y 299 returns it. At exactly 300 neither branch
                // runs, so the bar stays where it is.
                if (y > layoutAdd.getHeight()){
                    // The parent check stops the move from repeating on every scroll event; a view
                    // must be removed from its old parent before it can be added to another.
                    if (rvNavigation.getParent() == layoutNavigation){
                        layoutNavigation.removeView(rvNavigation);
                        rlLayout.addView(rvNavigation);
                    }
                }
                if (y < layoutAdd.getHeight()){
                    if (rvNavigation.getParent() == rlLayout){
                        rlLayout.removeView(rvNavigation);
                        layoutNavigation.addView(rvNavigation);
                    }
                }
            }
        });
        // type picks the meal being edited: 1 breakfast, 2 lunch, 3 dinner, 4 snacks. Any other
        // value, including the default 0, starts with an empty added list. Each branch copies that
        // meal's items into addList with period_id as the id, and the added block is shown only if
        // at least one item arrives. A custom food's energy is both its nutrient and its nengliang,
        // as CustomAddFoodActivity sets them, so it goes out again with its image.
        switch (type) {
            case 4:
                if (snacksBeans != null) {
                    if (snacksBeans.size() > 0) {
                        for (DietRecordBean.DataBean.DietBean.SnacksBean snacksBean : snacksBeans) {
                            DietFoodListBean.DataBean dataBean = new DietFoodListBean.DataBean();
                            dataBean.setWeight(snacksBean.getWeight());
                            dataBean.setNutrient(snacksBean.getNutrients());
                            dataBean.setTitle(snacksBean.getTitle());
                            dataBean.setId(snacksBean.getPeriod_id());
                            // The + "" turns the stored object into the string that submit
                            // compares with "1".
                            dataBean.setObject(snacksBean.getObject() + "");
                            dataBean.setPortion(snacksBean.getPortion());
                            dataBean.setNutrient_portion(snacksBean.getNutrients_portion());
                            dataBean.setImage(snacksBean.getImage());
                            dataBean.setNengliang(snacksBean.getNutrients() + "");
                            addList.add(dataBean);
                        }
                        addListAdapter.setData(addList);
                        layoutAdd.setVisibility(View.VISIBLE);
                    }

                }
                break;
            case 3:
                if (dinnerBeans != null) {
                    if (dinnerBeans.size() > 0) {
                        for (DietRecordBean.DataBean.DietBean.DinnerBean dinnerBean : dinnerBeans) {
                            DietFoodListBean.DataBean dataBean = new DietFoodListBean.DataBean();
                            dataBean.setWeight(dinnerBean.getWeight());
                            dataBean.setNutrient(dinnerBean.getNutrients());
                            dataBean.setTitle(dinnerBean.getTitle());
                            dataBean.setId(dinnerBean.getPeriod_id());
                            dataBean.setObject(dinnerBean.getObject() + "");
                            dataBean.setPortion(dinnerBean.getPortion());
                            dataBean.setNutrient_portion(dinnerBean.getNutrients_portion());
                            dataBean.setImage(dinnerBean.getImage());
                            dataBean.setNengliang(dinnerBean.getNutrients() + "");
                            addList.add(dataBean);
                        }
                        addListAdapter.setData(addList);
                        layoutAdd.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 2:
                if (lunchBeans != null) {
                    if (lunchBeans.size() > 0) {
                        for (DietRecordBean.DataBean.DietBean.LunchBean lunchBean : lunchBeans) {
                            DietFoodListBean.DataBean dataBean = new DietFoodListBean.DataBean();
                            dataBean.setWeight(lunchBean.getWeight());
                            dataBean.setNutrient(lunchBean.getNutrients());
                            dataBean.setTitle(lunchBean.getTitle());
                            dataBean.setId(lunchBean.getPeriod_id());
                            dataBean.setObject(lunchBean.getObject() + "");
                            dataBean.setPortion(lunchBean.getPortion());
                            dataBean.setNutrient_portion(lunchBean.getNutrients_portion());
                            dataBean.setImage(lunchBean.getImage());
                            dataBean.setNengliang(lunchBean.getNutrients() + "");
                            addList.add(dataBean);
                        }
                        addListAdapter.setData(addList);
                        layoutAdd.setVisibility(View.VISIBLE);

                    }
                }
                break;
            case 1:
                if (breakfastBeans != null) {
                    if (breakfastBeans.size() > 0) {
                        for (DietRecordBean.DataBean.DietBean.BreakfastBean breakfastBean : breakfastBeans) {
                            DietFoodListBean.DataBean dataBean = new DietFoodListBean.DataBean();
                            dataBean.setWeight(breakfastBean.getWeight());
                            dataBean.setNutrient(breakfastBean.getNutrients());
                            dataBean.setTitle(breakfastBean.getTitle());
                            dataBean.setId(breakfastBean.getPeriod_id());
                            dataBean.setObject(breakfastBean.getObject() + "");
                            dataBean.setPortion(breakfastBean.getPortion());
                            dataBean.setNutrient_portion(breakfastBean.getNutrients_portion());
                            dataBean.setImage(breakfastBean.getImage());
                            dataBean.setNengliang(breakfastBean.getNutrients() + "");
                            addList.add(dataBean);
                        }
                        addListAdapter.setData(addList);
                        layoutAdd.setVisibility(View.VISIBLE);

                    }
                }
                break;
        }

    }

    /**
     * 已添加食物列表
     */
    private void showAddList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAddList.setLayoutManager(linearLayoutManager);
        addListAdapter = new AddListAdapter(this);
        rvAddList.setAdapter(addListAdapter);
        addListAdapter.setListener(new AddListAdapter.FoodListActionListener() {
            @Override
            public void onDelClick(int position, DietFoodListBean.DataBean data) {
                // position is used directly as an index into addList, which relies on the adapter
                // showing addList in the same order.
                addList.remove(position);
                addListAdapter.notifyDataSetChanged();
                // Hiding the block once the last item is deleted mirrors the way the switch in
                // initView shows it only when items exist.
                if (addList.size() == 0) {
                    layoutAdd.setVisibility(View.GONE);
                }
            }

            @Override
            public void onItemClick(DietFoodListBean.DataBean dataBean) {
                // Tapping an added item reopens the sheet for it; confirming there replaces the
                // entry by id.
                showAddFood(dataBean);
            }
        });
    }

    /**
     * 分类食物列表
     */
    private void showFoodList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        addFoodListAdapter = new AddFoodListAdapter(this);
        rvList.setAdapter(addFoodListAdapter);
        addFoodListAdapter.setListener(new AddFoodListAdapter.FoodItemClickListener() {
            @Override
            public void onItemClick(int position, DietFoodListBean.DataBean data) {
                showAddFood(data);
            }
        });

    }

    /**
     * 分类导航
     */
    private void showNavigation(List<DietClassifyBean.DataBean> navigationBeans) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvNavigation.setLayoutManager(linearLayoutManager);
        AddFoodNavigationAdapter navigationAdapter = new AddFoodNavigationAdapter(this);
        rvNavigation.setAdapter(navigationAdapter);
        navigationAdapter.setData(navigationBeans);
        navigationAdapter.setListener(new AddFoodNavigationAdapter.NavigationItemClickListener() {
            @Override
            public void onItemClick(int position, DietClassifyBean.DataBean data) {
                // Clears every selection and fetches the foods of the category whose id matches
                // the tapped one, showing the loading dialog until getDietFoodData or toError
                // closes it.
                for (DietClassifyBean.DataBean navigationBean : navigationBeans) {
                    navigationBean.setSelect(false);
                    if (navigationBean.getId() == data.getId()) {
                        dialog.show();
                        presenter.getDietFoods(data.getId()+"");
                    }
                }
                // The tapped item is marked after the loop, so the clearing pass does not unset
                // it.
                data.setSelect(true);
                navigationAdapter.notifyDataSetChanged();
            }
        });
    }

    private void showSearchList(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvSearch.setLayoutManager(linearLayoutManager);
        searchListAdapter = new AddFoodListAdapter(this);
        rvSearch.setAdapter(searchListAdapter);
        searchListAdapter.setListener(new AddFoodListAdapter.FoodItemClickListener() {
            @Override
            public void onItemClick(int position, DietFoodListBean.DataBean data) {
                showAddFood(data);
            }
        });
    }

    /**
     * 添加食物弹窗
     */
    private void showAddFood(DietFoodListBean.DataBean dataBean) {
        dialogBottom = new BottomSheetDialog(this, R.style.DialogTheme);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_food, null);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvCount = view.findViewById(R.id.tv_count);
        TextView tvWeight = view.findViewById(R.id.tv_weight);
        RulerView rulerView = view.findViewById(R.id.rv_weight);
        TextView tvLook = view.findViewById(R.id.tv_look);
        dialogBottom.setContentView(view);
        // Starting calories are portion times nutrient_portion. For example, 2 portions at 80 per
        // portion show 160千卡, while the weight shown is the stored total.
        tvWeight.setText("约"+dataBean.getWeight()+"g"+"  "+(dataBean.getPortion()*dataBean.getNutrient_portion())+"千卡");
        nutrient = dataBean.getPortion()*dataBean.getNutrient_portion();
        weight = dataBean.getWeight();
        portion = dataBean.getPortion();
        tvCount.setText(dataBean.getPortion() + "份");
        tvName.setText(dataBean.getTitle());
        // The ruler starts at the food's portion and runs from 1 to 50 in steps of 1.
        rulerView.setValue(dataBean.getPortion(), 1.0F, 50.0F, 1.0F);
        rulerView.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float v) {
                // The float from the ruler is cut to an int before it is used in any sum.
                portion = (int) v;
                nutrient = dataBean.getNutrient_portion() * portion;
                // Weight per portion uses integer division. For example, 250 g over 3 portions
                // gives 83 g per portion, so 4 portions show 332 g and 332 kcal when
                // nutrient_portion is 83.
                int unitWeight = dataBean.getWeight()/dataBean.getPortion();
                weight = unitWeight*portion;
                tvCount.setText((int) v + "份");
                tvWeight.setText("约"+weight+"g"+"   "+nutrient+"千卡");
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBottom.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBottom.dismiss();
                // Entries with the same id are dropped first, so confirming a food that is already
                // listed replaces its amount instead of adding a second row.
                for (int i = 0; i < addList.size(); i++) {
                    if (addList.get(i).getId() == dataBean.getId()) {
                        addList.remove(i);
                    }
                }
                DietFoodListBean.DataBean addFood = new DietFoodListBean.DataBean();
                addFood.setWeight(weight);
                addFood.setNutrient(nutrient);
                addFood.setTitle(dataBean.getTitle());
                addFood.setId(dataBean.getId());
                // The new entry always has object "1", so submit sends it by id, weight and
                // portion only. Image and energy are not set on it.
                addFood.setObject("1");
                addFood.setPortion(portion);
                addFood.setNutrient_portion(dataBean.getNutrient_portion());
                addList.add(addFood);
                addListAdapter.setData(addList);
                layoutAdd.setVisibility(View.VISIBLE);
                // Clearing the text fires the watcher, which hides the search panel and the
                // keyboard.
                if (rvSearch.getVisibility()==View.VISIBLE){
                    rvSearch.setVisibility(View.GONE);
                    etSearch.setText("");
                }
            }
        });
        tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBottom.dismiss();
                startActivity(new Intent(RecordFoodActivity.this, SketchMapActivity.class));
            }
        });
        // view.getParent() is the sheet container made by setContentView, so this must come after
        // it. Setting the peek height to the content's measured height opens the sheet at full
        // size.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        behavior.setPeekHeight(view.getMeasuredHeight());
        dialogBottom.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch depends on resultCode alone, whichever of request 3 or 4 started the other
        // screen. For 2021, imgUrl and describe are copied into this screen's own result under
        // code 2022, without finishing it.
        if (resultCode == 2021) {
            String imgUrl = data.getStringExtra("imgUrl");
            String describe = data.getStringExtra("describe");
            Intent intent = new Intent();
            intent.putExtra("imgUrl", imgUrl);
            intent.putExtra("describe", describe);
            setResult(2022, intent);
        } else if (resultCode == 2022) {
            // For 2022, the foods in the returned addList extra are appended as they are, without
            // the same-id replacement that the sheet's confirm does.
            List<DietFoodListBean.DataBean> list = (List<DietFoodListBean.DataBean>) data.getSerializableExtra("addList");
            addList.addAll(list);
            addListAdapter.setData(addList);
            layoutAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 生成提交的数据
     */
    private String submit() {
        punchClockBeans.clear();
        for (DietFoodListBean.DataBean dataBean : addList) {
            // An entry with object "1" refers to a food by id. Any other object sends its own
            // title, image, energy and the three nutrient values instead of an id.
            if (dataBean.getObject().equals("1")) {
                PunchClockBean punchClockBean = new PunchClockBean(dataBean.getId() + "", dataBean.getWeight() + "",
                        dataBean.getObject(), dataBean.getPortion() + "");
                punchClockBeans.add(punchClockBean);
            } else {
                PunchClockBean punchClockBean = new PunchClockBean(dataBean.getWeight() + "", dataBean.getObject(),
                        dataBean.getTitle(), dataBean.getImage(), dataBean.getNengliang(), dataBean.getDanbaizhi(),
                        dataBean.getZhifang(), dataBean.getTanshui());
                punchClockBeans.add(punchClockBean);
            }
        }
        // fastjson writes the list as a JSON array string, which submitDiet sends along with the
        // meal type.
        String str = com.alibaba.fastjson.JSON.toJSONString(punchClockBeans);
        return str;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_right:
                // The photo screen is started with request code 3 and the custom-food screen with
                // 4; their answers come back to onActivityResult.
                startActivityForResult(new Intent(RecordFoodActivity.this, PlanPhotographActivity.class), 3);
                break;
            case R.id.tv_submit:
                // The answer arrives in setData, which closes this screen on success.
                presenter.submitDiet(submit(),type+"");
                break;
            case R.id.img_search_cancel:
                etSearch.setText("");
                break;
            case R.id.tv_custom:
                etSearch.setText("");
                layoutSearchContent.setVisibility(View.GONE);
                startActivityForResult(new Intent(RecordFoodActivity.this, CustomAddFoodActivity.class), 4);
                break;
        }
    }

    @Override
    public void getDietClassifyData(DietClassifyBean dietClassifyBean) {
        // Code 1 means success; any other code closes the dialog and shows the server's message.
        if (dietClassifyBean.getCode() == 1) {
            List<DietClassifyBean.DataBean> beanList = dietClassifyBean.getData();
            if (beanList.size() > 0) {
                showNavigation(beanList);
                // The first category is marked as selected, matching the foods requested on the
                // next line.
                beanList.get(0).setSelect(true);
                presenter.getDietFoods(beanList.get(0).getId() + "");
            } else {
                dialog.dismiss();
            }
        } else {
            dialog.dismiss();
            ToastHelper.showToastCentered(dietClassifyBean.getMsg());
        }
    }

    @Override
    public void getDietFoodData(DietFoodListBean dietFoodListBean) {
        // Closed before the code check, so a failed answer also removes the loading dialog.
        dialog.dismiss();
        if (dietFoodListBean.getCode() == 1) {
            List<DietFoodListBean.DataBean> dataBeanList = dietFoodListBean.getData();
            // An empty category clears the previously shown foods from the adapter.
            addFoodListAdapter.setData(dataBeanList);
        } else {
            ToastHelper.showToastCentered(dietFoodListBean.getMsg());
        }
    }

    /**
     * Called for any failed request, including search and submit, which never show the dialog;
     * dismissing a dialog that is not showing does nothing visible.
     */
    @Override
    public void toError(String s) {
        dialog.dismiss();
        ToastHelper.showNetworkError();
    }

    @Override
    public void setData(CommonBean dietClassBean) {
        // Answer to submitDiet. Code 1 closes the screen; otherwise the message is shown and the
        // list stays as it was.
        if (dietClassBean.getCode()==1){
            finish();
        }else{
            ToastHelper.showToastCentered(dietClassBean.getMsg());
        }

    }

    @Override
    public void getSearchData(DietFoodListBean dietFoodListBean) {
        if(dietFoodListBean.getCode()==1){
            List<DietFoodListBean.DataBean> dataBeanList = dietFoodListBean.getData();
            // The search panel becomes visible on every successful answer, whether or not it has
            // results.
            layoutSearchContent.setVisibility(View.VISIBLE);
            rvSearch.setVisibility(View.VISIBLE);
            // Search results are copied field by field, so image and the four nutrient fields are
            // not carried into searchfoodList. With no results, the empty view is shown and the
            // adapter is emptied.
            if(dataBeanList.size()>0){
                searchfoodList.clear();
                layoutEmpty.setVisibility(View.GONE);
                for(DietFoodListBean.DataBean dataBean:dataBeanList){
                    DietFoodListBean.DataBean bean = new DietFoodListBean.DataBean();
                    bean.setWeight(dataBean.getWeight());
                    bean.setNutrient(dataBean.getNutrient());
                    bean.setId(dataBean.getId());
                    bean.setTitle(dataBean.getTitle());
                    bean.setObject(dataBean.getObject()+"");
                    bean.setPortion(dataBean.getPortion());
                    bean.setNutrient_portion(dataBean.getNutrient_portion());
                    searchfoodList.add(bean);
                }
                searchListAdapter.setData(searchfoodList);
            }else{
                layoutEmpty.setVisibility(View.VISIBLE);
                searchfoodList.clear();
                searchListAdapter.setData(searchfoodList);
            }
        }else{
            // A failed search leaves the panel and the previous results as they were and only
            // shows the message.
            ToastHelper.showToastCentered(dietFoodListBean.getMsg());
        }
    }
}
