/*
 * Screen that only supplies its layout resource; both init hooks are empty.
 */
package com.selvivan.fanwan.ui.activity;

import com.selvivan.fanwan.R;

import app.base.BaseActivity;

/**
 * 上传界面
 */
public class UploadingActivity extends BaseActivity {


    @Override
    public void initView() {


    }

    @Override
    public void initData() {


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_uploading;
    }
}
