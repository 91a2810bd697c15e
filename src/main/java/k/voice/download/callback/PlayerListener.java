/*
 * Callback for a VoicePlayer's loading progress, load success, playback completion and errors.
 */
package k.voice.download.callback;

import k.voice.player.VoicePlayer;

public interface PlayerListener {

    void onCompletion(VoicePlayer player);

    void Loading(VoicePlayer player, int completedQuantum);

    void LoadSuccess(VoicePlayer player);

    void onError(Exception e);
}
