package ads.manager.mopub;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad library's banner, shown in the container when its config key allows. No ad
 * network answers here, so the container stays empty.
 */
public class MopubBanner {
    public MopubBanner(Activity activity, LinearLayout container, String configKey) {
    }

    public void loadWithId(String id) {
    }
}
