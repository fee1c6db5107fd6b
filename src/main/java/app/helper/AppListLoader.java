package app.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import app.db.entity.AppDao;
import app.db.entity.KlasEntity;
import app.listing.core.helper.AppUtils;

import comm.essagechat.listing.application.MessengerApp;
import comm.essagechat.listing.database_tables.AppDatabase;

import java.util.ArrayList;
import java.util.List;

public class AppListLoader {

    // Inserts the built-in messenger list once, then returns every stored app.
    public static List<KlasEntity> seedAppList(Context context, AppDao klasDao) {
        if (!AppPreferences.getInstance(context).isAppListInstalled()) {
            klasDao.insertApps(new KlasEntity(true, "com.google.android.talk", "Hangouts"));
            klasDao.insertApps(new KlasEntity(true, "com.google.android.apps.tachyon", "Google Duo"));
            klasDao.insertApps(new KlasEntity(true, "com.skype.raider", "Skype"));
            klasDao.insertApps(new KlasEntity(true, "com.viber.voip", "Viber"));
            klasDao.insertApps(new KlasEntity(true, "com.imo.android.imoim", "IMO"));
            klasDao.insertApps(new KlasEntity(true, "com.kakao.talk", "Kakao"));
            klasDao.insertApps(new KlasEntity(true, "com.whatsapp", "WhatsApp"));
            klasDao.insertApps(new KlasEntity(true, "com.google.android.apps.fireball", "Google Allo"));
            klasDao.insertApps(new KlasEntity(true, "com.tencent.mm", "WeChat"));
            klasDao.insertApps(new KlasEntity(true, "jp.naver.line.android", "LINE"));
            klasDao.insertApps(new KlasEntity(true, "com.facebook.orca", "Messenger"));
            klasDao.insertApps(new KlasEntity(true, "com.snapchat.android", "Snapchat"));
            klasDao.insertApps(new KlasEntity(true, "com.instagram.android", "Instagram"));
            klasDao.insertApps(new KlasEntity(true, "com.facebook.katana", "Facebook"));
            klasDao.insertApps(new KlasEntity(true, "com.vkontakte.android", "VK"));
            klasDao.insertApps(new KlasEntity(true, "com.pinterest", "Pinterest"));
            klasDao.insertApps(new KlasEntity(true, "com.meetup", "Meetup"));
            AppPreferences.getInstance(context).markAppListInstalled();
        }
        return klasDao.getAllApps();
    }
    public static List loadAppList(Context context, AppDao appDatabase) {
        return seedAppList(context, appDatabase);
    }
    /**
     * Casts the raw list to strings; a non-string element fails with ClassCastException.
     */
    public static boolean containsPackage(List list, String s) {
        return listContainsPackage(list, s);
    }
    public static boolean listContainsPackage(List<String> list, String s) {
        for(String p: list) {
            // Comparison is exact and case-sensitive; a null s throws.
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
                if(AppUtils.isClosing(activity)) return;

                AppDatabase db = AppDatabase.getInstance(activity);
                AppDao klasDao = db.getKlasDao();
                db.beginTransaction();
                try {
                    List apps = AppListLoader.loadAppList(activity, klasDao);

                    List<String> packs = new ArrayList<>();
                    for(ApplicationInfo a : activity.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA))
                        packs.add(a.packageName);

                    for (Object app : apps) {
                        KlasEntity entity = (KlasEntity) app;
                        // Rows with a remote image stay present even when the package is not
                        // installed.
                        entity.setPresent(AppListLoader.containsPackage(packs, entity.getPack()) || !TextUtils.isEmpty(entity.getRemoteImage()));
                    }

                    // Rewrites every row; the transaction keeps open and notification counts
                    // written by other threads from landing meanwhile and being overwritten.
                    klasDao.insertApps((KlasEntity[]) apps.toArray(new KlasEntity[]{}));
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
        });

    }

}
