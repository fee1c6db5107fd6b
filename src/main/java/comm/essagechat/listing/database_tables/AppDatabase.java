package comm.essagechat.listing.database_tables;

import a.a.c.b.e_2;

import android.content.Context;

import app.db.entity.AppDao;

/**
 * Single shared database holding KlasEntity rows.
 */
public abstract class AppDatabase extends e_2 {

    public static AppDatabase instance;

    public abstract AppDao getKlasDao();

    /**
     * Double-checked locking; the application context is used so no activity is retained by the
     * singleton.
     */
    public static AppDatabase getInstance(final Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = a.a.c.b.d_2.a(context.getApplicationContext(),
                            AppDatabase.class, "app_database").a();
                }
            }
        }
        return instance;
    }
}
