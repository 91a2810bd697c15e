/*
 * Shows the pre-playback layer of a video player: a thumbnail with a start button, a loading
 * spinner and a mobile-network warning, all inflated from one layout into this FrameLayout. The
 * controller handed in through attach is what the start image, the warning's start text and the
 * optional whole-view tap call start on, so attach has to run before any of them can be tapped.
 * onPlayStateChanged drives visibility from plain int states, and the getters hand inner views to
 * callers that fill them in.
 */
package com.selvivan.fanwan.videoplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvivan.fanwan.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.media.player.core.manager.PlayerRegistry;
import video.control.ControlLayer;
import app.core.main.video.controller.ControlWrapper;

/**
 * 准备界面
 */
public class CustomPrepareView extends FrameLayout implements ControlLayer, View.OnClickListener {

    private ImageView thumb;
    private ImageView startPlayImage;
    private ProgressBar loadingBar;
    private FrameLayout netWarningLayout;
    private ImageView backButton;
    private TextView messageText;
    private TextView startText;
    private RelativeLayout cutToLayout;
    private LinearLayout playLayout;
    private LinearLayout studyVideoLayout;
    private TextView startStudyText;
    private TextView textLabel;
    private Context context;

    /**
     * Set only by attach; every start listener in this class dereferences it when tapped.
     */
    private ControlWrapper controller;

    public CustomPrepareView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CustomPrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomPrepareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors funnel here; with attachToRoot true, inflate returns this view
     * itself, so bindViews searches the inflated children of this frame.
     */
    private void init(Context context) {
        this.context = context;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_video_player_prepare, this, true);
        bindViews(view);
        bindListeners();
    }

    private void bindViews(View view) {
        backButton = (ImageView) view.findViewById(R.id.iv_back);
        thumb = (ImageView) view.findViewById(R.id.iv_thumb);
        startPlayImage = (ImageView) view.findViewById(R.id.iv_start_play);
        textLabel = (TextView) view.findViewById(R.id.tv_text);
        loadingBar = (ProgressBar) view.findViewById(R.id.pb_loading);
        netWarningLayout = (FrameLayout) view.findViewById(R.id.fl_net_warning);
        messageText = (TextView) view.findViewById(R.id.tv_message);
        startText = (TextView) view.findViewById(R.id.tv_start);
        cutToLayout = (RelativeLayout) view.findViewById(R.id.layout_cutto);
        playLayout = (LinearLayout) view.findViewById(R.id.layout_play);
        studyVideoLayout = (LinearLayout) view.findViewById(R.id.layout_study_video);
        startStudyText = (TextView) view.findViewById(R.id.iv_start_study);
    }

    /**
     * Only the start image and the warning's start text get start listeners here; the study text
     * is routed to this class's onClick.
     */
    private void bindListeners() {

        startStudyText.setOnClickListener(this);
        startPlayImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.start();
            }
        });

        startText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the warning before starting so it does not stay over the video; the flag
                // set next lives on the shared PlayerRegistry instance, not on this view.
                netWarningLayout.setVisibility(GONE);
                // allow playback on a mobile network before starting
                PlayerRegistry.instance().setPlayOnMobileNetwork(true);
                controller.start();
            }
        });

    }

    @Override
    public void attach(@NonNull ControlWrapper controller) {
        this.controller = controller;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    /**
     * Any state not listed, such as 2, leaves the layer exactly as it was. State 1 hides textLabel
     * and state 0 never shows it again, so after the sequence 1 then 0 the label stays hidden.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case -1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
                setVisibility(GONE);
                Log.d("波~~~~", "9");
                break;
            case 0:
                setVisibility(VISIBLE);
                // Raises the layer above sibling layers in the parent's drawing order so the
                // thumbnail and start button are not covered.
                bringToFront();
                loadingBar.setVisibility(GONE);
                netWarningLayout.setVisibility(GONE);
                startPlayImage.setVisibility(View.VISIBLE);
                thumb.setVisibility(View.VISIBLE);
                Log.d("波~~~~", "0");
                break;
            case 1:
                bringToFront();
                setVisibility(VISIBLE);
                startPlayImage.setVisibility(GONE);
                textLabel.setVisibility(View.GONE);
                netWarningLayout.setVisibility(GONE);
                loadingBar.setVisibility(VISIBLE);
                Log.d("波~~~~", "1");
                break;
            case 8:
                setVisibility(VISIBLE);
                netWarningLayout.setVisibility(VISIBLE);
                // Only the warning is raised inside this layer; the thumbnail, start button and
                // spinner keep whatever visibility the previous state left them.
                netWarningLayout.bringToFront();
                Log.d("波~~~~", "8");
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    public LinearLayout getLayoutPlay() {
        return playLayout;
    }

    public LinearLayout getLayoutStudyVideo() {
        return studyVideoLayout;
    }

    public ImageView getThumb() {
        return thumb;
    }

    public TextView getTvStartStudy() {
        return startStudyText;
    }

    public ImageView getmIvBack() { return backButton;}

    public RelativeLayout getmLyoutCutto() {
        return cutToLayout;
    }


    /**
     * Makes a tap anywhere on the layer start playback as well as the start button; calling it
     * again replaces the earlier listener rather than adding one.
     */
    public void enableClickToPlay() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.start();
            }
        });
    }
}
