package c.a.h;

import android.content.Context;

/**
 * Stand-in for the ad library's reminder notifications (off in the default config): its builder
 * takes the small icon and does nothing.
 */
public class c_2 {
    public static class b_2 {
        public b_2(Context context) {
        }

        public void a(int smallIcon) {
        }

        public void a() {
        }
    }
}
