/*
 * Stores every sticker pack as one JSON array string in private shared preferences. getInstance
 * lazily creates the shared instance and the static Gson that getPacks and savePack depend on, so
 * callers go through getInstance first. savePack reads the whole list, replaces or appends the
 * pack by identifier, and rewrites the whole string.
 */
package app.stickers.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import com.bridetor.wastickers.model.StickerPack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class StickerPackStore {

    public final SharedPreferences prefs;
    public static Gson gson;
    public static StickerPackStore instance;

    public StickerPackStore(Context context) {
        // The application context is used, so the cached instance does not keep the passed-in
        // context alive.
        prefs = context.getApplicationContext().getSharedPreferences("sticker_pack_pref", Context.MODE_PRIVATE);
    }

    /**
     * Once created, later calls ignore the context they pass.
     */
    public static StickerPackStore getInstance(Context context) {
        if (instance == null) {
            instance = new StickerPackStore(context);
        }

        if (gson == null) {
            gson = new GsonBuilder().create();
        }

        return instance;
    }

    public ArrayList<StickerPack> getPacks() {
        String packJson = prefs.getString("pack_pref", "");
        // A missing key yields the empty default, giving a new empty list.
        if (TextUtils.isEmpty(packJson)) {
            return new ArrayList<>();
        } else {
            // The TypeToken keeps the generic type so Gson builds StickerPack elements instead of
            // maps.
            Type listType = new TypeToken<ArrayList<StickerPack>>() {
            }.getType();
            return gson.fromJson(packJson, listType);
        }
    }

    public void savePack(StickerPack pack) {
        ArrayList<StickerPack> packs = getPacks();
        boolean packExist = false;

        for (int i = 0; i < packs.size(); i++) {
            StickerPack p = packs.get(i);
            // The loop does not stop at a match, so every entry with this identifier is replaced,
            // each keeping its position.
            if (p.identifier.equals(pack.identifier)) {
                // replace the stored pack with the same identifier
                packs.remove(i);
                packs.add(i, pack);
                packExist = true;
            }
        }

        if (!packExist) {
            packs.add(pack);
        }

        String json = gson.toJson(packs);
        // apply commits in the background; the whole list is rewritten on each save.
        prefs.edit().putString("pack_pref", json).apply();
    }
}
