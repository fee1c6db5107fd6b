/*
 * Room database that exposes AppDao. getInstance builds a single instance named "app_database"
 * using double-checked locking on the volatile field. It passes the application context, so the
 * database holds no reference to the caller's activity or other short-lived context.
 */
package comm.essagechat.listing.database_tables;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;

import android.content.Context;

import app.db.entity.AppDao;

/**
 * Single shared database holding AppEntity rows.
 */
public abstract class AppDatabase extends RoomDatabase {

    public static volatile AppDatabase instance;

    public abstract AppDao getAppDao();

    public static AppDatabase getInstance(final Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, "app_database").build();
                }
            }
        }
        return instance;
    }
}
