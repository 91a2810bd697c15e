/*
 * Shows the daily sign-in screen: current points, consecutive-day count, a horizontal row of
 * dates, optional rules text, a sync switch and an invite banner. ShareHelper acts as the
 * presenter. initView shows a loading dialog and asks it for the sign-in data and the invite
 * links, and the replies come back through the SignView callbacks getData, getInviteFriend, toSign
 * and toError. A successful sign-in in toSign sets isSign and keeps the reward data, then
 * refetches the screen, and the next getData sees the flag and opens the reward popup a second
 * later. The token reread in onResume decides whether the invite reply forces the login screen.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.UserSignInAdapter;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.beans.HomeBannerBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.ToSignBean;
import com.selvivan.fanwan.model.UserSignInBean;
import com.selvivan.fanwan.widget.SweetAlertDialog;

import java.util.List;

import app.util.PrefsHelper;
import app.util.ImageUtil;
import app.util.BrowserLauncher;
import app.util.ToastHelper;
import app.util.PermissionHelper;
import app.view.SignView;
import app.net.api.ShareHelper;
import app.base.BaseActivity;

/**
 * @描述 签到界面
 */
public class UserSignInActivity extends BaseActivity implements SignView, View.OnClickListener {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_score)
    public TextView tvScore;
    @BindView(R.id.tv_sign_count)
    public TextView tvSignCount;
    @BindView(R.id.tv_sign_in)
    public TextView tvSignIn;
    @BindView(R.id.switch_sign_in)
    public Switch switchSignIn;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_text)
    public TextView tvText;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.img_invite_friends)
    public ImageView imgInviteFriends;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.layout_rule)
    public ShadowLayout layoutRule;
    /**
     * Presenter that issues every network request on this screen; its replies arrive through the
     * SignView methods of this class.
     */
    private ShareHelper presenter;
    private UserSignInAdapter userSignInAdapter;
    private SweetAlertDialog dialog;
    /**
     * Set by a successful toSign and cleared by the next getData, so the reward popup opens once
     * per sign-in rather than on every refresh.
     */
    private boolean isSign;
    /**
     * Reward details from the last successful sign-in, kept until getData has refreshed the screen
     * and the popup can show them.
     */
    private ToSignBean.DataBean signBeanData;
    private String signUrl;
    /**
     * Invite links from getInviteFriend; only the first entry is used, both for the banner image
     * and as the target of a banner tap.
     */
    private List<HomeBannerBean.DataBean> dataInvite;
    /**
     * Saved login token, empty when none is stored.
     */
    private String token;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_sign_in;
    }

    @Override
    public void initView() {
        tvTitle.setText("每日签到");
        imgBack.setOnClickListener(this);
        tvSignIn.setOnClickListener(this);
        switchSignIn.setOnClickListener(this);
        imgInviteFriends.setOnClickListener(this);
        presenter = new ShareHelper(this);
        showSign();

        // The loading dialog must exist before the requests below, because getData and toError
        // both read it to dismiss it.
        dialog = new SweetAlertDialog(this);
        dialog.show();
        presenter.getSignInData();
        presenter.getInviteFriend("1", "5");
    }

    @Override
    public void initData() {

    }

    /**
     * 展示签到数据
     */
    private void showSign() {
        // A horizontal layout keeps the sign-in dates in one scrollable row; the adapter starts
        // empty and is filled by getData through setDates.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        userSignInAdapter = new UserSignInAdapter(this);
        recyclerView.setAdapter(userSignInAdapter);
    }

    /**
     * 签到成功之后的弹窗
     */
    private void showSignDialog(ToSignBean.DataBean data) {
        View contentView = View.inflate(this, R.layout.layout_dialog_sign, null);
        // Full-screen popup shown over the decor view; it is held only in this local, which the
        // close and share handlers below capture in order to dismiss it.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        RelativeLayout rlLayout = (RelativeLayout) contentView.findViewById(R.id.rl_layout);
        ImageView imgBg = (ImageView) contentView.findViewById(R.id.img_bg);
        RoundedImageView imgHead = (RoundedImageView) contentView.findViewById(R.id.img_head);
        TextView tvSlogan = (TextView) contentView.findViewById(R.id.tv_sign);
        TextView tvDay = (TextView) contentView.findViewById(R.id.tv_day);
        TextView tvMonth = (TextView) contentView.findViewById(R.id.tv_year_month);
        TextView tvNumSign = (TextView) contentView.findViewById(R.id.tv_day_count);
        TextView tvTotalScore = (TextView) contentView.findViewById(R.id.tv_grade_count);
        TextView tvSignMessage = (TextView) contentView.findViewById(R.id.tv_content);
        ImageView imgMa = (ImageView) contentView.findViewById(R.id.img_ma);
        TextView tvShare = (TextView) contentView.findViewById(R.id.tv_share);
        ImageView imgClose = (ImageView) contentView.findViewById(R.id.img_close);
        Glide.with(MyApplication.appContext).load("http://api.example" + data.getAvatar()).placeholder(R.mipmap.ic_my_default_head).into(imgHead);
        Glide.with(MyApplication.appContext).load("http://api.example" + data.getQr_code()).placeholder(R.mipmap.ic_default_pic).into(imgMa);
        Glide.with(MyApplication.appContext).load("http://api.example" + data.getBackground()).into(imgBg);
        // A zero money value shows only the points line; otherwise the amount is divided by 100
        // and appended in yuan, so 500 shows as 5.0.
        if (data.getMoney() == 0) {
            //没有红包
            tvSlogan.setText("今日签到\n积分+" + data.getToday_integral());
        } else {
            float money = data.getMoney() / 100;
            tvSlogan.setText("今日签到\n积分+" + data.getToday_integral() + " 红包+" + money + "元");
        }
        tvDay.setText(data.getDay());
        tvMonth.setText(data.getMon());
        tvNumSign.setText(data.getSign_in() + "");
        tvTotalScore.setText(data.getIntegral() + "");
        tvSignMessage.setText(data.getMotto());
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View view) {
                // Captures the popup's card layout as an image and passes the returned string to
                // BadgeShareActivity; the popup closes after the new screen is started.
                String url = ImageUtil.saveViewAsImage(rlLayout, UserSignInActivity.this);
                Intent intent = new Intent(UserSignInActivity.this, BadgeShareActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("from", 101);//从签到的分享进入的
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 根据回传的数据跳转界面
     *
     * @param position 点击的位置，0是第一条数据
     */
    private void toSikp(int sign, int position, List<HomeBannerBean.DataBean> data, int classification, int classificationId) {
        if (sign == 1) {
            Intent intentHtml = new Intent(this, HtmlActivity.class);
            intentHtml.putExtra("url", data.get(position).getUrl());
            startActivity(intentHtml);
        } else if (sign == 2) {
            BrowserLauncher.openUrl(this, data.get(position).getUrl());
        } else {
            if (classification == 4) {
                //跳转到动态详情页面
                Intent intent = new Intent(this, DynamicDetailsActivity.class);
                intent.putExtra("id", classificationId);
                startActivity(intent);
            }
        }
    }

    @Override
    public void toError(String msg) {
        // Closes the loading dialog whichever request failed, then shows the generic network-error
        // toast; msg itself is not displayed.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        ToastHelper.showNetworkError();
    }

    @Override
    public void toHint(CommonBean bean) {

    }

    /**
     * 用户签到接口
     */
    @Override
    public void toSign(ToSignBean toSignBean) {
        // Code 1 means success: the screen is refetched instead of being updated from this reply,
        // and the popup waits for that refetch in getData.
        if (toSignBean.getCode() == 1) {
            isSign = true;
            signBeanData = toSignBean.getData();
            presenter.getSignInData();
        } else {
            ToastHelper.showToastCentered(toSignBean.getMsg());
        }
    }

    @Override
    public void getData(UserSignInBean userSignInBean) {
        // Every getData reply closes the loading dialog first, including a failed one.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (userSignInBean.getCode() == 1) {
            UserSignInBean.DataBean data = userSignInBean.getData();
            tvScore.setText(data.getIntegral() + "");
            tvSignCount.setText(data.getNum_continuous() + "");

            //判断规则内容是否为空
            if (!TextUtils.isEmpty(data.getRules())) {
                layoutRule.setVisibility(View.VISIBLE);
                tvContent.setText(data.getRules());
            } else {
                //隐藏规则
                layoutRule.setVisibility(View.GONE);
            }
            // The notice text is hidden by default and shown again only for status 3.
            tvText.setVisibility(View.GONE);
            if (data.getSign() == 1) {
                switchSignIn.setChecked(true);
            } else {
                switchSignIn.setChecked(false);
            }
            if (data.getStatus() == 1) {
                //未签到
                tvSignIn.setBackgroundResource(R.drawable.bg_ff9_20dp);
                tvSignIn.setText("去签到");
            } else if (data.getStatus() == 2) {
                //已签到
                tvSignIn.setBackgroundResource(R.drawable.bg_d9d_20dp);
                tvSignIn.setText("已签到");
                // Removing the listener makes the button do nothing once today's sign-in is done;
                // within this instance nothing sets it again.
                tvSignIn.setOnClickListener(null);
            } else if (data.getStatus() == 3) {
                tvSignIn.setBackgroundResource(R.drawable.bg_ff9_20dp);
                tvSignIn.setText("重新签到");
                tvText.setVisibility(View.VISIBLE);
            }
            List<UserSignInBean.DataBean.DateBean> dateBean = data.getDate();
            userSignInAdapter.setDates(dateBean);
            // After a fresh sign-in the loading dialog is shown again for 1000 ms, then the reward
            // popup opens with the data saved in toSign; the flag is cleared first so a later
            // refresh does not repeat the popup.
            if (isSign) {
                //刚签到完成之后
                dialog.show();
                isSign = false;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        dialog.dismiss();
                        showSignDialog(signBeanData);
                    }
                }, 1000);
            }
        }else{
            ToastHelper.showToastCentered(userSignInBean.getMsg());
        }

    }

    @Override
    public void getInviteFriend(HomeBannerBean homeLinkBean) {
        if (homeLinkBean.getCode() == 1) {
            dataInvite = homeLinkBean.getData();
            if (dataInvite.size() > 0) {
                // If the first link requires login and no token is saved, the login screen opens
                // and the banner stays hidden; otherwise the banner shows that link's picture.
                if (dataInvite.get(0).getIs_login() == 1 && TextUtils.isEmpty(token)) {
                    startActivity(new Intent(this, VerifyLoginActivity.class));
                } else {
                    imgInviteFriends.setVisibility(View.VISIBLE);
                    Glide.with(MyApplication.appContext).load("http://api.example" + dataInvite.get(0).getPictureimage()).into(imgInviteFriends);
                }
            }
        } else {
            ToastHelper.showToastCentered(homeLinkBean.getMsg());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The saved token is reread on every resume, and getInviteFriend checks it when the invite
        // reply arrives.
        token = PrefsHelper.getString(MyApplication.appContext, "token", "");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.switch_sign_in:
                //同步签到
                if (switchSignIn.isChecked()) {
                    presenter.setSyncSignIn("set", "1");
                } else {
                    presenter.setSyncSignIn("set", "0");
                }
                break;
            case R.id.tv_sign_in:
                //去签到
                PermissionHelper.shareWithPermission(this, presenter);
                break;
            case R.id.img_invite_friends:
                // A banner tap always follows the first invite link, passing its object,
                // classification and classification id to toSikp.
                toSikp(dataInvite.get(0).getObject(), 0, dataInvite, dataInvite.get(0).getClassification(), dataInvite.get(0).getClassification_id());
                break;
        }
    }
}
