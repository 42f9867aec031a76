/*
 * Room data-access implementation for AndroidComponentEventEntity rows, each holding an entId,
 * type, name, id, timestamp and status. Inserts use a reusable INSERT OR REPLACE adapter and run
 * synchronously in their own transaction. Delete-by-name and read-by-name are suspending calls run
 * through CoroutinesRoom. The type column stores the enum constant's name as text, converted both
 * ways by two private switch helpers. Nullable fields are kept as SQL NULL on both write and read.
 */
package com.example.core.core.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.core.core.data.local.models.android_component.AndroidComponentEventEntity;
import com.example.core.core.data.local.models.android_component.AndroidComponentType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AndroidComponentEventDao_Impl implements AndroidComponentEventDao {
  private final RoomDatabase db;

  /**
   * Builds and binds the insert statement; it is created once here and reused on every insert.
   */
  private final EntityInsertionAdapter<AndroidComponentEventEntity> __insertionAdapterOfAndroidComponentEventEntity;

  /**
   * One compiled DELETE shared across calls. acquire hands the statement out and release returns
   * it, so every delete must release it in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteComponentEvent;

  public AndroidComponentEventDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfAndroidComponentEventEntity = new EntityInsertionAdapter<AndroidComponentEventEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing one on a unique or primary key
        // replace that row instead of failing. The six placeholders follow the column order
        // listed.
        return "INSERT OR REPLACE INTO `AndroidComponentEventEntity` (`entId`,`type`,`name`,`id`,`timeStamp`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AndroidComponentEventEntity value) {
        // Placeholders are 1-based and bound in column-list order. Each absent field binds NULL
        // rather than a default value.
        if (value.getEntId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getEntId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          // Stores the enum as its constant name, for example SERVICE becomes the text "SERVICE".
          // Renaming a constant therefore makes rows already stored under the old name throw on
          // read.
          final String _tmp = __androidComponentTypeToString(value.getType());
          stmt.bindString(2, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTimeStamp());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
      }
    };
    this.__preparedStmtOfDeleteComponentEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AndroidComponentEventEntity WHERE name = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertComponent(final AndroidComponentEventEntity component) {
    // Throws if a coroutine-based transaction is open on this database, since this call blocks its
    // thread.
    this.db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if insert returns normally, so an exception makes
    // endTransaction roll the insert back.
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfAndroidComponentEventEntity.insert(component);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public Object deleteComponentEvent(final String name,
      final Continuation<? super Unit> continuation) {
    // true asks Room to run the callable in a transaction context. The caller's coroutine resumes
    // with Unit once the callable finishes.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteComponentEvent.acquire();
        int _argIndex = 1;
        // A null name binds NULL. Because name = NULL is never true in SQL, such a call deletes no
        // rows.
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteComponentEvent.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getComponentEvent(final String name,
      final Continuation<? super List<AndroidComponentEventEntity>> continuation) {
    // Reads all events with the given name. As with delete, a null name matches nothing and yields
    // an empty list.
    final String _sql = "SELECT * FROM AndroidComponentEventEntity WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Lets Room cancel the running query if the calling coroutine is cancelled; false means no
    // transaction is opened for this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<AndroidComponentEventEntity>>() {
      @Override
      public List<AndroidComponentEventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfEntId = CursorUtil.getColumnIndexOrThrow(_cursor, "entId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Presized to the row count. No matching rows gives an empty list, not null.
          final List<AndroidComponentEventEntity> _result = new ArrayList<AndroidComponentEventEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AndroidComponentEventEntity _item;
            final Integer _tmpEntId;
            // Each column is tested with isNull first, because the primitive getters cannot return
            // null for a NULL value.
            if (_cursor.isNull(_cursorIndexOfEntId)) {
              _tmpEntId = null;
            } else {
              _tmpEntId = _cursor.getInt(_cursorIndexOfEntId);
            }
            final AndroidComponentType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // Stored type text outside the four known names throws here, which aborts the whole
            // read.
            _tmpType = __stringToAndroidComponentType(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Long _tmpTimeStamp;
            if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmpTimeStamp = null;
            } else {
              _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            // Values go to the constructor in column order: entId, type, name, id, timeStamp,
            // status.
            _item = new AndroidComponentEventEntity(_tmpEntId,_tmpType,_tmpName,_tmpId,_tmpTimeStamp,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the pooled query are released on every path, including when a
          // conversion throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * No type converters are needed because the one enum column is handled by the private helpers
   * below.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps each constant to its own name. Null passes through as null so the column can hold NULL.
   */
  private String __androidComponentTypeToString(final AndroidComponentType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case ACTIVITY: {
        return "ACTIVITY";
      }
      case SERVICE: {
        return "SERVICE";
      }
      case BROADCAST_RECEIVER: {
        return "BROADCAST_RECEIVER";
      }
      case WORK_MANAGER: {
        return "WORK_MANAGER";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Exact, case-sensitive inverse of the helper above: "ACTIVITY" gives ACTIVITY, while "activity"
   * throws.
   */
  private AndroidComponentType __stringToAndroidComponentType(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "ACTIVITY": {
        return AndroidComponentType.ACTIVITY;
      }
      case "SERVICE": {
        return AndroidComponentType.SERVICE;
      }
      case "BROADCAST_RECEIVER": {
        return AndroidComponentType.BROADCAST_RECEIVER;
      }
      case "WORK_MANAGER": {
        return AndroidComponentType.WORK_MANAGER;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }
}
