/*
 * Keeps one flag, whether the privacy agreement was accepted, in a private preferences file,
 * behind one lazily created instance per process.
 */
package app.config2;

import android.content.Context;
import android.content.SharedPreferences;

public class PrivacyPrefs {
    private static final String PREFS_NAME = "app_settings";
    private static final String KEY_PRIVACY_AGREEMENT = "privacy_agreement";
    /**
     * volatile lets the double-checked lock in getInstance hand a fully built instance to other
     * threads.
     */
    private static volatile PrivacyPrefs instance;
    private final SharedPreferences preferences;

    private PrivacyPrefs(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // Thread-safe singleton
    public static PrivacyPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (PrivacyPrefs.class) {
                if (instance == null) {
                    // Only the first caller's context is used; later calls get this same instance
                    // whatever context they pass.
                    instance = new PrivacyPrefs(context);
                }
            }
        }
        return instance;
    }

    public boolean isPrivacyAgreed() {
        // Defaults to false, so fresh or cleared data reads as not agreed.
        return preferences.getBoolean(KEY_PRIVACY_AGREEMENT, false);
    }

    public void setPrivacyAgreed(boolean agreed) {
        preferences.edit()
                .putBoolean(KEY_PRIVACY_AGREEMENT, agreed)
                .apply();
    }
}
