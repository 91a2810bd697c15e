/*
 * Lets the user withdraw a fixed amount of 5 or 10 to an account typed into a popup. initView
 * reads the saved login, asks MyInfoRequest for that user's profile, and getMyInformationData
 * stores the remaining balance, kept in hundredths. Submit compares the chosen amount times 100
 * with that balance, then opens the popup. The popup's confirm button validates both fields and
 * calls withdraw, whose result arrives in toSubmit. count holds the chosen amount and money_remain
 * the balance; both are read at submit time.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.MyInformationBean;
import com.selvivan.fanwan.model.RegisterBean;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.net.api.MyInfoRequest;
import app.util.DialogHelper;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.MyInformationView;

public class LooseChangeGainActivity extends BaseActivity implements View.OnClickListener, MyInformationView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_history)
    public TextView tvRight;
    @BindView(R.id.tv_5)
    public TextView tv5;
    @BindView(R.id.tv_10)
    public TextView tv10;
    @BindView(R.id.img_5)
    public ImageView img5;
    @BindView(R.id.img_10)
    public ImageView img10;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.img_rule)
    public ImageView imgRule;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.image)
    public ImageView image1;
    /**
     * Chosen amount in whole units; starts at 5 to match tv5 being selected in initView.
     */
    private int count = 5;
    private MyInfoRequest presenter;
    private RegisterBean.DataBean.UserinfoBean loginBean;
    /**
     * Balance in hundredths; it stays 0 until the profile answer arrives, so submitting before
     * then always shows the insufficient-balance toast.
     */
    private int money_remain;
    /**
     * Reassigned each time showZFB inflates a new popup, so check reads the fields of the latest
     * one.
     */
    private EditText etNameZfb;
    private EditText etName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_loose_change;
    }

    @Override
    public void initView() {
        tvTitle.setText("零钱提现");
        imgBack.setOnClickListener(this);

        tv5.setOnClickListener(this);
        tv10.setOnClickListener(this);
        tv5.setSelected(true);

        tvSubmit.setOnClickListener(this);
        imgRule.setOnClickListener(this);

        String image = getIntent().getStringExtra("image");

        // A saved login object is a precondition: its user id is read directly to request the
        // profile.
        loginBean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(LooseChangeGainActivity.this, "loginData");
        presenter = new MyInfoRequest(this);
        presenter.getMyInformation(loginBean.getUser_id()+"");

        Glide.with(MyApplication.appContext).load(image).placeholder(R.mipmap.ic_default_pic)
                .into(image1);
        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A one-image list, opened at position 0 in the picture viewer.
                ArrayList<String> pictureBig = new ArrayList<String>();
                pictureBig.clear();
                pictureBig.add(image);

                Intent intent = new Intent(LooseChangeGainActivity.this, ShowBigPicPhoto.class);
                intent.putStringArrayListExtra("picture_big", pictureBig);
                intent.putExtra("picture_position", 0);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_history:
            // The history label and the rule icon show the same rules toast.
            case R.id.img_rule:
                ToastHelper.showToastCentered("每次提取最低5元，每日最多提取30元。\n提现只支持提现至支付宝账户，提现时需要正确输入支付宝账户和姓名\n提现后非实时到账，请耐心等待");
                break;
            case R.id.tv_5:
                // count always changes, but backgrounds and check icons swap only when the tapped
                // tile is not marked selected; tv5 starts selected, so tapping it first changes
                // only count.
                count = 5;
                tv10.setSelected(false);
                if (!tv5.isSelected()) {
                    tv10.setBackgroundResource(R.drawable.bg_f5f5_2dp);
                    img10.setVisibility(View.GONE);
                    tv5.setBackgroundResource(R.drawable.bg_ff9_2dp);
                    img5.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_10:
                count = 10;
                tv5.setSelected(false);
                if (!tv10.isSelected()) {
                    tv5.setBackgroundResource(R.drawable.bg_f5f5_2dp);
                    img5.setVisibility(View.GONE);
                    tv10.setBackgroundResource(R.drawable.bg_ff9_2dp);
                    img10.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_submit:
                // The balance is compared in hundredths: 5 needs money_remain of at least 500, so
                // 450 is refused with a toast and no popup opens; 10 needs 1000.
                if(count == 10){
                    if(money_remain < count*100){
                        ToastHelper.showToastCentered("提现金额不足");
                        return;
                    }
                }else if(count == 5){
                    if(money_remain < count*100){
                        ToastHelper.showToastCentered("提现金额不足");
                        return;
                    }
                }
                showZFB();
                break;
        }
    }

    private void showZFB() {
        View view = View.inflate(LooseChangeGainActivity.this, R.layout.layout_dialog_zfb, null);
        // -1 is MATCH_PARENT for both sizes, so the popup covers the window; focusable lets its
        // text fields take keyboard input, and 17 is Gravity.CENTER.
        PopupWindow popupWindow = new PopupWindow(view, -1, -1);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), 17, 0, 0);
        ImageView closeButton = view.findViewById(R.id.img_close);
        TextView cancelButton = view.findViewById(R.id.tv_cancel);
        TextView confirmButton = view.findViewById(R.id.tv_confirm);
        etNameZfb = view.findViewById(R.id.et_name_zfb);
        etName = view.findViewById(R.id.et_name);
        LinearLayout layout = view.findViewById(R.id.layout);

        // setOnClickListener also marks the view clickable, so taps on this inner layout are
        // consumed by it.
        layout.setOnClickListener(null);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes only after both fields pass check. The amount is sent in
                // hundredths, e.g. 10 becomes "1000", and the fields are sent untrimmed.
                if(check()){
                    popupWindow.dismiss();
                    int moneyNum = count*100;
                    presenter.withdraw(etNameZfb.getText().toString(),etName.getText().toString(),moneyNum+"");
                }
            }
        });
    }

    /**
     * Fields are checked in order and only the first empty one is reported; whitespace-only input
     * counts as empty.
     */
    private boolean check(){
        if(TextUtils.isEmpty(etNameZfb.getText().toString().trim())){
            ToastHelper.showToastCentered("请输入支付宝账号");
            return false;
        }
        if(TextUtils.isEmpty(etName.getText().toString().trim())){
            ToastHelper.showToastCentered("请输入姓名");
            return false;
        }
        return true;
    }

    @Override
    public void toError(String errMsg) {
        ToastHelper.showNetworkError();
    }

    @Override
    public void toSubmit(CommonBean bean) {
        // Only code 1 shows the confirmation dialog, whose positive button closes this activity;
        // any other code shows a fixed failure toast, not the server message.
        if (bean.getCode() == 1) {
            new DialogHelper().showOnlySureDialog(LooseChangeGainActivity.this, "温馨提示", "提现申请已成功，请等待系统处理，预计1-3个工作日，请注意查收", "确定",
                    new DialogHelper.ActionCallback() {
                        @Override
                        public void positive() {
                            finish();
                        }

                        @Override
                        public void negative() {
                        }
                    });
        }else{
            ToastHelper.showToastCentered("提现失败：请检查账号或姓名是否输入正确，如有其他问题请联系客服");
        }
    }

    @Override
    public void getMyInformationData(MyInformationBean bean) {
        if(bean.getCode() == 1){
            money_remain = bean.getData().getMoney_remain();
            // Hundredths to units as a float, e.g. 500 becomes 5.0 and is shown as "￥5.0".
            float price = ((float)money_remain)/100;
            tvPrice.setText("￥"+price);
        }else{
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }
}
