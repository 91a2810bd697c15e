/*
 * Runs the user's personal page: it shows profile data, reacts to server settings and opens the
 * related screens on tap. initView makes this fragment the click handler for each bound view. It
 * then creates a dialog and two request helpers, starts the banner and settings requests, reports
 * a behavior code and prepares the customer-service helper. Results come back through the
 * overridden callbacks, which fill the fields token, loginBean, data and user_msq_url that onClick
 * later reads. onResume and onHiddenChanged use the dialog and presenter that initView creates, so
 * they depend on initView having run first.
 */
package com.selvivan.fanwan.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.utils.permission.PermissionXUtil;
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;
import com.makeramen.roundedimageview.RoundedImageView;
import com.moor.imkf.requesturl.RequestUrl;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.beans.HomeBannerBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.LookBadgeBean;
import com.selvivan.fanwan.model.MyInformationBean;
import com.selvivan.fanwan.model.MySetBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.ui.activity.BadgeActivity;
import com.selvivan.fanwan.ui.activity.CollectedCourseActivity;
import com.selvivan.fanwan.ui.activity.DiscountCouponActivity;
import com.selvivan.fanwan.ui.activity.FeedbackActivity;
import com.selvivan.fanwan.ui.activity.HtmlActivity;
import com.selvivan.fanwan.ui.activity.MyHomepageActivity;
import com.selvivan.fanwan.ui.activity.MySetActivity;
import com.selvivan.fanwan.ui.activity.MyWalletActivity;
import com.selvivan.fanwan.ui.activity.NewMessageActivity;
import com.selvivan.fanwan.ui.activity.UserSignInActivity;
import com.selvivan.fanwan.ui.activity.VerifyLoginActivity;
import com.selvivan.fanwan.widget.SweetAlertDialog;

import java.util.List;

import app.base.BaseFragment;
import app.dialogs.BadgeDialog;
import app.net.api.HomeApi;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.BehaviorView;
import app.view.HomeInviteView;
import app.net.api.BehaviorApi;

import org.json.JSONException;
import org.json.JSONObject;

public class NewMyFragment extends BaseFragment implements View.OnClickListener, HomeInviteView, BehaviorView {
    @BindView(R.id.img_msg)
    public ImageView imgMsg;
    @BindView(R.id.img_set)
    public ImageView imgSet;
    @BindView(R.id.img_head)
    public RoundedImageView imgHead;
    @BindView(R.id.tv_nickName)
    public TextView tvNickName;
    @BindView(R.id.tv_homepage) // 个人主页
    public TextView tvHomePage;
    @BindView(R.id.tv_studied) // 已学课程
    public TextView tvStudied;
    @BindView(R.id.tv_collected) // 已收藏
    public TextView tvCollected;
    @BindView(R.id.tv_badge) // 徽章
    public TextView tvBadge;
    @BindView(R.id.layout_badge) // 徽章
    public LinearLayout layoutBadge;
    @BindView(R.id.layout_work_order) // 工单
    public RelativeLayout layoutWorkOrder;
    @BindView(R.id.layout_feedback) // 用户反馈
    public RelativeLayout layoutFeedback;
    @BindView(R.id.tv_wallet) // 钱包
    public TextView tvWallet;
    @BindView(R.id.tv_discount_coupon) // 优惠券
    public TextView tvDiscountCoupon;
    @BindView(R.id.layout_sign_in) // 我的签到
    public RelativeLayout layoutSignIn;
    @BindView(R.id.layout_questionnaire) // 问卷调查
    public RelativeLayout layoutQuestionnaire;
    @BindView(R.id.layout_customer_service) // 在线客服
    public RelativeLayout layoutCustomerService;
    @BindView(R.id.view_customer_service)
    public View viewCustomerService;
    /**
     * Sends the banner, settings, profile and badge requests. Their answers arrive in
     * getInviteFriend, getMySetData, getMyInformationData and getBadge, and failures arrive in
     * toError.
     */
    private HomeApi presenter;
    private BehaviorApi recordPresenter;
    /**
     * Assigned only in onResume, from stored preferences. It is null before the first onResume,
     * and TextUtils.isEmpty treats null and "" alike as not logged in.
     */
    private String token;
    /**
     * Null whenever no login data is stored. In that case the homepage tap opens the login screen
     * instead.
     */
    private RegisterBean.DataBean.UserinfoBean loginBean;
    private List<HomeBannerBean.DataBean> dataInvite; // 邀请好友
    /**
     * The last successful profile response. It stays null until one arrives, so the badge tap may
     * pass null and the customer-service tap falls back to an empty name and id.
     */
    private MyInformationBean.DataBean data;  // 个人主页数据
    /**
     * Shown in onResume just before the profile request. It is dismissed either by
     * getMyInformationData or by toError.
     */
    private SweetAlertDialog dialog;// 对话框


