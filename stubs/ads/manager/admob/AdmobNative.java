package ads.manager.admob;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad library's native ad, shown in the container when its config key allows. No
 * ad network answers here, so the container stays empty.
 */
public class AdmobNative {

    public enum Type {
        NATIVE_BANNER, NATIVE_XL
    }

    public AdmobNative(Activity activity, LinearLayout container, String configKey) {
    }

    public void setType(Type type) {
    }

    public void loadWithId(String idKey) {
    }
}
