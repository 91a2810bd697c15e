// Stand-in for DKPlayer 2.x (com.dueeeke.videoplayer.player.PlayerConfig): how an IjkVideoView plays.
package com.dueeeke.videoplayer.player;

public class PlayerConfig {

    /**
     * The IjkVideoView here reads only isLooping and ignores the other flags; the library's player
     * acts on them all.
     */
    public final boolean isLooping;
    public final boolean savingProgress;
    public final boolean disableAudioFocus;
    public final boolean enableCache;
    public final boolean usingSurfaceView;
    public final boolean addToPlayerManager;

    private PlayerConfig(Builder builder) {
        isLooping = builder.isLooping;
        savingProgress = builder.savingProgress;
        disableAudioFocus = builder.disableAudioFocus;
        enableCache = builder.enableCache;
        usingSurfaceView = builder.usingSurfaceView;
        addToPlayerManager = builder.addToPlayerManager;
    }

    public static class Builder {
        private boolean isLooping;
        private boolean savingProgress;
        private boolean disableAudioFocus;
        private boolean enableCache;
        private boolean usingSurfaceView;
        private boolean addToPlayerManager;

        public Builder setLooping() {
            isLooping = true;
            return this;
        }

        public Builder savingProgress() {
            savingProgress = true;
            return this;
        }

        public Builder disableAudioFocus() {
            disableAudioFocus = true;
            return this;
        }

        public Builder enableCache() {
            enableCache = true;
            return this;
        }

        public Builder usingSurfaceView() {
            usingSurfaceView = true;
            return this;
        }

        public Builder addToPlayerManager() {
            addToPlayerManager = true;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
