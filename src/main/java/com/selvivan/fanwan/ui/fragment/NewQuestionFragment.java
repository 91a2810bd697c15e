/*
 * Runs a two-page feed screen: a ViewPager holds two child fragments under two tab headers, plus a
 * publish button and a search icon. Swiping fires onPageSelected, and tapping a header fires
 * onClick. Both first call initText to reset the headers, then enlarge and bold the chosen header
 * and show its underline view. onResume reloads the login token and stored user info from
 * preferences and, when a token exists, asks BadgeApi for badges; the reply comes back through
 * getBadge. The token also decides whether publishing opens the login screen or starts video
 * recording.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.base.BaseFragment;
import app.ui.widget.FragmentListAdapter;
import app.dialogs.BadgeDialog;
import app.net.api.BadgeApi;
import app.net.api.BehaviorApi;
import app.util.PrefsHelper;
import app.util.PermissionHelper;
import app.util.ToastHelper;
import app.view.BadgeDetailView;
import app.view.BehaviorView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.LookBadgeBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.ui.activity.SeekActivity;
import com.selvivan.fanwan.ui.activity.VerifyLoginActivity;

import java.util.ArrayList;
import java.util.List;

public class NewQuestionFragment extends BaseFragment implements BehaviorView, BadgeDetailView, View.OnClickListener {


    /**
     * Pages come from the fragments list: index 0 is the handpick page and index 1 the dynamic
     * page, an order that onPageSelected and onClick both rely on.
     */
    private FragmentListAdapter viewPagerAdapter;
    private ArrayList<Fragment> fragments;
    private String[] titles = {"推荐", "动态"};
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.layout_handpick)
    public LinearLayout layoutHandpick;
    @BindView(R.id.layout_dynamic)
    public LinearLayout layoutDynamic;
    @BindView(R.id.tv_handpick)
    public TextView tvHandpick;
    @BindView(R.id.tv_dynamic)
    public TextView tvDynamic;
    @BindView(R.id.view_1)
    public View view1;
    @BindView(R.id.view_2)
    public View view2;
    private BehaviorApi recordPresenter; //行为记录
    @BindView(R.id.img_publish)
    public ImageView imgPublish;
    @BindView(R.id.question_iv_search)
    public ImageView question_iv_search;
    private RegisterBean.DataBean.UserinfoBean userinfoBean;
    /**
     * Reloaded in every onResume; empty means no login, which sends the publish button to the
     * login screen and skips the badge request.
     */
    private String token;
    /**
     * Created in initView and used in onResume, so it must be assigned before onResume calls
     * fetchBadge.
     */
    private BadgeApi presenter;

    /**
     * Puts both headers back to 16sp normal text and hides both underline views, so the caller
     * then highlights exactly one tab.
     */
    private void initText() {
        tvHandpick.setTextSize(16);
        tvHandpick.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvDynamic.setTextSize(16);
        tvDynamic.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        view1.setVisibility(View.INVISIBLE);
        view2.setVisibility(View.INVISIBLE);
    }

    /**
     * A code of 1 means success, and the badge dialog opens only when the list has at least one
     * entry; any other code shows the server's message as a toast.
     */
    @Override
    public void getBadge(LookBadgeBean bean) {
        if (bean.getCode() == 1) {
            List<LookBadgeBean.DataBean> data = bean.getData();
            if (data.size() > 0) {
                BadgeDialog.showBadgeDialog(getActivity(), data);
            }
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void initView(View view) {
        recordPresenter = new BehaviorApi(this);
        layoutHandpick.setOnClickListener(this);
        layoutDynamic.setOnClickListener(this);
        imgPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats both null and "" as not logged in.
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(getActivity(), VerifyLoginActivity.class));
                } else {
                    // After the permission-guarded recording start, the action is also reported as
                    // behavior "1010".
                    PermissionHelper.startRecordVideoWithPermission(getActivity(), 1, 0);
                    recordPresenter.reportBehavior("1010");
                }
            }
        });

        presenter = new BadgeApi(NewQuestionFragment.this);

        fragments = new ArrayList<>();
        fragments.add(new DynamicNextHandpickFragment());
        fragments.add(new DynamicNextFragment());
        // The child fragment manager makes the two pages children of this fragment rather than of
        // the hosting activity.
        viewPagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int posstion) {
                // Handles the swipe path, mirroring onClick so the headers stay in step with the
                // page however it changes; any position other than 0 or 1 leaves both headers
                // reset.
                initText();
                switch (posstion) {
                    case 0:
                        tvHandpick.setTextSize(18);
                        tvHandpick.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        view1.setVisibility(View.VISIBLE);

                        break;
                    case 1:
                        tvDynamic.setTextSize(18);
                        tvDynamic.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        view2.setVisibility(View.VISIBLE);

                        break;
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }


            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        question_iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SeekActivity.class);
                // activityType 2 is passed so SeekActivity can tell it was opened from this
                // screen.
                intent.putExtra("activityType", 2);
                startActivity(intent);

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_newquestionfagment;
    }

    @Override
    public void initData(Context context) {


    }

    @Override
    public void setBehavior(CommonBean bean) {

    }

    /**
     * Handles header taps. setCurrentItem also fires onPageSelected when the page actually
     * changes, so the same styling is applied twice with the same result.
     */
    @Override
    public void onClick(View view) {
        initText();
        switch (view.getId()) {
            case R.id.layout_handpick:
                tvHandpick.setTextSize(18);
                tvHandpick.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                view1.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(0);

                break;
            case R.id.layout_dynamic:
                tvDynamic.setTextSize(18);
                tvDynamic.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                view2.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(1);

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Read on every resume, so a login done in another screen takes effect when the user
        // returns here.
        token = PrefsHelper.getString(MyApplication.appContext, "token", "");

        userinfoBean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(MyApplication.appContext, "loginData");

        // Badges are fetched only for a logged-in user, once per resume.
        if (!TextUtils.isEmpty(token)) {
            presenter.fetchBadge();
        }
    }

    /**
     * Any failure, whatever e contains, shows the same generic network-error toast.
     */
    @Override
    public void toError(String e) {
        ToastHelper.showNetworkError();
    }
}
