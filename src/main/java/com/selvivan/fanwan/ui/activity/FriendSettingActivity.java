/*
 * Settings screen for a chat with one user. It shows that user's avatar and nickname, fetched
 * through the Tencent IM SDK, and a follow-status badge driven by AttentionPresenter callbacks. A
 * pin-to-top switch is backed by ConversationManagerKit. initView reads userId and the ChatInfo
 * from the launching intent and starts the status request, and initData asks for the profile with
 * that same userId. The fields count and isAttention are shared between getLikeData, onClick and
 * toAttention, so a follow tap can update the badge locally without reloading the status.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.LikeStatusBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.net.api.AttentionPresenter;
import app.util.ToastHelper;
import app.view.LikeView;

public class FriendSettingActivity extends BaseActivity implements View.OnClickListener, LikeView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_attention)
    public TextView tvAttention;
    @BindView(R.id.img_attention)
    public ImageView imgAttention;
    @BindView(R.id.img_head)
    public ImageView imgHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.switch_msg)
    public Switch sMsg;
    @BindView(R.id.switch_top)
    public Switch sTop;
    @BindView(R.id.rl_report)
    public RelativeLayout rlReport;
    @BindView(R.id.rl_layout_remark)
    public RelativeLayout rlLayoutRemark;
    @BindView(R.id.layout_attention)
    public LinearLayout layoutAttention;

    /**
     * Arrives as a serializable intent extra; its chat name is forwarded as the current remark
     * when the remark screen opens.
     */
    private ChatInfo chatInfo;
    /**
     * When true, the next tap on the follow area sends action "1", and when false it sends "0".
     * getLikeData sets it true for statuses 0 and 2 and false for 1 and 3.
     */
    private boolean isAttention = false;
    private AttentionPresenter presenter;//关注
    /**
     * Last known follow status code, kept so toAttention can move it locally; for example, a
     * successful follow at status 2 turns it into 3.
     */
    private int count;
    private String userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_setting;
    }

    @Override
    public void getLikeData(LikeStatusBean bean) {
        // Only code 1 counts as success; any other code shows the server message and leaves the
        // badge and isAttention as they were.
        if (bean.getCode()==1){
            count=bean.getData().getStatus();//0 没关注1已关注2被关注3互相关注
            if (count==1){
                isAttention=false;
                tvAttention.setText("已关注");
                imgAttention.setImageResource(R.mipmap.ic_comment_yi);
            }else if (count==2){
                isAttention=true;
                tvAttention.setText("回关");
                imgAttention.setImageResource(R.mipmap.ic_comment_hui);
            }else if (count==3){
                isAttention=false;
                tvAttention.setText("互相关注");
                imgAttention.setImageResource(R.mipmap.ic_comment_hu);
            }else {
                isAttention=true;
                tvAttention.setText("关注");
                imgAttention.setImageResource(R.mipmap.ic_add_yellow);
            }
        }else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void initData() {
        List<String> list=new ArrayList<>();
        list.add(userId);
        V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                // Only the first entry is read, since the request list holds exactly one id.
                V2TIMUserFullInfo userFullInfo=v2TIMUserFullInfos.get(0);
                // Glide ties the load to this activity's lifecycle and shows the default head
                // image when the URL fails to load.
                Glide.with(FriendSettingActivity.this).load(userFullInfo.getFaceUrl()).error(R.mipmap.ic_my_default_head).into(imgHead);
                tvName.setText(userFullInfo.getNickName());
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    @Override
    public void initView() {
        tvTitle.setText("聊天详情");
        imgBack.setOnClickListener(this);
        rlLayoutRemark.setOnClickListener(this);
        sMsg.setOnClickListener(this);
        sTop.setOnClickListener(this);
        rlReport.setOnClickListener(this);
        layoutAttention.setOnClickListener(this);
        userId=getIntent().getStringExtra("userId");
        chatInfo= (ChatInfo) getIntent().getSerializableExtra("ChatInfo");
        presenter=new AttentionPresenter(this);
        presenter.loadLikeStatus(userId);
        // The switch's selected flag is set to mirror its checked state because onClick toggles on
        // isSelected, not isChecked.
        boolean topConversation=ConversationManagerKit.getInstance().isTopConversation(userId);
        sTop.setChecked(topConversation);
        sTop.setSelected(topConversation);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.switch_top:
                // Flips the selected flag and pushes the matching pin state, so the flag stays in
                // step with the stored conversation setting.
                if (sTop.isSelected()) {
                    sTop.setSelected(false);
                    ConversationManagerKit.getInstance().setConversationTop(userId,false);
                } else {
                    sTop.setSelected(true);
                    ConversationManagerKit.getInstance().setConversationTop(userId,true);
                }
                break;
            case R.id.rl_layout_remark:
                Intent intent1=new Intent(this,SetRemarkActivity.class);
                intent1.putExtra("userId",userId);
                intent1.putExtra("remark",chatInfo.getChatName());
                startActivity(intent1);
                break;
            case R.id.rl_report:
                Intent intent3=new Intent(FriendSettingActivity.this,ReportActivity.class);
                // userId is parsed as an int here, so it must be a numeric string or this tap
                // throws NumberFormatException.
                intent3.putExtra("id", Integer.parseInt(userId));
                intent3.putExtra("activityType", 0);
                startActivity(intent3);
                break;
            case R.id.layout_attention:
                // The action string follows isAttention, "1" to follow and "0" to unfollow; the
                // badge only changes later, when toAttention reports success.
                if (isAttention) {
                    presenter.follow("user",userId,"1","chat","");
                } else {
                    presenter.follow("user",userId,"0","chat","");
                }
                break;
        }
    }

    @Override
    public void toAttention(AttentionBean bean) {
        if (bean.getCode()==1){
            // The server echoes the action. "1" moves status 0 to 1 and 2 to 3, and anything else
            // moves 1 to 0 and 3 to 2. Any other starting status keeps its label, and only
            // isAttention flips.
            if (Integer.parseInt(bean.getData().getAction())==1){//1关注
                isAttention=false;
                if (count==0){
                    count=1;
                    tvAttention.setText("已关注");
                    imgAttention.setImageResource(R.mipmap.ic_comment_yi);
                }else if (count==2){
                    count=3;
                    tvAttention.setText("互相关注");
                    imgAttention.setImageResource(R.mipmap.ic_comment_hu);
                }
            }else {
                isAttention=true;
                if (count==1){
                    count=0;
                    tvAttention.setText("关注");
                    imgAttention.setImageResource(R.mipmap.ic_add_yellow);
                }else if (count==3){
                    count=2;
                    tvAttention.setText("回关");
                    imgAttention.setImageResource(R.mipmap.ic_comment_hui);
                }
            }
        }else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    /**
     * Failures from both the status and follow requests end here and show the same generic toast;
     * msg is ignored.
     */
    @Override
    public void toError( String msg) {
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }
}
