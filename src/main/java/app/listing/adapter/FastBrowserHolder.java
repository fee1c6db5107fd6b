/*
 * Binds a quick-launch site: its icon is fetched by URL through Glide, the title is shown, and a
 * click opens the site's URL in WebViewActivity. Load failures are logged under the "GLIDE" tag.
 * After opening the page, any package name pending on a MainActivity host is cleared.
 */
package app.listing.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adlib.list.BaseHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import comm.essagechat.listing.R;
import comm.essagechat.listing.activity.MainActivity;
import comm.essagechat.listing.activity.WebViewActivity;

public class FastBrowserHolder extends BaseHolder<NativeFastBrowserAdapter.FastBrowserItem> {
    public TextView titleView;
    public ImageView iconView;
    public LinearLayout container;

    public FastBrowserHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.tv_title);
        // The icon id comes from the MoPub library's resource class, so every layout bound by this
        // holder needs a view with that id.
        this.iconView = view.findViewById(com.mopub.mobileads.base.R.id.icon);
        this.container = view.findViewById(R.id.list_container);
    }

    @Override
    public void bind(final Activity activity, final NativeFastBrowserAdapter.FastBrowserItem item, int position) {
        // Glide.with(activity) ties the request to the activity's lifecycle.
        RequestBuilder<Drawable> request = Glide.with(activity).load(item.iconUrl);

        // Both callbacks return false, so Glide still handles the result itself. On success it
        // sets the drawable; on failure it applies its normal error handling. The listener only
        // adds logging.
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                Log.e("GLIDE", "onLoadFailed", e);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        });
        request.into(iconView);

        titleView.setText(item.title);

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item's title and URL are passed unchanged to WebViewActivity.start.
                WebViewActivity.start(itemView.getContext(), item.title, item.url);
                // Unlike AppItemHolder, this checks the type first, so the holder also works under
                // hosts other than MainActivity.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).clearPendingPackName();
                }
            }
        });
    }
}
