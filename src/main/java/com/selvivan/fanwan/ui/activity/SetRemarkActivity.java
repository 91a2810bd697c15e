/*
 * Edits the remark the user keeps for one friend in the Tencent IM friend list. The friend is
 * chosen by the "userId" extra, which initView stores in userId. initView then asks the IM
 * friendship manager for that friend's data and fills the text box with the current remark when
 * the answer arrives. The "完成" button sends the new text through modifyRemark, whose callback
 * either closes the screen or shows a failure toast.
 */
package com.selvivan.fanwan.ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.base.BaseActivity;

import butterknife.BindView;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.selvivan.fanwan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置备注
 */

public class SetRemarkActivity extends BaseActivity {


    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.et_content)
    public EditText etContent;
    /**
     * Read from the Intent in initView and used both by the friend lookup and by modifyRemark.
     */
    private String userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_remark;
    }

    @Override
    public void initView() {
        tvTitle.setText("设置备注");
        tvRight.setText("完成");
        userId = getIntent().getStringExtra("userId");
        getIntent().getStringExtra("remark");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that is blank after trimming, such as "   ", is ignored; otherwise the text
                // is sent untrimmed, so "  Tom " is saved with its spaces.
                if (!TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    modifyRemark(etContent.getText().toString());
                    // The screen closes once setFriendInfo succeeds; on failure the user is told
                    // and the screen stays open.
                }
            }
        });
        // The lookup asks for exactly one user, the one passed in the Intent.
        List<String> lists = new ArrayList<>();
        lists.add(userId);
        V2TIMManager.getFriendshipManager().getFriendsInfo(lists, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
                // Only the first result entry is read, since the request held a single id.
                String friendRemark = v2TIMFriendInfoResults.get(0).getFriendInfo().getFriendRemark();
                etContent.setText(friendRemark);
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * 修改备注
     */
    private void modifyRemark(String s) {
        // The info object carries only the user id and the new remark.
        V2TIMFriendInfo friendInfo = new V2TIMFriendInfo();
        friendInfo.setUserID(userId);
        // 修改好友备注
        friendInfo.setFriendRemark(s);
        V2TIMManager.getFriendshipManager().setFriendInfo(friendInfo, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Log.d("-----", "失败");
                Toast.makeText(SetRemarkActivity.this, "备注修改失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                Log.d("-----", "成功");
                finish();
            }
        });
    }

    @Override
    public void initData() {


    }
}
