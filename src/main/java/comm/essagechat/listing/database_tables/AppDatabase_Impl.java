/*
 * Concrete AppDatabase backed by one table, KlasEntity, with pack as its primary key.
 * createOpenHelper sets up a RoomOpenHelper delegate at schema version 1. Its createAllTables
 * builds the table and stores the identity hash, its onOpen records the database and starts
 * invalidation tracking before calling user callbacks, and its validateMigration compares the live
 * table with the expected layout. getAppDao hands out one shared AppDaoImpl that is created on
 * first use.
 */
package comm.essagechat.listing.database_tables;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import app.db.entity.AppDao;
import app.db.entity.AppDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
  public volatile AppDao _appDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Only KlasEntity is tracked, so invalidation observers hear about changes to that table
    // alone.
    return new InvalidationTracker(this, "KlasEntity");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. A stored database at another version goes through migration,
    // and validateMigration below checks the result.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KlasEntity` (`pack` TEXT NOT NULL, `present` INTEGER NOT NULL, `name` TEXT, `last_opened` INTEGER NOT NULL, `remoteImage` TEXT, `count` INTEGER NOT NULL, `countNotifications` INTEGER NOT NULL, PRIMARY KEY(`pack`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash that RoomOpenHelper checks when the database opens. It
        // must match the first hash passed to RoomOpenHelper at the end of this call.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"434edb4187e730f1d65ff0adf257ce71\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `KlasEntity`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker and callbacks run, because both work on the open
        // database.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsKlasEntity = new HashMap<String, TableInfo.Column>(7);
        // Column takes (name, type, notNull, primaryKeyPosition). pack is the only key column, at
        // position 1; name and remoteImage are the only nullable columns.
        _columnsKlasEntity.put("pack", new TableInfo.Column("pack", "TEXT", true, 1));
        _columnsKlasEntity.put("present", new TableInfo.Column("present", "INTEGER", true, 0));
        _columnsKlasEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsKlasEntity.put("last_opened", new TableInfo.Column("last_opened", "INTEGER", true, 0));
        _columnsKlasEntity.put("remoteImage", new TableInfo.Column("remoteImage", "TEXT", false, 0));
        _columnsKlasEntity.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
        _columnsKlasEntity.put("countNotifications", new TableInfo.Column("countNotifications", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKlasEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKlasEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKlasEntity = new TableInfo("KlasEntity", _columnsKlasEntity, _foreignKeysKlasEntity, _indicesKlasEntity);
        final TableInfo _existingKlasEntity = TableInfo.read(_db, "KlasEntity");
        // Any difference in columns, types, nullability, key position, foreign keys or indices
        // stops here, and the message prints both layouts. This keeps the app from running against
        // a table that doesn't match.
        if (! _infoKlasEntity.equals(_existingKlasEntity)) {
          throw new IllegalStateException("Migration didn't properly handle KlasEntity(app.db.entity.AppEntity).\n"
                  + " Expected:\n" + _infoKlasEntity + "\n"
                  + " Found:\n" + _existingKlasEntity);
        }
      }
    }, "434edb4187e730f1d65ff0adf257ce71", "a063d77b557f3aa7bbfeb1c7d0d5002a");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the delete below runs synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction. If it throws before setTransactionSuccessful,
      // endTransaction in the finally block rolls it back.
      _db.execSQL("DELETE FROM `KlasEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public AppDao getAppDao() {
    // Once _appDao is set, this check returns without locking. The synchronized block rechecks the
    // field, so threads that race on the first call still get a single AppDaoImpl.
    if (_appDao != null) {
      return _appDao;
    } else {
      synchronized(this) {
        if(_appDao == null) {
          _appDao = new AppDaoImpl(this);
        }
        return _appDao;
      }
    }
  }
}
