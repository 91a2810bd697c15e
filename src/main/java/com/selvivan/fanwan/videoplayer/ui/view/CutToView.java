/*
 * Holds a cut-to overlay for the video player that is hidden at creation and is visible only while
 * the play state is 5. The inflated layout holds two parallel groups of views, the plain fields
 * and the same names suffixed 1, each with a container, soup and provenance texts, a countdown
 * bar, step texts, an image, last and next controls, a progress bar and a video area with play
 * text. The class fills none of them itself: callers fetch the views through the getters and set
 * their content, while onPlayStateChanged alone decides whether the whole overlay shows.
 */
package com.selvivan.fanwan.videoplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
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
import com.selvivan.fanwan.widget.CountDownProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import video.control.ControlLayer;
import app.core.main.video.controller.ControlWrapper;

/**
 * cut to
 */
public class CutToView extends FrameLayout implements ControlLayer, View.OnClickListener {

    /**
     * Kept from the constructor and used as the inflater's context in init.
     */
    private Context context;

    private RelativeLayout cutToLayout;
    private LinearLayout soupLayout;
    private TextView soupText;
    private TextView provenanceText;
    /**
     * A custom widget of the app; this class only binds it and hands it out through
     * getCpbCountdown.
     */
    private CountDownProgressBar countDownBar;
    private TextView stepCountText;
    private TextView stepText;
    private TextView setoutText;
    private ImageView image;
    private TextView nextText;
    private TextView lastText;
    private LinearLayout lastLayout;
    private LinearLayout nextLayout;
    private ProgressBar progressBar;
    private ImageView videoImage;
    private LinearLayout videoLayout;
    private TextView playText;

    /**
     * The second group mirrors the first field for field but is bound to separate ids ending in 1,
     * so filling one group never changes the other.
     */
    private RelativeLayout cutToLayout1;
    private LinearLayout soupLayout1;
    private TextView soupText1;
    private TextView provenanceText1;
    private CountDownProgressBar countDownBar1;
    private TextView stepCountText1;
    private TextView stepText1;
    private TextView setoutText1;
    private ImageView image1;
    private TextView nextText1;
    private TextView lastText1;
    private LinearLayout lastLayout1;
    private LinearLayout nextLayout1;
    private ProgressBar progressBar1;
    private ImageView videoImage1;
    private LinearLayout videoLayout1;
    private TextView playText1;

    private ControlWrapper controller;

    public CutToView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CutToView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CutToView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Starting GONE keeps the overlay hidden until a play-state callback with 5 arrives;
     * attachToRoot true makes the layout's views children of this frame.
     */
    private void init(Context context) {
        this.context=context;
        setVisibility(GONE);
        View view = LayoutInflater.from(this.context).inflate(R.layout.cut_to_view, this,true);
        bindViews(view);
    }

