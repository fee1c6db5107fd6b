/*
 * Implements the storage operations on a Room database. Writes go through a reusable insert
 * adapter and a shared update statement, each inside its own transaction. Reads bind any argument,
 * run a pooled query and copy the cursor column by column into AppEntity objects. The insert names
 * the table KlasEntity and the queries write klasentity; SQLite matches table names without regard
 * to case, so both reach the same table. Every read closes its cursor and releases its pooled
 * query in a finally block, so neither is left open when mapping throws.
 */
package app.db.entity;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access object: each read copies every column of the matching rows into fresh
 * AppEntity objects.
 */
public class AppDaoImpl implements AppDao {
  /**
   * Database every statement runs against; it also supplies the transactions that wrap the two
   * writes.
   */
  public final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and binds one AppEntity to it per row, so insertApps can
   * pass a whole array in one call.
   */
  public final EntityInsertionAdapter<AppEntity> __insertionAdapterOfAppEntity;

  /**
   * Update statement shared across calls: acquire hands out a compiled statement, and release must
   * follow each use so that it can be handed out again.
   */
  public final SharedSQLiteStatement __updateQueryAsIncrementCountNotifications;

  public AppDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppEntity = new EntityInsertionAdapter<AppEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameter positions 1 to 7 follow this column order, and bind below must use the same
        // numbering or values land in the wrong columns. OR REPLACE removes any row with the same
        // pack before inserting, so every column, counters included, takes the new object's value.
        return "INSERT OR REPLACE INTO `KlasEntity`(`pack`,`present`,`name`,`last_opened`,`remoteImage`,`count`,`countNotifications`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppEntity value) {
        // Nullable text fields are bound as SQL NULL rather than passed to bindString.
        if (value.getPack() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPack());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0, which matches the present = 1 filter in the ranked
        // reads.
        _tmp = value.isPresent() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // Primitive fields cannot be null and are bound directly.
        stmt.bindLong(4, value.getLastOpened());
        if (value.getRemoteImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemoteImage());
        }
        stmt.bindLong(6, value.getCount());
        stmt.bindLong(7, value.getCountNotifications());
      }
    };
    this.__updateQueryAsIncrementCountNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single ? is the package name; statement positions are numbered from 1.
        final String _query = "UPDATE klasentity SET countNotifications = countNotifications+1 WHERE pack = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insertApps(AppEntity... apps) {
    // One transaction covers the whole array: if any row fails, endTransaction runs without the
    // success mark and none of the rows are kept. Called inside a caller's transaction it nests,
    // and the outer transaction decides whether anything commits.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppEntity.insert(apps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AppEntity> getPresentAppsByCount() {
    final String _sql = "SELECT * FROM klasentity WHERE present = 1 ORDER BY count DESC";
    // Pooled query object with no arguments; it must be released after use, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong data.
      final int _cursorIndexOfPack = _cursor.getColumnIndexOrThrow("pack");
      final int _cursorIndexOfPresent = _cursor.getColumnIndexOrThrow("present");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLastOpened = _cursor.getColumnIndexOrThrow("last_opened");
      final int _cursorIndexOfRemoteImage = _cursor.getColumnIndexOrThrow("remoteImage");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfCountNotifications = _cursor.getColumnIndexOrThrow("countNotifications");
      // Sized from the row count; with no matching rows the loop never runs and an empty list, not
      // null, is returned.
      final List<AppEntity> _result = new ArrayList<AppEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppEntity _item;
        _item = new AppEntity();
        final String _tmpPack;
        _tmpPack = _cursor.getString(_cursorIndexOfPack);
        _item.setPack(_tmpPack);
        final boolean _tmpPresent;
        final int _tmp;
        // Any non-zero integer in present maps to true.
        _tmp = _cursor.getInt(_cursorIndexOfPresent);
        _tmpPresent = _tmp != 0;
        _item.setPresent(_tmpPresent);
        final String _tmpName;
        // getString yields null for a NULL column, so name and remoteImage may be null on the
        // returned entities.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final long _tmpLastOpened;
        _tmpLastOpened = _cursor.getLong(_cursorIndexOfLastOpened);
        _item.setLastOpened(_tmpLastOpened);
        final String _tmpRemoteImage;
        _tmpRemoteImage = _cursor.getString(_cursorIndexOfRemoteImage);
        _item.setRemoteImage(_tmpRemoteImage);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final int _tmpCountNotifications;
        _tmpCountNotifications = _cursor.getInt(_cursorIndexOfCountNotifications);
        _item.setCountNotifications(_tmpCountNotifications);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception alike: the cursor is closed and the query object goes
      // back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as getPresentAppsByCount, ordered by countNotifications from highest to lowest
   * instead; rows with present = 0 are left out.
   */
  @Override
  public List<AppEntity> getPresentAppsByNotifications() {
    final String _sql = "SELECT * FROM klasentity WHERE present = 1 ORDER BY countNotifications DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPack = _cursor.getColumnIndexOrThrow("pack");
      final int _cursorIndexOfPresent = _cursor.getColumnIndexOrThrow("present");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLastOpened = _cursor.getColumnIndexOrThrow("last_opened");
      final int _cursorIndexOfRemoteImage = _cursor.getColumnIndexOrThrow("remoteImage");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfCountNotifications = _cursor.getColumnIndexOrThrow("countNotifications");
      final List<AppEntity> _result = new ArrayList<AppEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppEntity _item;
        _item = new AppEntity();
        final String _tmpPack;
        _tmpPack = _cursor.getString(_cursorIndexOfPack);
        _item.setPack(_tmpPack);
        final boolean _tmpPresent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPresent);
        _tmpPresent = _tmp != 0;
        _item.setPresent(_tmpPresent);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final long _tmpLastOpened;
        _tmpLastOpened = _cursor.getLong(_cursorIndexOfLastOpened);
        _item.setLastOpened(_tmpLastOpened);
        final String _tmpRemoteImage;
        _tmpRemoteImage = _cursor.getString(_cursorIndexOfRemoteImage);
        _item.setRemoteImage(_tmpRemoteImage);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final int _tmpCountNotifications;
        _tmpCountNotifications = _cursor.getInt(_cursorIndexOfCountNotifications);
        _item.setCountNotifications(_tmpCountNotifications);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void incrementNotifications(String packageName) {
    // The statement is acquired before the transaction opens and released in finally after it
    // closes, so the shared statement is handed back even when the update throws.
    final SupportSQLiteStatement _stmt = __updateQueryAsIncrementCountNotifications.acquire();
    __db.beginTransaction();
    try {
      // A null package binds NULL, and pack = NULL is never true in SQL, so no row changes.
      if (packageName == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, packageName);
      }
      // Adds one in place, for example 4 becomes 5; the number of changed rows is not checked, so
      // an unstored package changes nothing without any error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateQueryAsIncrementCountNotifications.release(_stmt);
    }
  }

  /**
   * Returns every row, present or not, with no ORDER BY, so the row order is whatever SQLite
   * yields.
   */
  @Override
  public List<AppEntity> getAllApps() {
    final String _sql = "SELECT * FROM klasentity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPack = _cursor.getColumnIndexOrThrow("pack");
      final int _cursorIndexOfPresent = _cursor.getColumnIndexOrThrow("present");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLastOpened = _cursor.getColumnIndexOrThrow("last_opened");
      final int _cursorIndexOfRemoteImage = _cursor.getColumnIndexOrThrow("remoteImage");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfCountNotifications = _cursor.getColumnIndexOrThrow("countNotifications");
      final List<AppEntity> _result = new ArrayList<AppEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppEntity _item;
        _item = new AppEntity();
        final String _tmpPack;
        _tmpPack = _cursor.getString(_cursorIndexOfPack);
        _item.setPack(_tmpPack);
        final boolean _tmpPresent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPresent);
        _tmpPresent = _tmp != 0;
        _item.setPresent(_tmpPresent);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final long _tmpLastOpened;
        _tmpLastOpened = _cursor.getLong(_cursorIndexOfLastOpened);
        _item.setLastOpened(_tmpLastOpened);
        final String _tmpRemoteImage;
        _tmpRemoteImage = _cursor.getString(_cursorIndexOfRemoteImage);
        _item.setRemoteImage(_tmpRemoteImage);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final int _tmpCountNotifications;
        _tmpCountNotifications = _cursor.getInt(_cursorIndexOfCountNotifications);
        _item.setCountNotifications(_tmpCountNotifications);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AppEntity getAppByPack(String packageName) {
    final String _sql = "SELECT * FROM klasentity WHERE pack = ? LIMIT 1";
    // One argument slot, filled just below before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPack = _cursor.getColumnIndexOrThrow("pack");
      final int _cursorIndexOfPresent = _cursor.getColumnIndexOrThrow("present");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLastOpened = _cursor.getColumnIndexOrThrow("last_opened");
      final int _cursorIndexOfRemoteImage = _cursor.getColumnIndexOrThrow("remoteImage");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfCountNotifications = _cursor.getColumnIndexOrThrow("countNotifications");
      final AppEntity _result;
      // pack is the primary key, so at most one row can match and LIMIT 1 only caps the cursor;
      // with no match the method returns null rather than an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new AppEntity();
        final String _tmpPack;
        _tmpPack = _cursor.getString(_cursorIndexOfPack);
        _result.setPack(_tmpPack);
        final boolean _tmpPresent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPresent);
        _tmpPresent = _tmp != 0;
        _result.setPresent(_tmpPresent);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final long _tmpLastOpened;
        _tmpLastOpened = _cursor.getLong(_cursorIndexOfLastOpened);
        _result.setLastOpened(_tmpLastOpened);
        final String _tmpRemoteImage;
        _tmpRemoteImage = _cursor.getString(_cursorIndexOfRemoteImage);
        _result.setRemoteImage(_tmpRemoteImage);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result.setCount(_tmpCount);
        final int _tmpCountNotifications;
        _tmpCountNotifications = _cursor.getInt(_cursorIndexOfCountNotifications);
        _result.setCountNotifications(_tmpCountNotifications);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
