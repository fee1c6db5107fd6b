/*
 * Starts the app's SDKs once per process. MultiDex is installed in attachBaseContext. onCreate
 * then sets up OneSignal push, Flurry and Kochava analytics, Firebase with remote-config defaults,
 * two notification builders, and the ad layout for the stickers page. The StickersConfig.Ads
 * callback fills a top area and a bottom area, each with two vertical containers added in a fixed
 * order. Because of that order, the ads keep their positions whichever loads first. A lazily
 * created AppExecutors is kept in a static field for use across the app.
 */
package comm.essagechat.listing.application;

import android.support.multidex.MultiDex;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.LinearLayout;

import ads.manager.admob.AdmobBanner;
import ads.manager.admob.AdmobNative;
import ads.manager.config.RemoteConfigHelper;
import ads.manager.custom.CustomBanner;
import ads.manager.core.AppExecutors;
import ads.manager.mopub.MopubBanner;
import ads.manager.notification.NotificationBuilder;
import ads.manager.notification.ReminderNotification;
import ads.manager.stickers.StickersConfig;

import app.helper.DefaultConfig;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.google.firebase.FirebaseApp;
import com.kochava.base.Tracker;
import com.onesignal.OneSignal;

import comm.essagechat.listing.R;

public class MessengerApp extends Application implements FlurryAgentListener {
    /**
     * This field is public, so reading it directly can give null before getHelper() has run.
     */
    public static AppExecutors sHelper;

    /**
     * Lazily created and unsynchronized, so concurrent first calls can each build their own
     * AppExecutors.
     */
    public static AppExecutors getHelper() {
        if (sHelper == null) {
            sHelper = new AppExecutors();
        }
        return sHelper;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so that classes in secondary dex
        // files can load when the SDKs below start.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        OneSignal.Builder oneSignalInit = OneSignal.startInit(this);
        // Notifications that arrive while the app is in the foreground appear as system
        // notifications.
        oneSignalInit.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        oneSignalInit.unsubscribeWhenNotificationsAreDisabled(true);
        oneSignalInit.init();

        // This class is registered as the Flurry listener, but its only callback is empty, so in
        // practice this just enables logging.
        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .withListener(this)
                .build(this, getString(R.string.flurry_key));

        Tracker.Configuration kochavaConfig = new Tracker.Configuration(getApplicationContext())
                .setAppGuid(getString(R.string.kochava_app_id))
                .setLogLevel(3);
        Tracker.configure(kochavaConfig);

        // These defaults are set in Application.onCreate, which runs before Splash calls
        // RemoteConfigHelper.init, so they are in place before the first screen reads any value.
        FirebaseApp.initializeApp(this);
        RemoteConfigHelper.setDefaults(DefaultConfig.getDefaults());

        ReminderNotification.Builder notificationBuilder = new ReminderNotification.Builder(this);
        notificationBuilder.setSmallIcon(R.drawable.ic_write_messages);
        notificationBuilder.build();

        NotificationBuilder secondNotificationBuilder = new NotificationBuilder(this);
        secondNotificationBuilder.setSmallIcon(R.drawable.ic_write_messages);
        secondNotificationBuilder.build();

        StickersConfig.Builder bannerPageBuilder = new StickersConfig.Builder(this);
        bannerPageBuilder.setAds(new StickersConfig.Ads() {
                    @Override
                    public void loadTop(Activity activity, LinearLayout lay) {
                        // cont2 is added first, so the MoPub banner sits above the AdMob native
                        // banner even though cont1 is created later.
                        LinearLayout cont2 = new LinearLayout(activity);
                        cont2.setOrientation(LinearLayout.VERTICAL);
                        lay.addView(cont2);
                        LinearLayout cont1 = new LinearLayout(activity);
                        cont1.setOrientation(LinearLayout.VERTICAL);
                        lay.addView(cont1);
                        new MopubBanner(activity, cont2, "config_show_mopub_banner").loadWithId(getString(R.string.mopub_banner));
                        AdmobNative admob = new AdmobNative(activity, cont1, "config_show_admob_native_banner");
                        admob.setType(AdmobNative.Type.NATIVE_BANNER);
                        admob.loadWithId("admob_native_banner");
                    }

                    @Override
                    public void loadBottom(Activity activity, LinearLayout lay) {
                        // The order is the other way round from loadTop: cont1, which holds the
                        // AdMob banner, sits above cont2, which holds the custom banner.
                        LinearLayout cont1 = new LinearLayout(activity);
                        cont1.setOrientation(LinearLayout.VERTICAL);
                        lay.addView(cont1);
                        LinearLayout cont2 = new LinearLayout(activity);
                        cont2.setOrientation(LinearLayout.VERTICAL);
                        lay.addView(cont2);
                        new AdmobBanner(activity, cont1, "config_show_admob_banner").loadWithId("admob_banner");
                        new CustomBanner(activity, cont2, "config_show_custom_banner")
                                .loadWithKeys("custom_banner_url", "custom_banner_img");

                    }
                });
        bannerPageBuilder.build();
    }

    /**
     * Flurry session callback; nothing is done when a session starts.
     */
    @Override
    public void onSessionStarted() {

    }
}
