package ads.manager.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the ad library's chain builder: the sources in the order they are tried, who hears
 * of them, and the screen that follows when the chain ends.
 */
public class AdsBuilder {
    public final Activity activity;
    public final List<AdSource> sources = new ArrayList<>();
    public Ads.Listener listener;
    public Class<? extends Activity> nextActivity;

    public AdsBuilder(Activity activity) {
        this.activity = activity;
    }

    public AdsBuilder add(AdSource source) {
        sources.add(source);
        return this;
    }

    public AdsBuilder setListener(Ads.Listener listener) {
        this.listener = listener;
        return this;
    }

    // Started, and this screen closed, when the chain ends.
    public AdsBuilder setNextActivity(Class<? extends Activity> nextActivity) {
        this.nextActivity = nextActivity;
        return this;
    }

    public Ads build() {
        return new Ads(this);
    }
}
