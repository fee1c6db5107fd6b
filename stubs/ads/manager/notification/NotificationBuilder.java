package ads.manager.notification;

import android.content.Context;

/**
 * Stand-in for the ad library's second notification builder: it takes the small icon and does
 * nothing.
 */
public class NotificationBuilder {
    public NotificationBuilder(Context context) {
    }

    public void setSmallIcon(int smallIcon) {
    }

    public void build() {
    }
}
