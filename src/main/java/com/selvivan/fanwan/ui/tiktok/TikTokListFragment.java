/*
 * Inflates a details layout and, once the view exists, loads video entries off the main thread.
 * initData starts a worker thread that fetches the list from VideoDataUtil and appends it to data.
 * If both the RecyclerView and adapter fields are set, it then posts notifyDataSetChanged back to
 * the main thread through the RecyclerView. The lifecycle overrides wrap the standard callbacks in
 * instrumentation session calls, in the order begin, super, end.
 */
package com.selvivan.fanwan.ui.tiktok;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.selvivan.fanwan.R;

import java.util.ArrayList;
import java.util.List;

import app.core.shared.data.model.VideoItem2;
import app.core.shared.helper.VideoDataUtil;

@NBSInstrumented
public class TikTokListFragment extends Fragment {

    private RecyclerView mRecyclerView;

    private TikTokListAdapter mAdapter;

    private List<VideoItem2> data = new ArrayList<>();



    public void initData() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The fetch runs on the worker thread, so it does not block the main thread.
                List<VideoItem2> videoItems = VideoDataUtil.getVideoList();
                data.addAll(videoItems);
                // Without both fields there is no list to refresh, but the fetched entries stay in
                // data either way.
                if (mRecyclerView == null || mAdapter == null) {
                    return;
                }
                // Adapter notifications must run on the main thread, and posting to the view
                // queues the runnable there.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }
    public NBSTraceUnit _nbs_trace;

    public void initView(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(),"com.selvivan.fanwan.ui.tiktok.TikTokListFragment",container);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View v = inflater.inflate(R.layout.activity_video_details, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(),"com.selvivan.fanwan.ui.tiktok.TikTokListFragment");
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(),this.isVisible());
        super.onPause();
    }
    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(),"com.selvivan.fanwan.ui.tiktok.TikTokListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(),"com.selvivan.fanwan.ui.tiktok.TikTokListFragment");
    }
    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(),"com.selvivan.fanwan.ui.tiktok.TikTokListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(),"com.selvivan.fanwan.ui.tiktok.TikTokListFragment");
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
