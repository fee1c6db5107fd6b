/*
 * Startup screen that first initializes remote configuration and the Mobile Ads SDK. It then
 * builds and shows an AdMob interstitial and IronSource chain whose next activity is Policy. The
 * installed-app and banner-app helpers run straight after show() returns, not after the ads close.
 */
package comm.essagechat.listing.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ads.manager.admob.AdmobInterstitial;
import ads.manager.config.RemoteConfigHelper;
import ads.manager.core.AdsBuilder;
import ads.manager.ironsource.IronSourceAd;

import com.google.android.gms.ads.MobileAds;

import app.helper.AppListLoader;
import app.helper.BannerPageHelper;

import comm.essagechat.listing.R;

public class Splash extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Must run before RemoteConfigHelper.getInstance() on the next line reads the "admob_app_id" value.
        RemoteConfigHelper.init(this);
        // The AdMob app id is read from remote configuration rather than from a resource.
        MobileAds.initialize(this, RemoteConfigHelper.getInstance().getString("admob_app_id"));

        AdsBuilder builder = new AdsBuilder(this);
        AdmobInterstitial interstitial = new AdmobInterstitial("config_show_admob_interstitial_1");
        interstitial.withId("admob_splash_1");
        builder.add(interstitial);
        IronSourceAd ironSource = new IronSourceAd("config_show_ironsource_s1");
        ironSource.withIds(getString(R.string.ironsource_key), getString(2131624051));
        builder.add(ironSource);
        // Policy opens after this chain, and Policy's own exit chain continues to MainActivity.
        builder.setNextActivity(Policy.class);
        builder.build().show();

        AppListLoader.markInstalledApps(this);
        BannerPageHelper.loadBannerApps(this);
    }
}
