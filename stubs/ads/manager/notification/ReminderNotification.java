package ads.manager.notification;

import android.content.Context;

/**
 * Stand-in for the ad library's reminder notifications (off in the default config): its builder
 * takes the small icon and does nothing.
 */
public class ReminderNotification {
    public static class Builder {
        public Builder(Context context) {
        }

        public void setSmallIcon(int smallIcon) {
        }

        public void build() {
        }
    }
}
