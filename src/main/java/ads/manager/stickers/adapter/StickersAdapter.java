/*
 * Shows sticker packs as rows of name, publisher and sticker count, and narrows them by a text
 * query. The full list stays in packs and the rows on screen in shown. filter points shown at
 * either packs or a new matching sublist, then redraws, so binding and counting always read shown.
 */
package ads.manager.stickers.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridetor.wastickers.R;
import com.bridetor.wastickers.model.StickerPack;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One row per sticker pack: name, publisher and number of stickers.
 */
public class StickersAdapter extends RecyclerView.Adapter<StickersAdapter.Holder> {

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView publisherView;
        public final TextView countView;

        public Holder(View view) {
            super(view);
            nameView = view.findViewById(R.id.pack_name);
            publisherView = view.findViewById(R.id.pack_publisher);
            countView = view.findViewById(R.id.pack_count);
        }
    }

    /**
     * Kept as the given reference and never changed by filtering, so every new query searches the
     * whole list.
     */
    public final List<StickerPack> packs;
    /**
     * Either the same list object as packs or a fresh sublist; positions in onBindViewHolder index
     * this list.
     */
    public List<StickerPack> shown;

    public StickersAdapter(List<StickerPack> packs) {
        this.packs = packs;
        this.shown = packs;
    }

    // Keeps the packs whose name or publisher holds the query, in any case; an empty query shows all.
    public void filter(String query) {
        if (TextUtils.isEmpty(query)) {
            shown = packs;
        } else {
            shown = new ArrayList<>();
            // The query is lowered once here, and each text is lowered in holds, both with the
            // English locale, so DOG matches Dogs.
            String q = query.toLowerCase(Locale.ENGLISH);
            for (StickerPack pack : packs) {
                if (holds(pack.name, q) || holds(pack.publisher, q)) {
                    shown.add(pack);
                }
            }
        }
        notifyDataSetChanged();
    }

    public static boolean holds(String text, String query) {
        // Null text never matches, so a pack without a publisher can still be found by its name.
        return text != null && text.toLowerCase(Locale.ENGLISH).contains(query);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_pack_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        StickerPack pack = shown.get(position);
        holder.nameView.setText(pack.name);
        holder.publisherView.setText(pack.publisher);
        // A pack whose sticker list is null shows a count of 0.
        int count = pack.getStickers() == null ? 0 : pack.getStickers().size();
        holder.countView.setText(holder.itemView.getContext().getString(R.string.sticker_count, count));
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
