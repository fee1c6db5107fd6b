/*
 * Adapter for the installed-app list, mixing native ads between AppEntity rows drawn by
 * AppItemHolder. Whether ads show and which unit they use are read from remote config once, when
 * the adapter is built.
 */
package app.listing.adapter;

import android.app.Activity;
import android.view.View;

import ads.manager.config.RemoteConfigHelper;
import com.adlib.list.AdPlacement;
import com.adlib.list.NativeAdAdapter;

import comm.essagechat.listing.R;

import java.util.List;

import app.db.entity.AppEntity;

public class NativeAppListAdapter extends NativeAdAdapter<AppEntity, AppItemHolder> {
    public NativeAppListAdapter(Activity activity, List<AppEntity> list) {
        // The static helpers are evaluated before super runs. Config changes made later do not
        // affect an existing adapter until a new one is created.
        super(activity, R.layout.admob_native_list, list, isNativeEnabled(), getAdUnitKey());
    }

    @Override
    public AdPlacement<NativeAdAdapter.RowType> getAdPlacement() {
        AdPlacement<NativeAdAdapter.RowType> data = new AdPlacement<>();
        // Asks for an ad placement interval of 2, much denser than the 99 used by
        // FastBrowserAdapter.
        data.setInterval(2);
        return data;
    }

    public static boolean isNativeEnabled() {
        // Ads appear only when the list-specific flag and the global ads switch are both true.
        return RemoteConfigHelper.getInstance().getBoolean("config_show_admob_native_list") && RemoteConfigHelper.isAdsEnabled();
    }

    public static String getAdUnitKey() {
        // The ad unit is read from config under the key "admob_native_list".
        return RemoteConfigHelper.getInstance().getString("admob_native_list");
    }

    @Override
    public AppItemHolder createHolder(View view) {
        return new AppItemHolder(view);
    }
}
