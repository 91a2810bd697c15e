/*
 * Each call delegates to either the player or the controller, and the class keeps no state beyond
 * those two references. Seeking takes two steps: beginSeeking raises the controller's seeking
 * flag, and seekTo moves the player and then clears the flag, so a drag that starts with
 * beginSeeking should end with seekTo. A full-screen change through toggleFullScreen pairs an
 * orientation request with the player's own switch, while onLandscape and onPortrait switch full
 * screen without touching orientation.
 */
package app.core.main.video.controller;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.selvivan.fanwan.videoplayer.controller.GestureVideoController;
import com.selvivan.fanwan.videoplayer.player.VideoPlayer;

/**
 * Handed to every control layer: joins the player and its controller, so a layer can drive
 * playback (start, pause, full screen, the study timer flags) and the controller (lock, progress
 * updates) through one object.
 */
public class ControlWrapper {

    private final VideoPlayer player;
    private final GestureVideoController controller;

    public ControlWrapper(VideoPlayer player, GestureVideoController controller) {
        this.player = player;
        this.controller = controller;
    }

    public void start() {
        player.start();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    /**
     * Pauses while playing, otherwise starts or resumes.
     */
    public void togglePlayback() {
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
    }

    public void resumePlayback() {
        player.resume();
    }

    /**
     * Plays the current url again, from the start when resetPosition is true.
     */
    public void refresh(boolean resetPosition) {
        player.replay(resetPosition);
    }

    public void beginSeeking() {
        // The flag stays raised until seekTo runs; no other method here clears it.
        controller.setSeeking(true);
    }

    public boolean isFullScreen() {
        return player.isFullScreen();
    }

    /**
     * Leaves full screen in portrait, or enters it in landscape.
     */
    public void toggleFullScreen(Activity activity) {
        // A null or finishing activity makes the call do nothing, so neither the orientation nor
        // the full-screen state changes.
        if (activity == null || activity.isFinishing()) return;
        if (player.isFullScreen()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            player.stopFullScreen();
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            player.startFullScreen();
        }
    }

    public boolean isLandscape() {
        Activity activity = controller.getHostActivity();
        if (activity == null) return false;
        // This reads the requested orientation, not the actual screen.
        // SCREEN_ORIENTATION_LANDSCAPE and SCREEN_ORIENTATION_REVERSE_LANDSCAPE return true, but
        // SCREEN_ORIENTATION_SENSOR_LANDSCAPE returns false. With no host activity the result is
        // false.
        int orientation = activity.getRequestedOrientation();
        return orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
    }

    public void onLandscape() {
        // The check keeps a repeated call from switching again. Unlike toggleFullScreen, this
        // leaves the requested orientation alone, and so does onPortrait.
        if (!player.isFullScreen()) player.startFullScreen();
    }

    public void onPortrait() {
        if (player.isFullScreen()) player.stopFullScreen();
    }

    public void setPause(boolean pause) {
        player.setPause(pause);
    }

    public void setTimed(boolean timed) {
        player.setTimed(timed);
    }

    public void setTimedClose(boolean timedClose) {
        player.setTimedClose(timedClose);
    }

    public int getTime() {
        return player.getTime();
    }

    public void toggleLockState() {
        // Flips the controller's lock state: a locked controller becomes unlocked, and the
        // reverse.
        controller.setLocked(!controller.isLocked());
    }

    public boolean isLocked() {
        return controller.isLocked();
    }

    public void startProgressUpdates() {
        controller.startProgress();
    }

    public void stopProgressUpdates() {
        controller.stopProgress();
    }

    public boolean hasCutout() {
        return controller.hasCutout();
    }

    public int getCutoutHeight() {
        return controller.getCutoutHeight();
    }

    public int getDuration() {
        return player.getDuration();
    }

    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public void seekTo(int position) {
        // The player moves first, and only then is the seeking flag raised by beginSeeking
        // cleared.
        player.seekTo(position);
        controller.setSeeking(false);
    }

    public void show() {
        controller.show();
    }

    public void hide() {
        controller.hide();
    }
}
