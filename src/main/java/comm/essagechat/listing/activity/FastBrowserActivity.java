/*
 * Shows a three-column grid of sites built from PageBasic's static name, icon and login-URL
 * arrays, with four ad placements around it. The adapter both fills the grid and supplies the span
 * lookup, so it decides how many of the three columns each cell takes. Each ad is created with its
 * container view and a config key name, then loaded.
 */
package comm.essagechat.listing.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import ads.manager.admob.AdmobBanner;
import ads.manager.admob.AdmobNative;
import ads.manager.config.RemoteConfigHelper;
import ads.manager.custom.CustomBanner;
import ads.manager.mopub.MopubBanner;

import app.listing.adapter.NativeFastBrowserAdapter;
import app.listing.core.ui.ListingScreen;

import comm.essagechat.listing.R;
import comm.essagechat.listing.fragmant.PageBasic;

public class FastBrowserActivity extends AppCompatActivity implements ListingScreen {

    public RecyclerView recyclerView;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_browser);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Runs before any ad object below is created.
        RemoteConfigHelper.init(this);

        recyclerView = findViewById(R.id.recyclerView);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        final NativeFastBrowserAdapter adapter = new NativeFastBrowserAdapter(
                this,
                NativeFastBrowserAdapter.FastBrowserItem.buildItems(
                        -1,
                        PageBasic.siteNames,
                        PageBasic.iconUrls,
                        PageBasic.loginUrls));
        // The span lookup comes from the same adapter so it matches the positions that adapter
        // reports.
        layoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        AdmobBanner admobBanner = new AdmobBanner(this, findViewById(R.id.top), "config_show_admob_banner");
        admobBanner.loadWithId("admob_banner");

        CustomBanner customBanner = new CustomBanner(this, findViewById(R.id.bottom), "config_show_custom_banner");
        customBanner.loadWithKeys("custom_banner_url", "custom_banner_img");

        MopubBanner mpBanner = new MopubBanner(this, findViewById(R.id.mopub_container), "config_show_mopub_banner");
        // Unlike the other ads here, the MoPub banner is given an id read from string resources
        // rather than a literal key.
        mpBanner.loadWithId(getString(R.string.mopub_banner_main));

        AdmobNative adView = new AdmobNative(this, findViewById(R.id.ad_view_container), "config_show_admob_native_banner");
        // setType is called before loadWithId so the ad loads in its native-banner form.
        adView.setType(AdmobNative.Type.NATIVE_BANNER);
        adView.loadWithId("admob_native_banner");
    }
}
