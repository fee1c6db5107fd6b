/*
 * Covers the sticker screen and the helpers behind it: the pack list and its search, listing only
 * after the storage grant, saving packs by identifier, parcelling a pack, the permission helper
 * and the countdown. pack builds a pack with a given number of stickers, and savePacks saves Cats
 * then Dogs, so the tests can check order and search against known names and publishers.
 * Permissions are granted on the application shadow either before the screen starts or after it,
 * with the result passed in by hand.
 */
package comm.essagechat.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.support.v7.widget.SearchView;
import android.widget.LinearLayout;

import ads.manager.stickers.adapter.StickersAdapter;

import app.stickers.util.Countdown;
import app.stickers.util.PermissionHelper;
import app.stickers.util.StickerPackStore;

import com.bridetor.wastickers.activities.WAStickersActivity;
import com.bridetor.wastickers.model.Sticker;
import com.bridetor.wastickers.model.StickerPack;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StickersTest extends AppTest {

    /**
     * Stickers get identifiers S0, S1 and so on with one emoji each; the tray name is the pack
     * name plus Tray.
     */
    public static StickerPack pack(String id, String name, String publisher, int stickers) {
        StickerPack pack = new StickerPack(id, name, publisher, name + " Tray", "com.example." + id);
        List<Sticker> list = new ArrayList<>();
        for (int i = 0; i < stickers; i++) list.add(new Sticker("S" + i, List.of("😀")));
        pack.setStickers(list);
        return pack;
    }

    public static List<String> names(List<StickerPack> packs) {
        List<String> names = new ArrayList<>();
        for (StickerPack pack : packs) names.add(pack.name);
        return names;
    }

    /**
     * The two storage permissions granted or reported in these tests.
     */
    public final String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    public void savePacks() {
        StickerPackStore.getInstance(app).savePack(pack("cats", "Cats", "Ann", 2));
        StickerPackStore.getInstance(app).savePack(pack("dogs", "Dogs", "Bob", 1));
    }

    @Test
    public void theScreenListsTheSavedPacksAndTheSearchNarrowsThem() throws Exception {
        savePacks();
        shadowOf(app).grantPermissions(storage);
        WAStickersActivity screen = Robolectric.buildActivity(WAStickersActivity.class).setup().get();
        // Each ad slot, above and below the list, is expected to hold two child views.
        assertEquals(2, ((LinearLayout) screen.findViewById(R.id.top)).getChildCount());
        assertEquals(2, ((LinearLayout) screen.findViewById(R.id.bottom)).getChildCount());
        StickersAdapter adapter = (StickersAdapter) screen.recyclerView.getAdapter();
        assertEquals(List.of("Cats", "Dogs"), names(adapter.shown));
        // The row and the search menu item exist only after layout and the options menu are built,
        // so the test waits for both.
        until(() -> screen.recyclerView.findViewHolderForAdapterPosition(0) != null && screen.searchMenuItem != null);
        StickersAdapter.Holder row = (StickersAdapter.Holder) screen.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Ann", row.publisherView.getText().toString());
        assertEquals("2 stickers", row.countView.getText().toString());

        SearchView search = (SearchView) screen.searchMenuItem.getActionView();
        // setQuery without submit still reaches the filter: DOG matches Dogs by name in any case,
        // ann matches Cats by publisher, and an empty query brings both back.
        search.setQuery("DOG", false);
        assertEquals(List.of("Dogs"), names(adapter.shown));
        search.setQuery("ann", false);
        assertEquals(List.of("Cats"), names(adapter.shown));
        search.setQuery("", false);
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void withoutStorageAccessNothingIsListedUntilItIsGranted() {
        savePacks();
        WAStickersActivity screen = Robolectric.buildActivity(WAStickersActivity.class).setup().get();
        // Without the grant no adapter is set; request code 10 with both permissions granted then
        // runs the waiting load.
        assertNull(screen.recyclerView.getAdapter());
        shadowOf(app).grantPermissions(storage);
        screen.onRequestPermissionsResult(10, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(2, screen.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void savingReplacesAPackWithTheSameIdentifierInPlaceAndAppendsANewOne() {
        savePacks();
        // Saving cats again puts Kittens with three stickers in Cats's first place; birds is new
        // and goes last.
        StickerPackStore.getInstance(app).savePack(pack("cats", "Kittens", "Ann", 3));
        StickerPackStore.getInstance(app).savePack(pack("birds", "Birds", "Cy", 1));
        List<StickerPack> packs = StickerPackStore.getInstance(app).getPacks();
        assertEquals(List.of("Kittens", "Dogs", "Birds"), names(packs));
        assertEquals(3, packs.get(0).getStickers().size());
    }

    @Test
    public void aPackWithItsStickersSurvivesAParcel() {
        StickerPack pack = pack("cats", "Cats", "Ann", 2);
        // Sets sticker 1 to size 40 and passes the list back through setStickers, after which the
        // parcelled copy reports totalSize 40.
        pack.getStickers().get(1).size = 40;
        pack.setStickers(pack.getStickers());
        pack.animated = true;
        Parcel parcel = Parcel.obtain();
        pack.writeToParcel(parcel, 0);
        // Rewinds so createFromParcel reads from the start of what writeToParcel wrote.
        parcel.setDataPosition(0);
        StickerPack copy = StickerPack.CREATOR.createFromParcel(parcel);
        assertEquals("Ann", copy.publisher);
        // The expected folder name, policy link and lowercased s1 differ from the values pack
        // passed in, so the model derives them.
        assertEquals("cats_tray", copy.folderName);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.cats", copy.privacyPolicyLink);
        assertEquals(40, copy.totalSize);
        assertEquals(true, copy.animated);
        assertEquals("s1", copy.getStickers().get(1).identifier);
        assertEquals(List.of("😀"), copy.getStickers().get(1).emojis);
    }

    @Test
    public void theWaitingActionRunsOnceOnlyWhenRequestTenIsGranted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionHelper helper = new PermissionHelper(activity);
        final int[] runs = {0};
        // Trace: request code 11, a denial and an empty result all leave the action waiting; the
        // first grant with code 10 runs it, and a second grant finds nothing left to run.
        helper.requestPermission(() -> runs[0]++);
        int[] granted = {PackageManager.PERMISSION_GRANTED};
        helper.onRequestPermissionsResult(11, storage, granted);
        helper.onRequestPermissionsResult(10, storage, new int[]{PackageManager.PERMISSION_DENIED});
        helper.onRequestPermissionsResult(10, storage, new int[0]);
        assertEquals(0, runs[0]);
        helper.onRequestPermissionsResult(10, storage, granted);
        helper.onRequestPermissionsResult(10, storage, granted);
        assertEquals(1, runs[0]);

        shadowOf(app).grantPermissions(storage);
        // With the permission already held, requestPermission runs the action at once.
        helper.requestPermission(() -> runs[0]++);
        assertEquals(2, runs[0]);
    }

    @Test
    public void theCountdownCallsBackOnceAtZero() {
        final int[] calls = {0};
        // Built for 2: one countDown leaves 0 calls, the second reaches zero and calls back, and a
        // third adds nothing.
        Countdown countdown = new Countdown(2, () -> calls[0]++);
        countdown.countDown();
        assertEquals(0, calls[0]);
        countdown.countDown();
        countdown.countDown();
        assertEquals(1, calls[0]);
    }
}
