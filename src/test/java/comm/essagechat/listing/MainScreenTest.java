/*
 * Drives the main screen and its side screens: the app list, the quick links and their site grid,
 * the in-app browser, the relative-time text, the drawer menu and the exit dialog. openMain stores
 * one present row, starts MainActivity and waits until its adapter stops loading, so each test
 * starts from a filled list. Rows are read from bound view holders, which exist only after looper
 * time, and started activities are read from the shadow instead of being launched.
 */
package comm.essagechat.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.helper.AppPreferences;
import app.helper.TimeAgoFormatter;

import com.bridetor.wastickers.activities.WAStickersActivity;

import comm.essagechat.listing.activity.AppsActivity;
import comm.essagechat.listing.activity.FastBrowserActivity;
import comm.essagechat.listing.activity.MainActivity;
import comm.essagechat.listing.activity.WebViewActivity;
import comm.essagechat.listing.fragmant.PageBasic;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MainScreenTest extends AppTest {

    /**
     * Set by openMain; choose and the drawer and back tests read it.
     */
    public MainActivity main;

    public PageBasic openMain() throws Exception {
        // One present row with one open and seven notifications, used below to check both sort
        // orders.
        store(entity("com.viber.voip", true, 1, 7, 0));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final PageBasic page = (PageBasic) main.getSupportFragmentManager().findFragmentById(R.id.content_main);
        // The page is returned only once the adapter's first background load has ended.
        until(() -> !page.appAdapter.loading);
        return page;
    }

    public static View rowView(PageBasic page, int position, int id) {
        // findViewHolderForAdapterPosition gives null for an unbound row, so callers wait for the
        // holder first.
        return page.appList.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void theListShowsPresentMessengersByOpensOrByNotifications() throws Exception {
        // Adds a present row opened three times ten seconds ago, and a row not present with the
        // highest counts, which must not be listed.
        store(entity("com.whatsapp", true, 3, 1, System.currentTimeMillis() - 10_000), entity("com.kakao.talk", false, 9, 9, 0));
        PageBasic page = openMain();
        // Sorted by opens, 3 comes before 1.
        assertEquals(List.of("com.whatsapp", "com.viber.voip"), StoredAppsTest.packs(page.appAdapter.items));
        assertEquals(app.getString(R.string.loading_apps), text(page.statusView));
        until(() -> page.appList.findViewHolderForAdapterPosition(1) != null);
        assertEquals("whatsapp", text(rowView(page, 0, R.id.app_name)));
        assertEquals("3", text(rowView(page, 0, R.id.app_count)));
        // Ten seconds ago reads just now; the row with lastOpened 0 hides the field instead.
        assertEquals("just now", text(rowView(page, 0, R.id.update_str)));
        assertEquals(View.GONE, rowView(page, 1, R.id.update_str).getVisibility());
        ImageView notInstalled = (ImageView) rowView(page, 1, R.id.app_icon);
        // No package is installed in this test, and the second row keeps the loading placeholder
        // icon.
        assertEquals(R.drawable.app_icon_loading, shadowOf(notInstalled.getDrawable()).getCreatedFromResId());

        // With incoming messages on, tapping the status view reloads the list sorted by
        // notifications, 7 before 1.
        AppPreferences.getInstance(app).setIncomingMessages(true);
        page.statusView.performClick();
        until(() -> !page.appAdapter.loading);
        assertEquals(List.of("com.viber.voip", "com.whatsapp"), StoredAppsTest.packs(page.appAdapter.items));
        assertEquals(app.getString(R.string.fetching_notifications_apps), text(page.statusView));

        // Both rows stored again as not present: after a reload in notifications mode the list
        // still holds two, unlike the opens list above, which left out the absent row.
        store(entity("com.whatsapp", false, 3, 1, 0), entity("com.viber.voip", false, 1, 7, 0));
        page.statusView.performClick();
        until(() -> !page.appAdapter.loading);
        assertEquals(2, page.appAdapter.items.size());
    }

    @Test
    public void quickLinksShowSevenSitesAndAllOfThemOpenInTheBrowser() throws Exception {
        PageBasic page = openMain();
        // The main page shows 7 sites, while the full grid shows 39 in 3 columns.
        assertEquals(7, page.fastBrowserAdapter.getItemCount());
        main.findViewById(R.id.fast_browser_all).performClick();
        Intent all = shadowOf(main).getNextStartedActivity();
        assertEquals(FastBrowserActivity.class.getName(), all.getComponent().getClassName());

        FastBrowserActivity sites = Robolectric.buildActivity(FastBrowserActivity.class, all).setup().get();
        assertEquals(39, sites.recyclerView.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) sites.recyclerView.getLayoutManager()).getSpanCount());
        until(() -> sites.recyclerView.findViewHolderForAdapterPosition(1) != null);
        // Position 1 is expected to open the in-app browser with its url and name as extras.
        sites.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent web = shadowOf(sites).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://twitter.com/login", web.getStringExtra("url"));
        assertEquals("Twitter", web.getStringExtra("name"));
    }

    public static WebViewActivity openWeb(String url) {
        Intent intent = new Intent().putExtra("url", url).putExtra("name", "Site");
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void theBrowserGoesBackThroughItsPagesBeforeItCloses() {
        WebViewActivity web = openWeb("https://a.example/");
        assertEquals("https://a.example/", shadowOf(web.webView).getLastLoadedUrl());
        assertEquals("Site", web.getTitle().toString());
        // With two history entries, the first back returns to the earlier page and keeps the
        // screen; the second, with nothing behind, finishes it.
        shadowOf(web.webView).pushEntryToHistory("https://a.example/");
        shadowOf(web.webView).pushEntryToHistory("https://b.example/");
        web.onBackPressed();
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());

        web = openWeb("https://a.example/");
        // The toolbar home item closes the screen at once, and a null url finishes it right after
        // start.
        shadowOf(web).clickMenuItem(android.R.id.home);
        assertTrue(web.isFinishing());
        assertTrue(openWeb(null).isFinishing());
    }

    @Test
    public void timeAgoCoversSecondsToDays() {
        long now = System.currentTimeMillis();
        // A time in the future and time 0 both give null.
        assertNull(TimeAgoFormatter.formatTimeAgo(now + 60_000));
        assertNull(TimeAgoFormatter.formatTimeAgo(0));
        assertEquals("just now", TimeAgoFormatter.formatTimeAgo(now - 10_000));
        assertEquals("a minute ago", TimeAgoFormatter.formatTimeAgo(now - 90_000));
        // Passes seconds, not milliseconds, and still expects 10 mins ago, so the formatter
        // accepts both units.
        assertEquals("10 mins ago", TimeAgoFormatter.formatTimeAgo((now - 600_000) / 1000));
        assertEquals("an hour ago", TimeAgoFormatter.formatTimeAgo(now - 3_600_000));
        assertEquals("3 hours ago", TimeAgoFormatter.formatTimeAgo(now - 3 * 3_600_000));
        // Values between units, 90 s above and 30 h here, read as the smaller one: a minute ago
        // and yesterday.
        assertEquals("yesterday", TimeAgoFormatter.formatTimeAgo(now - 30 * 3_600_000));
        assertEquals("3 days ago", TimeAgoFormatter.formatTimeAgo(now - 3 * 86_400_000L));
    }

    public Intent choose(int itemId) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Calls the menu handler as a tap on the drawer item would, then returns what it started.
        main.onNavigationItemSelected(nav.getMenu().findItem(itemId));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void drawerItemsOpenTheirScreensAndTheSwitchAsksForNotificationAccess() throws Exception {
        openMain();
        // Privacy and help open view intents; quick links and stickers open in-app screens.
        assertEquals("https://www.privacy-site.example/#/privacy-policy", choose(R.id.nav_privacy_policy).getDataString());
        assertEquals(Intent.ACTION_VIEW, choose(R.id.nav_help).getAction());
        assertEquals(FastBrowserActivity.class.getName(), choose(R.id.nav_fast_search).getComponent().getClassName());
        assertEquals(WAStickersActivity.class.getName(), choose(R.id.nav_sticker).getComponent().getClassName());
        choose(R.id.nav_recommended_apps);
        // Recommended apps are started for a result with request code 888.
        assertEquals(888, shadowOf(main).getNextStartedActivityForResult().requestCode);

        NavigationView nav = main.findViewById(R.id.nav_view);
        SwitchCompat sw = (SwitchCompat) nav.getMenu().findItem(R.id.nav_auto_switch).getActionView();
        // On stores true and, with no listener enabled, opens the notification-listener settings;
        // off stores false and opens nothing.
        sw.setChecked(true);
        assertTrue(AppPreferences.getInstance(app).isIncomingMessages());
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        sw.setChecked(false);
        assertFalse(AppPreferences.getInstance(app).isIncomingMessages());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Once the app's listener service is in the secure setting, turning the switch on opens
        // nothing.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", app.getPackageName() + "/.NotiListenerService3");
        sw.setChecked(true);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void backClosesTheDrawerFirstThenAsksBeforeLeaving() throws Exception {
        openMain();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opens without animation, but closing on back is animated, so the loop keeps drawing the
        // window until the drawer reads as closed.
        drawer.openDrawer(GravityCompat.START, false);
        main.onBackPressed();
        Canvas canvas = new Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888));
        until(() -> {
            main.getWindow().getDecorView().draw(canvas);
            return !drawer.isDrawerOpen(GravityCompat.START);
        });
        // The first back only closes the drawer; no exit dialog appears.
        assertNull(ShadowDialog.getLatestDialog());

        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No dismisses the dialog and keeps the app open; a later back followed by Yes finishes
        // it.
        dialog.findViewById(R.id.button_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_yes).performClick();
        assertTrue(main.isFinishing());
    }
}
