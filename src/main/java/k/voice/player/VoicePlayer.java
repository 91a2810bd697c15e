/*
 * MediaPlayer that mirrors its lifecycle in a PlayerState field: setDataSource, start, pause, stop
 * and reset set the matching state after the underlying call returns, and completion sets
 * COMPLETED. It registers itself as the underlying completion listener and keeps the caller's
 * listener separately, so isCompleted and isPlaying answer from the tracked state.
 */
package k.voice.player;

import android.media.MediaPlayer;

import java.io.IOException;

public class VoicePlayer extends MediaPlayer implements MediaPlayer.OnCompletionListener {

    /**
     * The caller's listener is kept here because this object fills the underlying player's
     * completion slot.
     */
    private MediaPlayer.OnCompletionListener completionListener;

    /**
     * Changes only through setState and the overrides below, so a call that throws leaves it as it
     * was.
     */
    private PlayerState state;


    public enum PlayerState {
        IDLE,
        INITIALIZED,
        STARTED,
        PAUSED,
        STOPPED,
        COMPLETED
    }

    public PlayerState getState() {
        return state;
    }

    public boolean isCompleted() {
        return this.state == PlayerState.COMPLETED;
    }

    public void setState(PlayerState state) {
        this.state = state;
    }

    public VoicePlayer() {
        super();
        setState(PlayerState.IDLE);
        // super is called directly because the override below would only store this object as the
        // caller's listener.
        super.setOnCompletionListener(this);
    }

    /**
     * Keeps the caller's listener, which onCompletion calls after setting COMPLETED.
     */
    @Override
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public void setDataSource(String path) throws IOException {
        super.setDataSource(path);
        setState(PlayerState.INITIALIZED);
    }

    @Override
    public void start() {
        super.start();
        this.setState(PlayerState.STARTED);
    }

    @Override
    public void stop() {
        super.stop();
        this.setState(PlayerState.STOPPED);
    }

    @Override
    public void pause() {
        super.pause();
        this.setState(PlayerState.PAUSED);
    }

    @Override
    public boolean isPlaying() {
        // Answers from tracked state, so it is false after completion or pause and true only once
        // start has returned.
        return this.state == PlayerState.STARTED;
    }

    @Override
    public void reset() {
        super.reset();
        this.setState(PlayerState.IDLE);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The state changes before the caller's listener runs, so isCompleted is already true
        // inside it.
        this.setState(PlayerState.COMPLETED);
        if (completionListener != null) {
            completionListener.onCompletion(mp);
        }
    }

}
