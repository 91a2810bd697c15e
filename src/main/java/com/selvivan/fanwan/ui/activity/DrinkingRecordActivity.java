/*
 * Shows today's water intake against a daily target, with a record list, a target-reached badge
 * and a water graphic scaled to the intake-to-target ratio. initView wires the click handlers,
 * creates the DrinkingRequest presenter with this activity as its view and requests the record;
 * the presenter answers through the DrinkingView callbacks. getDrinkingData repaints the screen,
 * while the callbacks for cup capacity, target and added water request the record again on
 * success, so every change reloads the screen. Cup capacity and target are picked from
 * bottom-sheet wheels built from the two option lists.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wx.wheelview.widget.WheelView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.DrinkingListAdapter;
import com.selvivan.fanwan.adapter.MyWheelAdapter;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.DrinkingRecordBean;
import com.selvivan.fanwan.ui.view.citySelect.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.utils.TextUtils;
import app.util.ToastHelper;
import app.view.DrinkingView;
import app.base.BaseActivity;
import app.net.api.DrinkingRequest;

public class DrinkingRecordActivity extends BaseActivity implements DrinkingView, View.OnClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_drinking_count)
    public TextView tvDrinkingCount;
    @BindView(R.id.img_target)
    public ImageView imgTarget;
    @BindView(R.id.tv_today_target)
    public TextView tvTodayTarget;
    @BindView(R.id.tv_cup_capacity)
    public TextView tvCupCapacity;
    @BindView(R.id.img_add_water)
    public ImageView imgAddWater;
    @BindView(R.id.img_water)
    public ImageView imgWater;

    private DrinkingRequest presenter;
    private DrinkingListAdapter drinkingListAdapter;
    private List<String> todayList = new ArrayList<>();
    private List<String> cupList = new ArrayList<>();
    /**
     * False until the wheel's first selection callback after a dialog opens; that first callback
     * shows the current on-screen value instead of the wheel row.
     */
    private boolean transition = false;




    @Override
    public int getLayoutId() {
        return R.layout.activity_drinking_record;
    }

    @Override
    public void initData() {
    }

    /**
     * Opens a wheel picker over rows; type 1 edits the cup capacity and any other value edits the
     * daily target. The wheel starts at the row whose text equals the value shown on screen, and
     * Confirm sends the chosen amount to the presenter.
     */
    private void showDialog(List<String> rows, String title, int type) {
        // Reset on every open so the first selection callback of this dialog is again treated as
        // the initial one.
        transition = false;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.DialogTheme);
        View content = LayoutInflater.from(this).inflate(R.layout.drinking_dialog_layout, null);
        WheelView wy = (WheelView) content.findViewById(R.id.my_wheelview);
        TextView tvCancle = (TextView) content.findViewById(R.id.tv_cancle);
        TextView tvConfirm = (TextView) content.findViewById(R.id.tv_confirm);
        TextView tvSelText = (TextView) content.findViewById(R.id.tv_sel_text);
        TextView tvTitle = (TextView) content.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        bottomSheetDialog.setContentView(content);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                // Strips the unit before sending, e.g. "600ml" splits into "600".
                String temp = rows.get(wy.getCurrentPosition());
                String[] arr = temp.split("ml");
                if (type == 1) {
                    presenter.updateCupCapacity(arr[0] + "");
                } else {
                    presenter.updateTargetDrinking(arr[0] + "");
                }
            }
        });
        wy.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // After the first callback, the label follows the row the user scrolls to.
                if (transition) {
                    tvSelText.setText(rows.get(position));
                } else {
                    transition = true;
                    if (type == 1) {
                        tvSelText.setText(tvCupCapacity.getText().toString());
                    } else {
                        tvSelText.setText(tvTodayTarget.getText().toString());
                    }

                }
            }
        });

        // Peek height is the content's measured height, so the sheet opens showing the whole
        // picker instead of partly collapsed.
        BottomSheetBehavior from = BottomSheetBehavior.from((View) content.getParent());
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        from.setPeekHeight(content.getMeasuredHeight());
        if (type == 1) {
            // Only an exact text match selects a row, e.g. "300ml" selects index 1 of cupList;
            // with no match no selection is set.
            for (int i = 0; i < cupList.size(); i++) {
                if (cupList.get(i).equals(tvCupCapacity.getText().toString())) {
                    wy.setSelection(i);
                }
            }
        } else {
            for (int i = 0; i < todayList.size(); i++) {
                if (todayList.get(i).equals(tvTodayTarget.getText().toString())) {
                    wy.setSelection(i);
                }
            }
        }
        wy.setWheelAdapter(new MyWheelAdapter(this));
        wy.setWheelSize(3);

        WheelView.Skin style = WheelView.Skin.Holo;
        wy.setSkin(style);
        wy.setWheelData(rows);

        WheelView.WheelViewStyle skinStyle = new WheelView.WheelViewStyle();
        skinStyle.textColor = 0xff999999;
        skinStyle.selectedTextColor = 0xff000000;
        wy.setStyle(skinStyle);
        bottomSheetDialog.show();
    }


    /**
     * Sets up the vertical list with an empty adapter that getDrinkingData fills later.
     */
    private void showDrinkingList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        drinkingListAdapter = new DrinkingListAdapter(this);
        recyclerView.setAdapter(drinkingListAdapter);
    }

    @Override
    public void getDrinkingData(DrinkingRecordBean drinkingData) {
        // Code 1 means success; any other code shows the server message and leaves the screen
        // unchanged.
        if (drinkingData.getCode() == 1) {
            DrinkingRecordBean.DataBean data = drinkingData.getData();
            if (data != null) {
                tvDrinkingCount.setText(data.getWater_number() + "ml");

                // An empty list keeps whatever rows the adapter already shows.
                if (data.getWaterList().size() > 0) {
                    drinkingListAdapter.setData(data.getWaterList());
                }
                //是否是达标状态
                if (data.getWater_number() >= data.getWater_target()) {
                    imgTarget.setVisibility(View.VISIBLE);
                } else {
                    imgTarget.setVisibility(View.GONE);
                }
                if (data.getWater_number() > 0) {
                    imgWater.setVisibility(View.VISIBLE);
                    // The water image height is the intake-to-target ratio times the gauge height,
                    // e.g. a ratio of 0.5 gives 80 dp and a ratio above 1 is capped at the full
                    // 160 dp; the width is always set to the gauge width.
                    float pro = data.getWater_number() / data.getWater_target();
                    //标尺总高度 160dp
                    int targetHeight = AppUtils.dp2px(160);
                    //标尺宽度 135dp
                    int targetWidth = AppUtils.dp2px(135);
                    int height = (int) (pro * targetHeight);

                    if (height > targetHeight) {
                        height = targetHeight;
                    }
                    ViewGroup.LayoutParams layoutParams = imgWater.getLayoutParams();
                    layoutParams.width = targetWidth;
                    layoutParams.height = height;
                    imgWater.setLayoutParams(layoutParams);
                } else {
                    // Zero intake hides the graphic entirely.
                    imgWater.setVisibility(View.GONE);
                }

            }
        } else {
            ToastHelper.showToastCentered(drinkingData.getMsg());
        }
    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvTodayTarget.setOnClickListener(this);
        tvCupCapacity.setOnClickListener(this);
        imgAddWater.setOnClickListener(this);
        presenter = new DrinkingRequest(this);
        presenter.fetchDrinkingRecord();
        showDrinkingList();
        // Builds the picker options: i from 2 to 10 gives nine cup sizes, 200ml to 1000ml, and i
        // from 12 to 30 gives nineteen targets, 1200ml to 3000ml, in the same "ml" format the
        // picker matches against.
        for (int i = 2; i <= 10; i++) {
            cupList.add(i * 100 + "ml");
        }
        for (int i = 12; i <= 30; i++) {
            todayList.add(i * 100 + "ml");
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, DrinkingWarnActivity.class));
                break;
            case R.id.img_add_water:
                // The result of adding water arrives in setDrinkingData.
                presenter.refreshDrinkingData();
                break;
            case R.id.tv_today_target:
                showDialog(todayList, "目标饮水量", 2);
                break;
            case R.id.tv_cup_capacity:
                showDialog(cupList, "水杯容量", 1);
                break;
        }
    }

    /**
     * Success requests the record again so the new capacity is displayed.
     */
    @Override
    public void setCupCapacity(CommonBean cupCapacity) {
        if (cupCapacity.getCode() == 1) {
            presenter.fetchDrinkingRecord();
        } else {
            ToastHelper.showToastCentered(cupCapacity.getMsg());
        }
    }

    @Override
    public void setDrinkingData(CommonBean data) {
        if (data.getCode() == 1) {
            //重新获取数据
            presenter.fetchDrinkingRecord();
            if (!TextUtils.isEmpty(data.getMsg())) {
                ToastHelper.showToastCentered(data.getMsg());
            }
        } else {
            ToastHelper.showToastCentered(data.getMsg());
        }
    }

    @Override
    public void setTargetDrinking(CommonBean targetData) {
        if (targetData.getCode() == 1) {
            presenter.fetchDrinkingRecord();
        } else {
            ToastHelper.showToastCentered(targetData.getMsg());
        }

    }

    @Override
    public void toError(String err) {
        ToastHelper.showNetworkError();
    }

}
