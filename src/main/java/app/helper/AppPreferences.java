/*
 * Keeps two boolean flags in one private SharedPreferences file behind a lazily created shared
 * instance; both read as false until set.
 */
package app.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    public static AppPreferences instance = null;
    public final SharedPreferences prefs;

    public AppPreferences(Context context) {
        // The application context is used, so the held preferences do not keep the caller's
        // activity alive.
        prefs = context.getApplicationContext().getSharedPreferences("~DAdm~001", Context.MODE_PRIVATE);
    }

    public static AppPreferences getInstance(Context context) {
        if(instance==null) instance = new AppPreferences(context);
        return instance;
    }

    public boolean isAppListInstalled() {
        return prefs.getBoolean("app_list_installed", false);
    }

    public void markAppListInstalled() {
        // apply writes to disk in the background, but later reads through prefs see the new value
        // at once.
        prefs.edit().putBoolean("app_list_installed", true).apply();
    }

    public boolean isIncomingMessages() {
        return prefs.getBoolean("incoming_messages", false);
    }
    public void setIncomingMessages(boolean value) {
        prefs.edit().putBoolean("incoming_messages", value).apply();
    }

}
