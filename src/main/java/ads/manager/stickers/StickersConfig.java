package ads.manager.stickers;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import ads.manager.stickers.adapter.StickersAdapter;
import app.stickers.util.PermissionHelper;
import app.stickers.util.StickerPackStore;

/**
 * What the sticker screen shows around its list: ad slots, title and background colour. The app
 * sets the shared instance at start; each part may be left unset.
 */
public class StickersConfig {

    /**
     * The app fills the two containers the sticker screen hands it: one above the list and one
     * below it.
     */
    public interface Ads {
        void loadTop(Activity activity, LinearLayout container);

        void loadBottom(Activity activity, LinearLayout container);
    }

    /**
     * Builds the config at start; build() makes it the one the sticker screen reads.
     */
    public static class Builder {
        /**
         * This is public so the app can set title and backgroundColor directly. Only ads has a
         * setter.
         */
        public final StickersConfig config = new StickersConfig();

        /**
         * The context is not kept.
         */
        public Builder(Context context) {
        }

        public Builder setAds(Ads ads) {
            config.ads = ads;
            return this;
        }

        /**
         * This replaces any earlier instance. Until build runs, getInstance returns null.
         */
        public void build() {
            instance = config;
        }
    }

    public static StickersConfig instance;

    public Ads ads;
    public String title;
    public int backgroundColor;

    public static StickersConfig getInstance() {
        return instance;
    }

    // Lists the saved packs in recyclerView once the storage permission is granted.
    public static void load(final Activity activity, PermissionHelper permissionHelper, final RecyclerView recyclerView, StickersConfig config) {
        // The list gets its layout manager and adapter only when the helper runs this callback.
        // Before that, recyclerView has no adapter.
        permissionHelper.requestPermission(new Runnable() {
            @Override
            public void run() {
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setAdapter(new StickersAdapter(StickerPackStore.getInstance(activity).getPacks()));
            }
        });
    }
}
