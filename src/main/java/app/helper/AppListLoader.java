/*
 * Seeds the app table with a fixed list on first use, then refreshes the present flag of every
 * stored row against the packages installed on the device. markInstalledApps runs on the shared
 * background executor and wraps the seeding, the read and the full rewrite in one transaction, so
 * they commit or roll back together. The seeded-list flag in AppPreferences keeps the seed from
 * running more than once.
 */
package app.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import app.db.entity.AppDao;
import app.db.entity.AppEntity;
import app.listing.core.helper.AppUtils;

import comm.essagechat.listing.application.MessengerApp;
import comm.essagechat.listing.database_tables.AppDatabase;

import java.util.ArrayList;
import java.util.List;

public class AppListLoader {

    // Inserts the built-in messenger list once, then returns every stored app.
    public static List<AppEntity> loadAppList(Context context, AppDao appDao) {
        // Each seed row is inserted in its own call with present true and no remote image; the
        // flag is set only after all seventeen inserts, so a failure before then leaves it unset
        // and the seed runs again on the next call.
        if (!AppPreferences.getInstance(context).isAppListInstalled()) {
            appDao.insertApps(new AppEntity(true, "com.google.android.talk", "Hangouts"));
            appDao.insertApps(new AppEntity(true, "com.google.android.apps.tachyon", "Google Duo"));
            appDao.insertApps(new AppEntity(true, "com.skype.raider", "Skype"));
            appDao.insertApps(new AppEntity(true, "com.viber.voip", "Viber"));
            appDao.insertApps(new AppEntity(true, "com.imo.android.imoim", "IMO"));
            appDao.insertApps(new AppEntity(true, "com.kakao.talk", "Kakao"));
            appDao.insertApps(new AppEntity(true, "com.whatsapp", "WhatsApp"));
            appDao.insertApps(new AppEntity(true, "com.google.android.apps.fireball", "Google Allo"));
            appDao.insertApps(new AppEntity(true, "com.tencent.mm", "WeChat"));
            appDao.insertApps(new AppEntity(true, "jp.naver.line.android", "LINE"));
            appDao.insertApps(new AppEntity(true, "com.facebook.orca", "Messenger"));
            appDao.insertApps(new AppEntity(true, "com.snapchat.android", "Snapchat"));
            appDao.insertApps(new AppEntity(true, "com.instagram.android", "Instagram"));
            appDao.insertApps(new AppEntity(true, "com.facebook.katana", "Facebook"));
            appDao.insertApps(new AppEntity(true, "com.vkontakte.android", "VK"));
            appDao.insertApps(new AppEntity(true, "com.pinterest", "Pinterest"));
            appDao.insertApps(new AppEntity(true, "com.meetup", "Meetup"));
            AppPreferences.getInstance(context).markAppListInstalled();
        }
        return appDao.getAllApps();
    }
    public static boolean containsPackage(List<String> list, String s) {
        // Linear scan that calls s.equals, so s must not be null; an empty list yields false.
        for(String p: list) {
            if(s.equals(p))
                return true;
        }
        return false;
    }

    // An app counts as present when it is installed or has a remote image.
    public static void markInstalledApps(final AppCompatActivity activity){
        MessengerApp.getHelper().getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Stops before touching the database when AppUtils.isClosing reports true for the
                // activity.
                if(AppUtils.isClosing(activity)) return;

                AppDatabase db = AppDatabase.getInstance(activity);
                AppDao appDao = db.getAppDao();
                db.beginTransaction();
                try {
                    List<AppEntity> apps = AppListLoader.loadAppList(activity, appDao);

                    List<String> packs = new ArrayList<>();
                    // Only the package names are kept; the metadata the flag requests is not read.
                    for(ApplicationInfo a : activity.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA))
                        packs.add(a.packageName);

                    for (AppEntity entity : apps) {
                        // Example: a seeded package that is not installed and has no remote image
                        // gets present false and drops out of the present-only queries, while a
                        // package stored with a remote image stays present even when it is not
                        // installed.
                        entity.setPresent(AppListLoader.containsPackage(packs, entity.getPack()) || !TextUtils.isEmpty(entity.getRemoteImage()));
                    }

                    // Rewrites every row; the transaction keeps open and notification counts
                    // written by other threads from landing meanwhile and being overwritten.
                    appDao.insertApps(apps.toArray(new AppEntity[]{}));
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
        });

    }

}
