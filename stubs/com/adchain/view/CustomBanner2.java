package com.adchain.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import ads.manager.core.AdsUtils;

import com.bumptech.glide.Glide;

/**
 * Replacement for the ad library's app banner: shows the image at a URL; a tap opens the package's
 * store page and tells the listener.
 */
public class CustomBanner2 extends ImageView {

    public interface AdListener {
        void onAdClicked(String packageName);
    }

    public String packageName;
    public AdListener adListener;

    public CustomBanner2(Context context) {
        super(context);
        setAdjustViewBounds(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsUtils.openStore(getContext(), packageName);
                if (adListener != null) adListener.onAdClicked(packageName);
            }
        });
    }

    public void setImageUrl(String url) {
        Glide.with(getContext()).load(url).into(this);
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
