/*
 * Shows a recipe's ingredients as a two-column grid and its illustrated steps as a vertical list.
 * Both lists come from serializable intent extras "shicai" and "tuwen" that the caller must
 * supply, and the ingredient count appears in a header text.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.ModeImageStepAdapter;
import com.selvivan.fanwan.adapter.RecipeGoodsAdapter;
import com.selvivan.fanwan.model.HourDetailsBean;

import java.util.List;

import app.base.BaseActivity;
import app.ui.widget.GridSpaceItemDecoration;

public class CookingModeActivitiy extends BaseActivity{

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.recyclerView_food)
    public RecyclerView rvGood;
    @BindView(R.id.rv_image_step)
    public RecyclerView rvImageStep;
    @BindView(R.id.tv_goods_count)
    public TextView tvGoodsCount;

    /**
     * Creates and attaches a new vertical adapter on each call, then hands it the step list.
     */
    private void showImageStep(List<HourDetailsBean.DataBean.CourseTeletextListBean> data) {
        //创建LayoutManage
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //给RecyclerView对象设置 布局管理器
        rvImageStep.setLayoutManager(linearLayoutManager);

        //创建Adapter
        ModeImageStepAdapter adapter = new ModeImageStepAdapter(this);
        //给RecyclerView对象设置Adapter
        rvImageStep.setAdapter(adapter);

        adapter.setData(data);
    }

    /**
     * Lays the ingredient list out as a 2-column grid with a spacing decoration, then fills a new
     * adapter with the items and false as the expanded flag.
     */
    private void showRecipeGoods(List<HourDetailsBean.DataBean.GoodsListBean> data) {
        rvGood.setLayoutManager(new GridLayoutManager(this, 2));

        // The decoration is added only when none exists. Without this check, repeated calls would
        // stack decorations and widen the gaps each time.
        if (rvGood.getItemDecorationCount() == 0) {
            GridSpaceItemDecoration decor = new GridSpaceItemDecoration(2, 24, 24);
            rvGood.addItemDecoration(decor);
        }
        RecipeGoodsAdapter adapter = new RecipeGoodsAdapter(this);
        rvGood.setAdapter(adapter);

        adapter.setItemsAndExpanded(data, false);

    }
    @Override
    public void initView() {

        // Both extras are cast unchecked to typed lists. The ingredient list must be present,
        // because its size is read below; for example, 5 items display as the count followed by 种.
        List<HourDetailsBean.DataBean.GoodsListBean> mListGood = (List<HourDetailsBean.DataBean.GoodsListBean>) getIntent().getSerializableExtra("shicai");
        List<HourDetailsBean.DataBean.CourseTeletextListBean> mListImage = (List<HourDetailsBean.DataBean.CourseTeletextListBean>) getIntent().getSerializableExtra("tuwen");

        showRecipeGoods(mListGood);
        showImageStep(mListImage);
        tvGoodsCount.setText(mListGood.size()+"种");

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
      
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cooking_mode;
    }
}
