/*
 * Sets up a tutorial screen on top of AdmTutorialActivity: three pages, a colour style, a native
 * ad and a banner ad placed into containers the base class hands in, and a chain of exit ads. The
 * base class calls these overrides. createExitAds returns an AdsBuilder whose next activity is
 * MainActivity, so leaving the tutorial leads there. Splash names this class as its own next
 * activity.
 */
package comm.essagechat.listing.activity;

import android.widget.LinearLayout;

import ads.manager.admob.AdmobBanner;
import ads.manager.admob.AdmobInterstitial;
import ads.manager.admob.AdmobNative;
import ads.manager.core.AdsBuilder;
import ads.manager.ironsource.IronSourceAd;
import app.tutorial.TutorialStyle;

import com.bridetor.core.tutorial.AdmTutorialActivity;

import comm.essagechat.listing.R;

public class Policy extends AdmTutorialActivity {
    @Override
    public void addPages() {
        addPage(2131624104, 2131165396);
        addPage(2131624106, 2131165397);
        addPage(2131624108, 2131165359);
    }

    @Override
    public TutorialStyle createStyle() {
        TutorialStyle style = new TutorialStyle(this);
        style.setColors(new int[]{R.color.red});
        style.setButtonBackground(R.color.colorAccent);
        style.setButtonTextColor(R.color.white);
        style.setTextColor(2131034164);
        return style;
    }

    @Override
    public void loadNative(LinearLayout container) {
        AdmobNative native_ad = new AdmobNative(this, container, "config_native_s2");
        native_ad.setType(AdmobNative.Type.NATIVE_XL);
        native_ad.loadWithId("admob_native_s2");
    }

    @Override
    public void loadBanner(LinearLayout container) {
        new AdmobBanner(this, container, "config_banner_s2").loadWithId("admob_banner_s2");
    }

    @Override
    public AdsBuilder createExitAds() {
        AdsBuilder builder = new AdsBuilder(this);
        // Built the same way as the chain in Splash, but with the "_2" keys and a different second
        // IronSource string, so the two screens can be switched and configured separately.
        AdmobInterstitial interstitial = new AdmobInterstitial("config_show_admob_interstitial_2");
        interstitial.withId("admob_splash_2");
        builder.add(interstitial);
        IronSourceAd ironSource = new IronSourceAd("config_show_ironsource_s2");
        ironSource.withIds(getString(R.string.ironsource_key), getString(2131624052));
        builder.add(ironSource);
        // Returned without build(). Splash calls build().show() itself, but here the base class
        // decides when the exit chain is shown.
        builder.setNextActivity(MainActivity.class);
        return builder;
    }
}
