/*
 * Shows the drinking-water reminder screen: a master switch and a vertical list of reminder times,
 * kept in step with the server through WaterClockRequest. initView builds the presenter and opens
 * a loading dialog, and onResume fetches the clocks, which getDrinkingData uses to rebuild the
 * list and set the switch. A master switch click sends the new state and marks it pending.
 * setDrinkingWarn fetches again on success, while a failure or toError flips the switch back.
 * Tapping a row opens EditAlarmActivity for that reminder.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.DrinkingWarnAdapter;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.DrinkingBean;
import com.selvivan.fanwan.widget.SweetAlertDialog;

import app.base.BaseActivity;
import app.net.api.WaterClockRequest;
import app.util.ToastHelper;
import app.view.DrinkingWarnView;

import java.util.List;

public class DrinkingWarnActivity extends BaseActivity implements DrinkingWarnView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.switch_drinking)
    public Switch sDrinking;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    private WaterClockRequest presenter;
    private SweetAlertDialog dailog;
    /**
     * Set only between a master switch click and its answer, so revertToggle leaves the switch
     * alone when some other request fails.
     */
    private boolean togglePending;

    @Override
    public int getLayoutId() {
        return R.layout.activity_drinking_warn;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvTitle.setText("喝水提醒");
        presenter = new WaterClockRequest(this);
        imgBack.setOnClickListener(v -> finish());
        // CompoundButton has already flipped isChecked when onClick runs, so checked sends "1" and
        // unchecked sends "0".
        sDrinking.setOnClickListener(v -> {
            togglePending = true;
            dailog.show();
            if (sDrinking.isChecked()) {
                presenter.toggleWaterClock("1");
            } else {
                presenter.toggleWaterClock("0");
            }
        });
        // The click listener reads dailog only when clicked, so creating it after attaching the
        // listener is fine; this first show lasts until the fetch from onResume answers.
        dailog = new SweetAlertDialog(this);
        dailog.show();
    }

    /**
     * Each call makes a new layout manager and adapter, so every fetch replaces the old rows. A
     * row switch sends "1" or "0" with that row's id.
     */
    private void showDrinkingWarn(List<DrinkingBean.DataBean.ClockTimeBean> data, int set) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        DrinkingWarnAdapter adapter = new DrinkingWarnAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setDataAndMode(data, set);
        adapter.setListener(new DrinkingWarnAdapter.OnWarnClickListener() {
            @Override
            public void onItemClick(String id) {
                Intent intent = new Intent(DrinkingWarnActivity.this, EditAlarmActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }

            @Override
            public void onSwitchClick(String id, boolean isOpen) {
                if (isOpen) {
                    presenter.updateWaterClock("1", id);
                } else {
                    presenter.updateWaterClock("0", id);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume brings back edits saved in EditAlarmActivity, which finishes
        // after a successful save.
        presenter.fetchWaterClock();
    }

    @Override
    public void getDrinkingData(DrinkingBean data) {
        dailog.dismiss();
        // Code 1 means success; set == 1 checks the master switch and any other value unchecks it.
        // setChecked does not fire the click listener, so no toggle request is sent.
        if (data.getCode() == 1) {
            showDrinkingWarn(data.getData().getClock_time(), data.getData().getSet());
            if (data.getData().getSet() == 1) {
                sDrinking.setChecked(true);
            } else {
                sDrinking.setChecked(false);
            }
        } else {
            ToastHelper.showToastCentered(data.getMsg());
        }
    }

    @Override
    public void setDrinkingWarn(CommonBean data) {
        dailog.dismiss();
        if (data.getCode() == 1) {
            togglePending = false;
            presenter.fetchWaterClock();
        } else {
            revertToggle();
            ToastHelper.showToastCentered(data.getMsg());
        }
    }

    /**
     * Flips the switch back to its state before the click, e.g. checked→unchecked by the user
     * becomes checked again, then clears the flag so a second failure does nothing.
     */
    private void revertToggle() {
        if (togglePending) {
            togglePending = false;
            sDrinking.setChecked(!sDrinking.isChecked());
        }
    }

    @Override
    public void toError(String msg) {
        dailog.dismiss();
        revertToggle();
        ToastHelper.showNetworkError();
    }
}
