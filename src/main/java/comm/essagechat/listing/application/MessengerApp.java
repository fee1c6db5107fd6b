package comm.essagechat.listing.application;

import a.b.f.a_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.LinearLayout;

import c.a.a.d_2;
import c.a.d.e_2;
import c.a.h.c_2;
import c.l.n0;

import app.helper.DefaultConfig;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.google.firebase.FirebaseApp;
import com.kochava.base.Tracker;

import comm.essagechat.listing.R;

/**
 * Application entry point that starts push, analytics, remote config, notification and banner-page
 * setup once per process.
 */
public class MessengerApp extends Application implements FlurryAgentListener {
    public static e_2 sHelper;

    /**
     * Lazily created and unsynchronized, so concurrent first calls can each build their own e_2.
     */
    public static e_2 getHelper() {
        if (sHelper == null) {
            sHelper = new e_2();
        }
        return sHelper;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so it happens before onCreate and before any other component
        // starts.
        a_2.c(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        n0.m oneSignalInit = n0.n(this);
        oneSignalInit.a(n0.x.Notification);
        oneSignalInit.a(true);
        oneSignalInit.a();

        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .withListener(this)
                .build(this, getString(R.string.flurry_key));

        Tracker.Configuration kochavaConfig = new Tracker.Configuration(getApplicationContext())
                .setAppGuid(getString(R.string.kochava_app_id))
                .setLogLevel(3);
        Tracker.configure(kochavaConfig);

        // Firebase is initialized before the remote defaults are applied on the next line.
        FirebaseApp.initializeApp(this);
        new c.a.c.a_2.b_2(DefaultConfig.getDefaults()).a();

        c_2.b_2 notificationBuilder = new c_2.b_2(this);
        notificationBuilder.a(R.drawable.ic_write_messages);
        notificationBuilder.a();

        // Both notification builders share the same small icon.
        c.a.b.a_2.c_2 secondNotificationBuilder = new c.a.b.a_2.c_2(this);
        secondNotificationBuilder.a(R.drawable.ic_write_messages);
        secondNotificationBuilder.a();

        c.a.m.a_2.f_2 bannerPageBuilder = new c.a.m.a_2.f_2(this);
        // Each callback adds two vertical containers to lay, and the add order sets their
        // on-screen order.
        bannerPageBuilder.a(new c.a.m.a_2.e_2() {
                    @Override
                    public void a(Activity activity, LinearLayout lay) {
                        // cont2 is added first, so the MoPub banner sits above the AdMob native
                        // banner.
                        LinearLayout cont2 = new LinearLayout(activity);
                        cont2.setOrientation(LinearLayout.VERTICAL);
                        lay.addView(cont2);
                        LinearLayout cont1 = new LinearLayout(activity);
                        cont1.setOrientation(LinearLayout.VERTICAL);
                        lay.addView(cont1);
                        new c.a.g.a_2(activity, cont2, "config_show_mopub_banner").c(getString(R.string.mopub_banner));
                        d_2 admob = new d_2(activity, cont1, "config_show_admob_native_banner");
                        admob.a(d_2.d_3.NATIVE_BANNER);
                        admob.c("admob_native_banner");
                    }

                    @Override
                    public void b(Activity activity, LinearLayout lay) {
                        // Here cont1 is added first, so the AdMob banner sits above the custom
                        // banner.
                        LinearLayout cont1 = new LinearLayout(activity);
                        cont1.setOrientation(LinearLayout.VERTICAL);
                        lay.addView(cont1);
                        LinearLayout cont2 = new LinearLayout(activity);
                        cont2.setOrientation(LinearLayout.VERTICAL);
                        lay.addView(cont2);
                        new c.a.a.c_2(activity, cont1, "config_show_admob_banner").c("admob_banner");
                        new c.a.e.a_2(activity, cont2, "config_show_custom_banner")
                                .a("custom_banner_url", "custom_banner_img");

                    }
                });
        bannerPageBuilder.a();
    }

    /**
     * Required by FlurryAgentListener; nothing happens when a session starts.
     */
    @Override
    public void onSessionStarted() {

    }
}
