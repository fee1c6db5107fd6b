package c.l;

import android.content.Context;

/**
 * Stand-in for the push notification SDK, which the registry does not serve: its start-up calls,
 * doing nothing.
 */
public class n0 {

    public enum x {
        None, InAppAlert, Notification
    }

    public static class m {
        public m a(x display) {
            return this;
        }

        public m a(boolean unsubscribeWhenNotificationsAreDisabled) {
            return this;
        }

        public void a() {
        }
    }

    public static m n(Context context) {
        return new m();
    }
}
