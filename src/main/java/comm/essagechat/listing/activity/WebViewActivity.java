/*
 * Shows one web page in an AdvancedWebView under a toolbar with an up arrow. Callers use start(),
 * which puts the url and title into intent extras; onCreate reads them and finishes at once when
 * there is no url. Activity results, back presses and destruction are all passed on to the web
 * view.
 */
package comm.essagechat.listing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import comm.essagechat.listing.R;

import im.delight.android.webview.AdvancedWebView;

public class WebViewActivity extends AppCompatActivity {
    public AdvancedWebView webView;

    public static void start(Context context, String name, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up is routed through onBackPressed, so it first steps back inside the web view before it
        // closes the screen.
        onBackPressed();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is passed on unfiltered, whatever the request code.
        webView.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // When onBackPressed() returns false the web view has handled back itself, so the activity stays open.
        if (!webView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        webView = findViewById(R.id.web_view);
        String url = getIntent().getStringExtra("url");
        // isEmpty catches both a missing extra (null) and an empty string.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        setTitle(getIntent().getStringExtra("name"));
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // It is safe to reach here after the early finish() in onCreate, because webView is
        // assigned before the url check.
        webView.onDestroy();
    }
}
