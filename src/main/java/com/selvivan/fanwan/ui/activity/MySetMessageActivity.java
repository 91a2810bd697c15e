/*
 * Picker screen that MySetActivity starts for one of three message-reminder settings. It reads the
 * current value as type and the row as actType, sets the title and pre-checks the matching radio
 * button. The first new choice is returned as sel, together with the same actType, under
 * RESULT_OK, and the screen closes.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.selvivan.fanwan.R;

import app.base.BaseActivity;

public class MySetMessageActivity  extends BaseActivity {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rg)
    public RadioGroup rg;
    @BindView(R.id.rb1)
    public RadioButton rb1;
    @BindView(R.id.rb2)
    public RadioButton rb2;
    @BindView(R.id.rb3)
    public RadioButton rb3;
    /**
     * Chosen option, 1 to 3; it is used only to fill the result intent.
     */
    private   int sel;
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_set_message;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Both extras default to -1 when missing: an actType of -1 shows the third title, and a
        // type of -1 leaves all buttons unchecked.
        int type = getIntent().getIntExtra("type", -1);
        int actType = getIntent().getIntExtra("actType", -1);

        if (actType == 1) {
            tvTitle.setText("回复消息提醒");
        } else if (actType == 2) {
            tvTitle.setText("@消息提醒");
        } else {
            tvTitle.setText("收到的赞消息提醒");
        }
        // Pre-checking happens before the listener below is attached, so it returns no result.
        // Tapping the button that is already checked does not change the selection, so it returns
        // nothing either.
        if (type == 1) {
            rb1.setChecked(true);
        } else if (type == 2) {
            rb2.setChecked(true);
        } else if (type == 3) {
            rb3.setChecked(true);
        }

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult gives the caller a cancelled result, so
                // MySetActivity leaves the setting unchanged.
                finish();
            }
        });

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every branch returns on the first change; for example, rb3 gives sel 3 with the
                // incoming actType, and the screen finishes at once.
                switch (checkedId) {
                    case R.id.rb1:
                        sel = 1;
                        Intent intent = new Intent();
                        intent.putExtra("sel", sel);
                        intent.putExtra("actType",actType);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    case R.id.rb2:
                        sel = 2;
                        Intent inte = new Intent();
                        inte.putExtra("sel", sel);
                        inte.putExtra("actType",actType);
                        setResult(RESULT_OK, inte);
                        finish();
                        break;
                    case R.id.rb3:
                        sel = 3;
                        Intent int3 = new Intent();
                        int3.putExtra("sel", sel);
                        int3.putExtra("actType",actType);
                        setResult(RESULT_OK, int3);
                        finish();
                        break;
                }
            }
        });

    }
}
