/*
 * Serves as the base for fragments: onCreateView inflates the subclass layout, binds ButterKnife
 * to it, hooks a root touch listener that hides the soft keyboard on touch-down, then calls
 * initView and initData in that order. The context saved in onAttach is what initData and
 * showToast receive. showToast goes through one static Toast shared by every instance of every
 * subclass. The immersion bar helpers and the two click listener classes are there for subclasses
 * to use; nothing in this class calls them.
 */
package app.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.ColorRes;

import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseFragment extends Fragment {

    /**
     * Taken from the runtime subclass, so each subclass logs under its own simple name without
     * overriding this.
     */
    public final String TAG = this.getClass().getSimpleName();

    public Context context;

    private ImmersionBar mImmersionBar;
    /**
     * Static, so it outlives single fragments and keeps the context of whichever fragment first
     * created it.
     */
    private static Toast toast;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved so onCreateView can pass it to initData and showToast can build Toasts; it stays
        // null until the fragment is attached.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding runs before initView, so fields bound by annotation are already set when
        // initView reads them.
        ButterKnife.bind(this, view);

        view.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Relies on getActivity() being non-null, which holds while the fragment's view is
                // on screen.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                //点击屏幕，关闭键盘
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (getActivity().getCurrentFocus() != null) {
                        if (getActivity().getCurrentFocus().getWindowToken() != null) {
                            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                }
                // Returning false leaves the touch unconsumed, so child views and other handlers
                // still get it; the listener only hides the keyboard.
                return false;
            }
        });
        // initView runs before initData, so initData can fill views that initView has set up.
        initView(view);
        initData(context);
        return view;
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
        // A framework color resource id; subclasses override it to change the navigation bar color
        // applied in initImmersionBar.
        return android.R.color.black;
    }
    /**
     * 简单封装View点击回调
     */
    public abstract class ViewClickListener implements View.OnClickListener {

        /**
         * Forwards each click unchanged to onViewClick. Being an inner class, each listener keeps
         * a reference to its fragment.
         */
        @Override
        public void onClick(View v) {
            onViewClick(v);
        }

        /**
         * View点击回调
         *
         * @param v v
         */
        public abstract void onViewClick(View v);
    }
    /**
     * 防止重复点击
     */
    public abstract class ThrottleClickListener implements View.OnClickListener {
        /**
         * Milliseconds that must pass between two accepted clicks.
         */
        private static final int CLICK_INTERVAL = 1000; // 设置点击间隔时间

        /**
         * Starts at 0, so the first click always passes. It is kept per listener instance, so two
         * listeners throttle on their own.
         */
        private long lastClickTime;

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            // Example: accepted click at t=1000, next at 1500 gives 500 < 1000 and is dropped,
            // next at 2000 gives 1000 and is accepted, which moves lastClickTime to 2000.
            if (currentTime - lastClickTime >= CLICK_INTERVAL) {
                lastClickTime = currentTime;
                // 执行正常点击事件处理逻辑
                onViewClick(v);
            }
        }

        /**
         * View点击回调
         *
         * @param v v
         */
        public abstract void onViewClick(View v);
    }

    /**
     * Only calls super; any cleanup would go here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 返回布局Layout
     *
     * @return the layout id
     */
    public abstract int getLayoutId();

    /**
     * 初始化控件
     */
    public abstract void initView(View view);

    /**
     * 初始化数据
     */
    public abstract void initData(Context context);

    @SuppressLint("ShowToast")
    public void showToast(final String str)
    {
        try {
            // The first call builds the Toast, and later calls just change its text and show it
            // again, so quick messages replace each other rather than queue.
            if(toast==null){
                toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
            }else {
                toast.setText(str);
            }
            toast.show();
        }catch (Exception e){
            e.printStackTrace();
            // Fallback for a thread with no Looper: the Toast is built and shown on the main
            // thread instead, and this thread returns at once.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, str, Toast.LENGTH_SHORT).show());
        }
    }
}
