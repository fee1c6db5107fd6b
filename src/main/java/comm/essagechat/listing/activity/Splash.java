package comm.essagechat.listing.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import c.a.c.b_2;
import c.a.f.a_2;

import com.google.android.gms.ads.MobileAds;

import app.helper.AppListLoader;
import app.helper.BannerPageHelper;

import comm.essagechat.listing.R;

public class Splash extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Must run before b_2.c() on the next line reads the "admob_app_id" value.
        b_2.a(this);
        MobileAds.initialize(this, b_2.c().c("admob_app_id"));

        // The AdMob interstitial is added before IronSource, and Policy is the destination once
        // the chain finishes.
        c.a.d.b_2 builder = new c.a.d.b_2(this);
        c.a.a.b_2 interstitial = new c.a.a.b_2("config_show_admob_interstitial_1");
        interstitial.d("admob_splash_1");
        builder.a(interstitial);
        a_2 ironSource = new a_2("config_show_ironsource_s1");
        ironSource.a(getString(R.string.ironsource_key), getString(2131624051));
        builder.a(ironSource);
        builder.a(Policy.class);
        builder.a().i();

        // Runs after the ad chain is started, so these loads do not delay it.
        AppListLoader.markInstalledApps(this);
        BannerPageHelper.loadBannerApps(this);
    }
}
