/*
 * Shows a sticker list in a RecyclerView, with optional up navigation, ads, a title and a
 * background color taken from the shared StickersConfig instance. onCreate styles the screen from
 * that config and then hands the list, a PermissionHelper and the config to StickersConfig.load.
 * The search menu filters whatever adapter the list holds by then, and permission results go back
 * to the same PermissionHelper created in onCreate.
 */
package com.bridetor.wastickers.activities;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import ads.manager.stickers.StickersConfig;
import ads.manager.stickers.adapter.StickersAdapter;
import app.stickers.util.PermissionHelper;

import com.bridetor.wastickers.R;

public class WAStickersActivity extends AppCompatActivity {

    public MenuItem searchMenuItem;
    /**
     * Created in onCreate and reused by onRequestPermissionsResult, so permission results reach
     * the same helper that StickersConfig.load was given.
     */
    public PermissionHelper permissionHelper;
    public RecyclerView recyclerView;

    /**
     * Launches this screen from any Context with a plain explicit intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, WAStickersActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wastickers);

        // getSupportActionBar() is called again for each use, so the null check covers only this block.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        permissionHelper = new PermissionHelper(this);
        recyclerView = findViewById(R.id.recyclerView);

        StickersConfig config = StickersConfig.getInstance();
        // A null config skips all styling and ads here, but it is still passed on to
        // StickersConfig.load below.
        if (config != null) {
            if (config.ads != null) {
                config.ads.loadTop(this, findViewById(R.id.top));
                config.ads.loadBottom(this, findViewById(R.id.bottom));
            }

            if (config.title != null) {
                setTitle(config.title);
            }

            // A color of 0 counts as unset, so the layout's own background stays; fully
            // transparent black (0x00000000) therefore cannot be chosen this way.
            if (config.backgroundColor != 0) {
                recyclerView.setBackgroundColor(config.backgroundColor);
            }
        }
        // Called only after the RecyclerView is found and styled, because it receives that view
        // along with the permission helper.
        StickersConfig.load(this, permissionHelper, recyclerView, config);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Search
        getMenuInflater().inflate(R.menu.wasticker_search_menu, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        searchMenuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setQueryHint(getString(R.string.action_search));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Until a StickersAdapter is set on the list, including while the adapter is still
                // null, submitted searches are ignored.
                if (recyclerView.getAdapter() instanceof StickersAdapter) {
                    ((StickersAdapter) recyclerView.getAdapter()).filter(query);
                }
                // Returning false leaves the SearchView's own handling of the submit in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering runs on every text change, so clearing the field calls filter with an
                // empty string.
                if (recyclerView.getAdapter() instanceof StickersAdapter) {
                    ((StickersAdapter) recyclerView.getAdapter()).filter(newText);
                }
                return false;
            }
        });

        // Returning true makes the inflated search menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes this screen instead of navigating to a declared parent.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
