/*
 * Lazy singleton that holds player views by tag, plus one flag for playing on a mobile network.
 */
package app.media.player.core.manager;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * 播放器登记：按标识保存播放器实例，以及是否允许移动网络下播放
 */
public class PlayerRegistry {

    private static PlayerRegistry instance;
    private final Map<String, View> players = new HashMap<>();
    /**
     * Starts false until setPlayOnMobileNetwork is called.
     */
    private boolean playOnMobileNetwork;

    public static synchronized PlayerRegistry instance() {
        if (instance == null) {
            instance = new PlayerRegistry();
        }
        return instance;
    }

    /**
     * A tag already present is overwritten, so each tag maps to the last player added.
     */
    public void add(View player, String tag) {
        players.put(tag, player);
    }

    public void setPlayOnMobileNetwork(boolean playOnMobileNetwork) {
        this.playOnMobileNetwork = playOnMobileNetwork;
    }

    public boolean playOnMobileNetwork() {
        return playOnMobileNetwork;
    }
}
