/*
 * Binds each video entry to a player view in its row, with every row using one player
 * configuration held by the adapter. Taps on two icon views are registered so the base adapter's
 * child-click listener receives them.
 */
package com.selvivan.fanwan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.beans.VideoBean;

import com.dueeeke.videoplayer.player.PlayerConfig;

public class VideoAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {

    /**
     * Built once per adapter and reused on every bind: looping, saved progress, caching, surface
     * rendering and registration with the player manager.
     */
    private final PlayerConfig playerConfig = new PlayerConfig.Builder()
            .setLooping()
            .savingProgress()
            .disableAudioFocus()
            .enableCache()
            .usingSurfaceView()
            .addToPlayerManager()
            .build();

    public VideoAdapter() {
        super(R.layout.item_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, VideoBean item) {

        IjkVideoView tikTokView = helper.getView(R.id.video_view);

        tikTokView.setUrl(item.url);
        tikTokView.setPlayerConfig(playerConfig);
        tikTokView.setScreenScale(5);

        // Registers both icon views for the base adapter's child-click callback rather than
        // setting listeners here.
        helper.addOnClickListener(R.id.iv_video_dianzan).addOnClickListener(R.id.iv_video_pinglun);
    }

}
