/*
 * Listens for posted notifications and, for each one, increments a per-package notification
 * counter in the app database. The database write runs on the app's background executor so the
 * listener callback returns at once, and it is skipped while AdsUtils reports the app as disabled.
 * Binding, unbinding and removal only log or delegate to the platform service.
 */
package comm.essagechat.listing;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import ads.manager.core.AdsUtils;

import comm.essagechat.listing.application.MessengerApp;
import comm.essagechat.listing.database_tables.AppDatabase;

/**
 * NotificationListenerService is available from API 18, which matches this target.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class NotiListenerService3 extends NotificationListenerService {

    @Override
    public IBinder onBind(Intent intent) {
        Log.i("NotiListenerService4", "onBind");
        return super.onBind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.i("NotiListenerService4", "onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onNotificationPosted(final StatusBarNotification sbn) {
        Log.i("NotiListenerService4", "onNotificationPosted");
        if (sbn == null) {
            return;
        }

        // The package name is read on the callback thread and captured for the background task.
        final String packageName = sbn.getPackageName();
        MessengerApp.getHelper().getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The disabled check runs inside the task, so it reflects the state at the
                    // moment of the write.
                    if (!AdsUtils.isDisabled(getApplicationContext())) {
                        AppDatabase.getInstance(getApplicationContext()).getAppDao().incrementNotifications(packageName);
                    }
                } catch (IndexOutOfBoundsException e) {
                    // ignored
                }
            }
        });
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
    }
}
