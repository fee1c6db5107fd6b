package ads.manager.admob;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad library's interstitial shown a while after a screen opens. There is no ad,
 * so after the delay it calls back at once, telling whether this is the app's first launch.
 */
public class AdmobDelayedInterstitial {

    public interface Callback {
        void onFinished(boolean isFirstLaunch);
    }

    public static void show(long delay, final Activity activity, String configKey, String idKey, final Callback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) return;
                SharedPreferences prefs = activity.getSharedPreferences("ads_manager", Context.MODE_PRIVATE);
                boolean firstLaunch = !prefs.getBoolean("launched", false);
                prefs.edit().putBoolean("launched", true).apply();
                callback.onFinished(firstLaunch);
            }
        }, delay);
    }
}
