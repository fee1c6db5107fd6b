package ads.manager.custom;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad library's house banner (a link and an image named by config keys), shown
 * when its config key allows. Like every banner here it stays empty.
 */
public class CustomBanner {
    public CustomBanner(Activity activity, LinearLayout container, String configKey) {
    }

    public void loadWithKeys(String urlKey, String imageKey) {
    }
}
