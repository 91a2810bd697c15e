/*
 * Callback invoked when a VoicePlayer finishes playing.
 */
package k.voice.download.callback;

import k.voice.player.VoicePlayer;

public interface CompletionListener {
    void onCompletion(VoicePlayer player);
}
