/*
 * Shows one image, loaded with Glide from the intent's "url" extra, and closes the screen when the
 * user taps either the image or the container around it.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;

import app.base.BaseActivity;

public class ImageInfoActivity extends BaseActivity {
    @BindView(R.id.iv)
    public ImageView iv;
    @BindView(R.id.con)
    public ConstraintLayout con;

    @Override
    public int getLayoutId() {
        return R.layout.activity_imageinfo;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The extra is read without a default, so a caller that omits "url" hands null to Glide.
        String url = getIntent().getStringExtra("url");
        Glide.with(context)
                .load(url)
                .into(iv);
        // Both views finish the activity, so a tap on the picture or on the surrounding layout
        // dismisses it the same way.
        con.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
