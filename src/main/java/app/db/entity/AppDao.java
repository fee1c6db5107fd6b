/*
 * Declares the storage operations for the per-app table: a replacing insert keyed on the package,
 * reads of every row or of present rows ranked by open or notification count, a lookup by package
 * and an in-place notification increment.
 */
package app.db.entity;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface AppDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertApps(AppEntity... apps);

    @Query("SELECT * FROM klasentity WHERE present = 1 ORDER BY count DESC")
    List<AppEntity> getPresentAppsByCount();

    @Query("SELECT * FROM klasentity WHERE present = 1 ORDER BY countNotifications DESC")
    List<AppEntity> getPresentAppsByNotifications();

    @Query("SELECT * FROM klasentity WHERE pack = :packageName LIMIT 1")
    AppEntity getAppByPack(String packageName);

    /**
     * The increment runs in SQL, so it needs no prior read and changes no row when the package is
     * not stored.
     */
    @Query("UPDATE klasentity SET countNotifications = countNotifications+1 WHERE pack = :packageName ")
    void incrementNotifications(String packageName);

    @Query("SELECT * FROM klasentity")
    List<AppEntity> getAllApps();
}
