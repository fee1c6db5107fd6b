/*
 * Hosts the main messenger list in a navigation-drawer screen and drives the app's ad flow around
 * it. onCreate sets up the drawer, the incoming-messages switch and the PageBasic fragment, builds
 * an interstitial chain whose close can redirect to a pending package, schedules an on-exit ad
 * eight seconds later, and starts a launch chain of a delayed interstitial, an enjoy dialog and a
 * prompt. packNameToOpen is the shared state: setPendingPackName stores it and shows the ad, and
 * the ad listener reads it when the ad closes. onResume reuses the on-exit ad once it exists.
 */
package comm.essagechat.listing.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import ads.manager.admob.AdmobDelayedInterstitial;
import ads.manager.admob.AdmobInterstitial;
import ads.manager.admob.AdmobNative;
import ads.manager.config.RemoteConfigHelper;
import ads.manager.core.AdSource;
import ads.manager.core.Ads;
import ads.manager.core.AdsBuilder;
import ads.manager.core.DefaultAd;
import ads.manager.enjoy.EnjoyDialog;
import ads.manager.ironsource.IronSourceAd;
import ads.manager.menu.NavigationMenuHelper;
import ads.manager.prompt.Prompt;
import ads.manager.unity.UnityAd;

import app.helper.AppPreferences;
import app.listing.core.helper.AppUtils;
import app.listing.core.ui.ListingScreen;

import com.bridetor.wastickers.activities.WAStickersActivity;

import comm.essagechat.listing.R;
import comm.essagechat.listing.application.MessengerApp;
import comm.essagechat.listing.fragmant.PageBasic;

