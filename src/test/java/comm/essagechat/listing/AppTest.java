package comm.essagechat.listing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import app.db.entity.AppDao;
import app.db.entity.AppEntity;
import app.googleplay.RetrofitClient;
import app.helper.AppPreferences;
import app.stickers.util.StickerPackStore;

import comm.essagechat.listing.database_tables.AppDatabase;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each test on a fresh app: the singletons that outlive Robolectric's reset start anew.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public Application app;

    @Before
    public void freshApp() {
        app = RuntimeEnvironment.getApplication();
        // The static instances are cleared so each test builds them again for the new application.
        // A kept instance would carry the previous test's context and rows.
        AppDatabase.instance = null;
        AppPreferences.instance = null;
        StickerPackStore.instance = null;
        // The store is out of reach: its requests go to a closed port on this machine.
        RetrofitClient.retrofit = new Retrofit.Builder().baseUrl("http://localhost:9/").build();
    }

    public interface Check {
        boolean holds() throws Exception;
    }

    // Lets the main looper and the background threads run until done holds, for 10 s at most.
    public static void until(Check done) throws Exception {
        // Each of the 500 rounds advances the looper by 10 ms and sleeps 20 ms. That is 5 s of
        // looper clock and about 10 s of real time for background threads.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (done.holds()) return;
            // The real sleep is what lets background executors progress. Idling the looper does
            // not run them.
            Thread.sleep(20);
        }
        fail("timed out");
    }

    // The database is not to be used on the main thread, so these calls go to another one.
    public static final ExecutorService DATABASE_THREAD = Executors.newSingleThreadExecutor();

    /**
     * Calls run one at a time in submit order. get() blocks, and a failure inside call comes back
     * wrapped in ExecutionException.
     */
    public static <T> T off(Callable<T> call) throws Exception {
        return DATABASE_THREAD.submit(call).get();
    }

    public AppDao dao() {
        return AppDatabase.getInstance(app).getAppDao();
    }

    public AppEntity row(final String pack) throws Exception {
        return off(() -> dao().getAppByPack(pack));
    }

    public void store(final AppEntity... rows) throws Exception {
        off(() -> {
            dao().insertApps(rows);
            return null;
        });
    }

    public static AppEntity entity(String pack, boolean present, int count, int notifications, long lastOpened) {
        // The short name is the part after the last dot, so "com.viber.voip" gives "voip". A name
        // with no dot is kept whole, since lastIndexOf gives -1 and -1 + 1 is 0.
        AppEntity entity = new AppEntity(present, pack, pack.substring(pack.lastIndexOf('.') + 1));
        entity.setCount(count);
        entity.setCountNotifications(notifications);
        entity.setLastOpened(lastOpened);
        return entity;
    }

    public void install(String pack) {
        PackageInfo info = new PackageInfo();
        info.packageName = pack;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pack;
        // The package is installed only in Robolectric's package manager.
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
