package com.adlib.list;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.util.List;

/**
 * Replacement for the ad library's list adapter: one row per item in the given layout, and a
 * loading row at the end while loading. Ad rows would go where getAdPlacement says once an ad
 * loaded; no ad network answers here, so there are none.
 */
public abstract class NativeAdAdapter<T, H extends BaseHolder<T>> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public enum RowType {
        ITEM, LOADING, AD
    }

    public final Activity activity;
    public final int layout;
    public List<T> items;
    public boolean loading;
    public RecyclerView recyclerView;

    public NativeAdAdapter(Activity activity, int layout, List<T> items, boolean adsEnabled, String adUnitKey) {
        this.activity = activity;
        this.layout = layout;
        this.items = items;
    }

    public abstract AdPlacement<RowType> getAdPlacement();

    public abstract H createHolder(View view);

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void showLoading() {
        if (!loading) {
            loading = true;
            notifyItemInserted(items.size());
        }
    }

    public void hideLoading() {
        if (loading) {
            loading = false;
            notifyItemRemoved(items.size());
        }
    }

    // In a grid, an item takes one cell and any other row the whole width.
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getItemViewType(position) == RowType.ITEM.ordinal() ? 1
                        : ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
            }
        };
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return items.size() + (loading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return (position < items.size() ? RowType.ITEM : RowType.LOADING).ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == RowType.ITEM.ordinal()) {
            return createHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        }
        return new RecyclerView.ViewHolder(new ProgressBar(parent.getContext())) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == RowType.ITEM.ordinal()) {
            ((H) holder).bind(activity, items.get(position), position);
        }
    }
}
