package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.yw.ywlibrary.R;

import androidx.annotation.Nullable;
import androidx.annotation.ColorRes;

import app.util.DeviceUtil;
import app.util.FastClickGuard;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Base screen that fixes the setup order, so subclasses only supply the layout id, view setup and
 * data loading.
 */
public abstract class BaseActivity extends androidx.fragment.app.FragmentActivity {

    public Context context = this;

    public ImmersionBar mImmersionBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceUtil.setStatusBarColor(this, R.color.white);
        // Route arguments are injected first, so init, initView and initData can read them. init
        // runs before setContentView, so it can read savedInstanceState but must not touch views.
        // initView runs after ButterKnife binding, so bound fields are already set there.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        init(savedInstanceState);
        setContentView(getLayoutId());
        if (isOpenButterKnife()) ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // When FastClickGuard reports a fast click, the ACTION_DOWN is consumed here, so no
            // child view sees any part of that gesture.
            if (FastClickGuard.isFastClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 初始化沉浸式
     */
    public void initImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar = ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(getNavigationBarColor());
        mImmersionBar.init();
    }

    /**
     * 是否可以使用沉浸式
     * Is immersion bar enabled boolean.
     *
     * @return the boolean
     */
    public boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * 获取导航栏颜色
     *
     * @return the int
     */
    @ColorRes
    public int getNavigationBarColor() {
        return android.R.color.white;
    }

    /**
     * Reached only for touches no child consumed. While any view has focus, the touch hides the
     * keyboard and is not passed to super.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            //获取InputMethodManager，隐藏软键盘
            InputMethodManager manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
            return manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    public void onBack(View view) {
        finish();
    }
    //返回布局Layout
    public abstract int getLayoutId();
    //初始化参数工作
    public void init(Bundle savedInstanceState){}

    //初始化控件
    public abstract void initView();

    //初始化数据
    public abstract void initData();
    //是否使用Butterknife
    public boolean isOpenButterKnife() {
        return true;
    }
}
