package comm.essagechat.listing.activity;

import android.widget.LinearLayout;

import c.a.a.d_2;
import c.a.d.b_2;
import app.tutorial.a_2;

import com.bridetor.core.tutorial.AdmTutorialActivity;

import comm.essagechat.listing.R;

/**
 * Tutorial screen shown after the splash; pages, styling, ad slots and the exit ad chain are
 * supplied through the overrides below.
 */
public class Policy extends AdmTutorialActivity {
    @Override
    public void f() {
        // Each call adds one tutorial page from a resource pair; page order follows call order.
        a(2131624104, 2131165396);
        a(2131624106, 2131165397);
        a(2131624108, 2131165359);
    }

    @Override
    public a_2 g() {
        a_2 style = new a_2(this);
        style.a(new int[]{R.color.red});
        style.a(R.color.colorAccent);
        style.b(R.color.white);
        style.c(2131034164);
        return style;
    }

    @Override
    public void a(LinearLayout container) {
        // The config key and ad unit key are passed separately, so the slot can be switched
        // independently of the unit it loads.
        d_2 native_ad = new d_2(this, container, "config_native_s2");
        native_ad.a(d_2.d_3.NATIVE_XL);
        native_ad.c("admob_native_s2");
    }

    @Override
    public void c(LinearLayout container) {
        new c.a.a.c_2(this, container, "config_banner_s2").c("admob_banner_s2");
    }

    @Override
    public b_2 h() {
        b_2 builder = new b_2(this);
        c.a.a.b_2 interstitial = new c.a.a.b_2("config_show_admob_interstitial_2");
        interstitial.d("admob_splash_2");
        builder.a(interstitial);
        c.a.f.a_2 ironSource = new c.a.f.a_2("config_show_ironsource_s2");
        ironSource.a(getString(R.string.ironsource_key), getString(2131624052));
        builder.a(ironSource);
        // Activity opened once the ad chain completes.
        builder.a(MainActivity.class);
        return builder;
    }
}
