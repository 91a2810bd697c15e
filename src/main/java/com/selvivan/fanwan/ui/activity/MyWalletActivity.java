/*
 * Shows the user's wallet balance and links to the withdrawal and history screens. initView wires
 * the clicks, reads the logged-in user from preferences, creates the UserRequest presenter, asks
 * it for the binding status and shows a loading dialog. Each onResume requests the user's
 * information, and getMyInformationData turns the reply into the displayed balance. The presenter
 * answers through the BindingView callbacks getData, getMyInformationData, saveData and toError.
 * On the WeChat authorization path, the profile from Umeng is stored in fields and sent with
 * saveOpenId; saveData then opens ChangeGetActivity with those fields.
 */
package com.selvivan.fanwan.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.GetBindingBean;
import com.selvivan.fanwan.model.MyInformationBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.widget.SweetAlertDialog;

import app.net.api.UserRequest;
import app.base.BaseActivity;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.BindingView;

import java.util.Map;

public class MyWalletActivity extends BaseActivity implements View.OnClickListener, BindingView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_history)
    public TextView tvRight;
    @BindView(R.id.tv_get_money)
    public TextView tvGetMoney;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    /**
     * Created in initView and used again in onResume, so initView must have run before any resume
     * reaches it.
     */
    private UserRequest presenter;
    private RegisterBean.DataBean.UserinfoBean loginBean;
    private SweetAlertDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initData() {

    }

    /**
     * Set by the authorization callback and read later by saveData when it builds the withdrawal
     * intent.
     */
    private String name;
    private String openid;
    /**
     * The balance in fen (hundredths of a yuan), as the server returns it.
     */
    private int money_remain;
    private MyInformationBean.DataBean data;
    private String iconurl;


    /**
     * Asks Umeng for the user's profile on the given platform. The listener receives the result;
     * on success it stores the profile and forwards it to the server.
     */
    private void shareLoginUmeng(Activity activity, SHARE_MEDIA wxMedia) {
        UMShareAPI.get(activity).getPlatformInfo(activity, wxMedia, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA arg0) {
                Log.e("授权开始", "onStart授权开始: ");
            }
            @Override
            public void onError(SHARE_MEDIA arg0, int arg1, Throwable arg2) {
                Toast.makeText(activity, "授权失败", Toast.LENGTH_LONG).show();
                Log.e("onError", "onError: " + "授权失败");
            }

            @Override
            public void onComplete(SHARE_MEDIA arg0, int arg1,
                                   Map<String, String> arg2) {
                String UserID = arg2.get("uid");
                openid = arg2.get("openid");  //openid为用户唯一标识
                String UserName = arg2.get("unionid");
                String expiresIn = arg2.get("expires_in");
                name = arg2.get("name");
                String gender = arg2.get("gender");
                iconurl = arg2.get("iconurl");

                ToastHelper.showToastCentered("授权成功");
                // saveData handles the reply and reads name and openid, so they must be assigned
                // before this call.
                presenter.saveOpenId("1", "wechat", name, openid);

                Log.e("openid", "onStart授权完成: " + openid);
                Log.e("unionid", "onStart授权完成: " + UserName);
                Log.e("expires_in", "onStart授权完成: " + expiresIn);
                Log.e("uid", "onStart授权完成: " + UserID);
                Log.e("name", "onStart授权完成: " + name);
                Log.e("gender", "onStart授权完成: " + gender);
                Log.e("iconurl", "onStart授权完成: " + iconurl);

            }

            @Override
            public void onCancel(SHARE_MEDIA arg0, int arg1) {
                Toast.makeText(activity, "授权取消", Toast.LENGTH_LONG).show();
                Log.e("onError", "onError: " + "授权取消");
            }
        });

    }

    @Override
    public void initView() {

        imgBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvGetMoney.setOnClickListener(this);
        tvTitle.setText("我的钱包");
        tvRight.setText("零钱明细");
        // onResume reads the user id from this object when it fetches the user's information.
        loginBean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(this, "loginData");
        presenter = new UserRequest(this);
        presenter.fetchBindingStatus();
        dialog = new SweetAlertDialog(this);
        // Stays open until getMyInformationData or toError dismisses it; getData leaves it open.
        dialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs this result passed on to finish authorization and call the listener in
        // shareLoginUmeng.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_get_money:

                // data is only set by a successful getMyInformationData reply; until then the tap
                // does nothing.
                if (data == null)
                    return;
                Intent intent = new Intent(this, LooseChangeGainActivity.class);
                intent.putExtra("image", data.getQrcode_official_wx());
                startActivity(intent);
                break;
            case R.id.tv_history:
                startActivity(new Intent(this, WalletDetailActivity.class));
                break;
        }
    }

    @Override
    public void getData(GetBindingBean object) {
        // A code of 1 is treated as success; any other code shows the server's message.
        if (object.getCode() == 1) {
            wechat= object.getData().getWechat();
        } else {
            ToastHelper.showToastCentered(object.getMsg());
        }
    }

    @Override
    public void getMyInformationData(MyInformationBean object) {
        dialog.dismiss();
        if (object.getCode() == 1) {
            data = object.getData();
            money_remain = data.getMoney_remain();/*分*/
            // Converts fen to yuan, e.g. 1234 becomes 12.34 and shows "￥12.34", while 500 shows
            // "￥5.0" because of how the float prints.
            float price = money_remain / 100.00f;
            tvPrice.setText("￥" + price);
        } else {
            ToastHelper.showToastCentered(object.getMsg());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the balance each time the activity returns to the foreground.
        presenter.fetchUserInfo(loginBean.getUser_id() + "");
    }

    private GetBindingBean.DataBean.WechatBean wechat;

    @Override
    public void saveData(CommonBean object) {
        if (object.getCode() == 1) {
            Intent intent = new Intent(this,ChangeGetActivity.class);
            intent.putExtra("name",name);
            // Passed in fen, unconverted: 1234, not 12.34.
            intent.putExtra("price",money_remain);/*分*/
            intent.putExtra("openid",openid);
            startActivity(intent);
        } else {
            ToastHelper.showToastCentered(object.getMsg());
        }
    }

    @Override
    public void toError(String e) {
        // Dismisses the loading dialog here too, so a failed request does not leave it on screen.
        dialog.dismiss();
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }
}
