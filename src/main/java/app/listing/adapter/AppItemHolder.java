/*
 * Binds one app row: a circular remote image or the installed package's own icon, an optional
 * "last opened" age, the name and the count. The flag for a remote image is worked out once per
 * bind. The click listener reuses it, so opens are counted only for entries without a remote
 * image. Every click then hands the package name to the hosting MainActivity.
 */
package app.listing.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adlib.list.BaseHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.db.entity.AppEntity;
import app.helper.TimeAgoFormatter;

import comm.essagechat.listing.R;
import comm.essagechat.listing.activity.MainActivity;

public class AppItemHolder extends BaseHolder<AppEntity> {
    public TextView nameView;
    public ImageView iconView;
    public TextView lastOpenedView;
    public RelativeLayout itemLayout;
    public TextView countView;

    public AppItemHolder(View view) {
        super(view);
        this.nameView = view.findViewById(R.id.app_name);
        this.iconView = view.findViewById(R.id.app_icon);
        this.lastOpenedView = view.findViewById(R.id.update_str);
        this.itemLayout = view.findViewById(R.id.item_layout);
        this.countView = view.findViewById(R.id.app_count);
    }

    @Override
    public void bind(final Activity activity, final AppEntity entity, int position) {
        // Captured by the click listener below, so the count rule matches the image branch chosen
        // for this same bind.
        boolean usingRemoteImage = entity.getRemoteImage() != null;
        try {
            // Any non-null remote image goes through Glide with a circular crop. Otherwise the
            // icon is looked up from the package manager by package name.
            if (usingRemoteImage || !TextUtils.isEmpty(entity.getRemoteImage())) {
                Glide.with(activity).load(entity.getRemoteImage())
                        .apply(new RequestOptions().circleCrop())
                        .into(iconView);
            } else {
                // The package manager throws when the package is not installed. That failure, like
                // any other thrown in this block, lands in the catch below and shows the loading
                // placeholder instead.
                Drawable icon = itemView.getContext().getPackageManager().getApplicationIcon(entity.getPack());
                Glide.with(activity).load(icon).into(iconView);
            }
        } catch (Throwable t) {
            // Installed app icon not available: show the placeholder
            iconView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.app_icon_loading));
        }

        // A zero or negative timestamp means the app has no recorded open. The label is then
        // removed from layout with GONE rather than left empty.
        if (entity.getLastOpened() > 0) {
            lastOpenedView.setVisibility(View.VISIBLE);
            lastOpenedView.setText(TimeAgoFormatter.formatTimeAgo(entity.getLastOpened()));
        } else {
            lastOpenedView.setVisibility(View.GONE);
        }

        nameView.setText(entity.getName());
        // Concatenating with "" passes a String. Passing the bare int would make TextView treat
        // the count as a resource id.
        countView.setText(entity.getCount() + "");

        // The cast requires the hosting activity to be a MainActivity; any other host throws
        // ClassCastException on click.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!usingRemoteImage) {
                    AppEntity.incrementOpenCount(itemView.getContext(), entity);
                }

                ((MainActivity) activity).setPendingPackName(entity.getPack());
            }
        });
    }

}
