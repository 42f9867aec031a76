/*
 * Caches health resources and their paging keys in a Room SQLite database, and reads them back.
 * The constructor builds two insert adapters and two reusable delete statements, all on the one
 * RoomDatabase it is given. Each suspend-style write runs through CoroutinesRoom.execute inside
 * its own transaction. Reads return either a single key row (or null) or a LimitOffsetPagingSource
 * over a title/content search, newest update first. Nullable fields map to SQL NULL both ways, and
 * Booleans are stored as 0/1 integers.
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

import com.example.core.core.data.local.models.health_resource.HealthResourceResponseEntity;
import com.example.core.core.data.local.models.health_resource.HealthResourceSearchRemoteKeys;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Unchecked generic casts and deprecated Room APIs used below would otherwise produce warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HealthResourceDao_Impl implements HealthResourceDao {
  // Every adapter, shared statement, query and transaction in this class runs against this one
  // database instance.
  private final RoomDatabase db;

  // Batch writer for key rows; because its SQL is INSERT OR REPLACE, a row that hits a uniqueness
  // conflict replaces the stored row instead of failing the batch.
  private final EntityInsertionAdapter<HealthResourceSearchRemoteKeys> insertionAdapterOfHealthResourceSearchRemoteKeys;

  // Batch writer for resource rows, also INSERT OR REPLACE, so re-saving a resource with a
  // conflicting key overwrites the cached copy.
  private final EntityInsertionAdapter<HealthResourceResponseEntity> insertionAdapterOfHealthResourceResponseEntity;

  // Compiled once and handed out through acquire/release, so repeated clears reuse the same
  // statement.
  private final SharedSQLiteStatement preparedStmtOfClearAllHealthResourceSearchRemoteKeys;

  private final SharedSQLiteStatement preparedStmtOfClearAllHealthResourceRes;

  public HealthResourceDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfHealthResourceSearchRemoteKeys = new EntityInsertionAdapter<HealthResourceSearchRemoteKeys>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 3 follow this column order, and bind below must use the same
        // indices.
        return "INSERT OR REPLACE INTO `HealthResourceSearchRemoteKeys` (`healthResourceKey`,`prevKey`,`nextKey`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HealthResourceSearchRemoteKeys value) {
        // The key is a primitive long, so it is always bound; only the two neighbour keys can be
        // NULL.
        stmt.bindLong(1, value.getHealthResourceKey());
        // A null prevKey is stored as SQL NULL; the read path turns NULL back into null rather
        // than 0.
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
    this.insertionAdapterOfHealthResourceResponseEntity = new EntityInsertionAdapter<HealthResourceResponseEntity>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders whose order fixes every bind index below; adding or reordering a
        // column means changing this list, bind and convertRows together.
        return "INSERT OR REPLACE INTO `HealthResourceResponseEntity` (`id`,`content`,`created`,`createdBy`,`didLike`,`isAvailable`,`isDeleted`,`likes`,`links`,`media`,`target`,`title`,`views`,`createdById`,`updated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HealthResourceResponseEntity value) {
        // The id is read from a primitive and bound unconditionally, so every stored row has a
        // non-null id.
        stmt.bindLong(1, value.getId());
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCreated());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedBy());
        }
        // A nullable Boolean has three states: null becomes NULL, true becomes 1 and false becomes
        // 0.
        final Integer _tmp;
        if (value.getDidLike() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDidLike() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        if (value.isAvailable() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isAvailable() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isDeleted() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        // Likes and views are bound with bindLong although the read path reads them with getInt
        // into Integer.
        if (value.getLikes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLikes());
        }
        if (value.getLinks() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLinks());
        }
        if (value.getMedia() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMedia());
        }
        if (value.getTarget() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTarget());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitle());
        }
        if (value.getViews() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getViews());
        }
        if (value.getCreatedById() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCreatedById());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getUpdated());
        }
      }
    };
    // There is no WHERE clause, so every key row is removed.
    this.preparedStmtOfClearAllHealthResourceSearchRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HealthResourceSearchRemoteKeys";
        return _query;
      }
    };
    // There is no WHERE clause, so every cached resource row is removed.
    this.preparedStmtOfClearAllHealthResourceRes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HealthResourceResponseEntity";
        return _query;
      }
    };
  }

  // The suspend function's result comes back as Object; true asks CoroutinesRoom to run the
  // callable on the database's transaction executor.
  @Override
  public Object insertAllHealthResourceSearchRemoteKeys(
      final List<HealthResourceSearchRemoteKeys> remoteKey,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is inserted in one transaction, so if any row throws, none of the batch
        // is kept. An empty list inserts nothing and the transaction still commits.
        db.beginTransaction();
        try {
          insertionAdapterOfHealthResourceSearchRemoteKeys.insert(remoteKey);
          // Marked successful only after insert returns; if insert throws, this is skipped and
          // endTransaction in finally rolls back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Works like the key insert: one transaction for the whole list, with all-or-nothing commit.
  @Override
  public Object insertAllHealthResourceRes(
      final List<HealthResourceResponseEntity> healthResourceRes,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertionAdapterOfHealthResourceResponseEntity.insert(healthResourceRes);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAllHealthResourceSearchRemoteKeys(
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction starts and released only after
        // endTransaction. The finally block returns it even when the delete throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfClearAllHealthResourceSearchRemoteKeys.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Ending the transaction comes before release, so the statement is not handed back while
          // its work could still roll back.
          db.endTransaction();
          preparedStmtOfClearAllHealthResourceSearchRemoteKeys.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAllHealthResourceRes(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Uses the same acquire/transaction/release order as the key clear above.
        final SupportSQLiteStatement _stmt = preparedStmtOfClearAllHealthResourceRes.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          preparedStmtOfClearAllHealthResourceRes.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns the key row whose healthResourceKey equals resId, or null when none matches.
  @Override
  public Object getHealthResourceSearchRemoteKeyById(final long resId,
      final Continuation<? super HealthResourceSearchRemoteKeys> continuation) {
    final String _sql = "SELECT * FROM HealthResourceSearchRemoteKeys WHERE healthResourceKey = ?";
    // A pooled query object with one argument slot, released in the finally block after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, resId);
    // The cancellation signal lets CoroutinesRoom cancel the read if the calling coroutine is
    // cancelled; false means the read runs outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<HealthResourceSearchRemoteKeys>() {
      @Override
      public HealthResourceSearchRemoteKeys call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name, so this throws if the table lacks any of these
          // columns.
          final int _cursorIndexOfHealthResourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "healthResourceKey");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final HealthResourceSearchRemoteKeys _result;
          // Only the first row is used; moveToFirst returns false on an empty result, which
          // produces the null result.
          if(_cursor.moveToFirst()) {
            final long _tmpHealthResourceKey;
            _tmpHealthResourceKey = _cursor.getLong(_cursorIndexOfHealthResourceKey);
            final Integer _tmpPrevKey;
            // isNull is checked before reading because getInt would turn NULL into 0, which cannot
            // be told apart from a real key of 0.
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
            _result = new HealthResourceSearchRemoteKeys(_tmpHealthResourceKey,_tmpPrevKey,_tmpNextKey);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The term fills both placeholders, so a row matches if either its title or its content contains
  // it. For example, "sleep" matches a title "Better sleep tips" even if the content is null. An
  // empty term becomes '%%' and matches every row whose title or content is non-null. A null term
  // makes both patterns NULL, so nothing matches.
  @Override
  public PagingSource<Integer, HealthResourceResponseEntity> getAllHealthResource(
      final String term) {
    // With DESC, SQLite sorts NULL updated values after all non-null ones, because it treats NULL
    // as the smallest value.
    final String _sql = "SELECT * FROM HealthResourceResponseEntity WHERE title LIKE '%' || ? || '%' OR content LIKE '%' || ? || '%' ORDER BY updated DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    // The second binding repeats the first, since the SQL uses two separate positional
    // placeholders for the same term.
    _argIndex = 2;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    // The paging source adds LIMIT/OFFSET for each page and watches this table; any write to it,
    // including inserts and clears above, invalidates the source so the pager reloads.
    return new LimitOffsetPagingSource<HealthResourceResponseEntity>(_statement, db, "HealthResourceResponseEntity") {
      @Override
      protected List<HealthResourceResponseEntity> convertRows(Cursor cursor) {
        // Indices are resolved by name on every page, so the SELECT * column order does not
        // matter. A missing column throws.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
        final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "createdBy");
        final int _cursorIndexOfDidLike = CursorUtil.getColumnIndexOrThrow(cursor, "didLike");
        final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "isAvailable");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
        final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
        final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(cursor, "links");
        final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(cursor, "media");
        final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(cursor, "target");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(cursor, "views");
        final int _cursorIndexOfCreatedById = CursorUtil.getColumnIndexOrThrow(cursor, "createdById");
        final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
        // The list is sized from the page's row count, so one page's results need no resizing.
        final List<HealthResourceResponseEntity> _result = new ArrayList<HealthResourceResponseEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final HealthResourceResponseEntity _item;
          final long _tmpId;
          // id is read with no null check, matching the unconditional bind on the write side.
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpContent;
          if (cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = cursor.getString(_cursorIndexOfContent);
          }
          final Long _tmpCreated;
          if (cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = cursor.getLong(_cursorIndexOfCreated);
          }
          final String _tmpCreatedBy;
          if (cursor.isNull(_cursorIndexOfCreatedBy)) {
            _tmpCreatedBy = null;
          } else {
            _tmpCreatedBy = cursor.getString(_cursorIndexOfCreatedBy);
          }
          final Boolean _tmpDidLike;
          final Integer _tmp;
          if (cursor.isNull(_cursorIndexOfDidLike)) {
            _tmp = null;
          } else {
            _tmp = cursor.getInt(_cursorIndexOfDidLike);
          }
          if (_tmp == null) {
            _tmpDidLike = null;
          } else {
            // Any non-zero stored integer reads back as true, not only 1.
            _tmpDidLike = _tmp != 0;
          }
          final Boolean _tmpIsAvailable;
          final Integer _tmp_1;
          if (cursor.isNull(_cursorIndexOfIsAvailable)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getInt(_cursorIndexOfIsAvailable);
          }
          if (_tmp_1 == null) {
            _tmpIsAvailable = null;
          } else {
            _tmpIsAvailable = _tmp_1 != 0;
          }
          final Boolean _tmpIsDeleted;
          final Integer _tmp_2;
          if (cursor.isNull(_cursorIndexOfIsDeleted)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfIsDeleted);
          }
          if (_tmp_2 == null) {
            _tmpIsDeleted = null;
          } else {
            _tmpIsDeleted = _tmp_2 != 0;
          }
          final Integer _tmpLikes;
          if (cursor.isNull(_cursorIndexOfLikes)) {
            _tmpLikes = null;
          } else {
            _tmpLikes = cursor.getInt(_cursorIndexOfLikes);
          }
          final String _tmpLinks;
          if (cursor.isNull(_cursorIndexOfLinks)) {
            _tmpLinks = null;
          } else {
            _tmpLinks = cursor.getString(_cursorIndexOfLinks);
          }
          final String _tmpMedia;
          if (cursor.isNull(_cursorIndexOfMedia)) {
            _tmpMedia = null;
          } else {
            _tmpMedia = cursor.getString(_cursorIndexOfMedia);
          }
          final String _tmpTarget;
          if (cursor.isNull(_cursorIndexOfTarget)) {
            _tmpTarget = null;
          } else {
            _tmpTarget = cursor.getString(_cursorIndexOfTarget);
          }
          final String _tmpTitle;
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          final Integer _tmpViews;
          if (cursor.isNull(_cursorIndexOfViews)) {
            _tmpViews = null;
          } else {
            _tmpViews = cursor.getInt(_cursorIndexOfViews);
          }
          final Long _tmpCreatedById;
          if (cursor.isNull(_cursorIndexOfCreatedById)) {
            _tmpCreatedById = null;
          } else {
            _tmpCreatedById = cursor.getLong(_cursorIndexOfCreatedById);
          }
          final Long _tmpUpdated;
          if (cursor.isNull(_cursorIndexOfUpdated)) {
            _tmpUpdated = null;
          } else {
            _tmpUpdated = cursor.getLong(_cursorIndexOfUpdated);
          }
          // Arguments are passed by position and must follow the entity constructor's parameter
          // order exactly; swapping two same-typed fields such as title and target would not fail
          // to compile.
          _item = new HealthResourceResponseEntity(_tmpId,_tmpContent,_tmpCreated,_tmpCreatedBy,_tmpDidLike,_tmpIsAvailable,_tmpIsDeleted,_tmpLikes,_tmpLinks,_tmpMedia,_tmpTarget,_tmpTitle,_tmpViews,_tmpCreatedById,_tmpUpdated);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns an empty list because every column maps directly to a long, int, string or 0/1 Boolean
  // without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
