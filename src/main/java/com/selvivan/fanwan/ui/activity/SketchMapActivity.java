/*
 * Shows the portion-size chart: a category list on the left and the foods of the selected category
 * on the right. initView starts the fetch through PlanChartApi, and the answer comes back to
 * getData or toError as SketchMapView callbacks. On a successful, non-empty answer the first
 * category is marked selected and its foods are shown. Tapping another category clears all
 * selection flags, marks the tapped one, and swaps the right-hand list to that category's foods.
 * Both lists share the foodList field, which the right-hand adapter receives each time.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.api.PlanChartApi;
import app.base.BaseActivity;
import app.util.ToastHelper;
import app.view.SketchMapView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.SketchMapLeftAdapter;
import com.selvivan.fanwan.adapter.SketchMapRightAdapter;
import com.selvivan.fanwan.model.SketchMapBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 份量示意图
 */
public class SketchMapActivity extends BaseActivity implements SketchMapView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_classify)
    public RecyclerView rvClassify;
    @BindView(R.id.rv_food)
    public RecyclerView rvFood;

    /**
     * Foods of the selected category, refilled in place on each category tap and passed to the
     * right-hand adapter.
     */
    private List<SketchMapBean.DataBean.SonBean> foodList = new ArrayList<>();
    private SketchMapRightAdapter sketchMapRightAdapter;
    private SketchMapLeftAdapter sketchMapLeftAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sektch_map;
    }

    @Override
    public void initView() {
        tvTitle.setText("份量示意图");

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The chart is fetched once per screen; the result arrives later in getData or toError.
        PlanChartApi planChartApi = new PlanChartApi(this);
        planChartApi.fetchWeightDiagram();
    }

    @Override
    public void initData() {


    }

    private void showLeft(final List<SketchMapBean.DataBean> data) {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvClassify.setLayoutManager(manager);
        sketchMapLeftAdapter = new SketchMapLeftAdapter(this);
        rvClassify.setAdapter(sketchMapLeftAdapter);

        sketchMapLeftAdapter.setData(data);
        sketchMapLeftAdapter.setOnItemClickListener(new SketchMapLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, SketchMapBean.DataBean dataBean) {
                // Every category is deselected, and the one with the same id as the tapped one
                // supplies the new foods, e.g. tapping id 7 in categories 3 and 7 fills foodList
                // with the foods of 7.
                for (SketchMapBean.DataBean dataBean1 : data) {
                    dataBean1.setSelect(false);
                    if (dataBean1.getId() == dataBean.getId()) {
                        foodList.clear();
                        foodList.addAll(dataBean1.getSon());
                    }
                }
                // Marks the tapped item itself, then redraws the left list so the new selection
                // shows.
                dataBean.setSelect(true);
                sketchMapLeftAdapter.notifyDataSetChanged();
                // Relies on showRight having created the right-hand adapter; getData calls it
                // right after showLeft, before any tap can happen.
                sketchMapRightAdapter.setData(foodList);
            }
        });

    }

    private void showRight() {

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        rvFood.setLayoutManager(manager2);
        sketchMapRightAdapter = new SketchMapRightAdapter(this);
        rvFood.setAdapter(sketchMapRightAdapter);

        sketchMapRightAdapter.setData(foodList);


    }

    @Override
    public void getData(SketchMapBean bean) {

        if (bean.getCode() == 1) {

            List<SketchMapBean.DataBean> data = bean.getData();

            // An empty category list shows nothing and gives no message.
            if (data.size() > 0) {
                data.get(0).setSelect(true);
                // Fills foodList before the lists are built, so the right side opens with the
                // first category's foods.
                foodList.addAll(data.get(0).getSon());
                showLeft(data);
                showRight();
            }

        } else {

            // Any code other than 1 shows the server's message and leaves both lists empty.
            ToastHelper.showToastCentered(bean.getMsg());
        }

    }

    @Override
    public void toError(String msg) {

        ToastHelper.showNetworkError();

    }
}
