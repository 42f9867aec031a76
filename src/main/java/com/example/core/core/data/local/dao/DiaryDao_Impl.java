/*
 * Stores and queries diaries, diary entries, the prev/next page keys kept for each of them, and
 * saved reminder rows, all through one Room database. The constructor builds one insert adapter
 * per entity, one delete-by-id adapter and six shared DELETE statements, and every call reuses
 * them. Suspend methods hand their work to CoroutinesRoom: writes run inside one transaction, and
 * key lookups run with a cancellation signal. The reminder-row methods block the calling thread
 * and refuse to run inside a suspending transaction. The two list queries return
 * LimitOffsetPagingSource objects that page a name or symptom search newest first, and each
 * remote-key lookup returns one row or null.
 */
package com.example.core.core.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.core.core.data.local.models.diary.DiaryEntryResponseEntity;
import com.example.core.core.data.local.models.diary.DiaryEntrySearchRemoteKeys;
import com.example.core.core.data.local.models.diary.DiaryResponseEntity;
import com.example.core.core.data.local.models.diary.DiarySearchRemoteKeys;
import com.example.uppapp.core.data.local.models.DiaryDBEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the diaries, their entries, their search remote keys and the saved reminder alarms
 * (DiaryDBEntity). Suspend writes each run in their own transaction; the alarm calls block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DiaryDao_Impl implements DiaryDao {
  // Every adapter, shared statement and query below runs on this one database, and every
  // transaction begins and ends on it.
  private final RoomDatabase __db;
  // Each insert adapter compiles its INSERT OR REPLACE text once and rebinds it for every element,
  // so a list insert runs one statement per entity inside the caller's transaction.
  private final EntityInsertionAdapter<DiaryResponseEntity> __insertionAdapterOfDiaryResponseEntity;
  private final EntityInsertionAdapter<DiarySearchRemoteKeys> __insertionAdapterOfDiarySearchRemoteKeys;
  private final EntityInsertionAdapter<DiaryDBEntity> __insertionAdapterOfDiaryDBEntity;
  private final EntityInsertionAdapter<DiaryEntryResponseEntity> __insertionAdapterOfDiaryEntryResponseEntity;
  private final EntityInsertionAdapter<DiaryEntrySearchRemoteKeys> __insertionAdapterOfDiaryEntrySearchRemoteKeys;
  // Matches a reminder row on its id alone, so the other fields of the entity passed in play no
  // part in choosing the row.
  private final EntityDeletionOrUpdateAdapter<DiaryDBEntity> __deletionAdapterOfDiaryDBEntity;
  // Each shared statement holds one compiled DELETE. A caller acquires it, binds it, executes it
  // and then releases it, so that the next call can reuse the same statement.
  private final SharedSQLiteStatement __preparedStmtOfClearAllDiaries;
  private final SharedSQLiteStatement __preparedStmtOfDeleteDiaryById;
  private final SharedSQLiteStatement __preparedStmtOfClearAllDiarySearchRemoteKeys;
  private final SharedSQLiteStatement __preparedStmtOfClearAllDiaryEntrySearchRemoteKeys;
  private final SharedSQLiteStatement __preparedStmtOfClearDiaryEntriesByDiaryId;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAlarms;

  // Builds every adapter and shared statement up front against the given database; none of them
  // reads or writes data until a method below uses it.
  public DiaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiaryResponseEntity = new EntityInsertionAdapter<DiaryResponseEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a diary that conflicts with an existing row on a unique key removes
        // that row and is written in its place, so inserting the same diary twice leaves one row
        // with the latest values instead of failing.
        return "INSERT OR REPLACE INTO `DiaryResponseEntity` (`id`,`addedBy`,`config`,`created`,`description`,`entryMode`,`isEnabled`,`name`,`symptoms`,`updated`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiaryResponseEntity value) {
        // Placeholders are numbered from 1 in the column order of the INSERT text. A nullable
        // field that is absent binds NULL, so the stored column is NULL rather than any column
        // default.
        stmt.bindLong(1, value.getId());
        if (value.getAddedBy() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddedBy());
        }
        if (value.getConfig() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConfig());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreated());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getEntryMode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEntryMode());
        }
        // The nullable Boolean is stored as an integer: true becomes 1, false becomes 0 and null
        // stays NULL. getAllDiaries reverses this mapping when it reads rows back.
        final Integer _tmp;
        if (value.isEnabled() == null) {
          _tmp = null;
        } else {
          _tmp = value.isEnabled() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getSymptoms() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSymptoms());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getUpdated());
        }
      }
    };
    this.__insertionAdapterOfDiarySearchRemoteKeys = new EntityInsertionAdapter<DiarySearchRemoteKeys>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DiarySearchRemoteKeys` (`diaryKey`,`prevKey`,`nextKey`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiarySearchRemoteKeys value) {
        stmt.bindLong(1, value.getDiaryKey());
        // A missing prevKey or nextKey is stored as NULL, and getDiarySearchRemoteKeyById later
        // hands it back as a null Integer.
        if (value.getPrevKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPrevKey());
        }
        if (value.getNextKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getNextKey());
        }
      }
    };
    this.__insertionAdapterOfDiaryDBEntity = new EntityInsertionAdapter<DiaryDBEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL instead of 0; any other id is kept and, under OR
        // REPLACE, replaces a row it conflicts with.
        return "INSERT OR REPLACE INTO `DiaryDBEntity` (`id`,`diaryId`,`alarmId`,`diaryConfig`,`diaryData`,`supposedLastAlarm`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiaryDBEntity value) {
        // Id, diaryId and alarmId are primitives and are always bound. Only the config, the data
        // and supposedLastAlarm can be NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDiaryId());
        stmt.bindLong(3, value.getAlarmId());
        if (value.getDiaryConfig() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDiaryConfig());
        }
        if (value.getDiaryData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDiaryData());
        }
        if (value.getSupposedLastAlarm() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSupposedLastAlarm());
        }
      }
    };
    this.__insertionAdapterOfDiaryEntryResponseEntity = new EntityInsertionAdapter<DiaryEntryResponseEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns are bound in this order by the bind method below. Adding a column means
        // updating this text, the bind indices and the reader in getAllDiaryEntries together.
        return "INSERT OR REPLACE INTO `DiaryEntryResponseEntity` (`id`,`addedBy`,`coords`,`symptomId`,`created`,`diaryId`,`diary`,`entryMode`,`symptom`,`updated`,`value`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiaryEntryResponseEntity value) {
        // Only the id is non-null. Every other field, including diaryId and symptom, can be NULL,
        // and getAllDiaryEntries then never matches that row, because its filter compares both
        // columns.
        stmt.bindLong(1, value.getId());
        if (value.getAddedBy() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddedBy());
        }
        if (value.getCoords() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCoords());
        }
        if (value.getSymptomId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSymptomId());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreated());
        }
        if (value.getDiaryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDiaryId());
        }
        if (value.getDiary() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDiary());
        }
        if (value.getEntryMode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEntryMode());
        }
        if (value.getSymptom() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSymptom());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getUpdated());
        }
        if (value.getValue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getValue());
        }
      }
    };
    this.__insertionAdapterOfDiaryEntrySearchRemoteKeys = new EntityInsertionAdapter<DiaryEntrySearchRemoteKeys>(__db) {
      @Override
      public String createQuery() {
        // This table has the same shape as the diary key table, keyed by diaryEntryKey, and only
        // insertAllDiaryEntrySearchRemoteKeys writes it.
        return "INSERT OR REPLACE INTO `DiaryEntrySearchRemoteKeys` (`diaryEntryKey`,`prevKey`,`nextKey`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiaryEntrySearchRemoteKeys value) {
        stmt.bindLong(1, value.getDiaryEntryKey());
        if (value.getPrevKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPrevKey());
        }
        if (value.getNextKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getNextKey());
        }
      }
    };
    this.__deletionAdapterOfDiaryDBEntity = new EntityDeletionOrUpdateAdapter<DiaryDBEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so a row goes whenever its id matches, and an entity whose id
        // matches no row deletes nothing.
        return "DELETE FROM `DiaryDBEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiaryDBEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfClearAllDiaries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DiaryResponseEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDiaryById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every reminder row of the given diary, whatever its alarmId; the
        // DiaryResponseEntity table is not touched.
        final String _query = "DELETE FROM diarydbentity WHERE diaryId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllDiarySearchRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DiarySearchRemoteKeys";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllDiaryEntrySearchRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DiaryEntrySearchRemoteKeys";
        return _query;
      }
    };
    this.__preparedStmtOfClearDiaryEntriesByDiaryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DiaryEntryResponseEntity WHERE diaryId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAlarms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose alarmId is 0 are kept, so after this call they can still be removed by
        // deleteDiaryById or deleteDbDiary.
        final String _query = "DELETE FROM diarydbentity WHERE alarmId != 0";
        return _query;
      }
    };
  }

  // Writes a whole list of diaries as one unit. An empty list opens and commits an empty
  // transaction.
  @Override
  public Object insertAllDiaries(final List<DiaryResponseEntity> diaries,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the callable on Room's transaction executor. The explicit begin and end
    // then wrap the whole list, so either every diary is written or, if one insert throws, none
    // is.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDiaryResponseEntity.insert(diaries);
          // Marking success before returning lets endTransaction commit. If insert throws, this
          // line is skipped and endTransaction rolls the whole list back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllDiarySearchRemoteKeys(final List<DiarySearchRemoteKeys> remoteKey,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDiarySearchRemoteKeys.insert(remoteKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertDbDiaryEntity(final List<DiaryDBEntity> diaryEntry,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter inserts the entities one by one, so each entity whose id is 0 gets the
          // nullif handling on its own.
          __insertionAdapterOfDiaryDBEntity.insert(diaryEntry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllDiaryEntries(final List<DiaryEntryResponseEntity> diaryEntries,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDiaryEntryResponseEntity.insert(diaryEntries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllDiaryEntrySearchRemoteKeys(final List<DiaryEntrySearchRemoteKeys> remoteKey,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDiaryEntrySearchRemoteKeys.insert(remoteKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteDbDiary(final DiaryDBEntity diaryEntry) {
    // Fails fast when the current thread carries a suspending transaction's context, because a
    // blocking call there cannot join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of removed rows, which is dropped here, so a row that is already
      // gone is not reported as an error.
      __deletionAdapterOfDiaryDBEntity.handle(diaryEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object clearAllDiaries(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it is returned for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllDiaries.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAllDiaries.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocks the calling thread and removes all reminder rows for one diary in a single transaction.
  @Override
  public void deleteDiaryById(final long diaryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiaryById.acquire();
    int _argIndex = 1;
    // Binding happens before beginTransaction. Because release sits in finally, a failed
    // bind-then-delete still frees the shared statement.
    _stmt.bindLong(_argIndex, diaryId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDiaryById.release(_stmt);
    }
  }

  @Override
  public Object clearAllDiarySearchRemoteKeys(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllDiarySearchRemoteKeys.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAllDiarySearchRemoteKeys.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAllDiaryEntrySearchRemoteKeys(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllDiaryEntrySearchRemoteKeys.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAllDiaryEntrySearchRemoteKeys.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearDiaryEntriesByDiaryId(final Long diaryId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearDiaryEntriesByDiaryId.acquire();
        int _argIndex = 1;
        // A null diaryId binds NULL, and diaryId = NULL is never true in SQL, so nothing is
        // deleted rather than every entry.
        if (diaryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, diaryId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearDiaryEntriesByDiaryId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAllAlarms() {
    __db.assertNotSuspendingTransaction();
    // The statement has no parameters, so it is executed straight after acquiring; like the other
    // blocking methods, this one runs on the caller's thread.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAlarms.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAlarms.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, DiaryResponseEntity> getAllDiaries(final String term) {
    // With the term flu the pattern becomes %flu%, which matches any name containing flu. SQLite
    // LIKE ignores ASCII case, and % or _ inside the term act as wildcards. An empty term matches
    // every non-null name, while a null term makes the whole pattern NULL, so no row matches.
    // Under DESC, rows whose created is NULL come last.
    final String _sql = "SELECT * FROM DiaryResponseEntity WHERE name LIKE '%' || ? || '%' ORDER BY created DESC";
    // The argument count of 1 matches the single placeholder. The bound statement is then handed
    // to the paging source rather than released here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    // LimitOffsetPagingSource runs the query in LIMIT/OFFSET windows and is invalidated when
    // DiaryResponseEntity changes, so insertAllDiaries or clearAllDiaries make the pager load
    // again.
    return new LimitOffsetPagingSource<DiaryResponseEntity>(_statement, __db, "DiaryResponseEntity") {
      @Override
      protected List<DiaryResponseEntity> convertRows(Cursor cursor) {
        // Column positions are looked up by name once per page; a missing column throws instead of
        // reading the wrong field.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfAddedBy = CursorUtil.getColumnIndexOrThrow(cursor, "addedBy");
        final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(cursor, "config");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfEntryMode = CursorUtil.getColumnIndexOrThrow(cursor, "entryMode");
        final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "isEnabled");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndexOrThrow(cursor, "symptoms");
        final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
        // The cursor holds only the rows of the current page, so its count sizes the list exactly.
        final List<DiaryResponseEntity> _result = new ArrayList<DiaryResponseEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final DiaryResponseEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpAddedBy;
          if (cursor.isNull(_cursorIndexOfAddedBy)) {
            _tmpAddedBy = null;
          } else {
            _tmpAddedBy = cursor.getString(_cursorIndexOfAddedBy);
          }
          final String _tmpConfig;
          if (cursor.isNull(_cursorIndexOfConfig)) {
            _tmpConfig = null;
          } else {
            _tmpConfig = cursor.getString(_cursorIndexOfConfig);
          }
          final Long _tmpCreated;
          if (cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = cursor.getLong(_cursorIndexOfCreated);
          }
          final String _tmpDescription;
          if (cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpEntryMode;
          if (cursor.isNull(_cursorIndexOfEntryMode)) {
            _tmpEntryMode = null;
          } else {
            _tmpEntryMode = cursor.getString(_cursorIndexOfEntryMode);
          }
          final Boolean _tmpIsEnabled;
          final Integer _tmp;
          // Any nonzero stored value reads as true, so both 1 and 2 give true; NULL stays null.
          if (cursor.isNull(_cursorIndexOfIsEnabled)) {
            _tmp = null;
          } else {
            _tmp = cursor.getInt(_cursorIndexOfIsEnabled);
          }
          if (_tmp == null) {
            _tmpIsEnabled = null;
          } else {
            _tmpIsEnabled = _tmp != 0;
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpSymptoms;
          if (cursor.isNull(_cursorIndexOfSymptoms)) {
            _tmpSymptoms = null;
          } else {
            _tmpSymptoms = cursor.getString(_cursorIndexOfSymptoms);
          }
          final Long _tmpUpdated;
          if (cursor.isNull(_cursorIndexOfUpdated)) {
            _tmpUpdated = null;
          } else {
            _tmpUpdated = cursor.getLong(_cursorIndexOfUpdated);
          }
          // The values are passed by position, so this argument order must match the
          // DiaryResponseEntity constructor.
          _item = new DiaryResponseEntity(_tmpId,_tmpAddedBy,_tmpConfig,_tmpCreated,_tmpDescription,_tmpEntryMode,_tmpIsEnabled,_tmpName,_tmpSymptoms,_tmpUpdated);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Blocks the calling thread and returns every reminder row that has an alarm.
  @Override
  public List<DiaryDBEntity> getAllDbDiary() {
    // Only rows with a nonzero alarmId are returned, so rows saved with alarmId 0 never appear
    // here.
    final String _sql = "SELECT * FROM diarydbentity Where alarmId != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, without a copy and without a cancellation signal. It is closed
    // and the query released in finally, even when a column lookup throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDiaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryId");
      final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
      final int _cursorIndexOfDiaryConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryConfig");
      final int _cursorIndexOfDiaryData = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryData");
      final int _cursorIndexOfSupposedLastAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "supposedLastAlarm");
      // An empty result gives an empty list, never null.
      final List<DiaryDBEntity> _result = new ArrayList<DiaryDBEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiaryDBEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDiaryId;
        _tmpDiaryId = _cursor.getLong(_cursorIndexOfDiaryId);
        final int _tmpAlarmId;
        _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
        final String _tmpDiaryConfig;
        if (_cursor.isNull(_cursorIndexOfDiaryConfig)) {
          _tmpDiaryConfig = null;
        } else {
          _tmpDiaryConfig = _cursor.getString(_cursorIndexOfDiaryConfig);
        }
        final String _tmpDiaryData;
        if (_cursor.isNull(_cursorIndexOfDiaryData)) {
          _tmpDiaryData = null;
        } else {
          _tmpDiaryData = _cursor.getString(_cursorIndexOfDiaryData);
        }
        final Long _tmpSupposedLastAlarm;
        if (_cursor.isNull(_cursorIndexOfSupposedLastAlarm)) {
          _tmpSupposedLastAlarm = null;
        } else {
          _tmpSupposedLastAlarm = _cursor.getLong(_cursorIndexOfSupposedLastAlarm);
        }
        _item = new DiaryDBEntity(_tmpId,_tmpDiaryId,_tmpAlarmId,_tmpDiaryConfig,_tmpDiaryData,_tmpSupposedLastAlarm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DiaryDBEntity> getAlarmDbDiaryByAlarmId(final int alarmId) {
    // The extra alarmId != 0 test means that asking for alarm 0 always returns an empty list.
    // Asking for alarm 7 returns every row whose alarmId is 7, which may be several rows.
    final String _sql = "SELECT * FROM diarydbentity Where alarmId != 0 And alarmId== ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, alarmId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDiaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryId");
      final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
      final int _cursorIndexOfDiaryConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryConfig");
      final int _cursorIndexOfDiaryData = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryData");
      final int _cursorIndexOfSupposedLastAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "supposedLastAlarm");
      final List<DiaryDBEntity> _result = new ArrayList<DiaryDBEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiaryDBEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDiaryId;
        _tmpDiaryId = _cursor.getLong(_cursorIndexOfDiaryId);
        final int _tmpAlarmId;
        _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
        final String _tmpDiaryConfig;
        if (_cursor.isNull(_cursorIndexOfDiaryConfig)) {
          _tmpDiaryConfig = null;
        } else {
          _tmpDiaryConfig = _cursor.getString(_cursorIndexOfDiaryConfig);
        }
        final String _tmpDiaryData;
        if (_cursor.isNull(_cursorIndexOfDiaryData)) {
          _tmpDiaryData = null;
        } else {
          _tmpDiaryData = _cursor.getString(_cursorIndexOfDiaryData);
        }
        final Long _tmpSupposedLastAlarm;
        if (_cursor.isNull(_cursorIndexOfSupposedLastAlarm)) {
          _tmpSupposedLastAlarm = null;
        } else {
          _tmpSupposedLastAlarm = _cursor.getLong(_cursorIndexOfSupposedLastAlarm);
        }
        _item = new DiaryDBEntity(_tmpId,_tmpDiaryId,_tmpAlarmId,_tmpDiaryConfig,_tmpDiaryData,_tmpSupposedLastAlarm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspends until the single key row for this diary is read, or until null is returned when none
  // exists.
  @Override
  public Object getDiarySearchRemoteKeyById(final long diaryKey,
      final Continuation<? super DiarySearchRemoteKeys> $completion) {
    final String _sql = "SELECT * FROM DiarySearchRemoteKeys WHERE diaryKey = ?";
    // The statement is bound here, outside the callable, but released inside it once the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, diaryKey);
    // The cancellation signal lets Room abort the running query if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read on Room's query executor without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DiarySearchRemoteKeys>() {
      @Override
      public DiarySearchRemoteKeys call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDiaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryKey");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final DiarySearchRemoteKeys _result;
          // Only the first row is read; when there is no row, the caller receives null.
          if (_cursor.moveToFirst()) {
            final long _tmpDiaryKey;
            _tmpDiaryKey = _cursor.getLong(_cursorIndexOfDiaryKey);
            final Integer _tmpPrevKey;
            if (_cursor.isNull(_cursorIndexOfPrevKey)) {
              _tmpPrevKey = null;
            } else {
              _tmpPrevKey = _cursor.getInt(_cursorIndexOfPrevKey);
            }
            final Integer _tmpNextKey;
            if (_cursor.isNull(_cursorIndexOfNextKey)) {
              _tmpNextKey = null;
            } else {
              _tmpNextKey = _cursor.getInt(_cursorIndexOfNextKey);
            }
            _result = new DiarySearchRemoteKeys(_tmpDiaryKey,_tmpPrevKey,_tmpNextKey);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public PagingSource<Integer, DiaryEntryResponseEntity> getAllDiaryEntries(final Long diaryId, final String term) {
    // Both conditions must hold. A null diaryId or a null term matches no row. With diaryId 5 and
    // the term head, only diary 5's entries whose symptom contains head appear, newest first, and
    // entries whose symptom is NULL never appear.
    final String _sql = "SELECT * FROM DiaryEntryResponseEntity WHERE diaryId = ? AND symptom LIKE '%' || ? || '%' ORDER BY created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (diaryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, diaryId);
    }
    _argIndex = 2;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    // Invalidation is tied to DiaryEntryResponseEntity, so insertAllDiaryEntries and
    // clearDiaryEntriesByDiaryId both make the pager reload.
    return new LimitOffsetPagingSource<DiaryEntryResponseEntity>(_statement, __db, "DiaryEntryResponseEntity") {
      @Override
      protected List<DiaryEntryResponseEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfAddedBy = CursorUtil.getColumnIndexOrThrow(cursor, "addedBy");
        final int _cursorIndexOfCoords = CursorUtil.getColumnIndexOrThrow(cursor, "coords");
        final int _cursorIndexOfSymptomId = CursorUtil.getColumnIndexOrThrow(cursor, "symptomId");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
        final int _cursorIndexOfDiaryId = CursorUtil.getColumnIndexOrThrow(cursor, "diaryId");
        final int _cursorIndexOfDiary = CursorUtil.getColumnIndexOrThrow(cursor, "diary");
        final int _cursorIndexOfEntryMode = CursorUtil.getColumnIndexOrThrow(cursor, "entryMode");
        final int _cursorIndexOfSymptom = CursorUtil.getColumnIndexOrThrow(cursor, "symptom");
        final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
        final List<DiaryEntryResponseEntity> _result = new ArrayList<DiaryEntryResponseEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final DiaryEntryResponseEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpAddedBy;
          if (cursor.isNull(_cursorIndexOfAddedBy)) {
            _tmpAddedBy = null;
          } else {
            _tmpAddedBy = cursor.getString(_cursorIndexOfAddedBy);
          }
          final String _tmpCoords;
          if (cursor.isNull(_cursorIndexOfCoords)) {
            _tmpCoords = null;
          } else {
            _tmpCoords = cursor.getString(_cursorIndexOfCoords);
          }
          final Long _tmpSymptomId;
          if (cursor.isNull(_cursorIndexOfSymptomId)) {
            _tmpSymptomId = null;
          } else {
            _tmpSymptomId = cursor.getLong(_cursorIndexOfSymptomId);
          }
          final Long _tmpCreated;
          if (cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = cursor.getLong(_cursorIndexOfCreated);
          }
          final Long _tmpDiaryId;
          if (cursor.isNull(_cursorIndexOfDiaryId)) {
            _tmpDiaryId = null;
          } else {
            _tmpDiaryId = cursor.getLong(_cursorIndexOfDiaryId);
          }
          final String _tmpDiary;
          if (cursor.isNull(_cursorIndexOfDiary)) {
            _tmpDiary = null;
          } else {
            _tmpDiary = cursor.getString(_cursorIndexOfDiary);
          }
          final String _tmpEntryMode;
          if (cursor.isNull(_cursorIndexOfEntryMode)) {
            _tmpEntryMode = null;
          } else {
            _tmpEntryMode = cursor.getString(_cursorIndexOfEntryMode);
          }
          final String _tmpSymptom;
          if (cursor.isNull(_cursorIndexOfSymptom)) {
            _tmpSymptom = null;
          } else {
            _tmpSymptom = cursor.getString(_cursorIndexOfSymptom);
          }
          final Long _tmpUpdated;
          if (cursor.isNull(_cursorIndexOfUpdated)) {
            _tmpUpdated = null;
          } else {
            _tmpUpdated = cursor.getLong(_cursorIndexOfUpdated);
          }
          // value is nullable and is read as a 32-bit int. A NULL column yields null rather than
          // 0.
          final Integer _tmpValue;
          if (cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = cursor.getInt(_cursorIndexOfValue);
          }
          // Like the diary reader, this one passes values by position, so the order must match the
          // DiaryEntryResponseEntity constructor.
          _item = new DiaryEntryResponseEntity(_tmpId,_tmpAddedBy,_tmpCoords,_tmpSymptomId,_tmpCreated,_tmpDiaryId,_tmpDiary,_tmpEntryMode,_tmpSymptom,_tmpUpdated,_tmpValue);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Works like getDiarySearchRemoteKeyById but for entry keys: it returns the first row with this
  // diaryEntryKey, or null when there is none.
  @Override
  public Object getDiaryEntrySearchRemoteKeyById(final long diaryEntryKey,
      final Continuation<? super DiaryEntrySearchRemoteKeys> $completion) {
    final String _sql = "SELECT * FROM DiaryEntrySearchRemoteKeys WHERE diaryEntryKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, diaryEntryKey);
    // The signal ties the query to the coroutine, so cancelling the caller stops the lookup.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DiaryEntrySearchRemoteKeys>() {
      @Override
      public DiaryEntrySearchRemoteKeys call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDiaryEntryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryEntryKey");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final DiaryEntrySearchRemoteKeys _result;
          if (_cursor.moveToFirst()) {
            final long _tmpDiaryEntryKey;
            _tmpDiaryEntryKey = _cursor.getLong(_cursorIndexOfDiaryEntryKey);
            final Integer _tmpPrevKey;
            if (_cursor.isNull(_cursorIndexOfPrevKey)) {
              _tmpPrevKey = null;
            } else {
              _tmpPrevKey = _cursor.getInt(_cursorIndexOfPrevKey);
            }
            final Integer _tmpNextKey;
            if (_cursor.isNull(_cursorIndexOfNextKey)) {
              _tmpNextKey = null;
            } else {
              _tmpNextKey = _cursor.getInt(_cursorIndexOfNextKey);
            }
            _result = new DiaryEntrySearchRemoteKeys(_tmpDiaryEntryKey,_tmpPrevKey,_tmpNextKey);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are needed, because every column maps to a long, an int, a string or the
  // Boolean stored as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
