/*
 * Implements SettingsDao on Room's RoomDatabase for the SettingsEntity table. Writes go through an
 * INSERT OR REPLACE adapter or a reusable DELETE-by-key statement, each inside an explicit
 * transaction. Reads run a SELECT, either filtered by key or over all rows, and map each cursor
 * row back into a SettingsEntity. Every method hands its work to CoroutinesRoom.execute, so
 * callers suspend on the passed Continuation instead of blocking. The constructor builds the
 * adapter and delete statement once against the same database, and later calls reuse them.
 */
package com.example.core.core.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.core.core.data.local.models.settings.SettingsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsDao_Impl implements SettingsDao {
  // Every statement, query and transaction in this class runs against this one database, so the
  // transactions and the queries see the same connection state.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; because the SQL is INSERT OR
  // REPLACE, a row that conflicts with an existing one replaces it instead of failing.
  private final EntityInsertionAdapter<SettingsEntity> __insertionAdapterOfSettingsEntity;

  // One compiled DELETE shared across calls; every acquire() must be matched by release() so the
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSettingsByKey;

  public SettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingsEntity = new EntityInsertionAdapter<SettingsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The eight placeholders follow the column list in order, and nullif(?, 0) writes NULL
        // instead of 0 for the id: an entity with id 0 binds NULL, while id 5 stays 5.
        return "INSERT OR REPLACE INTO `SettingsEntity` (`id`,`isSystemSetting`,`keyStr`,`userId`,`created`,`updated`,`value`,`lastDBUpdatedTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      // Binds indexes 1 to 8 in the same order as the INSERT column list; every nullable wrapper
      // field binds SQL NULL when it is absent, and only the primitive id is bound
      // unconditionally.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SettingsEntity entity) {
        statement.bindLong(1, entity.getId());
        // The Boolean is stored as an integer: true becomes 1, false becomes 0, and null stays
        // NULL, which the read methods turn back into the same three values.
        final Integer _tmp = entity.isSystemSetting() == null ? null : (entity.isSystemSetting() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (entity.getKeyStr() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getKeyStr());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getUserId());
        }
        if (entity.getCreated() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCreated());
        }
        if (entity.getUpdated() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getUpdated());
        }
        if (entity.getValue() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getValue());
        }
        if (entity.getLastDBUpdatedTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getLastDBUpdatedTime());
        }
      }
    };
    // Parameterised by the key, so one compiled statement serves deletes for any key value.
    this.__preparedStmtOfDeleteSettingsByKey = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SettingsEntity WHERE keyStr = ?";
        return _query;
      }
    };
  }

  // The whole list is inserted inside one transaction: if any row throws, setTransactionSuccessful
  // is skipped and endTransaction rolls back, so none of the list is kept.
  @Override
  public Object insertAllSettings(final List<SettingsEntity> settings,
      final Continuation<? super Unit> continuation) {
    // The true argument asks CoroutinesRoom to run this as a transactional write.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSettingsEntity.insert(settings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure, committing only if setTransactionSuccessful was
          // reached before it.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes every row whose keyStr equals the given key; the key is bound before the transaction
  // starts, and the delete runs inside it.
  @Override
  public Object deleteSettingsByKey(final String key,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSettingsByKey.acquire();
        int _argIndex = 1;
        // A null key binds NULL, and in SQL keyStr = NULL is never true, so a null key deletes
        // nothing.
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, key);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends and inside finally, so the shared statement goes
          // back for reuse even when the delete throws.
          __preparedStmtOfDeleteSettingsByKey.release(_stmt);
        }
      }
    }, continuation);
  }

  // Binds the key into a pooled RoomSQLiteQuery before scheduling the read; the query is released
  // only after the cursor is closed inside the callable. A null key matches no rows and yields an
  // empty list.
  @Override
  public Object getSettingsByKey(final String key,
      final Continuation<? super List<SettingsEntity>> continuation) {
    final String _sql = "SELECT * FROM SettingsEntity WHERE keyStr = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SettingsEntity>>() {
      @Override
      @NonNull
      public List<SettingsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsSystemSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemSetting");
          final int _cursorIndexOfKeyStr = CursorUtil.getColumnIndexOrThrow(_cursor, "keyStr");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfLastDBUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDBUpdatedTime");
          // Sized from the row count; with no matching rows the method returns an empty list,
          // never null.
          final List<SettingsEntity> _result = new ArrayList<SettingsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SettingsEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Boolean _tmpIsSystemSetting;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsSystemSetting)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsSystemSetting);
            }
            // Any nonzero integer reads as true: 1 or 2 gives true, 0 gives false, and NULL gives
            // null.
            _tmpIsSystemSetting = _tmp == null ? null : _tmp != 0;
            final String _tmpKeyStr;
            if (_cursor.isNull(_cursorIndexOfKeyStr)) {
              _tmpKeyStr = null;
            } else {
              _tmpKeyStr = _cursor.getString(_cursorIndexOfKeyStr);
            }
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Long _tmpUpdated;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmpUpdated = null;
            } else {
              _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final Long _tmpLastDBUpdatedTime;
            if (_cursor.isNull(_cursorIndexOfLastDBUpdatedTime)) {
              _tmpLastDBUpdatedTime = null;
            } else {
              _tmpLastDBUpdatedTime = _cursor.getLong(_cursorIndexOfLastDBUpdatedTime);
            }
            // Arguments follow the constructor's parameter order, which matches the column order
            // used by the insert.
            _item = new SettingsEntity(_tmpId,_tmpIsSystemSetting,_tmpKeyStr,_tmpUserId,_tmpCreated,_tmpUpdated,_tmpValue,_tmpLastDBUpdatedTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled statement is released, and both happen even if
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same row mapping as getSettingsByKey but with no filter; the SELECT has no ORDER BY, so the
  // list order is whatever the database returns.
  @Override
  public Object getAllSettingsBy(final Continuation<? super List<SettingsEntity>> continuation) {
    final String _sql = "SELECT * FROM SettingsEntity";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SettingsEntity>>() {
      @Override
      @NonNull
      public List<SettingsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsSystemSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemSetting");
          final int _cursorIndexOfKeyStr = CursorUtil.getColumnIndexOrThrow(_cursor, "keyStr");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfLastDBUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDBUpdatedTime");
          final List<SettingsEntity> _result = new ArrayList<SettingsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SettingsEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Boolean _tmpIsSystemSetting;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsSystemSetting)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsSystemSetting);
            }
            _tmpIsSystemSetting = _tmp == null ? null : _tmp != 0;
            final String _tmpKeyStr;
            if (_cursor.isNull(_cursorIndexOfKeyStr)) {
              _tmpKeyStr = null;
            } else {
              _tmpKeyStr = _cursor.getString(_cursorIndexOfKeyStr);
            }
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Long _tmpUpdated;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmpUpdated = null;
            } else {
              _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final Long _tmpLastDBUpdatedTime;
            if (_cursor.isNull(_cursorIndexOfLastDBUpdatedTime)) {
              _tmpLastDBUpdatedTime = null;
            } else {
              _tmpLastDBUpdatedTime = _cursor.getLong(_cursorIndexOfLastDBUpdatedTime);
            }
            _item = new SettingsEntity(_tmpId,_tmpIsSystemSetting,_tmpKeyStr,_tmpUserId,_tmpCreated,_tmpUpdated,_tmpValue,_tmpLastDBUpdatedTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because no type converters are needed: the Boolean and nullable number conversions are
  // done inline in bind and in the read loops.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
