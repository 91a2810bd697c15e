/*
 * Shows the system notice list. initView sets the title, makes the back arrow finish the activity,
 * fills mList with twenty entries and hands it to a SystemMessagesListAdapter inside a vertical
 * RecyclerView. Only a tap on the first row opens NoticeActivity; taps on other rows do nothing.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.BaseActivity;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.SystemMessagesListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 系统消息
 */
public class SystemNoticeActivity extends BaseActivity {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView rvListView;

    private List<String> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_notice;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvTitle.setText("系统公告");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Adds entries "aaaaaa0" through "aaaaaa19". mList is never cleared, so another initView
        // call would append twenty more.
        for (int i = 0; i < 20; i++) {
            mList.add("aaaaaa" + i);
        }
        SystemMessagesListAdapter adapter = new SystemMessagesListAdapter(this);
        rvListView.setLayoutManager(new LinearLayoutManager(this));
        rvListView.setAdapter(adapter);
        adapter.setData(mList);
        // The click listener is registered after the data is set. It receives only the row
        // position, so row content plays no part in navigation.
        adapter.setOnItemClickListener(new SystemMessagesListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position == 0) {
                    startActivity(new Intent(SystemNoticeActivity.this, NoticeActivity.class));
                }
            }
        });
    }
}
