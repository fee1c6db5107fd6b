package app.listing.core.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class AppUtils {

    // Opens the url in whatever app handles web links.
    public static void openUrl(Activity activity, String url) {
        // If no app handles the link, startActivity throws ActivityNotFoundException to the
        // caller.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    // True when there is no activity, or it is finishing or gone, so it must not be used any more.
    public static boolean isClosing(Activity activity) {
        // isDestroyed needs API 17 or later.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
