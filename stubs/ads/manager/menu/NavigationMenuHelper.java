package ads.manager.menu;

import android.support.design.widget.NavigationView;

/**
 * Replacement for the ad library's drawer helper: marks the item of the current screen.
 */
public class NavigationMenuHelper {
    public static void setup(NavigationView navigationView, int itemId) {
        navigationView.setCheckedItem(itemId);
    }
}
