/*
 * Persists and reads three kinds of rows through Room: folder search paging keys, file records and
 * folder response records. The constructor prepares one insertion adapter per entity and three
 * shared delete statements, all bound to a single RoomDatabase. The suspend methods run these
 * through CoroutinesRoom, wrapping each write in a transaction that is rolled back if the
 * statement throws. Point reads bind a pooled query, walk the cursor and build entities. The three
 * paging methods return LimitOffsetPagingSource objects that re-run a filtered query page by page,
 * and map rows column by column, storing booleans as 1 or 0 and nulls as SQL NULL.
 */
package com.example.core.core.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.core.core.data.local.models.file.FileEntity;
import com.example.core.core.data.local.models.file.FolderResponseEntity;
import com.example.core.core.data.local.models.file.FolderSearchRemoteKeys;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the DAO operations on top of one RoomDatabase; the adapters and statements held in
 * the fields below are created once per instance and reused by every call, all tied to the
 * database passed to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FileFolderDao_Impl implements FileFolderDao {
  // Database that every adapter, shared statement, query and paging source in this class runs
  // against; it also supplies the begin, mark-successful and end transaction calls used by the
  // write methods.
  private final RoomDatabase __db;

  // Writes FolderSearchRemoteKeys rows with INSERT OR REPLACE; used only by
  // insertAllFolderSearchRemoteKeys.
  private final EntityInsertionAdapter<FolderSearchRemoteKeys> __insertionAdapterOfFolderSearchRemoteKeys;

  // Writes FileEntity rows; used only by insertFile, one entity per call.
  private final EntityInsertionAdapter<FileEntity> __insertionAdapterOfFileEntity;

  // Writes FolderResponseEntity rows, turning each nullable Boolean flag into 1, 0 or NULL; used
  // only by insertAllFileRes.
  private final EntityInsertionAdapter<FolderResponseEntity> __insertionAdapterOfFolderResponseEntity;

  // Deletes every FolderSearchRemoteKeys row; acquired and released by
  // clearAllFolderSearchRemoteKeys.
  private final SharedSQLiteStatement __preparedStmtOfClearAllFolderSearchRemoteKeys;

  // Deletes every FolderResponseEntity row regardless of parent or flags; used by clearAllFileRes.
  private final SharedSQLiteStatement __preparedStmtOfClearAllFileRes;

  // Filtered delete on FolderResponseEntity with four placeholders, bound afresh by
  // clearFileResByParentId before each run.
  private final SharedSQLiteStatement __preparedStmtOfClearFileResByParentId;

  // Only stores the database and builds the wrappers; each wrapper gets its SQL from createQuery
  // and its values from bind, so adding a column means changing the column list and the bind
  // indexes together.
  public FileFolderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFolderSearchRemoteKeys = new EntityInsertionAdapter<FolderSearchRemoteKeys>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a write that collides on a unique or primary key delete the existing
        // row and insert the new one, so writing the same key again overwrites instead of failing
        // with a constraint error.
        return "INSERT OR REPLACE INTO `FolderSearchRemoteKeys` (`fileResId`,`prevKey`,`nextKey`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderSearchRemoteKeys value) {
        // Placeholder 1 matches the first column in the list above; fileResId is bound without a
        // null check, while both keys after it may be absent.
        stmt.bindLong(1, value.getFileResId());
        // A missing prevKey is stored as SQL NULL rather than a number, and
        // getFolderSearchRemoteKeyById turns that NULL back into a null Integer, so the absence
        // survives a round trip.
        if (value.getPrevKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPrevKey());
        }
        // Same null handling for nextKey, at placeholder 3.
        if (value.getNextKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getNextKey());
        }
      }
    };
    this.__insertionAdapterOfFileEntity = new EntityInsertionAdapter<FileEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders in column order; bind below must use indexes 1 to 11 in this same
        // order, or values would land in the wrong columns.
        return "INSERT OR REPLACE INTO `FileEntity` (`id`,`name`,`type`,`location`,`systemName`,`path`,`size`,`directory`,`addedBy`,`created`,`updated`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileEntity value) {
        // id is always bound as a number, while every other column follows the null-to-NULL
        // pattern: text through bindString, and size, created and updated through bindLong.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocation());
        }
        if (value.getSystemName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSystemName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPath());
        }
        // A null size is stored as NULL and read back by queryFile as a null Long, not as 0.
        if (value.getSize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSize());
        }
        if (value.getDirectory() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDirectory());
        }
        if (value.getAddedBy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddedBy());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCreated());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUpdated());
        }
      }
    };
    this.__insertionAdapterOfFolderResponseEntity = new EntityInsertionAdapter<FolderResponseEntity>(__db) {
      @Override
      public String createQuery() {
        // Seventeen placeholders; indexes 1 to 17 in bind follow this order exactly, and the
        // Boolean columns among them are written as integers.
        return "INSERT OR REPLACE INTO `FolderResponseEntity` (`id`,`parentFolderId`,`isDeletedRes`,`label`,`labels`,`name`,`created`,`updated`,`belongsToUser`,`sharedWithUser`,`isSharedWithOther`,`isVisitDir`,`isHistoryDir`,`isPrescriptionDir`,`isTestOrderDir`,`isTestResultDir`,`isProcedureOrderDir`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderResponseEntity value) {
        // id goes in unconditionally; parentFolderId may be NULL, which the IS comparisons in the
        // delete and paging queries can then match with a null parentId argument.
        stmt.bindLong(1, value.getId());
        if (value.getParentFolderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getParentFolderId());
        }
        // Each Boolean flag is converted in two steps: null stays null and becomes SQL NULL,
        // otherwise true becomes 1 and false 0. For example isDeletedRes true binds 1 at
        // placeholder 3, while null binds NULL, which the isDeletedRes = ? filter in getAllFileRes
        // never matches.
        final Integer _tmp;
        if (value.isDeletedRes() == null) {
          _tmp = null;
        } else {
          _tmp = value.isDeletedRes() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLabel());
        }
        if (value.getLabels() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabels());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCreated());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUpdated());
        }
        // belongsToUser goes to placeholder 9 with the same true 1, false 0, null NULL rule;
        // getAllFileRes compares it with IS against a bound 0 or 1, so a NULL stored here never
        // matches that filter.
        final Integer _tmp_1;
        if (value.getBelongsToUser() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getBelongsToUser() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        // sharedWithUser, placeholder 10, is compared by getSharedFiles with =, so only rows
        // written with a non-null value can appear in that listing.
        final Integer _tmp_2;
        if (value.getSharedWithUser() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getSharedWithUser() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        // isSharedWithOther, placeholder 11, is the column that both clearFileResByParentId and
        // getSharedFiles compare with their isSharedByUser argument.
        final Integer _tmp_3;
        if (value.isSharedWithOther() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isSharedWithOther() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        // Placeholders 12 to 17 hold the remaining flags in column-list order; no query in this
        // class filters on them, they are only written here and read back by the paging mappers.
        final Integer _tmp_4;
        if (value.isVisitDir() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isVisitDir() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.isHistoryDir() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isHistoryDir() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.isPrescriptionDir() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isPrescriptionDir() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.isTestOrderDir() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isTestOrderDir() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.isTestResultDir() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.isTestResultDir() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_8);
        }
        // Last flag, placeholder 17; a column added after it would need index 18 here and an
        // eighteenth placeholder in createQuery.
        final Integer _tmp_9;
        if (value.isProcedureOrderDir() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.isProcedureOrderDir() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_9);
        }
      }
    };
    // Has no arguments, so the same compiled statement is reused unchanged on every call.
    this.__preparedStmtOfClearAllFolderSearchRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FolderSearchRemoteKeys";
        return _query;
      }
    };
    // Clears FolderResponseEntity completely; since the paging sources observe that table by name,
    // this delete also invalidates any of them currently loaded.
    this.__preparedStmtOfClearAllFileRes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FolderResponseEntity";
        return _query;
      }
    };
    // The statement object is shared, so its four arguments must be bound, executed and released
    // within one call, as clearFileResByParentId does.
    this.__preparedStmtOfClearFileResByParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The four tests are joined by AND, so only rows of the given parent that match every flag
        // are deleted. IS treats NULL as a value, so a null parentId matches rows whose
        // parentFolderId is NULL. A null flag matches any value: COALESCE then compares the column
        // with itself.
        final String _query = "DELETE FROM FolderResponseEntity WHERE parentFolderId IS ? AND isDeletedRes IS COALESCE(?, isDeletedRes) AND sharedWithUser IS COALESCE(?, sharedWithUser) AND isSharedWithOther IS COALESCE(?, isSharedWithOther)";
        return _query;
      }
    };
  }

  // Suspends until the whole list is written; an empty list still opens and commits a transaction
  // but writes nothing.
  @Override
  public Object insertAllFolderSearchRemoteKeys(final List<FolderSearchRemoteKeys> remoteKey,
      final Continuation<? super Unit> $completion) {
    // The true argument runs the Callable in Room's transaction context; the Unit it returns
    // completes the caller's suspension.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the list all-or-nothing: if any row throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls back the rows
        // already inserted.
        __db.beginTransaction();
        try {
          // insert binds and executes the REPLACE statement once per element in list order, so two
          // elements that collide on a key leave only the later one.
          __insertionAdapterOfFolderSearchRemoteKeys.insert(remoteKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes one FileEntity; an existing row it collides with is replaced, so queryFile afterwards
  // returns the new values.
  @Override
  public Object insertFile(final FileEntity file, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same commit-or-roll-back pattern as the list inserts, here around a single row.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFileEntity.insert(file);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes a batch of folder responses atomically; rows that collide on a key are replaced rather
  // than duplicated.
  @Override
  public Object insertAllFileRes(final List<FolderResponseEntity> fileRes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element goes through the Boolean-to-integer binding above; if any insert throws,
          // the whole batch is rolled back.
          __insertionAdapterOfFolderResponseEntity.insert(fileRes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes all paging keys in one transaction and suspends until the delete finishes.
  @Override
  public Object clearAllFolderSearchRemoteKeys(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction and handed back in finally after
        // endTransaction, so it is returned even when the delete throws and is free for the next
        // call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllFolderSearchRemoteKeys.acquire();
        __db.beginTransaction();
        try {
          // The deleted-row count from executeUpdateDelete is dropped; callers only see completion
          // or an exception.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAllFolderSearchRemoteKeys.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes all folder response rows inside one transaction, suspending until done.
  @Override
  public Object clearAllFileRes(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllFileRes.acquire();
        __db.beginTransaction();
        try {
          // A failure here leaves the table as it was, because the transaction ends without being
          // marked successful.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAllFileRes.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes rows under one parent, optionally narrowed by three flags. Argument names differ from
  // the columns: isSharedWithUser is bound against sharedWithUser and isSharedByUser against
  // isSharedWithOther.
  @Override
  public Object clearFileResByParentId(final Long parentId, final Boolean isDeletedRes,
      final Boolean isSharedWithUser, final Boolean isSharedByUser,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearFileResByParentId.acquire();
        // Placeholders are filled 1 to 4 in the order they appear in the WHERE clause: parent,
        // isDeletedRes, sharedWithUser, isSharedWithOther.
        int _argIndex = 1;
        if (parentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, parentId);
        }
        // Example: parentId 7, isDeletedRes true, isSharedWithUser null, isSharedByUser false
        // binds 7, 1, NULL, 0, so rows with parentFolderId 7, isDeletedRes 1 and isSharedWithOther
        // 0 are deleted whatever their sharedWithUser, while a row whose isSharedWithOther is NULL
        // survives because NULL IS 0 is false.
        _argIndex = 2;
        final Integer _tmp;
        if (isDeletedRes == null) {
          _tmp = null;
        } else {
          _tmp = isDeletedRes ? 1 : 0;
        }
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        final Integer _tmp_1;
        if (isSharedWithUser == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = isSharedWithUser ? 1 : 0;
        }
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 4;
        final Integer _tmp_2;
        // isSharedByUser fills placeholder 4, the isSharedWithOther test.
        if (isSharedByUser == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = isSharedByUser ? 1 : 0;
        }
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_2);
        }
        // All arguments are bound before beginTransaction, so only the delete itself runs inside
        // the transaction; finally ends the transaction first and then releases the statement.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearFileResByParentId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Looks up the paging keys stored for one fileResId, producing null when no row exists.
  @Override
  public Object getFolderSearchRemoteKeyById(final long resId,
      final Continuation<? super FolderSearchRemoteKeys> $completion) {
    final String _sql = "SELECT * FROM FolderSearchRemoteKeys WHERE fileResId = ?";
    // The query object comes from Room's pool sized for one argument and is released in the
    // Callable's finally block after the cursor closes, so it is not usable after the read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, resId);
    // CoroutinesRoom.execute receives this signal and cancels it if the caller's coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs this as a plain read, without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FolderSearchRemoteKeys>() {
      @Override
      public FolderSearchRemoteKeys call() throws Exception {
        // The cursor is read directly, with no copy made first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, and a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfFileResId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileResId");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final FolderSearchRemoteKeys _result;
          // Only the first row is read; an empty result leaves _result null, which is what the
          // suspend caller receives.
          if (_cursor.moveToFirst()) {
            final long _tmpFileResId;
            _tmpFileResId = _cursor.getLong(_cursorIndexOfFileResId);
            final Integer _tmpPrevKey;
            if (_cursor.isNull(_cursorIndexOfPrevKey)) {
              _tmpPrevKey = null;
            } else {
              // Each key is checked with isNull first so a stored NULL comes back as null instead
              // of a number, then read with getInt into an Integer.
              _tmpPrevKey = _cursor.getInt(_cursorIndexOfPrevKey);
            }
            final Integer _tmpNextKey;
            if (_cursor.isNull(_cursorIndexOfNextKey)) {
              _tmpNextKey = null;
            } else {
              _tmpNextKey = _cursor.getInt(_cursorIndexOfNextKey);
            }
            _result = new FolderSearchRemoteKeys(_tmpFileResId,_tmpPrevKey,_tmpNextKey);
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

  // Returns the file with the given id as a list of zero or one elements; an empty list means no
  // such id is stored.
  @Override
  public Object queryFile(final long fileId, final Continuation<? super List<FileEntity>> $completion) {
    // IS with a non-null long acts like =, so this is a plain id match, and LIMIT 1 caps the
    // result at one row.
    final String _sql = "SELECT * FROM FileEntity WHERE id IS ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FileEntity>>() {
      @Override
      public List<FileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfSystemName = CursorUtil.getColumnIndexOrThrow(_cursor, "systemName");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "directory");
          final int _cursorIndexOfAddedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "addedBy");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          // The list is pre-sized from the row count, which LIMIT 1 keeps at 0 or 1.
          final List<FileEntity> _result = new ArrayList<FileEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FileEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            // Every nullable column is checked with isNull before reading, so NULL text or numbers
            // come back as null fields.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpSystemName;
            if (_cursor.isNull(_cursorIndexOfSystemName)) {
              _tmpSystemName = null;
            } else {
              _tmpSystemName = _cursor.getString(_cursorIndexOfSystemName);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            }
            final String _tmpDirectory;
            if (_cursor.isNull(_cursorIndexOfDirectory)) {
              _tmpDirectory = null;
            } else {
              _tmpDirectory = _cursor.getString(_cursorIndexOfDirectory);
            }
            final String _tmpAddedBy;
            if (_cursor.isNull(_cursorIndexOfAddedBy)) {
              _tmpAddedBy = null;
            } else {
              _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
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
            // Constructor arguments follow the column order of the insert statement, so a change
            // to FileEntity's constructor order needs this call changed to match.
            _item = new FileEntity(_tmpId,_tmpName,_tmpType,_tmpLocation,_tmpSystemName,_tmpPath,_tmpSize,_tmpDirectory,_tmpAddedBy,_tmpCreated,_tmpUpdated);
            _result.add(_item);
          }
          // The cursor and the pooled query are both released in finally, even when reading a
          // column throws.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a paging source over one folder's rows whose label contains type and whose name
  // contains term, limited to rows whose isDeletedRes and belongsToUser equal the two flags, in
  // ascending id order.
  @Override
  public PagingSource<Integer, FolderResponseEntity> getAllFileRes(final Long parentId,
      final String term, final boolean isDeletedRes, final String type,
      final boolean belongToUser) {
    // '%' || ? || '%' wraps each argument for a substring match, case-insensitive for ASCII under
    // SQLite's default LIKE; a null argument makes the concatenation NULL, so LIKE yields NULL and
    // no row matches. Ordering by id fixes row positions, which offset-based pages rely on while
    // the data is unchanged.
    final String _sql = "SELECT * FROM FolderResponseEntity WHERE parentFolderId IS ? AND label LIKE '%' || ? || '%' AND name LIKE '%' || ? || '%' AND isDeletedRes = ? AND belongsToUser IS ? ORDER BY id ASC";
    // Five arguments; the values bound here stay in the statement that the paging source re-runs
    // for each page.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    // Placeholder 2 is the label test, so the type argument filters label, and term goes to
    // placeholder 3, the name test. Example: type "lab" with term "" matches a row labelled "Lab
    // Results" with any non-null name, since '%%' matches every non-null string.
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 3;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    // isDeletedRes uses =, so with false bound as 0 a row whose column is NULL is excluded along
    // with rows holding 1.
    _argIndex = 4;
    final int _tmp;
    _tmp = isDeletedRes ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // belongsToUser uses IS against a non-null 0 or 1, which excludes NULL rows in the same way.
    _argIndex = 5;
    final int _tmp_1;
    _tmp_1 = belongToUser ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    // The source adds LIMIT and OFFSET to this query for each page, using its Integer key as the
    // offset, and watches FolderResponseEntity so that any insert or delete in that table
    // invalidates it.
    return new LimitOffsetPagingSource<FolderResponseEntity>(_statement, __db, "FolderResponseEntity") {
      @Override
      protected List<FolderResponseEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(cursor, "parentFolderId");
        final int _cursorIndexOfIsDeletedRes = CursorUtil.getColumnIndexOrThrow(cursor, "isDeletedRes");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(cursor, "label");
        final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(cursor, "labels");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
        final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
        final int _cursorIndexOfBelongsToUser = CursorUtil.getColumnIndexOrThrow(cursor, "belongsToUser");
        final int _cursorIndexOfSharedWithUser = CursorUtil.getColumnIndexOrThrow(cursor, "sharedWithUser");
        final int _cursorIndexOfIsSharedWithOther = CursorUtil.getColumnIndexOrThrow(cursor, "isSharedWithOther");
        final int _cursorIndexOfIsVisitDir = CursorUtil.getColumnIndexOrThrow(cursor, "isVisitDir");
        final int _cursorIndexOfIsHistoryDir = CursorUtil.getColumnIndexOrThrow(cursor, "isHistoryDir");
        final int _cursorIndexOfIsPrescriptionDir = CursorUtil.getColumnIndexOrThrow(cursor, "isPrescriptionDir");
        final int _cursorIndexOfIsTestOrderDir = CursorUtil.getColumnIndexOrThrow(cursor, "isTestOrderDir");
        final int _cursorIndexOfIsTestResultDir = CursorUtil.getColumnIndexOrThrow(cursor, "isTestResultDir");
        final int _cursorIndexOfIsProcedureOrderDir = CursorUtil.getColumnIndexOrThrow(cursor, "isProcedureOrderDir");
        final List<FolderResponseEntity> _result = new ArrayList<FolderResponseEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final FolderResponseEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final Long _tmpParentFolderId;
          // parentFolderId keeps SQL NULL as a null Long.
          if (cursor.isNull(_cursorIndexOfParentFolderId)) {
            _tmpParentFolderId = null;
          } else {
            _tmpParentFolderId = cursor.getLong(_cursorIndexOfParentFolderId);
          }
          final Boolean _tmpIsDeletedRes;
          final Integer _tmp_2;
          // Flags are read as Integer first so NULL stays null, then any non-zero value becomes
          // true. Example: stored 1 gives true, 0 gives false, NULL gives null.
          if (cursor.isNull(_cursorIndexOfIsDeletedRes)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfIsDeletedRes);
          }
          if (_tmp_2 == null) {
            _tmpIsDeletedRes = null;
          } else {
            _tmpIsDeletedRes = _tmp_2 != 0;
          }
          final String _tmpLabel;
          if (cursor.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = cursor.getString(_cursorIndexOfLabel);
          }
          final String _tmpLabels;
          if (cursor.isNull(_cursorIndexOfLabels)) {
            _tmpLabels = null;
          } else {
            _tmpLabels = cursor.getString(_cursorIndexOfLabels);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final Long _tmpCreated;
          if (cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = cursor.getLong(_cursorIndexOfCreated);
          }
          final Long _tmpUpdated;
          if (cursor.isNull(_cursorIndexOfUpdated)) {
            _tmpUpdated = null;
          } else {
            _tmpUpdated = cursor.getLong(_cursorIndexOfUpdated);
          }
          final Boolean _tmpBelongsToUser;
          final Integer _tmp_3;
          if (cursor.isNull(_cursorIndexOfBelongsToUser)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getInt(_cursorIndexOfBelongsToUser);
          }
          if (_tmp_3 == null) {
            _tmpBelongsToUser = null;
          } else {
            _tmpBelongsToUser = _tmp_3 != 0;
          }
          final Boolean _tmpSharedWithUser;
          final Integer _tmp_4;
          if (cursor.isNull(_cursorIndexOfSharedWithUser)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getInt(_cursorIndexOfSharedWithUser);
          }
          if (_tmp_4 == null) {
            _tmpSharedWithUser = null;
          } else {
            _tmpSharedWithUser = _tmp_4 != 0;
          }
          final Boolean _tmpIsSharedWithOther;
          final Integer _tmp_5;
          if (cursor.isNull(_cursorIndexOfIsSharedWithOther)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = cursor.getInt(_cursorIndexOfIsSharedWithOther);
          }
          if (_tmp_5 == null) {
            _tmpIsSharedWithOther = null;
          } else {
            _tmpIsSharedWithOther = _tmp_5 != 0;
          }
          // The same two-step read repeats for each remaining flag; each block must use its own
          // index variable, since reading a neighbour's index would silently swap two flags.
          final Boolean _tmpIsVisitDir;
          final Integer _tmp_6;
          if (cursor.isNull(_cursorIndexOfIsVisitDir)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getInt(_cursorIndexOfIsVisitDir);
          }
          if (_tmp_6 == null) {
            _tmpIsVisitDir = null;
          } else {
            _tmpIsVisitDir = _tmp_6 != 0;
          }
          final Boolean _tmpIsHistoryDir;
          final Integer _tmp_7;
          if (cursor.isNull(_cursorIndexOfIsHistoryDir)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getInt(_cursorIndexOfIsHistoryDir);
          }
          if (_tmp_7 == null) {
            _tmpIsHistoryDir = null;
          } else {
            _tmpIsHistoryDir = _tmp_7 != 0;
          }
          final Boolean _tmpIsPrescriptionDir;
          final Integer _tmp_8;
          if (cursor.isNull(_cursorIndexOfIsPrescriptionDir)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = cursor.getInt(_cursorIndexOfIsPrescriptionDir);
          }
          if (_tmp_8 == null) {
            _tmpIsPrescriptionDir = null;
          } else {
            _tmpIsPrescriptionDir = _tmp_8 != 0;
          }
          final Boolean _tmpIsTestOrderDir;
          final Integer _tmp_9;
          if (cursor.isNull(_cursorIndexOfIsTestOrderDir)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = cursor.getInt(_cursorIndexOfIsTestOrderDir);
          }
          if (_tmp_9 == null) {
            _tmpIsTestOrderDir = null;
          } else {
            _tmpIsTestOrderDir = _tmp_9 != 0;
          }
          final Boolean _tmpIsTestResultDir;
          final Integer _tmp_10;
          if (cursor.isNull(_cursorIndexOfIsTestResultDir)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = cursor.getInt(_cursorIndexOfIsTestResultDir);
          }
          if (_tmp_10 == null) {
            _tmpIsTestResultDir = null;
          } else {
            _tmpIsTestResultDir = _tmp_10 != 0;
          }
          final Boolean _tmpIsProcedureOrderDir;
          final Integer _tmp_11;
          if (cursor.isNull(_cursorIndexOfIsProcedureOrderDir)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = cursor.getInt(_cursorIndexOfIsProcedureOrderDir);
          }
          if (_tmp_11 == null) {
            _tmpIsProcedureOrderDir = null;
          } else {
            _tmpIsProcedureOrderDir = _tmp_11 != 0;
          }
          // Seventeen constructor arguments in insert column order; the same argument list appears
          // in all three paging mappers, so a change to the entity must be made in each.
          _item = new FolderResponseEntity(_tmpId,_tmpParentFolderId,_tmpIsDeletedRes,_tmpLabel,_tmpLabels,_tmpName,_tmpCreated,_tmpUpdated,_tmpBelongsToUser,_tmpSharedWithUser,_tmpIsSharedWithOther,_tmpIsVisitDir,_tmpIsHistoryDir,_tmpIsPrescriptionDir,_tmpIsTestOrderDir,_tmpIsTestResultDir,_tmpIsProcedureOrderDir);
          _result.add(_item);
        }
        // A page with no rows yields an empty list.
        return _result;
      }
    };
  }

  // Paging source over one folder's rows whose name contains term and whose sharedWithUser and
  // isSharedWithOther equal the two flags, newest updated first.
  @Override
  public PagingSource<Integer, FolderResponseEntity> getSharedFiles(final Long parentId,
      final String term, final boolean isSharedWithUser, final boolean isSharedByUser) {
    // ORDER BY updated DESC puts the largest values first; SQLite sorts NULL below every value, so
    // rows with no updated value come last.
    final String _sql = "SELECT * FROM FolderResponseEntity WHERE parentFolderId IS ? AND name LIKE '%' || ? || '%' AND sharedWithUser = ? AND isSharedWithOther = ? ORDER BY updated DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    // A null term makes '%' || NULL || '%' NULL, so no row matches; an empty term matches every
    // non-null name.
    _argIndex = 2;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    // Both flags are compared with =, so rows with NULL in sharedWithUser or isSharedWithOther
    // never appear whatever is passed. Example: true and false bind 1 and 0 and return rows with
    // sharedWithUser 1 and isSharedWithOther 0.
    _argIndex = 3;
    final int _tmp;
    _tmp = isSharedWithUser ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1;
    _tmp_1 = isSharedByUser ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    // Watches the same table as getAllFileRes, so clearing or inserting folder rows invalidates
    // this listing too.
    return new LimitOffsetPagingSource<FolderResponseEntity>(_statement, __db, "FolderResponseEntity") {
      @Override
      protected List<FolderResponseEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(cursor, "parentFolderId");
        final int _cursorIndexOfIsDeletedRes = CursorUtil.getColumnIndexOrThrow(cursor, "isDeletedRes");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(cursor, "label");
        final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(cursor, "labels");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
        final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
        final int _cursorIndexOfBelongsToUser = CursorUtil.getColumnIndexOrThrow(cursor, "belongsToUser");
        final int _cursorIndexOfSharedWithUser = CursorUtil.getColumnIndexOrThrow(cursor, "sharedWithUser");
        final int _cursorIndexOfIsSharedWithOther = CursorUtil.getColumnIndexOrThrow(cursor, "isSharedWithOther");
        final int _cursorIndexOfIsVisitDir = CursorUtil.getColumnIndexOrThrow(cursor, "isVisitDir");
        final int _cursorIndexOfIsHistoryDir = CursorUtil.getColumnIndexOrThrow(cursor, "isHistoryDir");
        final int _cursorIndexOfIsPrescriptionDir = CursorUtil.getColumnIndexOrThrow(cursor, "isPrescriptionDir");
        final int _cursorIndexOfIsTestOrderDir = CursorUtil.getColumnIndexOrThrow(cursor, "isTestOrderDir");
        final int _cursorIndexOfIsTestResultDir = CursorUtil.getColumnIndexOrThrow(cursor, "isTestResultDir");
        final int _cursorIndexOfIsProcedureOrderDir = CursorUtil.getColumnIndexOrThrow(cursor, "isProcedureOrderDir");
        final List<FolderResponseEntity> _result = new ArrayList<FolderResponseEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final FolderResponseEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final Long _tmpParentFolderId;
          if (cursor.isNull(_cursorIndexOfParentFolderId)) {
            _tmpParentFolderId = null;
          } else {
            _tmpParentFolderId = cursor.getLong(_cursorIndexOfParentFolderId);
          }
          // isDeletedRes is still mapped although this query does not filter on it, so rows
          // returned here keep whatever deleted flag they carry.
          final Boolean _tmpIsDeletedRes;
          final Integer _tmp_2;
          if (cursor.isNull(_cursorIndexOfIsDeletedRes)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfIsDeletedRes);
          }
          if (_tmp_2 == null) {
            _tmpIsDeletedRes = null;
          } else {
            _tmpIsDeletedRes = _tmp_2 != 0;
          }
          final String _tmpLabel;
          if (cursor.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = cursor.getString(_cursorIndexOfLabel);
          }
          final String _tmpLabels;
          if (cursor.isNull(_cursorIndexOfLabels)) {
            _tmpLabels = null;
          } else {
            _tmpLabels = cursor.getString(_cursorIndexOfLabels);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final Long _tmpCreated;
          if (cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = cursor.getLong(_cursorIndexOfCreated);
          }
          final Long _tmpUpdated;
          if (cursor.isNull(_cursorIndexOfUpdated)) {
            _tmpUpdated = null;
          } else {
            _tmpUpdated = cursor.getLong(_cursorIndexOfUpdated);
          }
          final Boolean _tmpBelongsToUser;
          final Integer _tmp_3;
          if (cursor.isNull(_cursorIndexOfBelongsToUser)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getInt(_cursorIndexOfBelongsToUser);
          }
          if (_tmp_3 == null) {
            _tmpBelongsToUser = null;
          } else {
            _tmpBelongsToUser = _tmp_3 != 0;
          }
          final Boolean _tmpSharedWithUser;
          final Integer _tmp_4;
          if (cursor.isNull(_cursorIndexOfSharedWithUser)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getInt(_cursorIndexOfSharedWithUser);
          }
          if (_tmp_4 == null) {
            _tmpSharedWithUser = null;
          } else {
            _tmpSharedWithUser = _tmp_4 != 0;
          }
          final Boolean _tmpIsSharedWithOther;
          final Integer _tmp_5;
          if (cursor.isNull(_cursorIndexOfIsSharedWithOther)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = cursor.getInt(_cursorIndexOfIsSharedWithOther);
          }
          if (_tmp_5 == null) {
            _tmpIsSharedWithOther = null;
          } else {
            _tmpIsSharedWithOther = _tmp_5 != 0;
          }
          final Boolean _tmpIsVisitDir;
          final Integer _tmp_6;
          if (cursor.isNull(_cursorIndexOfIsVisitDir)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getInt(_cursorIndexOfIsVisitDir);
          }
          if (_tmp_6 == null) {
            _tmpIsVisitDir = null;
          } else {
            _tmpIsVisitDir = _tmp_6 != 0;
          }
          final Boolean _tmpIsHistoryDir;
          final Integer _tmp_7;
          if (cursor.isNull(_cursorIndexOfIsHistoryDir)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getInt(_cursorIndexOfIsHistoryDir);
          }
          if (_tmp_7 == null) {
            _tmpIsHistoryDir = null;
          } else {
            _tmpIsHistoryDir = _tmp_7 != 0;
          }
          final Boolean _tmpIsPrescriptionDir;
          final Integer _tmp_8;
          if (cursor.isNull(_cursorIndexOfIsPrescriptionDir)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = cursor.getInt(_cursorIndexOfIsPrescriptionDir);
          }
          if (_tmp_8 == null) {
            _tmpIsPrescriptionDir = null;
          } else {
            _tmpIsPrescriptionDir = _tmp_8 != 0;
          }
          final Boolean _tmpIsTestOrderDir;
          final Integer _tmp_9;
          if (cursor.isNull(_cursorIndexOfIsTestOrderDir)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = cursor.getInt(_cursorIndexOfIsTestOrderDir);
          }
          if (_tmp_9 == null) {
            _tmpIsTestOrderDir = null;
          } else {
            _tmpIsTestOrderDir = _tmp_9 != 0;
          }
          final Boolean _tmpIsTestResultDir;
          final Integer _tmp_10;
          if (cursor.isNull(_cursorIndexOfIsTestResultDir)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = cursor.getInt(_cursorIndexOfIsTestResultDir);
          }
          if (_tmp_10 == null) {
            _tmpIsTestResultDir = null;
          } else {
            _tmpIsTestResultDir = _tmp_10 != 0;
          }
          final Boolean _tmpIsProcedureOrderDir;
          final Integer _tmp_11;
          if (cursor.isNull(_cursorIndexOfIsProcedureOrderDir)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = cursor.getInt(_cursorIndexOfIsProcedureOrderDir);
          }
          if (_tmp_11 == null) {
            _tmpIsProcedureOrderDir = null;
          } else {
            _tmpIsProcedureOrderDir = _tmp_11 != 0;
          }
          _item = new FolderResponseEntity(_tmpId,_tmpParentFolderId,_tmpIsDeletedRes,_tmpLabel,_tmpLabels,_tmpName,_tmpCreated,_tmpUpdated,_tmpBelongsToUser,_tmpSharedWithUser,_tmpIsSharedWithOther,_tmpIsVisitDir,_tmpIsHistoryDir,_tmpIsPrescriptionDir,_tmpIsTestOrderDir,_tmpIsTestResultDir,_tmpIsProcedureOrderDir);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Paging source over rows whose name matches term as a raw LIKE pattern, with no folder or flag
  // filter.
  @Override
  public PagingSource<Integer, FolderResponseEntity> getAllFileResByName(final String term) {
    // No '%' is added here, so the caller supplies the pattern: "rep%" matches names starting with
    // rep, while "rep" alone matches only names equal to rep ignoring ASCII case. A null term
    // matches nothing.
    final String _sql = "SELECT * FROM FolderResponseEntity WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    // Watches FolderResponseEntity like the other sources, so any write to that table invalidates
    // a name search as well.
    return new LimitOffsetPagingSource<FolderResponseEntity>(_statement, __db, "FolderResponseEntity") {
      @Override
      protected List<FolderResponseEntity> convertRows(Cursor cursor) {
        // The temporaries here are numbered from _tmp because nothing was bound through them
        // above, but the column-by-column mapping is the same as in the other two sources.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(cursor, "parentFolderId");
        final int _cursorIndexOfIsDeletedRes = CursorUtil.getColumnIndexOrThrow(cursor, "isDeletedRes");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(cursor, "label");
        final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(cursor, "labels");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
        final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
        final int _cursorIndexOfBelongsToUser = CursorUtil.getColumnIndexOrThrow(cursor, "belongsToUser");
        final int _cursorIndexOfSharedWithUser = CursorUtil.getColumnIndexOrThrow(cursor, "sharedWithUser");
        final int _cursorIndexOfIsSharedWithOther = CursorUtil.getColumnIndexOrThrow(cursor, "isSharedWithOther");
        final int _cursorIndexOfIsVisitDir = CursorUtil.getColumnIndexOrThrow(cursor, "isVisitDir");
        final int _cursorIndexOfIsHistoryDir = CursorUtil.getColumnIndexOrThrow(cursor, "isHistoryDir");
        final int _cursorIndexOfIsPrescriptionDir = CursorUtil.getColumnIndexOrThrow(cursor, "isPrescriptionDir");
        final int _cursorIndexOfIsTestOrderDir = CursorUtil.getColumnIndexOrThrow(cursor, "isTestOrderDir");
        final int _cursorIndexOfIsTestResultDir = CursorUtil.getColumnIndexOrThrow(cursor, "isTestResultDir");
        final int _cursorIndexOfIsProcedureOrderDir = CursorUtil.getColumnIndexOrThrow(cursor, "isProcedureOrderDir");
        final List<FolderResponseEntity> _result = new ArrayList<FolderResponseEntity>(cursor.getCount());
        // Each row becomes one FolderResponseEntity with null kept for every NULL column.
        while(cursor.moveToNext()) {
          final FolderResponseEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final Long _tmpParentFolderId;
          if (cursor.isNull(_cursorIndexOfParentFolderId)) {
            _tmpParentFolderId = null;
          } else {
            _tmpParentFolderId = cursor.getLong(_cursorIndexOfParentFolderId);
          }
          final Boolean _tmpIsDeletedRes;
          final Integer _tmp;
          if (cursor.isNull(_cursorIndexOfIsDeletedRes)) {
            _tmp = null;
          } else {
            _tmp = cursor.getInt(_cursorIndexOfIsDeletedRes);
          }
          if (_tmp == null) {
            _tmpIsDeletedRes = null;
          } else {
            _tmpIsDeletedRes = _tmp != 0;
          }
          final String _tmpLabel;
          if (cursor.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = cursor.getString(_cursorIndexOfLabel);
          }
          final String _tmpLabels;
          if (cursor.isNull(_cursorIndexOfLabels)) {
            _tmpLabels = null;
          } else {
            _tmpLabels = cursor.getString(_cursorIndexOfLabels);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final Long _tmpCreated;
          if (cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = cursor.getLong(_cursorIndexOfCreated);
          }
          final Long _tmpUpdated;
          if (cursor.isNull(_cursorIndexOfUpdated)) {
            _tmpUpdated = null;
          } else {
            _tmpUpdated = cursor.getLong(_cursorIndexOfUpdated);
          }
          final Boolean _tmpBelongsToUser;
          final Integer _tmp_1;
          if (cursor.isNull(_cursorIndexOfBelongsToUser)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getInt(_cursorIndexOfBelongsToUser);
          }
          if (_tmp_1 == null) {
            _tmpBelongsToUser = null;
          } else {
            _tmpBelongsToUser = _tmp_1 != 0;
          }
          final Boolean _tmpSharedWithUser;
          final Integer _tmp_2;
          if (cursor.isNull(_cursorIndexOfSharedWithUser)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfSharedWithUser);
          }
          if (_tmp_2 == null) {
            _tmpSharedWithUser = null;
          } else {
            _tmpSharedWithUser = _tmp_2 != 0;
          }
          final Boolean _tmpIsSharedWithOther;
          final Integer _tmp_3;
          if (cursor.isNull(_cursorIndexOfIsSharedWithOther)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getInt(_cursorIndexOfIsSharedWithOther);
          }
          if (_tmp_3 == null) {
            _tmpIsSharedWithOther = null;
          } else {
            _tmpIsSharedWithOther = _tmp_3 != 0;
          }
          final Boolean _tmpIsVisitDir;
          final Integer _tmp_4;
          if (cursor.isNull(_cursorIndexOfIsVisitDir)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getInt(_cursorIndexOfIsVisitDir);
          }
          if (_tmp_4 == null) {
            _tmpIsVisitDir = null;
          } else {
            _tmpIsVisitDir = _tmp_4 != 0;
          }
          final Boolean _tmpIsHistoryDir;
          final Integer _tmp_5;
          if (cursor.isNull(_cursorIndexOfIsHistoryDir)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = cursor.getInt(_cursorIndexOfIsHistoryDir);
          }
          if (_tmp_5 == null) {
            _tmpIsHistoryDir = null;
          } else {
            _tmpIsHistoryDir = _tmp_5 != 0;
          }
          final Boolean _tmpIsPrescriptionDir;
          final Integer _tmp_6;
          if (cursor.isNull(_cursorIndexOfIsPrescriptionDir)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getInt(_cursorIndexOfIsPrescriptionDir);
          }
          if (_tmp_6 == null) {
            _tmpIsPrescriptionDir = null;
          } else {
            _tmpIsPrescriptionDir = _tmp_6 != 0;
          }
          final Boolean _tmpIsTestOrderDir;
          final Integer _tmp_7;
          if (cursor.isNull(_cursorIndexOfIsTestOrderDir)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getInt(_cursorIndexOfIsTestOrderDir);
          }
          if (_tmp_7 == null) {
            _tmpIsTestOrderDir = null;
          } else {
            _tmpIsTestOrderDir = _tmp_7 != 0;
          }
          final Boolean _tmpIsTestResultDir;
          final Integer _tmp_8;
          if (cursor.isNull(_cursorIndexOfIsTestResultDir)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = cursor.getInt(_cursorIndexOfIsTestResultDir);
          }
          if (_tmp_8 == null) {
            _tmpIsTestResultDir = null;
          } else {
            _tmpIsTestResultDir = _tmp_8 != 0;
          }
          final Boolean _tmpIsProcedureOrderDir;
          final Integer _tmp_9;
          if (cursor.isNull(_cursorIndexOfIsProcedureOrderDir)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = cursor.getInt(_cursorIndexOfIsProcedureOrderDir);
          }
          if (_tmp_9 == null) {
            _tmpIsProcedureOrderDir = null;
          } else {
            _tmpIsProcedureOrderDir = _tmp_9 != 0;
          }
          _item = new FolderResponseEntity(_tmpId,_tmpParentFolderId,_tmpIsDeletedRes,_tmpLabel,_tmpLabels,_tmpName,_tmpCreated,_tmpUpdated,_tmpBelongsToUser,_tmpSharedWithUser,_tmpIsSharedWithOther,_tmpIsVisitDir,_tmpIsHistoryDir,_tmpIsPrescriptionDir,_tmpIsTestOrderDir,_tmpIsTestResultDir,_tmpIsProcedureOrderDir);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // No type converters are needed because the only conversion, between Boolean and integer, is
  // written inline in the bind and mapping code.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
