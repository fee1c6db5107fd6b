package im.delight.android.webview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Replacement for the web view library, which the registry does not serve: a WebView that keeps
 * links inside, with the back, destroy and activity-result calls of its screen.
 */
public class AdvancedWebView extends WebView {

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient());
    }

    // Goes back in the page history; true when there is none left and the screen may close.
    public boolean onBackPressed() {
        if (canGoBack()) {
            goBack();
            return false;
        }
        return true;
    }

    public void onDestroy() {
        destroy();
    }

    // No file chooser is opened here, so no result is waited for.
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }
}
