package comm.essagechat.listing.database_tables;

import a.a.c.b.g_2;

import app.db.entity.AppDao;
import app.db.entity.AppDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
  public volatile AppDao _klasDao;

  @Override
  public a.a.c.b.c_2 c() {
    return new a.a.c.b.c_2(this, "KlasEntity");
  }

  @Override
  public a.a.c.a.c_2 a(a.a.c.b.a_2 configuration) {
    // Schema version 1; the hash passed below must match the one written into room_master_table.
    final g_2 _openCallback = new g_2(configuration, new g_2.a_2(1) {
      @Override
      public void a(a.a.c.a.b_2 _db) {
        // pack is the primary key, so a second row for the same package replaces or conflicts with
        // the first instead of adding to it.
        _db.b("CREATE TABLE IF NOT EXISTS `KlasEntity` (`pack` TEXT NOT NULL, `present` INTEGER NOT NULL, `name` TEXT, `last_opened` INTEGER NOT NULL, `remoteImage` TEXT, `count` INTEGER NOT NULL, `countNotifications` INTEGER NOT NULL, PRIMARY KEY(`pack`))");
        _db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 stores the identity hash that is checked on later opens.
        _db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"434edb4187e730f1d65ff0adf257ce71\")");
      }

      @Override
      public void b(a.a.c.a.b_2 _db) {
        // Drops the table outright, so stored rows are lost rather than migrated.
        _db.b("DROP TABLE IF EXISTS `KlasEntity`");
      }

      @Override
      public void c(a.a.c.a.b_2 _db) {
        if (AppDatabase_Impl.this.f != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.f.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.f.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(a.a.c.a.b_2 _db) {
        // The database is stored before the a(_db) call and the callbacks, so all of them see the
        // open handle.
        AppDatabase_Impl.this.a_5 = _db;
        AppDatabase_Impl.this.a(_db);
        if (AppDatabase_Impl.this.f != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.f.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.f.get(_i).b(_db);
          }
        }
      }

      // Compares the live table with the expected seven columns, no foreign keys and no indices;
      // any difference stops the open with the mismatch in the message.
      @Override
      public void e(a.a.c.a.b_2 _db) {
        final HashMap<String, a.a.c.b.k.a_2.a_3> _columnsKlasEntity = new HashMap<String, a.a.c.b.k.a_2.a_3>(7);
        // The final argument is the position in the primary key: 1 for pack, 0 for columns outside
        // the key.
        _columnsKlasEntity.put("pack", new a.a.c.b.k.a_2.a_3("pack", "TEXT", true, 1));
        _columnsKlasEntity.put("present", new a.a.c.b.k.a_2.a_3("present", "INTEGER", true, 0));
        _columnsKlasEntity.put("name", new a.a.c.b.k.a_2.a_3("name", "TEXT", false, 0));
        _columnsKlasEntity.put("last_opened", new a.a.c.b.k.a_2.a_3("last_opened", "INTEGER", true, 0));
        _columnsKlasEntity.put("remoteImage", new a.a.c.b.k.a_2.a_3("remoteImage", "TEXT", false, 0));
        _columnsKlasEntity.put("count", new a.a.c.b.k.a_2.a_3("count", "INTEGER", true, 0));
        _columnsKlasEntity.put("countNotifications", new a.a.c.b.k.a_2.a_3("countNotifications", "INTEGER", true, 0));
        final HashSet<a.a.c.b.k.a_2.b_2> _foreignKeysKlasEntity = new HashSet<a.a.c.b.k.a_2.b_2>(0);
        final HashSet<a.a.c.b.k.a_2.d_2> _indicesKlasEntity = new HashSet<a.a.c.b.k.a_2.d_2>(0);
        final a.a.c.b.k.a_2 _infoKlasEntity = new a.a.c.b.k.a_2("KlasEntity", _columnsKlasEntity, _foreignKeysKlasEntity, _indicesKlasEntity);
        final a.a.c.b.k.a_2 _existingKlasEntity = a.a.c.b.k.a_2.a(_db, "KlasEntity");
        if (! _infoKlasEntity.equals(_existingKlasEntity)) {
          throw new IllegalStateException("Migration didn't properly handle KlasEntity(comm.essagechat.listing.database_tables.KlasEntity).\n"
                  + " Expected:\n" + _infoKlasEntity + "\n"
                  + " Found:\n" + _existingKlasEntity);
        }
      }
    }, "434edb4187e730f1d65ff0adf257ce71", "a063d77b557f3aa7bbfeb1c7d0d5002a");
    final a.a.c.a.c_2.b_2.a_2 _sqliteConfigBuilder = a.a.c.a.c_2.b_2.a(configuration.b);
    _sqliteConfigBuilder.a(configuration.c);
    _sqliteConfigBuilder.a(_openCallback);
    final a.a.c.a.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    return configuration.a.a(_sqliteConfig);
  }

  @Override
  public AppDao getKlasDao() {
    // The volatile field lets the fast path skip the lock once the DAO has been created.
    if (_klasDao != null) {
      return _klasDao;
    } else {
      synchronized(this) {
        if(_klasDao == null) {
          _klasDao = new AppDaoImpl(this);
        }
        return _klasDao;
      }
    }
  }
}
