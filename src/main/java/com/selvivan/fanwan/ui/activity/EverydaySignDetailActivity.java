/*
 * Today's diet record screen, with four meal sections, each holding its own list and a header that
 * can be tapped. initView attaches click handling and gives each list a vertical layout manager
 * and an empty adapter, and onResume shows a loading dialog and fetches today's record through
 * DietRecordApi. getData or toError closes that dialog. Tapping a meal header opens
 * RecordFoodActivity with a meal type from 1 to 4, and toDel shows the server's message only when
 * a deletion does not succeed.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.DietRecordJiaAdapter;
import com.selvivan.fanwan.adapter.DietRecordWanAdapter;
import com.selvivan.fanwan.adapter.DietRecordZaoAdapter;
import com.selvivan.fanwan.adapter.DietRecordZhongAdapter;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.DietRecordBean;
import com.selvivan.fanwan.widget.SweetAlertDialog;

import app.base.BaseActivity;
import app.net.api.DietRecordApi;
import app.util.DateUtils;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.DietRecordView;

public class EverydaySignDetailActivity extends BaseActivity implements DietRecordView, View.OnClickListener {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.img_right)
    public ImageView imgRight;
    @BindView(R.id.tv_initake_target)
    public TextView tvIntakeTarget;
    @BindView(R.id.tv_intake)
    public TextView tvIntake;
    @BindView(R.id.tv_protein)
    public TextView tvProtein;
    @BindView(R.id.tv_protein_count)
    public TextView tvProteinCount;
    @BindView(R.id.tv_tanshui)
    public TextView tvTanshui;
    @BindView(R.id.tv_tanshui_count)
    public TextView tvTanshuiCount;
    @BindView(R.id.tv_fat)
    public TextView tvFat;
    @BindView(R.id.tv_fat_count)
    public TextView tvFatCount;
    @BindView(R.id.rv_brekker)
    public RecyclerView rvBrekker;
    @BindView(R.id.rv_nooning)
    public RecyclerView rvNooning;
    @BindView(R.id.rv_dinner)
    public RecyclerView rvdinner;
    @BindView(R.id.rv_extra_meal)
    public RecyclerView rvExtraMeal;
    @BindView(R.id.layout_brekker)
    public LinearLayout layoutBrekker;
    @BindView(R.id.layout_zao)
    public LinearLayout layoutZao;
    @BindView(R.id.layout_nooning)
    public LinearLayout layoutNooning;
    @BindView(R.id.layout_zhong)
    public LinearLayout layoutZhong;
    @BindView(R.id.layout_dinner)
    public LinearLayout layoutDinner;
    @BindView(R.id.layout_wan)
    public LinearLayout layoutWan;
    @BindView(R.id.layout_extra_meal)
    public LinearLayout layoutExtraMeal;
    @BindView(R.id.layout_jia)
    public LinearLayout layoutJia;

    /**
     * Built in initView with this activity as its view; its results arrive in getData, toDel and
     * toError.
     */
    private DietRecordApi presenter;
    private DietRecordBean.DataBean data;
    /**
     * Created in initView but shown only from onResume, so it exists before the first show.
     */
    private SweetAlertDialog dialog;
    /**
     * One adapter per meal list, each created once in initView and attached to its own
     * RecyclerView.
     */
    private DietRecordZaoAdapter zaoAdapter;
    private DietRecordZhongAdapter zhongAdapter;
    private DietRecordWanAdapter wanAdapter;
    private DietRecordJiaAdapter jiaAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_everyday_sign_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        presenter = new DietRecordApi(this);

        layoutBrekker.setOnClickListener(this);
        layoutNooning.setOnClickListener(this);
        layoutDinner.setOnClickListener(this);
        layoutExtraMeal.setOnClickListener(this);
        imgRight.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        dialog = new SweetAlertDialog(this);

        // Each list gets its own LinearLayoutManager, since a layout manager can belong to only
        // one RecyclerView.
        showZaoList();
        showZhongList();
        showWanList();
        showJiaList();
    }

    private void showJiaList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvExtraMeal.setLayoutManager(manager);
        jiaAdapter = new DietRecordJiaAdapter(this);
        rvExtraMeal.setAdapter(jiaAdapter);
    }


    private void showWanList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvdinner.setLayoutManager(manager);
        wanAdapter = new DietRecordWanAdapter(this);
        rvdinner.setAdapter(wanAdapter);

    }


    private void showZaoList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvBrekker.setLayoutManager(manager);
        zaoAdapter = new DietRecordZaoAdapter(this);
        rvBrekker.setAdapter(zaoAdapter);
    }

    private void showZhongList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvNooning.setLayoutManager(manager);
        zhongAdapter = new DietRecordZhongAdapter(this);
        rvNooning.setAdapter(zhongAdapter);
    }

    @Override
    public void getData(DietRecordBean data) {
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            // The meal type goes out as the int extra "type": breakfast section 1, noon section 2,
            // dinner section 3, extra meal 4.
            case R.id.layout_brekker:
                intent = new Intent(this, RecordFoodActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.layout_nooning:
                intent = new Intent(this, RecordFoodActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.layout_dinner:
                intent = new Intent(this, RecordFoodActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.layout_extra_meal:
                intent = new Intent(this, RecordFoodActivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The loading dialog appears only when a non-empty "token" is stored, so without a token
        // nothing is shown. Today's record is fetched, and getData or toError closes it.
        if (!TextUtils.isEmpty(PrefsHelper.getString(MyApplication.appContext, "token", ""))) {
            dialog.show();
            presenter.fetchDiet(DateUtils.getTodayDate());
        }

    }

    @Override
    public void toDel(CommonBean data) {
        if (data.getCode() != 1) {
            ToastHelper.showToastCentered(data.getMsg());
        }
    }

    @Override
    public void toError(String msg) {
        dialog.dismiss();
        ToastHelper.showNetworkError();
    }
}
