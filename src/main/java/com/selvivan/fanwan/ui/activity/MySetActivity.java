/*
 * Settings screen that loads the user's notification and account settings through SettingApi,
 * shows them as switches and labels, and sends each change back. initView wires the rows to
 * onClick, starts fetchSettings and registers on EventBus. The result arrives in getMySetData,
 * which caches it in data and fills the views. Switch taps and choices returned from
 * MySetMessageActivity through onActivityResult both call modifySettings; the reply lands in
 * getMySetMsgData, which either reloads or rolls the switches back through restoreSwitches.
 * Logging out goes through a confirmation dialog, then toLogOut clears stored login values and
 * closes the screen.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.MySetBean;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.net.api.BehaviorApi;
import app.net.api.SettingApi;
import app.util.DialogHelper;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.BehaviorView;
import app.view.SettingsView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the view for both SettingApi and BehaviorApi, which call back into getMySetData,
 * getMySetMsgData, toLogOut, toError and setBehavior.
 */
public class MySetActivity extends BaseActivity implements View.OnClickListener, SettingsView, BehaviorView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.layout_personal_information)
    public RelativeLayout layoutInformation;
    @BindView(R.id.layout_reply)
    public RelativeLayout layoutReply;
    @BindView(R.id.layout_aite)
    public RelativeLayout layoutAite;
    @BindView(R.id.layout_get_praise)
    public RelativeLayout layoutGetPraise;
    @BindView(R.id.layout_feedback)
    public RelativeLayout layoutFeeback;
    @BindView(R.id.layout_about)
    public RelativeLayout layoutAbout;
    @BindView(R.id.switch_push)
    public Switch sPush;
    @BindView(R.id.switch_attention)
    public Switch sAttention;
    @BindView(R.id.switch_fans)
    public Switch sFans;
    @BindView(R.id.switch_like)
    public Switch sLike;
    @BindView(R.id.switch_collect)
    public Switch sCollect;
    @BindView(R.id.tv_reply)
    public TextView tvReply;
    @BindView(R.id.tv_aite)
    public TextView tvAite;
    @BindView(R.id.tv_get_praise)
    public TextView tvGetPraise;
    @BindView(R.id.tv_log_out)
    public TextView tvLogOut;

    @BindView(R.id.layout_real_name)
    public RelativeLayout layoutRealName;
    @BindView(R.id.tv_authentication)
    public TextView tvAuthentication;
    /**
     * Created in initView; fetch, modify and logout requests all go through this one instance.
     */
    private SettingApi presenter;
    @BindView(R.id.layout_safe)
    public RelativeLayout layoutSafe;
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_set;
    }

    @Override
    public void initData() {

    }

    @BindView(R.id.layout_tripartite)
    public RelativeLayout layoutTripartite;

    @Override
    public void initView() {
        tvTitle.setText("设置");
        imgBack.setOnClickListener(this);
        layoutInformation.setOnClickListener(this);
        layoutReply.setOnClickListener(this);
        layoutAite.setOnClickListener(this);
        layoutGetPraise.setOnClickListener(this);
        layoutFeeback.setOnClickListener(this);
        layoutAbout.setOnClickListener(this);

        sPush.setOnClickListener(this);
        sAttention.setOnClickListener(this);
        sFans.setOnClickListener(this);
        sLike.setOnClickListener(this);
        sCollect.setOnClickListener(this);

        tvLogOut.setOnClickListener(this);
        layoutRealName.setOnClickListener(this);

        layoutSafe.setOnClickListener(this);

        layoutTripartite.setOnClickListener(this);

        // Until fetchSettings answers successfully, data stays null and the three message rows
        // ignore taps.
        presenter = new SettingApi(this);
        presenter.fetchSettings();
        // Paired with EventBus.getDefault().unregister(this) in onDestroy; keep both or neither.
        // onEventFinsh is the method carrying @Subscribe.
        EventBus.getDefault().register(this);

        BehaviorApi behaviorApi = new BehaviorApi(this);
        // Reports behavior code "1022" when the screen opens; the answer comes back through
        // setBehavior, which ignores it.
        behaviorApi.reportBehavior("1022");
    }
    /**
     * Last successfully loaded settings. It feeds the picker's current value in onClick and is the
     * rollback source for restoreSwitches; it stays null until the first code-1 response.
     */
    private MySetBean.DataBean data;
    /**
     * A code of 1 means success; any other code leaves the views unchanged and shows the server
     * message. A switch is on only when its field equals 1. Both checked and selected are set, so
     * the next tap in onClick reads the server value from selected.
     */
    @Override
    public void getMySetData(MySetBean bean) {
        Log.d("----","设置内部");
        if (bean.getCode() == 1){
            data = bean.getData();
            if (data.getPush() == 1){
                sPush.setChecked(true);
                sPush.setSelected(true);
            }else {
                sPush.setChecked(false);
                sPush.setSelected(false);

            }
            if (data.getFollow() ==1){
                sAttention.setChecked(true);
                sAttention.setSelected(true);

            }else {
                sAttention.setChecked(false);
                sAttention.setSelected(false);
            }
            if (data.getFans() ==1){
                sFans.setChecked(true);
                sFans.setSelected(true);
            }else {
                sFans.setChecked(false);
                sFans.setSelected(false);
            }
            if (data.getFond() ==1){
                sLike.setChecked(true);
                sLike.setSelected(true);
            }else {
                sLike.setChecked(false);
                sLike.setSelected(false);
            }
            if (data.getCollect() ==1){
                sCollect.setChecked(true);
                sCollect.setSelected(true);
            }else {
                sCollect.setChecked(false);
                sCollect.setSelected(false);
            }
            // The three message rows share one mapping: 1 and 2 get their own labels, and any
            // other value, such as 0 or 3, falls to the last label, which turns the reminders off.
            if (data.getReply_message()==1){
                tvReply.setText("所有人");
            }else if (data.getReply_message()==2){
                tvReply.setText("关注的人");
            }else {
                tvReply.setText("不接受任何消息提醒");
            }
            if (data.getRemind_message()==1){
                tvAite.setText("所有人");
            }else if (data.getRemind_message()==2){
                tvAite.setText("关注的人");
            }else {
                tvAite.setText("不接受任何@消息提醒");
            }
            if (data.getReceived_praise()==1){
                tvGetPraise.setText("所有人");
            }else if (data.getReceived_praise()==2){
                tvGetPraise.setText("关注的人");
            }else {
                tvGetPraise.setText("不接受任何点赞消息提醒");
            }

            // With auth equal to 1 the real-name row is enabled and the tvAuthentication hint
            // hidden. Otherwise the row is disabled, so a tap on it no longer reaches onClick, and
            // the hint is shown.
            if (data.getAuth() == 1){
                layoutRealName.setEnabled(true);
                tvAuthentication.setVisibility(View.GONE);
            }else {
                layoutRealName.setEnabled(false);
                tvAuthentication.setVisibility(View.VISIBLE);
            }

        }else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    /**
     * Answer to modifySettings. On success the settings are fetched again, so getMySetData redraws
     * every switch and label from the server. On failure the switches go back to the cached data
     * before the message is shown.
     */
    @Override
    public void getMySetMsgData(CommentBean bean) {
        if (bean.getCode() == 1){
            presenter.fetchSettings();
        }else {
            restoreSwitches();
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    /**
     * Sets checked and selected of all five switches from the cached data, undoing both the flip
     * made in onClick and the toggle the Switch applied itself. Before the first successful load
     * data is null and nothing happens; the three message labels are never touched here.
     */
    private void restoreSwitches() {
        if (data == null) return;
        sPush.setChecked(data.getPush() == 1);
        sPush.setSelected(data.getPush() == 1);
        sAttention.setChecked(data.getFollow() == 1);
        sAttention.setSelected(data.getFollow() == 1);
        sFans.setChecked(data.getFans() == 1);
        sFans.setSelected(data.getFans() == 1);
        sLike.setChecked(data.getFond() == 1);
        sLike.setSelected(data.getFond() == 1);
        sCollect.setChecked(data.getCollect() == 1);
        sCollect.setSelected(data.getCollect() == 1);
    }

    /**
     * Only request code 2021 with RESULT_OK is handled, so leaving the picker with the back button
     * sends nothing. actType 1 maps to key "2", 2 maps to "3", and any other value maps to "4";
     * sel is sent as text. For example, picking the second option on the @ row gives
     * modifySettings("3", "2").
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            if (requestCode ==2021){
                int sel = data.getIntExtra("sel",-1);
                int actType = data.getIntExtra("actType",-1);

                if (actType == 1) {
                    presenter.modifySettings("2",sel + "");

                } else if (actType == 2) {
                    presenter.modifySettings("3",sel + "");
                } else {
                    presenter.modifySettings("4",sel + "");
                }
            }
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layout_personal_information:
                startActivity(new Intent(this, PersonalInformationActivity.class));
                break;
            case R.id.layout_safe:
                startActivity(new Intent(this, SafeActivity.class));
                break;
            case R.id.layout_tripartite:
                startActivity(new Intent(this, TripartiteActivity.class));
                break;
            case R.id.layout_real_name:
                startActivity(new Intent(this, RealNameActivity.class));
                break;
            case R.id.layout_reply:
                // The picker gets the current value as type and the row as actType; actType comes
                // back unchanged in the result, so onActivityResult knows which key to send.
                if (data!=null){
                    Intent reply = new Intent(this, MySetMessageActivity.class);
                    reply.putExtra("type",data.getReply_message());
                    reply.putExtra("actType", 1);
                    startActivityForResult(reply,2021);
                }
                break;
            case R.id.layout_aite:
                if (data!=null) {
                    Intent aite = new Intent(this, MySetMessageActivity.class);
                    aite.putExtra("type",data.getRemind_message());
                    aite.putExtra("actType", 2);
                    startActivityForResult(aite, 2021);
                }
                break;
            case R.id.layout_get_praise:
                if (data!=null) {
                    Intent praise = new Intent(this, MySetMessageActivity.class);
                    praise.putExtra("type",data.getReceived_praise());
                    praise.putExtra("actType", 3);
                    startActivityForResult(praise, 2021);
                }
                break;
            case R.id.layout_feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.layout_about:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            // Switch keys are push "1", follow "5", fans "6", like "7" and collect "8". The new
            // state is sent as "1" for on and "0" for off. selected flips at once and is corrected
            // by the reload in getMySetMsgData, or restored from the last loaded values on failure.
            case R.id.switch_push:
                // By the time onClick runs, the Switch has already toggled its own checked state,
                // so the branch reads selected, which still holds the state from before the tap.
                if (sPush.isSelected()){
                    sPush.setSelected(false);
                    presenter.modifySettings("1","0");
                }else {
                    sPush.setSelected(true);
                    presenter.modifySettings("1","1");
                }

                break;
            case R.id.switch_attention:
                if (sAttention.isSelected()){
                    sAttention.setSelected(false);
                    presenter.modifySettings("5","0");
                }else {
                    sAttention.setSelected(true);
                    presenter.modifySettings("5","1");
                }
               break;
            case R.id.switch_fans:
                if (sFans.isSelected()){
                    sFans.setSelected(false);
                    presenter.modifySettings("6","0");
                }else {
                    sFans.setSelected(true);
                    presenter.modifySettings("6","1");
                }
                break;
            case R.id.switch_like:
                if (sLike.isSelected()){
                    sLike.setSelected(false);
                    presenter.modifySettings("7","0");
                }else {
                    sLike.setSelected(true);
                    presenter.modifySettings("7","1");
                }
                break;
            case R.id.switch_collect:
                if (sCollect.isSelected()){
                    sCollect.setSelected(false);
                    presenter.modifySettings("8","0");
                }else {
                    sCollect.setSelected(true);
                    presenter.modifySettings("8","1");
                }
                break;
            case R.id.tv_log_out:
                // Logout starts only from the dialog's positive button, and its result comes back
                // in toLogOut; the negative button does nothing more.
                DialogHelper dialogHelper = new DialogHelper();
                dialogHelper.showFamilyDialogCustom(MySetActivity.this, "退出帐号", "确定退出当前帐号",
                        "取消", "确定", new DialogHelper.ActionCallback() {
                    @Override
                    public void positive() {
                        presenter.logout();
                    }

                    @Override
                    public void negative() {

                    }
                });

                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on a network failure: switches are rolled back the same way as for a refused change,
     * and a fixed network-error text is shown instead of msg.
     */
    @Override
    public void toError(String msg) {
        restoreSwitches();
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }

    /**
     * On code 1, stored token, login data, tag ids, visitor data and user data are cleared, then
     * "close" is posted on EventBus, which this activity's own onEventFinsh also receives.
     * MainActivity is started before finish, and errors from the IM logout are ignored. Any other
     * code only shows the server message.
     */
    @Override
    public void toLogOut(CommentBean commentBean) {
        if (commentBean.getCode() == 1){
            PrefsHelper.putString2(MyApplication.appContext, "token", null);
            PrefsHelper.putObject(MyApplication.appContext, "loginData", null);
            PrefsHelper.putString2(MyApplication.appContext, "uer_tags_ids", null);
            PrefsHelper.putString2(MyApplication.appContext, "uer_tags_son_ids", null);

            PrefsHelper.putString2(MyApplication.appContext, "visitor_data", null);
            PrefsHelper.putString2(MyApplication.appContext, "user_data", null);

            EventBus.getDefault().post("close");

            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            //退出IM登录
            TUIKit.logout(new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    Log.i("TAG---", "登出成功");
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                }
            });
            finish();

        }else {
            ToastHelper.showToastCentered(commentBean.getMsg());
        }
    }

    /**
     * Ends this screen when the string "close" is posted on EventBus; any other string is ignored.
     */
    @Subscribe
    public void onEventFinsh(String event){
        if (TextUtils.equals("close",event)){
            finish();
        }
    }

    /**
     * Receives the reportBehavior answer from initView; nothing is done with it.
     */
    @Override
    public void setBehavior(CommonBean commonBean) {

    }
}
