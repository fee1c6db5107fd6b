package ads.manager.config;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Replacement for the ad library's remote config. There is no config server here, so every value
 * comes from the defaults the app hands over at start (DefaultConfig); a missing key reads as an
 * empty string or false.
 */
public class RemoteConfigHelper {
    public static RemoteConfigHelper instance;
    public static Map<String, Object> defaults = new HashMap<>();

    public static void setDefaults(Map<String, Object> values) {
        defaults = new HashMap<>(values);
    }

    public static void init(Context context) {
        getInstance();
    }

    public static RemoteConfigHelper getInstance() {
        if (instance == null) {
            instance = new RemoteConfigHelper();
        }
        return instance;
    }

    // Nothing here removes the ads (no purchase can be made), so they stay enabled.
    public static boolean isAdsEnabled() {
        return true;
    }

    public String getString(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }
}
