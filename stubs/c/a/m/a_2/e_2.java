package c.a.m.a_2;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Replacement for the ad library's banner-page callback: fills the top (a) and bottom (b) slots.
 */
public interface e_2 {
    void a(Activity activity, LinearLayout lay);

    void b(Activity activity, LinearLayout lay);
}
