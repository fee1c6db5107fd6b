/*
 * Adapter for the short horizontal row of quick-launch sites, built with the small item layout and
 * a FastBrowserHolder per row. Its ad settings differ from the other adapters in this package.
 */
package app.listing.adapter;

import android.app.Activity;
import android.view.View;

import com.adlib.list.AdPlacement;
import com.adlib.list.NativeAdAdapter;

import comm.essagechat.listing.R;

import java.util.List;

public class FastBrowserAdapter extends NativeAdAdapter<NativeFastBrowserAdapter.FastBrowserItem, FastBrowserHolder> {

    public FastBrowserAdapter(Activity activity, List<NativeFastBrowserAdapter.FastBrowserItem> list) {
        // Passes false and an empty string where the native-ad adapters pass their remote-config
        // switch and ad unit key.
        super(activity, R.layout.mini_fb_list_item, list, false, "");
    }

    @Override
    public AdPlacement<NativeAdAdapter.RowType> getAdPlacement() {
        AdPlacement<NativeAdAdapter.RowType> data = new AdPlacement<>();
        // An interval of 99 is far larger than the seven items the home page gives this adapter.
        data.setInterval(99);
        return data;
    }

    @Override
    public FastBrowserHolder createHolder(View view) {
        return new FastBrowserHolder(view);
    }
}
