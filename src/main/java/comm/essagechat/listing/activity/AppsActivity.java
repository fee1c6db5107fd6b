/*
 * Builds a list of promoted-app banners from two remote-config strings, one of package names and
 * one of icon URLs, paired by position. If either string is empty or their counts differ, the
 * screen closes at once with RESULT_OK. Otherwise it reports RESULT_FIRST_USER, adds one banner
 * per pair and loads a native ad; clicking any banner closes the screen.
 */
package comm.essagechat.listing.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ads.manager.admob.AdmobNative;
import ads.manager.config.RemoteConfigHelper;

import com.adchain.view.CustomBanner2;

import comm.essagechat.listing.R;

public class AppsActivity extends AppCompatActivity {
    public LinearLayout container;

    /**
     * Shared by every banner; it ignores which package was clicked and only closes the screen.
     */
    public CustomBanner2.AdListener adListener = new CustomBanner2.AdListener() {
        @Override
        public void onAdClicked(String packageName) {
            finish();
        }
    };

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        container = findViewById(R.id.content_main);

        // Runs before getInstance is used for the two lookups below.
        RemoteConfigHelper.init(this);

        String appPackages = RemoteConfigHelper.getInstance().getString("apps_packs");
        String appIcons = RemoteConfigHelper.getInstance().getString("apps_urls");

        if (TextUtils.isEmpty(appPackages) || TextUtils.isEmpty(appIcons)) {
            setResult(RESULT_OK);
            finish();
            return;
        }

        // Both strings are split on semicolons; String.split drops trailing empty entries, so
        // "a;b;" gives two packages.
        String[] packagesSplited = appPackages.split(";");
        String[] iconsSplited = appIcons.split(";");

        // For example, two packages with three icons fail this check and nothing is shown.
        if (packagesSplited.length != iconsSplited.length) {
            setResult(RESULT_OK);
            finish();
            return;
        }

        // RESULT_FIRST_USER (1) means the list was shown. RESULT_OK is -1, so the two results stay
        // distinct.
        setResult(RESULT_FIRST_USER);

        // Index i pairs the two arrays: "a;b" with "u1;u2" gives banners (a, u1) and (b, u2),
        // added in that order.
        for (int i = 0; i < packagesSplited.length; i++) {
            String pack = packagesSplited[i];
            String icon = iconsSplited[i];

            final CustomBanner2 banner = new CustomBanner2(this);
            banner.setImageUrl(icon);
            banner.setPackageName(pack);
            // Padding is given in pixels, not in density-independent units.
            banner.setPadding(16, 16, 16, 16);
            banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            banner.setAdListener(adListener);
            container.addView(banner);
        }

        AdmobNative adView = new AdmobNative(this, findViewById(R.id.native_container), "config_show_admob_native_apps");
        adView.loadWithId("admob_native_apps");
    }
}
