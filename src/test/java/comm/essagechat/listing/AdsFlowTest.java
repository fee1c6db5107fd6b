/*
 * Checks the paths that end in another app or a store page: tapping a messenger row, the redirect
 * screen's fallback, the recommended-app banners, and the main screen's resume ad. The tests
 * register fake package-manager answers and advance the main looper by hand, so delays in the app
 * pass only when a test idles for them. Started intents are read back from the shadows instead of
 * being launched.
 */
package comm.essagechat.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import ads.manager.config.RemoteConfigHelper;
import ads.manager.core.AdsBuilder;
import ads.manager.unity.UnityAd;

import com.adchain.view.CustomBanner2;

import comm.essagechat.listing.activity.AppsActivity;
import comm.essagechat.listing.activity.MainActivity;
import comm.essagechat.listing.activity.PackNameRedirectingActivity;
import comm.essagechat.listing.fragmant.PageBasic;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AdsFlowTest extends AppTest {

    /**
     * Makes the package manager resolve the intent to an activity of pack, so a lookup for a
     * handler of that intent finds one.
     */
    public void answer(Intent intent, String pack) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pack;
        info.activityInfo.name = pack + ".Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    // Starts the redirect screen the intent names and lets its 2.5 s pass: what it opens.
    public static Intent redirect(Intent intent) {
        Activity screen = Robolectric.buildActivity(PackNameRedirectingActivity.class, intent).setup().get();
        // Idling 2.5 s lets the screen's delayed step run; it must then have finished, and its
        // next started intent is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void aTapOnAnInstalledMessengerOpensItAfterTheAdChain() throws Exception {
        install("com.whatsapp");
        // Gives the package a launcher entry on top of installing it.
        answer(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.whatsapp"), "com.whatsapp");
        store(entity("com.whatsapp", true, 0, 0, 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PageBasic page = (PageBasic) main.getSupportFragmentManager().findFragmentById(R.id.content_main);
        // The list fills in the background, so the test waits for row 0 to be bound before tapping
        // it.
        until(() -> page.appList.findViewHolderForAdapterPosition(0) != null);
        page.appList.findViewHolderForAdapterPosition(0).itemView.performClick();
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent redirecting = shadowOf(main).getNextStartedActivity();
        assertEquals(PackNameRedirectingActivity.class.getName(), redirecting.getComponent().getClassName());
        // The tap opens the redirect screen first, and only that screen opens the messenger.
        assertEquals("com.whatsapp", redirect(redirecting).getPackage());
    }

    @Test
    public void aMessengerThatCannotBeLaunchedOpensItsStorePage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PackNameRedirectingActivity.start(host, "com.absent.chat");
        Intent redirecting = shadowOf(host).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.absent.chat", redirect(redirecting).getDataString());

        // Without a handler for the market scheme the redirect falls back to the web store page;
        // once a handler is registered, the same intent leads to the market link instead.
        answer(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.absent.chat")), "com.android.vending");
        assertEquals("market://details?id=com.absent.chat", redirect(redirecting).getDataString());
    }

    @Test
    public void recommendedAppsShowOneBannerPerAppAndATapOpensItsStorePage() {
        AppsActivity apps = Robolectric.buildActivity(AppsActivity.class).setup().get();
        // With no config set here, two banners are expected and result code 1, which is
        // Activity.RESULT_FIRST_USER, is already set.
        assertEquals(2, apps.container.getChildCount());
        assertEquals(1, shadowOf(apps).getResultCode());
        CustomBanner2 first = (CustomBanner2) apps.container.getChildAt(0);
        first.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.cloudmusic.downloader", shadowOf(apps).getNextStartedActivity().getDataString());
        assertTrue(apps.isFinishing());

        // The first config has two packs but one url, the second no keys; both cases are expected
        // to finish the screen at once with RESULT_OK.
        for (Map<String, Object> config : List.of(Map.<String, Object>of("apps_packs", "a;b", "apps_urls", "x"), Map.<String, Object>of())) {
            RemoteConfigHelper.setDefaults(config);
            apps = Robolectric.buildActivity(AppsActivity.class).setup().get();
            assertTrue(apps.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(apps).getResultCode());
        }
    }

    @Test
    public void theMainScreenAdsRunWithoutAnAdNetworkAndTheResumeAdAtMostOnceAMinute() throws Exception {
        store(entity("com.whatsapp", true, 0, 0, 0));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(main.isFinishing());

        final List<Boolean> shown = new ArrayList<>();
        // Swaps in a one-ad chain whose listener records isClosed, so each list entry is one
        // report from the chain.
        main.interstitialAd = new AdsBuilder(main).add(new UnityAd("config_show_onexit_unity"))
                .setListener((priority, ad, isAvailable, isClosed) -> shown.add(isClosed)).build();
        // Trace: this resume shows the ad once; the next resume right after, plus 30 s of idling,
        // adds nothing; after 31 s more, 61 s in all, a resume shows it again.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(List.of(true), shown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true, true), shown);
    }
}
