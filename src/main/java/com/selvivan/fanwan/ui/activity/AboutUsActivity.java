/*
 * About screen: sets the title and shows the app's version name from DeviceUtil. The back button
 * closes the screen. The two agreement texts each open HtmlActivity with their own page address
 * under the "url" extra, so the page loads in the app rather than in a browser.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvivan.fanwan.R;

import app.base.BaseActivity;
import app.util.DeviceUtil;

/**
 * 关于我们：版本号、用户协议、隐私协议
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    public ImageView imgBack;
    public TextView tvTitle;
    public TextView tvVersion;
    public TextView tvUser;
    public TextView tvPaction;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.tv_title);
        tvVersion = findViewById(R.id.tv_version);
        tvUser = findViewById(R.id.tv_user);
        tvPaction = findViewById(R.id.tv_paction);
        tvTitle.setText("关于我们");
        // The version text is read once in initView, so it reflects the installed build.
        tvVersion.setText("版本号：" + DeviceUtil.getVersionName());
        imgBack.setOnClickListener(this);
        tvUser.setOnClickListener(this);
        tvPaction.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Only the three views given this listener reach here; any other id falls through and
        // nothing happens.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_user:
                // HtmlActivity reads the address from the "url" extra, so the key must match.
                Intent intent = new Intent(this, HtmlActivity.class);
                intent.putExtra("url", "http://portal.example/index/agreement/agreement");
                startActivity(intent);
                break;
            case R.id.tv_paction:
                Intent intent2 = new Intent(this, HtmlActivity.class);
                // The same path as the user agreement, but with the privacy agreement page.
                intent2.putExtra("url", "http://portal.example/index/agreement/privacyagreement");
                startActivity(intent2);
                break;
        }
    }
}
