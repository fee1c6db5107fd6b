package c.a.m.a_2;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import ads.manager.stickers.StickersConfig;

/**
 * Replacement for the ad library's banner-page builder: building hands the callback's two slots to
 * the sticker screen as its top and bottom ads.
 */
public class f_2 {
    public e_2 callback;

    public f_2(Context context) {
    }

    public f_2 a(e_2 callback) {
        this.callback = callback;
        return this;
    }

    public void a() {
        StickersConfig config = new StickersConfig();
        config.ads = new StickersConfig.Ads() {
            @Override
            public void loadTop(Activity activity, LinearLayout container) {
                callback.a(activity, container);
            }

            @Override
            public void loadBottom(Activity activity, LinearLayout container) {
                callback.b(activity, container);
            }
        };
        StickersConfig.instance = config;
    }
}
