/*
 * Defines the stored row for one app, keyed by its package, with a presence flag, display name,
 * last-opened time, remote image and open and notification counters, plus a background task that
 * bumps the open counter. Rows read back by the DAO are built with the no-argument constructor and
 * setters. Code that creates new rows uses the three- or four-argument constructors, which leave
 * both counters and the last-opened time at zero.
 */
package app.db.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.content.Context;
import android.support.annotation.NonNull;

import comm.essagechat.listing.application.MessengerApp;
import comm.essagechat.listing.database_tables.AppDatabase;

@Entity(tableName = "KlasEntity")
public class AppEntity {

    @NonNull
    @PrimaryKey
    public String pack;

    @NonNull
    public boolean present;

    public String name;
    /**
     * Stored under the column last_opened; the DAO reads and writes that column name, not the
     * field name.
     */
    @ColumnInfo(name = "last_opened")
    public long lastOpened;
    public String remoteImage;
    public int count;
    public int countNotifications;

    public AppEntity() {
    }

    // Bumps the open counter and last-opened time of the stored row on a background executor.
    public static void incrementOpenCount(final Context context, final AppEntity entity) {
        MessengerApp.getHelper().getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                AppDatabase db = AppDatabase.getInstance(context);
                AppDao dao = db.getAppDao();
                db.beginTransaction();
                try {
                    // The row is read again inside the transaction instead of using the passed
                    // entity, whose counters may be stale; only its package is taken from it.
                    AppEntity appEntity = dao.getAppByPack(entity.getPack());
                    // A package that is not stored is left alone: nothing is inserted, and the
                    // transaction still commits with no changes.
                    if (appEntity != null) {
                        appEntity.setCount(appEntity.getCount() + 1);
                        // Wall-clock milliseconds since the epoch.
                        appEntity.setLastOpened(System.currentTimeMillis());
                        // Insert replaces the whole row; the transaction keeps a notification
                        // increment from landing between the read and this write.
                        dao.insertApps(appEntity);
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
        });
    }

    @Ignore
    public AppEntity(boolean present, String pack, String shortName) {
        // Delegates with no remote image, so remoteImage stays null.
        this(present, pack, shortName, null);
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public long getLastOpened() {
        return lastOpened;
    }

    public void setLastOpened(long lastOpened) {
        this.lastOpened = lastOpened;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCountNotifications() {
        return countNotifications;
    }

    public void setCountNotifications(int countNotifications) {
        this.countNotifications = countNotifications;
    }

    public AppEntity(boolean present, String pack, String shortName, String remoteImage) {
        this.present = present;
        this.pack = pack;
        this.name = shortName;
        this.remoteImage = remoteImage;
    }

    public boolean isPresent() {
        return present;
    }

    public void setPresent(boolean present) {
        this.present = present;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public String getPack() {
        return pack;
    }

    public String getRemoteImage() {
        return remoteImage;
    }

    public void setRemoteImage(String remoteImage) {
        this.remoteImage = remoteImage;
    }
}
