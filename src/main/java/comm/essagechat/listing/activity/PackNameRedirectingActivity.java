/*
 * Shows a waiting screen and then opens a target app: its launcher activity if one exists,
 * otherwise its store page. The package travels in a static field set by start rather than in the
 * intent, so it is shared across the process and the latest start call decides the target.
 */
package comm.essagechat.listing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import ads.manager.core.AdsUtils;

import comm.essagechat.listing.R;

public class PackNameRedirectingActivity extends AppCompatActivity {

    public static String packageNameToLaunch;

    public static void start(Context context, String packageName) {
        packageNameToLaunch = packageName;

        Intent intent = new Intent(context, PackNameRedirectingActivity.class);
        context.startActivity(intent);
    }

    public static String getPackNameToLaunch() {
        return packageNameToLaunch;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pack_name_redirecting);

        // The 2500 ms delay runs on a Handler bound to the main thread, and the target is read
        // only when the delay ends, not at creation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // getLaunchIntentForPackage returns null when the package has no launcher
                // activity, and a null target skips the lookup; both cases go to the store.
                Intent openIntent = getPackNameToLaunch() == null ? null : getPackageManager().getLaunchIntentForPackage(getPackNameToLaunch());
                if (openIntent != null) {
                    startActivity(openIntent);
                }
                else {
                    AdsUtils.openStore(PackNameRedirectingActivity.this, PackNameRedirectingActivity.getPackNameToLaunch());
                }
                // The activity closes after either branch, so it never stays on the stack.
                finish();
            }
        }, 2500);
    }
}