    private KfStartHelper helper;
    private String user_msq_url;  // 问卷调查链接

    // 客服 sdk 的 accessId，用来初始化 sdk
    private final String accessId = "YOUR_KF_ACCESS_ID";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_my;
    }

    @Override
    public void initData(Context context) {

    }

    /**
     * Registers this fragment as the click listener on every view that onClick handles. It then
     * starts the first requests. The profile itself is requested later, in onResume, not here.
     */
    @Override
    public void initView(View view) {
        imgSet.setOnClickListener(this);
        imgMsg.setOnClickListener(this);
        tvHomePage.setOnClickListener(this);
        tvStudied.setOnClickListener(this);
        tvCollected.setOnClickListener(this);
        layoutWorkOrder.setOnClickListener(this);
        imgHead.setOnClickListener(this);
        layoutBadge.setOnClickListener(this);
        layoutFeedback.setOnClickListener(this);
        tvWallet.setOnClickListener(this);
        layoutCustomerService.setOnClickListener(this);
        layoutSignIn.setOnClickListener(this);
        tvDiscountCoupon.setOnClickListener(this);
        layoutQuestionnaire.setOnClickListener(this);

        dialog = new SweetAlertDialog(getActivity());
        // Read once per view creation. onResume and onHiddenChanged read it again when a token
        // is present, for the user id.
        loginBean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(getContext(), "loginData");

        presenter = new HomeApi(this);
        // The answer arrives in getInviteFriend, which may send a logged-out user to the login
        // screen.
        presenter.fetchBanner("1", "5");

        // The answer arrives in getMySetData, which stores the questionnaire link and shows or
        // hides the customer-service row.
        presenter.fetchSettings();

        recordPresenter = new BehaviorApi(this);
        // The result of this report goes to setBehavior, which does nothing with it.
        recordPresenter.reportBehavior("1020");

        // 初始化客服 sdk
        initKfHelper();

    }

    /**
     * 初始化客服 sdk
     */
    private void initKfHelper() {
        // The helper is kept in a field so the permission callback in onClick can later pass it to
        // initSdk.
        helper = new KfStartHelper(getActivity());
        // 请求环境信息
        RequestUrl.setRequestBasic(RequestUrl.Tencent_REQUEST);
    }

    /**
     * 开始初始化sdk
     *
     * @param helper     helper
     * @param nickname   用户昵称
     * @param customerId 用户ID
     */
    private void initSdk(KfStartHelper helper, String nickname, String customerId) {
        // The custom visitor parameters are set on the helper before initSdkChat is called, so
        // they are already in place when the chat is initialised.
        setOtherParams();
        helper.initSdkChat(accessId, nickname, customerId);
    }

    /**
     * 设置自定义访客参数
     */
    private void setOtherParams() {
        // If put throws, setUserOtherParams is skipped and the exception is only printed. initSdk
        // then still goes on to start the chat.
        try {
            // 内容信息
            JSONObject contentInfo = new JSONObject();
            contentInfo.put("test01", "test01");
            // 自定义访客对象
            JSONObject userInfo = new JSONObject();
            helper.setUserOtherParams("", contentInfo, true, userInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Behavior reports need no change on screen, so their result is ignored.
     */
    @Override
    public void setBehavior(CommonBean commonBean) {

    }

    /**
     * Looks only at the first banner entry. With code 1, a non-empty list, a first entry whose
     * is_login is 1, and a token that is null or empty, it opens the login screen. Any other code
     * shows the server's message.
     */
    @Override
    public void getInviteFriend(HomeBannerBean homeBannerBean) {
        if (homeBannerBean.getCode() == 1) {
            dataInvite = homeBannerBean.getData();
            // The size check keeps get(0) from failing on an empty list.
            if (dataInvite.size() > 0) { 
                if (dataInvite.get(0).getIs_login() == 1) {
                    if(TextUtils.isEmpty(token)){
                        startActivity(new Intent(getActivity(), VerifyLoginActivity.class));
                    }
                }
            }
        } else {
            ToastHelper.showToastCentered(homeBannerBean.getMsg());
        }

    }

    /**
     * 页面显示时刷新
     */
    @Override
    public void onResume() {
        // The token is re-read every time the page is shown, so a login made on another screen
        // takes effect here. With a token, the dialog appears, loginBean is reloaded, and the
        // profile and badges are requested.
        super.onResume();
        token = PrefsHelper.getString(MyApplication.appContext, "token", "");
        if(!TextUtils.isEmpty(token)){
            dialog.show();
            loginBean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(getContext(), "loginData");
            presenter.fetchMyInformation("" + loginBean.getUser_id());//获取个人主页数据
            presenter.fetchBadge();// 获取徽章
        }
    }

    // 隐藏后切换显示时调用
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Unlike onResume, this refreshes only the profile, with no dialog and no badge request.
        // It reads the token without storing it in the field, so the sign-in tap still uses the
        // value from the last onResume.
        super.onHiddenChanged(hidden);
        //如果此fragment显示
        if (!hidden) {
            if(!TextUtils.isEmpty(PrefsHelper.getString(MyApplication.appContext, "token", ""))){
                //在fragment显示的时候做一些更新操作。
                loginBean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(getContext(), "loginData");
                presenter.fetchMyInformation("" + loginBean.getUser_id());//获取个人主页数据
            }
        }
    }

    /**
     * 个人主页数据回调
     *
     * @param myInformationBean 个人主页数据
     */
    @Override
    public void getMyInformationData(MyInformationBean myInformationBean) {
        // The dialog is dismissed before the code check, so it closes on both a success and a
        // failure reply.
        dialog.dismiss();
        if (myInformationBean.getCode() == 1) {
            data = myInformationBean.getData();
            tvNickName.setText(data.getNickname());
            // The badge count is turned into a String first, because setText with an int would be
            // treated as a resource id.
            tvBadge.setText("" + data.getBadge());
            // The avatar value is appended to a fixed host prefix. Glide is given the application
            // context, so the load is tied to the application's lifecycle rather than this
            // fragment's.
            Glide.with(MyApplication.appContext).load("http://app.example" + data.getAvatar()).into(imgHead);
        } else {
            ToastHelper.showToastCentered(myInformationBean.getMsg());
        }
    }

    /**
     * 获取徽章
     */
    @Override
    public void getBadge(LookBadgeBean lookBadgeBean) {
        // On success, the badge dialog opens only for a non-empty list; an empty list shows
        // nothing.
        if (lookBadgeBean.getCode() == 1) {
            List<LookBadgeBean.DataBean> data = lookBadgeBean.getData();
            if (data.size() > 0) {
                BadgeDialog.showBadgeDialog(getActivity(), data);
            }
        } else {
            ToastHelper.showToastCentered(lookBadgeBean.getMsg());
        }
    }

    /**
     * 获取系统设置
     */
    @Override
    public void getMySetData(MySetBean mySetBean) {
        // Stores the questionnaire link for the questionnaire tap. An is_online_service value of 1
        // shows the customer-service row and its companion view. Any other value sets both to
        // GONE, so they take up no space.
        if (mySetBean.getCode() == 1) {
            user_msq_url = mySetBean.getData().getUser_msq_url();
            mySetBean.getData().getWallet();
            // 显示与隐藏  在线客服入口
            int is_online_service = mySetBean.getData().getIs_online_service();
            if (is_online_service == 1) {
                layoutCustomerService.setVisibility(View.VISIBLE);
                viewCustomerService.setVisibility(View.VISIBLE);
            } else {
                layoutCustomerService.setVisibility(View.GONE);
                viewCustomerService.setVisibility(View.GONE);
            }
        } else {
            ToastHelper.showToastCentered(mySetBean.getMsg());
        }
    }

    /**
     * The single error path for every request. It dismisses the dialog in case a profile request
     * was pending, then shows a fixed network-error message rather than msg.
     */
    @Override
    public void toError(String msg) {
        dialog.dismiss();
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }

    /**
     * Dispatches on the id of the tapped view. Most branches open a screen, and some report a
     * behavior code first. The work-order and head-image branches do nothing, even though initView
     * registers those views too.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_msg:
                // 消息
                startActivity(new Intent(getActivity(), NewMessageActivity.class));
                break;
            case R.id.img_set:
                // 设置
                startActivity(new Intent(getActivity(), MySetActivity.class));
                break;
            case R.id.tv_homepage:
                // 个人主页
                if (loginBean == null) {
                    startActivity(new Intent(getActivity(), VerifyLoginActivity.class));
                    break;
                }
                // intent is declared in this case but is also assigned and used by the later
                // cases, since all cases share the scope of the switch.
                Intent intent = new Intent(getContext(), MyHomepageActivity.class);
                intent.putExtra("userId", "" + loginBean.getUser_id());
                intent.putExtra("activityType", 1);
                startActivity(intent);
                break;
            case R.id.tv_studied:
                // 已学课程
                recordPresenter.reportBehavior("1024");
                intent = new Intent(getActivity(), CollectedCourseActivity.class);
                // The same activity is opened here with activityType 1 and, for the collected tap,
                // with activityType 2.
                intent.putExtra("activityType", 1);
                startActivity(intent);
                break;
            case R.id.tv_collected:
                // 已收藏
                recordPresenter.reportBehavior("1023");
                intent = new Intent(getActivity(), CollectedCourseActivity.class);
                intent.putExtra("activityType", 2);
                startActivity(intent);
                break;
            case R.id.layout_work_order:
                // 工单
                break;
            case R.id.img_head:
                //  更换头像
                break;
            case R.id.layout_badge:
                // 徽章
                intent = new Intent(getActivity(), BadgeActivity.class);
                // data is the last profile response, and it is still null if no profile has
                // arrived yet.
                intent.putExtra("data", data);
                startActivity(intent);
                break;
            case R.id.layout_feedback:
                // 意见反馈按钮
                recordPresenter.reportBehavior("1025");
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.tv_wallet:
                //钱包
                startActivity(new Intent(getActivity(), MyWalletActivity.class));
                break;
            case R.id.tv_discount_coupon:
                // 优惠券
                startActivity(new Intent(getActivity(), DiscountCouponActivity.class));
                break;
            case R.id.layout_sign_in:
                // 我的签到
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(getActivity(), VerifyLoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), UserSignInActivity.class));
                }
                break;
            case R.id.layout_questionnaire:
                // 问卷调查
                intent = new Intent(getActivity(), HtmlActivity.class);
                // user_msq_url is null until getMySetData has received a successful reply.
                intent.putExtra("url",user_msq_url);
                startActivity(intent);
                break;
            case R.id.layout_customer_service:
                // 在线客服
                // 先检查本地文件的写入权限
                PermissionXUtil.checkPermission(getActivity(), new OnRequestCallback() {
                    @Override
                    public void requestSuccess() {
                        String user_name = "";
                        String user_id = "";
                        // Without a loaded profile, the chat starts with an empty nickname and id.
                        // The id comes from data.getId(), not from loginBean's user id.
                        if (data != null) {
                            user_name = data.getNickname();
                            user_id = "" + data.getId();
                        }
                        initSdk(helper, user_name, user_id);

                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);


                break;
        }
    }
}
