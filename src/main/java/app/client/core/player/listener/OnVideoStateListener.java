package app.client.core.player.listener;

/**
 * Told by VideoPlayer of every play state (-1 error, 0 idle, 1 preparing, 2 prepared, 3 playing,
 * 4 paused, 5 completed, 6 buffering, 7 buffered) and player state (1001 normal, 1002 full screen,
 * 1003 tiny window) it enters.
 */
public interface OnVideoStateListener {

    void onPlayStateChanged(int playState);

    void onPlayerStateChanged(int playerState);
}
