/*
 * Punch-in screen for one meal identified by the meal_id extra. initView builds the four
 * eating-way options and the food list, then asks SignInRequest for that meal. getData fills meal
 * and the heading, and the user toggles foods and picks one way. Foods added in RecordFoodActivity
 * come back through onActivityResult and are appended already selected and locked, while result
 * code 2022 supplies an image url and a description. On submit, check validates the choices,
 * submit turns the selected foods into JSON, and toSubmit opens EverydaySignDetailActivity with
 * the returned data.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.BaseActivity;
import app.net.api.SignInRequest;
import app.util.ToastHelper;
import app.view.SignInView;
import app.ui.widget.GridSpaceItemDecoration;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.SignRecipeAdapter;
import com.selvivan.fanwan.adapter.WeightAdapter;
import com.selvivan.fanwan.model.AddFoodBean;
import com.selvivan.fanwan.model.PunchClockBean;
import com.selvivan.fanwan.model.SignInBean;
import com.selvivan.fanwan.model.SignInShareBean;
import com.selvivan.fanwan.model.WeightBean;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.utils.TextUtils;

public class ToSignInActivity extends BaseActivity implements View.OnClickListener, SignInView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_recipe)
    public RecyclerView rvRecipe;
    @BindView(R.id.rv_diet_way)
    public RecyclerView rvDietWay;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_weight)
    public TextView tvWeight;

    /**
     * Holds the four eating-way options, each with a type from 1 to 4 that becomes diet when
     * picked. The click handler keeps at most one of them selected.
     */
    private ArrayList<WeightBean> way = new ArrayList<>();
    private SignRecipeAdapter signRecipeAdapter;
    /**
     * Stays 0 until an option is clicked. check refuses to submit with no option selected, so any
     * diet that is sent lies between 1 and 4.
     */
    private int diet;//饮食方式
    private String meal_id;
    private SignInRequest presenter;
    /**
     * Reused buffer for submit, cleared at the start of every call.
     */
    private ArrayList<PunchClockBean> punchClockBeans = new ArrayList<>();
    private ArrayList<ArrayList<PunchClockBean>> mList = new ArrayList<>();
    //加餐食物
    private List<AddFoodBean.DataBean.PeriodBean> addList;
    /**
     * Null until a successful getData. Foods returned by RecordFoodActivity are appended to this
     * same list, which the adapter also shows.
     */
    private List<SignInBean.DataBean.MealBean> meal;
    /**
     * check replaces a null or empty imgUrl or describe with "" before the values are sent.
     */
    private String imgUrl;//记录分享图片
    private String describe;

    @Override
    public int getLayoutId() {
        return R.layout.activity_to_sign;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvTitle.setText("打卡");
        way.add(new WeightBean("自己做", false, 1));
        way.add(new WeightBean("家人做", false, 2));
        way.add(new WeightBean("外卖", false, 3));
        way.add(new WeightBean("食堂", false, 4));
        meal_id = getIntent().getStringExtra("meal_id");
        showRecipe();
        showDitWay(way, rvDietWay);
        presenter = new SignInRequest(this);
        presenter.fetchDailyClock(meal_id);
    }

    /**
     * 饮食方式
     */
    private void showDitWay(ArrayList<WeightBean> mList, RecyclerView mRcSelect) {
        // Four columns for four options, so all of them sit in a single row.
        GridLayoutManager selectManager = new GridLayoutManager(this, 4);
        mRcSelect.setLayoutManager(selectManager);
        // Adding the spacing only when no decoration exists keeps repeated calls from stacking
        // extra gaps.
        if (mRcSelect.getItemDecorationCount() == 0) {
            int spanCount = 4;
            int spacing = 24;
            mRcSelect.addItemDecoration(new GridSpaceItemDecoration(spanCount, spacing, spacing));
        }
        WeightAdapter selectAdapter = new WeightAdapter(this);
        mRcSelect.setAdapter(selectAdapter);
        selectAdapter.setDataList(mList);
        selectAdapter.setOnItemClickListener(new WeightAdapter.ItemClickListener() {
            @Override
            public void onItemClick(WeightBean data) {
                // Single choice: every option is cleared, then the clicked one is set and the
                // whole grid is redrawn. diet takes the clicked type, so 外卖 gives 3.
                diet = data.getType();
                for (WeightBean weightBean : mList) {
                    weightBean.setSelect(false);
                }
                data.setSelect(true);
                selectAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * @des 展示菜谱
     */
    private void showRecipe() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        signRecipeAdapter = new SignRecipeAdapter(this);
        rvRecipe.setLayoutManager(manager);
        rvRecipe.setAdapter(signRecipeAdapter);
        signRecipeAdapter.setRecipeClickListener(new SignRecipeAdapter.RecipeClickListener() {
            @Override
            public void onAddClick() {
                // Starts RecordFoodActivity with request code 2. onActivityResult reads the added
                // foods by result code 2021 and ignores the request code.
                Intent intent = new Intent(ToSignInActivity.this, RecordFoodActivity.class);
                startActivityForResult(intent, 2);
            }

            @Override
            public void onItemClick(SignInBean.DataBean.MealBean recipeBean) {
                // Rows marked notselect, including the foods appended in onActivityResult, ignore
                // taps and so stay selected.
                if (!recipeBean.isNotselect()) {
                    if (recipeBean.isSelect()) {
                        recipeBean.setSelect(false);
                    } else {
                        recipeBean.setSelect(true);
                    }
                    signRecipeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Counts the selected foods and the selected eating ways, and normalizes imgUrl and describe
     * to "". It returns false with a toast when either count is zero. Foods are checked first, so
     * with nothing chosen only 请选择食物 appears.
     */
    private boolean check() {
        int recipeNum = 0;//食物
        int weightNum = 0;//吃法

        // Before a successful getData, meal is null and no food counts as selected.
        if (meal != null) {
            for (SignInBean.DataBean.MealBean mealBean : meal) {
                if (mealBean.isSelect()) {
                    recipeNum = recipeNum + 1;
                }
            }
        }
        for (WeightBean weightBean : way) {
            if (weightBean.isSelect()) {
                weightNum = weightNum + 1;
            }
        }
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = "";
        }

        if (TextUtils.isEmpty(describe)) {
            describe = "";
        }


        if (recipeNum <= 0) {
            ToastHelper.showToastCentered("请选择食物");
            return false;
        } else if (weightNum <= 0) {
            ToastHelper.showToastCentered("请选择饮食方式");
            return false;
        }
        return true;
    }

    /**
     * Builds the JSON array sent with the punch-in. Two selected foods give a two-element array,
     * each PunchClockBean having null for its last two arguments; unselected foods are left out.
     */
    private String submit() {
        // Clearing first stops a repeated submit tap from sending the same foods twice.
        punchClockBeans.clear();
        // Each selected food goes out by its id and weight.
        for (SignInBean.DataBean.MealBean mealBean : meal) {
            if (mealBean.isSelect()) {
                punchClockBeans.add(new PunchClockBean(mealBean.getId(), mealBean.getWeight(), null, null));
            }
        }
        return com.alibaba.fastjson.JSON.toJSONString(punchClockBeans);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode alone. 2021 carries addList; each entry becomes a MealBean marked
        // both select and notselect, so check counts it and submit sends it, but a tap cannot
        // deselect it.
        if (resultCode == 2021) {
            addList = (List<AddFoodBean.DataBean.PeriodBean>) data.getSerializableExtra("addList");
            for (AddFoodBean.DataBean.PeriodBean periodBean : addList) {
                SignInBean.DataBean.MealBean mealBean = new SignInBean.DataBean.MealBean();
                mealBean.setSelect(true);
                mealBean.setNutrient(periodBean.getNutrient());
                mealBean.setWeight(periodBean.getWeight());
                mealBean.setTitle(periodBean.getTitle());
                mealBean.setId(periodBean.getId());
                mealBean.setNotselect(true);
                meal.add(mealBean);
            }
            // Handing the grown list back to the adapter shows the appended rows.
            signRecipeAdapter.setData(meal);
        } else if (resultCode == 2022) {
            // 2022 only stores imgUrl and describe; they go out with the next submit.
            imgUrl = data.getStringExtra("imgUrl");
            describe = data.getStringExtra("describe");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_submit:
                if (check()) {
                    // submit() runs only after check() returned true, which needs at least one
                    // selected food and therefore a non-null meal. diet + "" sends the type as a
                    // string, for example "3".
                    presenter.submitDailyClock(meal_id, diet + "", describe, imgUrl, submit());

                }
                break;
        }
    }

    @Override
    public void getData(SignInBean data) {
        if (data.getCode() == 1) {
            SignInBean.DataBean dataBean = data.getData();
            // Replaces the whole list with the server's foods, all shown through the same adapter.
            meal = dataBean.getMeal();
            int meal_type = dataBean.getMeal_type();
            // meal_type 1 to 4 sets the heading to breakfast, lunch, dinner or snack. Any other
            // value leaves tvName unchanged.
            switch (meal_type) {
                case 1:
                    tvName.setText("早餐");
                    break;
                case 2:
                    tvName.setText("午餐");
                    break;
                case 3:
                    tvName.setText("晚餐");
                    break;
                case 4:
                    tvName.setText("加餐");
                    break;
            }
            signRecipeAdapter.setData(meal);
        } else {
            ToastHelper.showToastCentered(data.getMsg());
        }
    }

    @Override
    public void toError(String e) {
        // The error text e is not shown; the user gets the generic network message instead.
        ToastHelper.showNetworkError();
    }

    @Override
    public void toSubmit(SignInShareBean data) {
        if (data.getCode() == 1) {
            SignInShareBean.DataBean dataBean = data.getData();
            // On success with a null body nothing opens. On success this activity is not finished,
            // so it stays beneath the detail screen.
            if (dataBean != null) {
                Intent intent = new Intent(ToSignInActivity.this, EverydaySignDetailActivity.class);
                intent.putExtra("Data", dataBean);
                startActivity(intent);
            }
        } else {
            ToastHelper.showToastCentered(data.getMsg());
        }
    }
}
