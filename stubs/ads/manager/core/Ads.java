package ads.manager.core;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Replacement for the ad library's chain of full-screen ads. show() tries the sources in the order
 * they were added, on the main thread; the first with an ad would show it. None has one here, so
 * each reports unavailable, the last one reports the chain closed, and the next screen starts.
 */
public class Ads {

    public interface Listener {
        void onAdStateChanged(int priority, Class<? extends AdSource> ad, boolean isAvailable, boolean isClosed);
    }

    public final AdsBuilder builder;
    public long lastShown = -1;

    public Ads(AdsBuilder builder) {
        this.builder = builder;
    }

    public void show() {
        lastShown = SystemClock.elapsedRealtime();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < builder.sources.size() && builder.listener != null; i++) {
                    AdSource source = builder.sources.get(i);
                    builder.listener.onAdStateChanged(i, source.getClass(), source.isAvailable(), i == builder.sources.size() - 1);
                }
                if (builder.nextActivity != null && !builder.activity.isFinishing()) {
                    builder.activity.startActivity(new Intent(builder.activity, builder.nextActivity));
                    builder.activity.finish();
                }
            }
        });
    }

    // Shows unless the last show was less than interval ms ago.
    public void showWithInterval(long interval) {
        if (lastShown < 0 || SystemClock.elapsedRealtime() - lastShown >= interval) {
            show();
        }
    }
}