import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity implements ListingScreen, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Chain built in onCreate from a default ad, an AdMob interstitial and an IronSource
     * interstitial; null until then, which the show calls check for.
     */
    public Ads adManager;
    /**
     * Package to open once the current ad closes; null or empty means no redirect.
     */
    public String packNameToOpen;
    /**
     * Stays null for about eight seconds after onCreate until the delayed task builds it; onResume
     * skips it while null.
     */
    public Ads interstitialAd;

    /**
     * Passed to startActivityForResult when AppsActivity is opened.
     */
    public int requestCode = 888; // Request code for AppsActivity

    /**
     * Opens the system screen for granting notification access, only when the incoming-messages
     * preference is on and access is not already enabled. API 18 and up get the notification
     * listener settings, older versions the accessibility settings; any failure to start that
     * screen is logged and ignored.
     */
    public final void openNotificationSettings() {
        if (!isNotificationListenerEnabled(this)
                && AppPreferences.getInstance(this).isIncomingMessages()) {
            Log.i("devlog2", "no settingsa");
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                } else {
                    startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                }
            } catch (Throwable t) {
                Log.e("AccessibilityUtils", "Accessibility settings not found!", t);
            }
        }
    }

    /**
     * The package is stored before the ad is shown, so the ad listener finds it when the ad closes
     * and starts the redirect.
     */
    public void setPendingPackName(String packageNameRedirect) {
        packNameToOpen = packageNameRedirect;
        if (adManager != null) {
            adManager.show();
        }
    }

    /**
     * The package is cleared first, so closing this ad opens nothing.
     */
    public void clearPendingPackName() {
        packNameToOpen = null;
        if (adManager != null) {
            adManager.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer closed does it ask whether to
        // leave.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            final Dialog dialog = new Dialog(this);
            // The transparent window background lets the exit layout's own shape show through.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.setContentView(R.layout.exit_dialog);
            Button buttonYes = dialog.findViewById(R.id.button_yes);
            buttonYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Yes closes both the dialog and this activity; No only dismisses the dialog.
                    finish();
                }
            });
            Button buttonNo = dialog.findViewById(R.id.button_no);

            buttonNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Runs before any ad object below is built.
        RemoteConfigHelper.init(this); // Prepare remote configs

        // Initialize navigation drawer
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState matches the toolbar's drawer icon to the drawer's current open or closed
        // state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        NavigationMenuHelper.setup(navigationView, R.id.nav_contacts);

        // The switch lives in a menu item's action view; it starts from the saved
        // incoming-messages preference.
        SwitchCompat sw = (SwitchCompat) navigationView.getMenu().findItem(R.id.nav_auto_switch).getActionView();
        sw.setChecked(AppPreferences.getInstance(this).isIncomingMessages());
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.v("MainActivity", "getCountIncomingMessageChanged" + isChecked);
                // The preference is saved before openNotificationSettings runs because that method
                // reads it: switching on may open the settings screen, switching off never does.
                AppPreferences.getInstance(MainActivity.this).setIncomingMessages(isChecked);
                openNotificationSettings();
            }
        });

        // Set messengers fragment
        PageBasic pageBasic = PageBasic.newInstance();
        // replace puts this fragment in content_main, removing any fragment already there.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_main, pageBasic).commit();

        AdsBuilder adBuilder = new AdsBuilder(this);
        adBuilder.add(new DefaultAd());

        AdmobInterstitial adBuilder1 = new AdmobInterstitial("config_admob_menu");
        adBuilder1.withId("admob_inters");
        adBuilder.add(adBuilder1);

        IronSourceAd adBuilder2 = new IronSourceAd("config_show_ironsource_main");
        adBuilder2.withIds(getString(R.string.ironsource_app_id), getString(R.string.ironsource_inter_main));
        adBuilder.add(adBuilder2);

        adBuilder.setListener(new Ads.Listener() {
            @Override
            public void onAdStateChanged(int priority, Class<? extends AdSource> ad, boolean isAvailable, boolean isClosed) {
                // Only a closed ad with a non-empty pending package triggers a redirect;
                // availability changes alone do nothing.
                if (isClosed && !TextUtils.isEmpty(packNameToOpen)) {
                    PackNameRedirectingActivity.start(MainActivity.this, packNameToOpen);
                }
            }
        });

        adManager = adBuilder.build();

        // Prepare the on-exit ad after a short delay
        MessengerApp.getHelper().getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The eight-second wait runs on the background executor, keeping the main
                    // thread free; an interrupt only cuts the wait short and the ad is still
                    // scheduled.
                    Thread.sleep(8000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // The ad is built back on the main executor because it is tied to this activity.
                MessengerApp.getHelper().getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // When AppUtils.isClosing reports true, nothing is built and
                        // interstitialAd stays null.
                        if (AppUtils.isClosing(MainActivity.this)) return;

                        // Create the on-exit ad
                        AdsBuilder adBuilder = new AdsBuilder(MainActivity.this);
                        UnityAd adBuilder1 = new UnityAd("config_show_onexit_unity");
                        adBuilder1.withIds(getString(R.string.unity_game_id), getString(R.string.unity_inter_main));
                        adBuilder.add(adBuilder1);

                        interstitialAd = adBuilder.build();
                    }
                });
            }
        });

        // Passes 3000 ms to the delayed AdMob interstitial; its callback opens the enjoy dialog,
        // whose listener then shows a Prompt, so the three run one after another.
        AdmobDelayedInterstitial.show(
                3000L,
                this,
                "config_show_admob_3sec",
                "admob_3sec",
                new AdmobDelayedInterstitial.Callback() {
                    @Override
                    public void onFinished(boolean isFirstLaunch) {
                        // The provider lets EnjoyDialog build its own interstitial and native ad
                        // for whatever activity it runs in.
                        EnjoyDialog.AdsProvider adBuilder1 = new EnjoyDialog.AdsProvider() {
                            @Override
                            public AdsBuilder createAds(Activity activity) {
                                AdsBuilder adBuilder = new AdsBuilder(activity);
                                AdmobInterstitial adBuilder1 = new AdmobInterstitial("show_admob_inter_main_enjoy");
                                adBuilder1.withId("id_admob_inter_main_enjoy");
                                adBuilder.add(adBuilder1);
                                return adBuilder;
                            }

                            @Override
                            public void loadNative(Activity activity, LinearLayout container) {
                                AdmobNative banner1Builder = new AdmobNative(activity, container, "show_admob_native_main_enjoy");
                                banner1Builder.loadWithId("id_admob_native_main_enjoy");
                            }
                        };

                        EnjoyDialog.Listener listener = new EnjoyDialog.Listener() {
                            @Override
                            public void onFinished(boolean adShown) {
                                // The prompt is shown whether or not the enjoy dialog displayed an
                                // ad.
                                Prompt.Builder adFactory = new Prompt.Builder(MainActivity.this);
                                Prompt launchFlowAd = adFactory.build();
                                launchFlowAd.show();
                            }
                        };

                        EnjoyDialog.Builder decision = new EnjoyDialog.Builder(MainActivity.this, adBuilder1);
                        decision.setListener(listener);
                        decision.build().show();
                    }
                });
    }

    /**
     * Reads the secure setting listing enabled notification listeners and reports whether this
     * app's package name appears in it as a substring. A null setting or any exception yields
     * false.
     */
    public static boolean isNotificationListenerEnabled(Context context) {
        boolean isEnabled = false;
        try {
            String packageName = context.getPackageName();
            final String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
            if (flat != null) {
                isEnabled = flat.contains(packageName);
            }
        } catch (Exception e) {
        }
        return isEnabled;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (interstitialAd != null) {
            // The one-minute interval is passed in milliseconds, 60000.
            interstitialAd.showWithInterval(TimeUnit.MINUTES.toMillis(1));
        }
    }

    /**
     * Each item runs its action, then the drawer closes; returning true marks the item as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        if (id == R.id.nav_fast_search) {
            startActivity(new Intent(this, FastBrowserActivity.class));
            // Opening another screen clears the pending package and shows the ad, so that ad's
            // close redirects nowhere.
            clearPendingPackName();
        } else if (id == R.id.nav_recommended_apps) {
            startActivityForResult(new Intent(this, AppsActivity.class), requestCode);
            clearPendingPackName();
        } else if (id == R.id.nav_privacy_policy) {
            try {
                Intent i = new Intent("android.intent.action.VIEW");
                i.setData(Uri.parse("https://www.privacy-site.example/#/privacy-policy"));
                startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.nav_sticker) {
            // The sticker screen opens without touching the pending package or the ad.
            WAStickersActivity.start(this);
        } else if (id == R.id.nav_help) {
            AppUtils.openUrl(this, getString(R.string.tutorial_url));
        }

        // Close drawer
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
