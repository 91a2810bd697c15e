/*
 * Runs the main screen: a bottom bar of five icons where four switch fragments inside one
 * container and the centre record icon toggles an overlay of record shortcuts. initView first
 * adopts any tab fragments the FragmentManager restored, then opens tab 3 or tab 0. After that,
 * every tab change goes through setChioceTop, which resets the icons, hides all created fragments
 * and adds or shows one. The field pos remembers the last content tab, so closing the overlay can
 * return to it. Tabs and shortcuts that need a session read the stored "token" preference and open
 * the login screen when it is empty.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.ui.fragment.MenuFragment;
import com.selvivan.fanwan.ui.fragment.NewHealthFragment;
import com.selvivan.fanwan.ui.fragment.NewHomeFragment;
import com.selvivan.fanwan.ui.fragment.NewMyFragment;

import java.util.List;

import app.base.BaseActivity;
import app.dialogs.ShareDialogs;
import app.net.api.BehaviorApi;
import app.util.PermissionHelper;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.BehaviorView;

import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements BehaviorView to receive the results of the behavior reports sent by the record
 * shortcuts, and the EasyPermissions callbacks for permission results forwarded from
 * onRequestPermissionsResult.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener , BehaviorView, EasyPermissions.PermissionCallbacks {

    /**
     * Container for every tab fragment; the transactions in setChioceTop address it by
     * R.id.layout_fl rather than through this field.
     */
    @BindView(R.id.layout_fl)
    public FrameLayout frameLayout;

    @BindView(R.id.img_eat)
    public ImageView ivTabHome;
    @BindView(R.id.img_find)
    public ImageView ivTabQuestion;
    @BindView(R.id.img_record)
    public ImageView imgRecord;
    @BindView(R.id.img_health)
    public ImageView imgHealth;
    @BindView(R.id.img_me)
    public ImageView imgMe;

    /**
     * Overlay of record shortcuts, visible only while the record icon is selected; any click
     * handled by onClick hides it first, as does a tap on the overlay itself.
     */
    @BindView(R.id.layout_record)
    public RelativeLayout layoutRecord;
    @BindView(R.id.tv_diet)
    public TextView tvDiet;
    @BindView(R.id.tv_drinking)
    public TextView tvDrinking;
    @BindView(R.id.tv_weight)
    public TextView tvWeight;
    @BindView(R.id.tv_publish)
    public TextView tvPublish;
    @BindView(R.id.tv_sign)
    public TextView tvSign;

    /**
     * One instance per tab. Each stays null until its tab is first shown or initView finds a
     * restored copy, and once set it is only hidden and shown, never replaced.
     */
    private NewHomeFragment mHomeFragment;
    private MenuFragment menuFragment;
    private NewHealthFragment healthFragment;
    private NewMyFragment mMyFragment;
    private FragmentManager manager;
    /**
     * Time of the last counted back press in onKeyDown; 0 means none yet.
     */
    private long mFirstTime;
    private long mSecondTime;
    private String token;
    /**
     * Sends the behavior codes for the record shortcuts; replies come back through setBehavior or
     * toError.
     */
    private BehaviorApi recordPresenter;
    /**
     * Last content tab chosen (0, 1, 3 or 4), used to come back to it when the record overlay
     * closes; 2 is the record icon, which has no fragment.
     */
    private int pos;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        manager = getSupportFragmentManager();
        // After a configuration change or a process restore, the manager already holds the old
        // fragments; adopting them here keeps setChioceTop from adding a second copy over them.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof NewHomeFragment) {
                mHomeFragment = (NewHomeFragment) fragment;
            } else if (fragment instanceof MenuFragment) {
                menuFragment = (MenuFragment) fragment;
            } else if (fragment instanceof NewHealthFragment) {
                healthFragment = (NewHealthFragment) fragment;
            } else if (fragment instanceof NewMyFragment) {
                mMyFragment = (NewMyFragment) fragment;
            }
        }
        // An "activityType" extra of 3 opens straight on tab 3 and stores it in pos, so closing
        // the overlay comes back to it. Any other value, or no extra, opens tab 0 with pos left at
        // 0.
        if (getIntent().getIntExtra("activityType", -1) == 3) {
            pos = 3;
            setChioceTop(3);
        } else {
            setChioceTop(0);
        }
        // Asks for location permission at start; the result arrives in onRequestPermissionsResult.
        PermissionHelper.requestLocationPermission(this);

        // Tapping the overlay outside its shortcuts closes it the same way a second tap on the
        // record icon does.
        layoutRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgRecord.setSelected(false);
                setChioceTop(pos);
                layoutRecord.setVisibility(View.GONE);
            }
        });
        recordPresenter = new BehaviorApi(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code produces a message; all other results are handled by the base
        // class alone.
        if (requestCode == 16061){
            ToastHelper.showToastCentered("很遗憾你把存储权限禁用了。请务必开启存储权限享受我们提供的服务吧。");
        }
    }

    @OnClick({R.id.img_eat, R.id.img_find, R.id.img_record, R.id.img_health, R.id.img_me,
            R.id.tv_diet, R.id.tv_drinking, R.id.tv_weight, R.id.tv_publish, R.id.tv_sign})
    @Override
    public void onClick(View v) {
        // Hiding the overlay first means every tab or shortcut click closes it; the record case
        // below shows it again when it is being opened.
        layoutRecord.setVisibility(View.GONE);
        switch (v.getId()) {
            case R.id.img_eat:
                pos = 0;
                setChioceTop(0);
                imgRecord.setSelected(false);
                break;

            case R.id.img_find:
                imgRecord.setSelected(false);
                pos = 1;
                setChioceTop(1);

                break;

            case R.id.img_record:
                // All icons go to their unselected image before the toggle, so while the overlay
                // is open only the record icon looks active; the fragment behind it stays shown.
                clearChioceTob();
                // The selected state doubles as the overlay-open flag: a second tap closes the
                // overlay and restores the tab in pos, whose icon clearChioceTob has just reset.
                if (imgRecord.isSelected()) {
                    imgRecord.setSelected(false);
                    setChioceTop(pos);
                    layoutRecord.setVisibility(View.GONE);
                } else {
                    imgRecord.setSelected(true);
                    layoutRecord.setVisibility(View.VISIBLE);
                    imgRecord.setImageResource(R.mipmap.ic_home_record);
                }
                break;

            case R.id.img_health:
                imgRecord.setSelected(false);
                // The health tab needs a stored token and then a non-empty "uer_tags_ids"
                // preference. When either is missing, another screen opens and pos, the icons and
                // the shown fragment stay as they were.
                token = PrefsHelper.getString(MyApplication.appContext, "token", "");
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(this, VerifyLoginActivity.class));
                } else {
                    String tags = PrefsHelper.getString(MyApplication.appContext, "uer_tags_ids", "");
                    if (TextUtils.isEmpty(tags)) {
                        startActivity(new Intent(this, PlanBasicsActivity.class));
                    } else {
                        pos = 3;
                        setChioceTop(3);
                    }
                }
                break;

            case R.id.img_me:
                imgRecord.setSelected(false);
                // The me tab needs only a token; without one, the login screen opens instead.
                token = PrefsHelper.getString(MyApplication.appContext, "token", "");
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(this, VerifyLoginActivity.class));
                } else {
                    pos = 4;
                    setChioceTop(4);
                }
                break;

            case R.id.tv_diet:
                // Each shortcut reports its behavior code before the login check, so the report is
                // sent even when there is no token. It then restores the tab in pos, whose icon
                // was reset when the overlay opened.
                recordPresenter.reportBehavior("1012");
                imgRecord.setSelected(false);
                setChioceTop(pos);
                token = PrefsHelper.getString(MyApplication.appContext, "token", "");
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(this, VerifyLoginActivity.class));
                } else {
                    startActivity(new Intent(this, NewDietRecordsActivity.class));
                }
                break;

            case R.id.tv_drinking:
                recordPresenter.reportBehavior("1014");
                imgRecord.setSelected(false);
                setChioceTop(pos);
                token = PrefsHelper.getString(MyApplication.appContext, "token", "");
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(this, VerifyLoginActivity.class));
                } else {
                    startActivity(new Intent(this, DrinkingRecordActivity.class));
                }
                break;

            case R.id.tv_weight:
                recordPresenter.reportBehavior("1013");
                imgRecord.setSelected(false);
                setChioceTop(pos);
                token = PrefsHelper.getString(MyApplication.appContext, "token", "");
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(this, VerifyLoginActivity.class));
                } else {
                    startActivity(new Intent(this, NewWeightRecordsActivity.class));
                }
                break;

            case R.id.tv_publish:
                recordPresenter.reportBehavior("1015");
                imgRecord.setSelected(false);
                setChioceTop(pos);
                token = PrefsHelper.getString(MyApplication.appContext, "token", "");
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(this, VerifyLoginActivity.class));
                } else {
                    PermissionHelper.startRecordVideoWithPermission(this , 1 , 0);
                }
                break;

            case R.id.tv_sign:
                recordPresenter.reportBehavior("1011");
                imgRecord.setSelected(false);
                setChioceTop(pos);
                token = PrefsHelper.getString(MyApplication.appContext, "token", "");
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(this, VerifyLoginActivity.class));
                } else {
                    startActivity(new Intent(this, UserSignInActivity.class));
                }
                break;
        }
    }

    /**
     * Switches the visible tab in one transaction: every icon is reset, every created fragment is
     * hidden, then only the chosen tab gets its selected icon and is added or shown. For example,
     * 1 with menuFragment null hides the others that exist and adds a new MenuFragment. The
     * parameter shadows the field pos, so callers update the field themselves.
     */
    private void setChioceTop(int pos) {
        FragmentTransaction transaction = manager.beginTransaction();
        clearChioceTob();
        hideFragment(transaction);
        switch (pos) {
            case 0:
                ivTabHome.setImageResource(R.mipmap.ic_home_eat);
                // Null means this tab has not been opened or restored yet.
                if (mHomeFragment == null) {
                    mHomeFragment = new NewHomeFragment();
                    transaction.add(R.id.layout_fl, mHomeFragment);
                } else {
                    transaction.show(mHomeFragment);
                }
                break;
            case 1:
                ivTabQuestion.setImageResource(R.mipmap.ic_home_menu);
                if (menuFragment == null) {
                    menuFragment = new MenuFragment();
                    transaction.add(R.id.layout_fl, menuFragment);
                } else {
                    transaction.show(menuFragment);
                }
                break;
            case 3:
                imgHealth.setImageResource(R.mipmap.ic_home_health);
                if (healthFragment == null) {
                    healthFragment = new NewHealthFragment();
                    transaction.add(R.id.layout_fl, healthFragment);
                } else {
                    transaction.show(healthFragment);
                }
                break;

            case 4:
                imgMe.setImageResource(R.mipmap.ic_home_me);
                if (mMyFragment == null) {
                    mMyFragment = new NewMyFragment();
                    transaction.add(R.id.layout_fl, mMyFragment);
                } else {
                    transaction.show(mMyFragment);
                }
                break;
        }
        // commit() is asynchronous: the hide, show and add steps are applied on a later pass of
        // the main thread, not before this method returns.
        transaction.commit();
    }

    /**
     * Resets all five bottom icons, record included, to their unselected images; it touches
     * neither fragments nor the selected state of imgRecord.
     */
    private void clearChioceTob() {
        ivTabHome.setImageResource(R.mipmap.ic_home_eat_no);
        ivTabQuestion.setImageResource(R.mipmap.ic_home_menu_no);
        imgRecord.setImageResource(R.mipmap.ic_home_record_no);
        imgHealth.setImageResource(R.mipmap.ic_home_health_no);
        imgMe.setImageResource(R.mipmap.ic_home_me_no);
    }

    //隐藏fragments
    private void hideFragment(FragmentTransaction transaction) {
        // Fragments still null were never added, so there is nothing to hide for them.
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }
        if (menuFragment != null) {
            transaction.hide(menuFragment);
        }
        if (healthFragment != null) {
            transaction.hide(healthFragment);
        }
        if (mMyFragment != null) {
            transaction.hide(mMyFragment);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions matches the result to its own requests and calls onPermissionsGranted or
        // onPermissionsDenied on this activity. Both are empty, so a result changes nothing on
        // this screen.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @NotNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @NotNull List<String> perms) {
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        if (!ShareDialogs.isBadgeShare){
            overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mFirstTime == 0) {
                mFirstTime = System.currentTimeMillis();
                ToastHelper.showToastCenteredLater("再按一次退出");
            } else {
                mSecondTime = System.currentTimeMillis();
                if (mSecondTime - mFirstTime <= 2000) {
                    mFirstTime = mSecondTime;
                    return super.onKeyDown(keyCode, event);
                } else {
                    ToastHelper.showToastCenteredLater("再按一次退出");
                    mFirstTime = mSecondTime;
                    return true;
                }
            }
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows tab 1 for callers outside this class; pos keeps its old value.
     */
    public void toMenu() {
        setChioceTop(1);
    }

    @Override
    public void toError(String error) {
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }

    @Override
    public void setBehavior(CommonBean data) {

    }
}
