package c.a.b.a_2;

import android.content.Context;

/**
 * Stand-in for the ad library's second notification builder: it takes the small icon and does
 * nothing.
 */
public class c_2 {
    public c_2(Context context) {
    }

    public void a(int smallIcon) {
    }

    public void a() {
    }
}
