package ads.manager.enjoy;

import android.app.Activity;
import android.widget.LinearLayout;

import ads.manager.core.AdsBuilder;

/**
 * Stand-in for the ad library's "enjoying the app?" dialog with its ads: it shows nothing and ends
 * its flow at once, with no ad shown.
 */
public class EnjoyDialog {

    public interface AdsProvider {
        AdsBuilder createAds(Activity activity);

        void loadNative(Activity activity, LinearLayout container);
    }

    public interface Listener {
        void onFinished(boolean adShown);
    }

    public static class Builder {
        public Listener listener;

        public Builder(Activity activity, AdsProvider adsProvider) {
        }

        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public EnjoyDialog build() {
            return new EnjoyDialog(listener);
        }
    }

    public final Listener listener;

    public EnjoyDialog(Listener listener) {
        this.listener = listener;
    }

    public void show() {
        if (listener != null) listener.onFinished(false);
    }
}
