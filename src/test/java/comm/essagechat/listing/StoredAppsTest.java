/*
 * Checks how the app's database of messenger rows is seeded, updated and read. The tests cover
 * marking installed packages, counting opens and posted notifications, ordering present rows, and
 * filling rows from store pages fetched over HTTP. Each test writes or triggers work, then reads
 * rows back through helpers inherited from AppTest, using until where the write lands later. The
 * last test points RetrofitClient at a local MockWebServer and supplies its package list through
 * RemoteConfigHelper defaults.
 */
package comm.essagechat.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.pm.PackageManager;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.support.v7.app.AppCompatActivity;

import ads.manager.config.RemoteConfigHelper;

import app.db.entity.AppEntity;
import app.googleplay.GooglePlayElement;
import app.googleplay.RetrofitClient;
import app.helper.AppListLoader;
import app.helper.BannerPageHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;

import retrofit2.Retrofit;

public class StoredAppsTest extends AppTest {

    /**
     * Keeps the rows' order, so assertions on it also check how a query sorts.
     */
    public static List<String> packs(List<AppEntity> rows) {
        List<String> packs = new ArrayList<>();
        for (AppEntity row : rows) packs.add(row.getPack());
        return packs;
    }

    @Test
    public void firstStartSeedsTheMessengersOnceAndMarksTheInstalledOnesPresent() throws Exception {
        install("com.whatsapp");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        AppListLoader.markInstalledApps(activity);
        // The first run seeds 17 rows, and only the one package installed above is marked present.
        until(() -> off(() -> dao().getAllApps().size() == 17 && dao().getPresentAppsByCount().size() == 1));
        assertEquals(Collections.singletonList("com.whatsapp"), packs(off(() -> dao().getPresentAppsByCount())));

        AppEntity skype = row("com.skype.raider");
        skype.setRemoteImage("http://img.example/skype.png");
        store(skype);
        // A second run after the row gains a remote image brings the present count to 2 but leaves
        // 17 rows, so seeding is not repeated and the stored image survives.
        AppListLoader.markInstalledApps(activity);
        until(() -> off(() -> dao().getPresentAppsByCount().size() == 2));
        assertEquals(17, off(() -> dao().getAllApps()).size());
        assertEquals("http://img.example/skype.png", row("com.skype.raider").getRemoteImage());
        assertFalse(row("com.viber.voip").isPresent());
    }

    @Test
    public void anOpenRaisesTheCountAndStampsTheTime() throws Exception {
        // The third argument is the open count, so one open takes it from 4 to 5.
        store(entity("com.viber.voip", true, 4, 0, 0));
        long before = System.currentTimeMillis();
        AppEntity.incrementOpenCount(app, new AppEntity(true, "com.viber.voip", "Viber"));
        until(() -> row("com.viber.voip").getCount() == 5);
        assertTrue(row("com.viber.voip").getLastOpened() >= before);
    }

    /**
     * Uses pack as both package names, with id 1, no tag, this process's uid and user, and an
     * empty Notification.
     */
    public static StatusBarNotification posted(String pack) {
        return new StatusBarNotification(pack, pack, 1, null, Process.myUid(), 0, 0, new Notification(), Process.myUserHandle(), 0);
    }

    @Test
    public void aNotificationCountsForItsAppOnlyWhenTheAppIsEnabled() throws Exception {
        store(entity("com.whatsapp", true, 0, 0, 0));
        NotiListenerService3 service = Robolectric.setupService(NotiListenerService3.class);
        // A null notification and one from an unknown package must neither throw nor create a row.
        service.onNotificationPosted(null);
        service.onNotificationPosted(posted("com.unknown.chat"));
        service.onNotificationPosted(posted("com.whatsapp"));
        until(() -> row("com.whatsapp").getCountNotifications() == 1);
        assertNull(row("com.unknown.chat"));

        // Disables this app's own package, after which posted notifications stop counting.
        app.getPackageManager().setApplicationEnabledSetting(app.getPackageName(), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        service.onNotificationPosted(posted("com.whatsapp"));
        // No change is expected, so there is nothing to poll for; the fixed sleep gives any stray
        // write time to land.
        Thread.sleep(500);
        assertEquals(1, row("com.whatsapp").getCountNotifications());
    }

    @Test
    public void theListHoldsPresentRowsByOpensOrByNotifications() throws Exception {
        // The columns are present, opens and notifications: a has 5 opens and 1 notification, b
        // has 1 and 9, and c is not present.
        store(entity("com.a.used", true, 5, 1, 0), entity("com.b.noisy", true, 1, 9, 0), entity("com.c.gone", false, 10, 10, 0));
        // Present rows only, by opens: a (5) before b (1), and c is left out despite its 10.
        assertEquals(List.of("com.a.used", "com.b.noisy"), packs(off(() -> dao().getPresentAppsByCount())));
        // By notifications the order flips: b (9) before a (1).
        assertEquals(List.of("com.b.noisy", "com.a.used"), packs(off(() -> dao().getPresentAppsByNotifications())));
    }

    @Test
    public void aStorePageGivesItsHeadingAndCoverElseItsMetaTags() {
        // Both a heading and a cover image and meta tags are given; the heading and cover win.
        GooglePlayElement page = BannerPageHelper.parseElement("<h1 itemprop=name>Chat</h1><img itemprop=image alt=\"Cover art\" src=\"//img.example/c.png\">"
                + "<meta itemprop=name content=Other><meta itemprop=image content=https://img.example/o.png>");
        assertEquals("Chat", page.name);
        // The protocol-relative cover source gains an http scheme.
        assertEquals("http://img.example/c.png", page.image);

        // With only meta tags, their content is used; an https image is kept as given.
        page = BannerPageHelper.parseElement("<meta itemprop=name content=Meta><meta itemprop=image content=https://img.example/m.png>");
        assertEquals("Meta", page.name);
        assertEquals("https://img.example/m.png", page.image);

        // Empty and null input both give null, which is what keeps an empty response from creating
        // a row below.
        assertNull(BannerPageHelper.parseElement(""));
        assertNull(BannerPageHelper.parseElement(null));
    }

    @Test
    public void configuredAppsWithoutAnImageAreFetchedFromTheStore() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("id=com.good")) {
                    return new MockResponse().setBody("<meta itemprop=name content=Good><meta itemprop=image content=//img.example/g.png>");
                }
                // An id with no page gets a 404, and the empty id gets a success with an empty
                // body.
                return request.getPath().endsWith("id=com.empty") ? new MockResponse() : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        RetrofitClient.retrofit = new Retrofit.Builder().baseUrl(server.url("/")).build();
        store(new AppEntity(false, "com.stored", "Stored", "http://img.example/s.png"));
        // The stored package already has an image, so only the other three are requested.
        RemoteConfigHelper.setDefaults(java.util.Map.of("main_list_apps", "com.stored;com.good;com.missing;com.empty"));

        BannerPageHelper.loadBannerApps(Robolectric.buildActivity(AppCompatActivity.class).create().get());
        until(() -> server.getRequestCount() == 3);
        // The last response may still be parsing and writing when the count reaches 3.
        Thread.sleep(300);
        // The first request asks for the first package that needed fetching.
        assertEquals("/store/apps/details?id=com.good", server.takeRequest().getPath());
        AppEntity good = row("com.good");
        assertTrue(good.isPresent());
        assertEquals("Good", good.getName());
        assertEquals("http://img.example/g.png", good.getRemoteImage());
        // A 404 and an empty page both leave no row.
        assertNull(row("com.missing"));
        assertNull(row("com.empty"));
        server.shutdown();
    }
}
