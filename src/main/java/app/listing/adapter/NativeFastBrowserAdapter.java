/*
 * Native-ad adapter for the full list of quick-launch sites, reusing FastBrowserHolder. It also
 * defines FastBrowserItem, the title, icon URL and page URL of one site. buildItems zips three
 * parallel arrays into such items. Ad visibility and unit key come from remote config when the
 * adapter is constructed.
 */
package app.listing.adapter;

import android.app.Activity;
import android.view.View;

import ads.manager.config.RemoteConfigHelper;
import com.adlib.list.AdPlacement;
import com.adlib.list.NativeAdAdapter;

import comm.essagechat.listing.R;

import java.util.ArrayList;
import java.util.List;

public class NativeFastBrowserAdapter extends NativeAdAdapter<NativeFastBrowserAdapter.FastBrowserItem, FastBrowserHolder> {
    public static class FastBrowserItem {
        public String title;
        public String iconUrl;
        public String url;

        public FastBrowserItem(String title, String iconUrl, String url) {
            this.title = title;
            this.iconUrl = iconUrl;
            this.url = url;
        }

        // Builds at most max items (-1 for all) from the parallel arrays
        public static List<FastBrowserItem> buildItems(int max, String[] titleList, String[] iconList, String[] urlList) {
            ArrayList<FastBrowserItem> list = new ArrayList<>();

            // Stops at the shorter of the title count and max. For example, 39 titles with max 7
            // give items 0 to 6, and max -1 gives all 39. Max 0, or a negative other than -1,
            // gives an empty list.
            for (int i = 0; i < titleList.length && (max == -1 || i < max); i++) {
                // Icon and URL arrays must be at least as long as the titles used, or the index
                // throws ArrayIndexOutOfBoundsException.
                list.add(new FastBrowserItem(
                        titleList[i],
                        iconList[i],
                        urlList[i]
                ));
            }

            return list;
        }
    }

    public NativeFastBrowserAdapter(Activity activity, List<FastBrowserItem> list) {
        super(activity, R.layout.admob_native_fb_list, list, isNativeEnabled(), getAdUnitKey());
    }

    public static boolean isNativeEnabled() {
        // Needs both the flag for this list and the global ads switch.
        return RemoteConfigHelper.getInstance().getBoolean("config_show_admob_native_fastb_list") && RemoteConfigHelper.isAdsEnabled();
    }

    public static String getAdUnitKey() {
        return RemoteConfigHelper.getInstance().getString("admob_native_fastb_list");
    }

    @Override
    public AdPlacement<NativeAdAdapter.RowType> getAdPlacement() {
        AdPlacement<NativeAdAdapter.RowType> data = new AdPlacement<>();
        // This is the only placement here that sets an offset as well as an interval.
        data.setOffset(3);
        data.setInterval(1);
        return data;
    }

    @Override
    public FastBrowserHolder createHolder(View view) {
        return new FastBrowserHolder(view);
    }
}
