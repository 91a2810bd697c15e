/*
 * Plays voice clips through one VoicePlayer at a time. play releases any current player, then
 * either prepares the URL directly or downloads it with VoiceDownloadUtil and prepares the local
 * file; download callbacks are posted to the main thread before they reach the listener. The
 * autoPlay, looping and cache settings stay on the singleton and apply to every later play until
 * changed. stop, pause and resume act on whichever player is current.
 */
package app.voice.download;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.selvivan.fanwan.base.MyApplication;

import java.io.File;
import java.io.IOException;

import k.voice.download.callback.DownloadListener;
import k.voice.download.callback.PlayerListener;
import k.voice.download.impl.VoiceDownloadUtil;
import k.voice.player.VoicePlayer;

/**
 * 语音播放：同一时间只播放一段语音，可先下载缓存再播放
 */
public class VoiceManager {

    private static VoiceManager instance;
    /**
     * A main-looper handler that moves download callbacks onto the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VoicePlayer player;
    private boolean autoPlay;
    private boolean looping;
    private boolean cacheEnabled;

    public static synchronized VoiceManager getInstance() {
        if (instance == null) {
            instance = new VoiceManager();
        }
        return instance;
    }

    private VoiceManager() {
        // The downloader is initialised once, with the application context, when the singleton is
        // first created.
        VoiceDownloadUtil.init(MyApplication.appContext);
    }

    //加载完成后自动播放
    public VoiceManager setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public VoiceManager setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    //先下载到本地再播放
    public VoiceManager setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    public void play(final String url, final PlayerListener listener) {
        release();
        if (!cacheEnabled) {
            prepare(url, listener);
            return;
        }
        VoiceDownloadUtil.getInstance().downloadFile(url, new DownloadListener() {
            @Override
            public void onProgress(final int progress) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Passes the player field, which play has just set to null unless another
                        // play has since created a player.
                        listener.Loading(player, progress);
                    }
                });
            }

            @Override
            public void onSuccess(final File file) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Preparing runs on the main thread, with the downloaded file's path in
                        // place of the URL.
                        prepare(file.getPath(), listener);
                    }
                });
            }

            @Override
            public void onError(final Exception e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(e);
                    }
                });
            }
        });
    }

    private void prepare(String path, final PlayerListener listener) {
        // The player is released again because another play may have created one while the
        // download ran; when two cached downloads overlap, the one that finishes last keeps the
        // player.
        release();
        final VoicePlayer voicePlayer = new VoicePlayer();
        player = voicePlayer;
        voicePlayer.setLooping(looping);
        voicePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // start runs before LoadSuccess, so when autoPlay is on the listener already sees
                // a playing player.
                if (autoPlay) {
                    voicePlayer.start();
                }
                listener.LoadSuccess(voicePlayer);
            }
        });
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                listener.onCompletion(voicePlayer);
            }
        });
        voicePlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                listener.onError(new Exception("play error: " + what + "," + extra));
                // Returning true reports the error as handled.
                return true;
            }
        });
        try {
            voicePlayer.setDataSource(path);
            voicePlayer.prepareAsync();
        } catch (IOException e) {
            // A bad path fails here, synchronously, rather than through the error listener.
            listener.onError(e);
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void stop() {
        if (player != null) {
            // stop keeps the player instead of releasing it; the player is released only by the
            // next play.
            player.stop();
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void resume() {
        if (player != null && player.getState() == VoicePlayer.PlayerState.PAUSED) {
            player.start();
        }
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