    private void bindViews(View view) {

        cutToLayout = (RelativeLayout) view.findViewById(R.id.layout_cutto);
        soupLayout = (LinearLayout) view.findViewById(R.id.layout_soup);
        soupText = (TextView) view.findViewById(R.id.tv_soup);
        provenanceText = (TextView) view.findViewById(R.id.tv_provenance);
        countDownBar = (CountDownProgressBar) view.findViewById(R.id.cpb_countdown);
        stepCountText = (TextView) view.findViewById(R.id.tv_step_count);
        stepText = (TextView) view.findViewById(R.id.tv_step);
        setoutText = (TextView) view.findViewById(R.id.tv_setout);
        image = (ImageView) view.findViewById(R.id.image);
        // The next and last ids differ between groups, tv_next_across and layout_next_across here
        // but tv_next1 and layout_next1 below, so the second group's ids cannot be built by
        // appending 1.
        nextText = (TextView) view.findViewById(R.id.tv_next_across);
        lastText = (TextView) view.findViewById(R.id.tv_last_across);
        lastLayout = (LinearLayout) view.findViewById(R.id.layout_last);
        nextLayout = (LinearLayout) view.findViewById(R.id.layout_next_across);
        progressBar = (ProgressBar) view.findViewById(R.id.pb);
        videoImage = (ImageView)view.findViewById(R.id.img_video);
        videoLayout = (LinearLayout)view.findViewById(R.id.layout_video);
        playText = (TextView)view.findViewById(R.id.tv_play);

        cutToLayout1 = (RelativeLayout) view.findViewById(R.id.layout_cutto1);
        soupLayout1 = (LinearLayout) view.findViewById(R.id.layout_soup1);
        soupText1 = (TextView) view.findViewById(R.id.tv_soup1);
        provenanceText1 = (TextView) view.findViewById(R.id.tv_provenance1);
        countDownBar1 = (CountDownProgressBar) view.findViewById(R.id.cpb_countdown1);
        stepCountText1 = (TextView) view.findViewById(R.id.tv_step_count1);
        stepText1 = (TextView) view.findViewById(R.id.tv_step1);
        setoutText1 = (TextView) view.findViewById(R.id.tv_setout1);
        image1 = (ImageView) view.findViewById(R.id.image1);
        nextText1 = (TextView) view.findViewById(R.id.tv_next1);
        lastText1 = (TextView) view.findViewById(R.id.tv_last1);
        lastLayout1 = (LinearLayout) view.findViewById(R.id.layout_last1);
        nextLayout1 = (LinearLayout) view.findViewById(R.id.layout_next1);
        progressBar1 = (ProgressBar) view.findViewById(R.id.pb1);
        videoImage1 = (ImageView)view.findViewById(R.id.img_video1);
        videoLayout1 = (LinearLayout)view.findViewById(R.id.layout_video1);
        playText1 = (TextView)view.findViewById(R.id.tv_play1);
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
     * Unlike the prepare layer, every state other than 5 hides this overlay; for example state 2
     * hides it here while the prepare layer leaves itself unchanged, and state 5 shows it here
     * while the prepare layer hides itself.
     */
    @Override
    public void onPlayStateChanged(int playState) {

        if (playState == 5) {
            setVisibility(VISIBLE);
            // Raises the overlay above its siblings in the parent's drawing order so it is not
            // covered by layers added after it.
            bringToFront();
        }else {
            setVisibility(GONE);
        }
    }

    @Override
    public void attach(@NonNull ControlWrapper controller) {
        this.controller = controller;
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

    /**
     * The getters return the views bound in bindViews themselves, so text or visibility set on
     * them shows directly in the overlay.
     */
    public RelativeLayout getLayoutCutto(){
        return cutToLayout;
    }

    public LinearLayout getLayoutSoup() {
        return soupLayout;
    }

    public LinearLayout getLayoutVideo() {
        return videoLayout;
    }

    public TextView getTvSoup() {
        return soupText;
    }

    public TextView getTvProvenance() {
        return provenanceText;
    }

    /**
     * Callers drive the countdown through this bar; showing or hiding the overlay still depends
     * only on onPlayStateChanged.
     */
    public CountDownProgressBar getCpbCountdown() {
        return countDownBar;
    }

    public TextView getTvStepCount()
    {
        return stepCountText;
    }

    public TextView getTvStep() {
        return stepText;
    }

    public TextView getTvSetout() {
        return setoutText;
    }

    public ImageView getImage() {
        return image;
    }

    public TextView getTvNext() {
        return nextText;
    }

    public TextView getTvLast() {
        return lastText;
    }

    public LinearLayout getLayoutLast() {
        return lastLayout;
    }

    public LinearLayout getLayoutNext() {
        return nextLayout;
    }

    /**
     * A separate progress bar from the countdown bar; both sit in the first group.
     */
    public ProgressBar getPb() {
        return progressBar;
    }

    public ImageView getImgVideo() { return videoImage;}

    /**
     * Only the stored reference changes; the view already in the layout is not removed or
     * replaced, and getLayoutVideo returns whatever was passed, including null.
     */
    public void setLayoutVideo(LinearLayout layoutVideo) {
        this.videoLayout = layoutVideo;
    }

    public TextView getTvPlay() {
        return playText;
    }

    /**
     * Like setLayoutVideo, this swaps only the reference getTvPlay returns, not the text view
     * shown in the layout.
     */
    public void setTvPlay(TextView tvPlay) {
        this.playText = tvPlay;
    }

    /**
     * The getters from here on return the second group's views and match the first group's getters
     * one for one.
     */
    public RelativeLayout getLayoutCutto1(){
        return cutToLayout1;
    }

    public LinearLayout getLayoutSoup1() {
        return soupLayout1;
    }

    public LinearLayout getLayoutVideo1() {
        return videoLayout1;
    }

    public TextView getTvSoup1() {
        return soupText1;
    }

    public TextView getTvProvenance1() {
        return provenanceText1;
    }

    /**
     * The second group's countdown bar is a different instance from getCpbCountdown's, so each
     * group's countdown is driven separately.
     */
    public CountDownProgressBar getCpbCountdown1() {
        return countDownBar1;
    }

    public TextView getTvStepCount1()
    {
        return stepCountText1;
    }

    public TextView getTvStep1() {
        return stepText1;
    }

    public TextView getTvSetout1() {
        return setoutText1;
    }

    public ImageView getImage1() {
        return image1;
    }

    public TextView getTvNext1() {
        return nextText1;
    }

    public TextView getTvLast1() {
        return lastText1;
    }

    public LinearLayout getLayoutLast1() {
        return lastLayout1;
    }

    public LinearLayout getLayoutNext1() {
        return nextLayout1;
    }

    public ProgressBar getPb1() {
        return progressBar1;
    }

    public ImageView getImgVideo1() { return videoImage1;}

    /**
     * Changes only the reference getLayoutVideo1 returns; the layout's own video area in the
     * second group stays in place.
     */
    public void setLayoutVideo1(LinearLayout layoutVideo1) {
        this.videoLayout1 = layoutVideo1;
    }

    public TextView getTvPlay1() {
        return playText1;
    }

    /**
     * Changes only the reference getTvPlay1 returns; the inflated play text of the second group is
     * untouched.
     */
    public void setTvPlay1(TextView tvPlay1) {
        this.playText1 = tvPlay1;
    }
}
