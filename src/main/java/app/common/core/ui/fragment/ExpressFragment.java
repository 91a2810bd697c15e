/*
 * Displays the fragment_express layout without loading data or setting up views; both lifecycle
 * hooks are empty.
 */
package app.common.core.ui.fragment;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.selvivan.fanwan.R;

import app.base.BaseFragment;

/**
 * 首页“直通车”页：与 LiveBroadcastFragment 一样只显示布局 fragment_express
 */
public class ExpressFragment extends BaseFragment {

    private ViewPager vp;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must
     * remain.
     */
    public ExpressFragment() {
    }

    public ExpressFragment(ViewPager vp) {
        this.vp = vp;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_express;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(View view) {

    }
}
