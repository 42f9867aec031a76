/*
 * Stores and reads the form collections, forms and form participations kept on the device,
 * together with the three tables of paging keys that go with them, all in one shared database.
 * Each insert method writes its whole list in a single transaction with insert-or-replace, so
 * re-saving a row with an existing primary key overwrites it. Each clear method binds its
 * arguments to a reusable delete statement, runs it in a transaction and then hands the statement
 * back. The three list queries return paging sources that load rows page by page and rebuild
 * entities column by column, and the three key lookups return one key row or null. All write and
 * lookup methods are suspend-style: they take a Continuation and run their work through
 * CoroutinesRoom.execute instead of on the calling thread.
 */
package com.example.core.core.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.example.core.core.data.local.models.forms.FormCollectionEntity;
import com.example.core.core.data.local.models.forms.FormCollectionRemoteKeys;
import com.example.core.core.data.local.models.forms.FormEntity;
import com.example.core.core.data.local.models.forms.FormParticipationEntity;
import com.example.core.core.data.local.models.forms.FormParticipationRemoteKeys;
import com.example.core.core.data.local.models.forms.FormRemoteKeys;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormDao_Impl implements FormDao {
  // The database every adapter, delete statement and query is built on. Every transaction in this
  // class is begun and ended on it, so all tables share its locking and its change tracking.
  private final RoomDatabase __db;

  // One insertion adapter per table. Each pairs an INSERT OR REPLACE statement with a bind method
  // that copies the fields of an entity into the numbered placeholders.
  private final EntityInsertionAdapter<FormCollectionEntity> __insertionAdapterOfFormCollectionEntity;

  private final EntityInsertionAdapter<FormEntity> __insertionAdapterOfFormEntity;

  private final EntityInsertionAdapter<FormParticipationEntity> __insertionAdapterOfFormParticipationEntity;

  private final EntityInsertionAdapter<FormCollectionRemoteKeys> __insertionAdapterOfFormCollectionRemoteKeys;

  private final EntityInsertionAdapter<FormRemoteKeys> __insertionAdapterOfFormRemoteKeys;

  private final EntityInsertionAdapter<FormParticipationRemoteKeys> __insertionAdapterOfFormParticipationRemoteKeys;

  // Reusable delete statements, one per clear method. Each is borrowed with acquire and must be
  // handed back with release, which the clear methods do in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfClearFormCollections;

  private final SharedSQLiteStatement __preparedStmtOfClearForms;

  // Holds the unfiltered delete of every FormEntity row, used by the clearForms overload that
  // takes no id, apart from the filtered clearForms statement above.
  private final SharedSQLiteStatement __preparedStmtOfClearForms_1;

  private final SharedSQLiteStatement __preparedStmtOfClearFormParticipation;

  private final SharedSQLiteStatement __preparedStmtOfClearAllFormCollectionRemoteKeys;

  private final SharedSQLiteStatement __preparedStmtOfClearAllFormRemoteKeys;

  private final SharedSQLiteStatement __preparedStmtOfClearAllFormParticipationRemoteKeys;

  // Builds every adapter and delete statement against the same database. Each object only supplies
  // its SQL text through createQuery, so nothing here runs a query; the work happens when a method
  // below calls insert or acquire.
  public FormDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormCollectionEntity = new EntityInsertionAdapter<FormCollectionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE removes any existing row with the same primary key before inserting, so
        // saving a refreshed page of collections overwrites older copies instead of failing. The
        // column list order fixes the placeholder numbers used in bind: id is 1 and userGroupId is
        // 12.
        return "INSERT OR REPLACE INTO `FormCollectionEntity` (`id`,`addedBy`,`addedFrom`,`created`,`description`,`formGroup`,`media`,`name`,`orgId`,`updated`,`formGroupId`,`userGroupId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormCollectionEntity entity) {
        // The id is a primitive long and can't be null, so it is bound directly. Every other
        // column is nullable and goes through the null check pattern below.
        statement.bindLong(1, entity.getId());
        // A null field is written as SQL NULL rather than as a default value, so reads can tell a
        // missing value apart from zero.
        if (entity.getAddedBy() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getAddedBy());
        }
        if (entity.getAddedFrom() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getAddedFrom());
        }
        if (entity.getCreated() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCreated());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          // Text columns use bindString, numeric ones bindLong, matching the column type read back
          // in the paging queries below.
          statement.bindString(5, entity.getDescription());
        }
        if (entity.getFormGroup() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFormGroup());
        }
        if (entity.getMedia() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMedia());
        }
        if (entity.getName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getName());
        }
        if (entity.getOrgId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getOrgId());
        }
        if (entity.getUpdated() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getUpdated());
        }
        if (entity.getFormGroupId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getFormGroupId());
        }
        if (entity.getUserGroupId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getUserGroupId());
        }
      }
    };
    this.__insertionAdapterOfFormEntity = new EntityInsertionAdapter<FormEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sixteen columns with sixteen placeholders. The numbers passed to the bind calls below
        // must follow this order, so adding or moving a column means renumbering every later bind.
        return "INSERT OR REPLACE INTO `FormEntity` (`id`,`addedBy`,`addedFrom`,`created`,`creator`,`description`,`maxResponses`,`maxResponsesPerUser`,`media`,`questions`,`requireAccount`,`status`,`type`,`formGroupId`,`target`,`updated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormEntity entity) {
        // Only id is non-null; the remaining fifteen fields each bind NULL when absent.
        statement.bindLong(1, entity.getId());
        if (entity.getAddedBy() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getAddedBy());
        }
        if (entity.getAddedFrom() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getAddedFrom());
        }
        if (entity.getCreated() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCreated());
        }
        if (entity.getCreator() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCreator());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        if (entity.getMaxResponses() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getMaxResponses());
        }
        if (entity.getMaxResponsesPerUser() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getMaxResponsesPerUser());
        }
        if (entity.getMedia() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMedia());
        }
        if (entity.getQuestions() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getQuestions());
        }
        // SQLite has no boolean type, so requireAccount is stored as an integer: true becomes 1,
        // false becomes 0 and null stays NULL. The read in getAllForms turns any non-zero value
        // back into true.
        final Integer _tmp;
        if (entity.getRequireAccount() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getRequireAccount() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getStatus());
        }
        if (entity.getType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getType());
        }
        if (entity.getFormGroupId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getFormGroupId());
        }
        if (entity.getTarget() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTarget());
        }
        if (entity.getUpdated() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getUpdated());
        }
      }
    };
    this.__insertionAdapterOfFormParticipationEntity = new EntityInsertionAdapter<FormParticipationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twelve columns for a participation row, including the latitude and longitude pair bound
        // as doubles.
        return "INSERT OR REPLACE INTO `FormParticipationEntity` (`id`,`accountId`,`coordLat`,`coordLon`,`coordinatesId`,`created`,`form`,`formId`,`primaryUserId`,`responses`,`updated`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormParticipationEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getAccountId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getAccountId());
        }
        if (entity.getCoordLat() == null) {
          statement.bindNull(3);
        } else {
          // Coordinates are bound with bindDouble so fractional degrees are kept;
          // getFormParticipation reads them back with getDouble.
          statement.bindDouble(3, entity.getCoordLat());
        }
        if (entity.getCoordLon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getCoordLon());
        }
        if (entity.getCoordinatesId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCoordinatesId());
        }
        if (entity.getCreated() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCreated());
        }
        if (entity.getForm() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getForm());
        }
        if (entity.getFormId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getFormId());
        }
        if (entity.getPrimaryUserId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getPrimaryUserId());
        }
        if (entity.getResponses() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getResponses());
        }
        if (entity.getUpdated() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getUpdated());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getUserId());
        }
      }
    };
    this.__insertionAdapterOfFormCollectionRemoteKeys = new EntityInsertionAdapter<FormCollectionRemoteKeys>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Six columns for a paging key row. key and resourceKey are primitives and always bound;
        // pKey, nKey, prevKey and nextKey may be NULL.
        return "INSERT OR REPLACE INTO `FormCollectionRemoteKeys` (`key`,`pKey`,`nKey`,`resourceKey`,`prevKey`,`nextKey`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormCollectionRemoteKeys entity) {
        // key is the primary key used by getFormCollectionRemoteKeys, so saving a key row with an
        // existing key replaces the old one.
        statement.bindLong(1, entity.getKey());
        if (entity.getPKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPKey());
        }
        if (entity.getNKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getNKey());
        }
        // resourceKey is a primitive long and is bound without a null check, unlike the four
        // page-number columns around it.
        statement.bindLong(4, entity.getResourceKey());
        if (entity.getPrevKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getPrevKey());
        }
        if (entity.getNextKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getNextKey());
        }
      }
    };
    this.__insertionAdapterOfFormRemoteKeys = new EntityInsertionAdapter<FormRemoteKeys>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same six-column layout as the collection key table, written into the form key table.
        return "INSERT OR REPLACE INTO `FormRemoteKeys` (`key`,`pKey`,`nKey`,`resourceKey`,`prevKey`,`nextKey`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormRemoteKeys entity) {
        statement.bindLong(1, entity.getKey());
        if (entity.getPKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPKey());
        }
        if (entity.getNKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getNKey());
        }
        statement.bindLong(4, entity.getResourceKey());
        if (entity.getPrevKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getPrevKey());
        }
        if (entity.getNextKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getNextKey());
        }
      }
    };
    this.__insertionAdapterOfFormParticipationRemoteKeys = new EntityInsertionAdapter<FormParticipationRemoteKeys>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same six-column layout again, written into the participation key table.
        return "INSERT OR REPLACE INTO `FormParticipationRemoteKeys` (`key`,`pKey`,`nKey`,`resourceKey`,`prevKey`,`nextKey`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormParticipationRemoteKeys entity) {
        statement.bindLong(1, entity.getKey());
        if (entity.getPKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPKey());
        }
        if (entity.getNKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getNKey());
        }
        statement.bindLong(4, entity.getResourceKey());
        if (entity.getPrevKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getPrevKey());
        }
        if (entity.getNextKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getNextKey());
        }
      }
    };
    this.__preparedStmtOfClearFormCollections = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // IS compares NULL as equal to NULL, so passing a null formGroupId deletes the rows whose
        // formGroupId is NULL; with = a null argument would match no rows.
        final String _query = "DELETE FROM FormCollectionEntity WHERE formGroupId IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearForms = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Filters on the formGroupId column of FormEntity; the clearForms overload that binds this
        // statement passes its formCollectionId argument into it.
        final String _query = "DELETE FROM FormEntity WHERE formGroupId IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearForms_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so running this empties the whole form table.
        final String _query = "DELETE FROM FormEntity";
        return _query;
      }
    };
    this.__preparedStmtOfClearFormParticipation = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both conditions use IS, so a null formId or userId only matches rows where that column
        // is also NULL.
        final String _query = "DELETE FROM FormParticipationEntity WHERE formId IS ? AND userId IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllFormCollectionRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every collection key row; there is no filter, so all paging keys for every
        // collection group go at once.
        final String _query = "DELETE FROM FormCollectionRemoteKeys";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllFormRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FormRemoteKeys";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllFormParticipationRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FormParticipationRemoteKeys";
        return _query;
      }
    };
  }

  // Writes the whole list inside one transaction, so either every row is saved or, if any insert
  // throws, none are.
  @Override
  public Object insertAllFormCollections(final List<FormCollectionEntity> formCollections,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction is opened inside the callable, after CoroutinesRoom.execute has moved
        // the work off the calling thread.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFormCollectionEntity.insert(formCollections);
          // Marks the transaction as successful; endTransaction only commits when this line was
          // reached, otherwise it rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs whether or not insert threw, so the transaction is never left open on the
          // database.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Saves a list of forms in one transaction, replacing any with the same id; rolled back as a
  // whole if one insert fails.
  @Override
  public Object insertAllForms(final List<FormEntity> forms,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFormEntity.insert(forms);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Saves a list of participation rows in one transaction with the same all-or-nothing and
  // replace-on-same-id rules as the other inserts.
  @Override
  public Object insertFormParticipation(final List<FormParticipationEntity> formParticipation,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFormParticipationEntity.insert(formParticipation);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Saves collection paging keys in one transaction; a key row with an existing key overwrites the
  // stored one.
  @Override
  public Object insertFromCollectionRemoteKeys(final List<FormCollectionRemoteKeys> remoteKeys,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFormCollectionRemoteKeys.insert(remoteKeys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Saves form paging keys in one transaction; a key row with an existing key overwrites the
  // stored one.
  @Override
  public Object insertFormRemoteKeys(final List<FormRemoteKeys> remoteKeys,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFormRemoteKeys.insert(remoteKeys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Saves participation paging keys in one transaction; a key row with an existing key overwrites
  // the stored one.
  @Override
  public Object insertFormParticipationRemoteKeys(
      final List<FormParticipationRemoteKeys> remoteKeys,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFormParticipationRemoteKeys.insert(remoteKeys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the collections whose formGroupId matches the argument, null included, inside one
  // transaction.
  @Override
  public Object clearFormCollections(final Long formGroupId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is borrowed and bound before the transaction starts; only
        // executeUpdateDelete runs inside it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearFormCollections.acquire();
        int _argIndex = 1;
        if (formGroupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, formGroupId);
        }
        __db.beginTransaction();
        try {
          // Returns the number of deleted rows, which is dropped here; the caller only learns that
          // the delete finished.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction in the finally block, so the statement goes back
          // for reuse even when the delete throws.
          __preparedStmtOfClearFormCollections.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes forms whose formGroupId column equals formCollectionId, using the null-matching IS
  // comparison. For example, passing 7 removes every form row with formGroupId 7 and leaves the
  // rest.
  @Override
  public Object clearForms(final Long formCollectionId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearForms.acquire();
        int _argIndex = 1;
        if (formCollectionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, formCollectionId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearForms.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every form row regardless of group, using the unfiltered statement.
  @Override
  public Object clearForms(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearForms_1.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearForms_1.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes participation rows matching both formId and userId; a row must match on both to be
  // removed.
  @Override
  public Object clearFormParticipation(final Long formId, final Long userId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearFormParticipation.acquire();
        int _argIndex = 1;
        if (formId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, formId);
        }
        // The second placeholder takes userId; a null here matches rows whose userId column is
        // NULL.
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearFormParticipation.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the collection key table in one transaction, releasing the shared statement
  // afterwards.
  @Override
  public Object clearAllFormCollectionRemoteKeys(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllFormCollectionRemoteKeys.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAllFormCollectionRemoteKeys.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the form key table in one transaction, releasing the shared statement afterwards.
  @Override
  public Object clearAllFormRemoteKeys(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllFormRemoteKeys.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAllFormRemoteKeys.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the participation key table in one transaction, releasing the shared statement
  // afterwards.
  @Override
  public Object clearAllFormParticipationRemoteKeys(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllFormParticipationRemoteKeys.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAllFormParticipationRemoteKeys.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns a paging source over form collections; the query and its three bound arguments are
  // fixed here, and the source re-runs it page by page.
  @Override
  public PagingSource<Integer, FormCollectionEntity> getAllFormCollections(final Long formGroupId,
      final String term) {
    // SQLite evaluates AND before OR, so a row matches when formGroupId IS the first argument, or
    // when its formGroupId is not null and the second argument is true and name contains the term.
    // The term is wrapped in percent signs, so "abc" matches any name containing abc.
    final String _sql = "SELECT * FROM FormCollectionEntity WHERE formGroupId IS ? OR (formGroupId is not null) AND ? AND name LIKE '%' || ? || '%'";
    // Three placeholders, so the query object is taken from the pool with room for three
    // arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (formGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, formGroupId);
    }
    // The second placeholder also receives formGroupId, and SQLite treats a bare value as true
    // when it is non-null and non-zero. With formGroupId 5 the second branch can match; with 0 or
    // null it never does, so only rows whose formGroupId IS the argument are returned.
    _argIndex = 2;
    if (formGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, formGroupId);
    }
    _argIndex = 3;
    // A null term makes the concatenation NULL, so the LIKE test is never true and only the first
    // branch can match.
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    // The table name tells the paging source which table to watch: any write to
    // FormCollectionEntity invalidates it and forces a reload.
    return new LimitOffsetPagingSource<FormCollectionEntity>(_statement, __db, "FormCollectionEntity") {
      @Override
      @NonNull
      protected List<FormCollectionEntity> convertRows(@NonNull final Cursor cursor) {
        // Column positions are looked up once per page rather than once per row; a missing column
        // throws instead of returning -1.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfAddedBy = CursorUtil.getColumnIndexOrThrow(cursor, "addedBy");
        final int _cursorIndexOfAddedFrom = CursorUtil.getColumnIndexOrThrow(cursor, "addedFrom");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfFormGroup = CursorUtil.getColumnIndexOrThrow(cursor, "formGroup");
        final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(cursor, "media");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(cursor, "orgId");
        final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
        final int _cursorIndexOfFormGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "formGroupId");
        final int _cursorIndexOfUserGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "userGroupId");
        // The list is sized to the number of rows in this page, so adding items does not grow it.
        final List<FormCollectionEntity> _result = new ArrayList<FormCollectionEntity>(cursor.getCount());
        // Each cursor row becomes one entity; nullable columns are read through isNull so a stored
        // NULL stays null instead of becoming 0 or an empty value.
        while (cursor.moveToNext()) {
          final FormCollectionEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final Long _tmpAddedBy;
          if (cursor.isNull(_cursorIndexOfAddedBy)) {
            _tmpAddedBy = null;
          } else {
            _tmpAddedBy = cursor.getLong(_cursorIndexOfAddedBy);
          }
          final Long _tmpAddedFrom;
          if (cursor.isNull(_cursorIndexOfAddedFrom)) {
            _tmpAddedFrom = null;
          } else {
            _tmpAddedFrom = cursor.getLong(_cursorIndexOfAddedFrom);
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
          final String _tmpFormGroup;
          if (cursor.isNull(_cursorIndexOfFormGroup)) {
            _tmpFormGroup = null;
          } else {
            _tmpFormGroup = cursor.getString(_cursorIndexOfFormGroup);
          }
          final String _tmpMedia;
          if (cursor.isNull(_cursorIndexOfMedia)) {
            _tmpMedia = null;
          } else {
            _tmpMedia = cursor.getString(_cursorIndexOfMedia);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final Long _tmpOrgId;
          if (cursor.isNull(_cursorIndexOfOrgId)) {
            _tmpOrgId = null;
          } else {
            _tmpOrgId = cursor.getLong(_cursorIndexOfOrgId);
          }
          final Long _tmpUpdated;
          if (cursor.isNull(_cursorIndexOfUpdated)) {
            _tmpUpdated = null;
          } else {
            _tmpUpdated = cursor.getLong(_cursorIndexOfUpdated);
          }
          final Long _tmpFormGroupId;
          if (cursor.isNull(_cursorIndexOfFormGroupId)) {
            _tmpFormGroupId = null;
          } else {
            _tmpFormGroupId = cursor.getLong(_cursorIndexOfFormGroupId);
          }
          final Long _tmpUserGroupId;
          if (cursor.isNull(_cursorIndexOfUserGroupId)) {
            _tmpUserGroupId = null;
          } else {
            _tmpUserGroupId = cursor.getLong(_cursorIndexOfUserGroupId);
          }
          // Arguments follow the constructor order of FormCollectionEntity, which here matches the
          // column order of the insert above.
          _item = new FormCollectionEntity(_tmpId,_tmpAddedBy,_tmpAddedFrom,_tmpCreated,_tmpDescription,_tmpFormGroup,_tmpMedia,_tmpName,_tmpOrgId,_tmpUpdated,_tmpFormGroupId,_tmpUserGroupId);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns a paging source over forms filtered by formCollectionId, which is compared against the
  // formGroupId column.
  @Override
  public PagingSource<Integer, FormEntity> getAllForms(final Long formCollectionId,
      final String term) {
    // AND binds tighter than OR, so a row matches when formGroupId IS the first argument, or when
    // formGroupId is not null and description contains the term. For example, with id 3 and term
    // "tax", a form in group 9 whose description holds "tax" is returned alongside every form in
    // group 3.
    final String _sql = "SELECT * FROM FormEntity WHERE formGroupId IS ? OR (formGroupId is not null) AND description LIKE '%' || ? || '%'";
    // Two placeholders, one for the id and one for the search term.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (formCollectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, formCollectionId);
    }
    _argIndex = 2;
    // A null term makes the LIKE test NULL, so only rows matched by the formGroupId comparison are
    // returned.
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    // Any write to FormEntity, including the clears and inserts above, invalidates this source so
    // the pages reload.
    return new LimitOffsetPagingSource<FormEntity>(_statement, __db, "FormEntity") {
      @Override
      @NonNull
      protected List<FormEntity> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfAddedBy = CursorUtil.getColumnIndexOrThrow(cursor, "addedBy");
        final int _cursorIndexOfAddedFrom = CursorUtil.getColumnIndexOrThrow(cursor, "addedFrom");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
        final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(cursor, "creator");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfMaxResponses = CursorUtil.getColumnIndexOrThrow(cursor, "maxResponses");
        final int _cursorIndexOfMaxResponsesPerUser = CursorUtil.getColumnIndexOrThrow(cursor, "maxResponsesPerUser");
        final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(cursor, "media");
        final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(cursor, "questions");
        final int _cursorIndexOfRequireAccount = CursorUtil.getColumnIndexOrThrow(cursor, "requireAccount");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfFormGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "formGroupId");
        final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(cursor, "target");
        final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
        final List<FormEntity> _result = new ArrayList<FormEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final FormEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final Long _tmpAddedBy;
          if (cursor.isNull(_cursorIndexOfAddedBy)) {
            _tmpAddedBy = null;
          } else {
            _tmpAddedBy = cursor.getLong(_cursorIndexOfAddedBy);
          }
          final Long _tmpAddedFrom;
          if (cursor.isNull(_cursorIndexOfAddedFrom)) {
            _tmpAddedFrom = null;
          } else {
            _tmpAddedFrom = cursor.getLong(_cursorIndexOfAddedFrom);
          }
          final Long _tmpCreated;
          if (cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = cursor.getLong(_cursorIndexOfCreated);
          }
          final String _tmpCreator;
          if (cursor.isNull(_cursorIndexOfCreator)) {
            _tmpCreator = null;
          } else {
            _tmpCreator = cursor.getString(_cursorIndexOfCreator);
          }
          final String _tmpDescription;
          if (cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          }
          final Long _tmpMaxResponses;
          if (cursor.isNull(_cursorIndexOfMaxResponses)) {
            _tmpMaxResponses = null;
          } else {
            _tmpMaxResponses = cursor.getLong(_cursorIndexOfMaxResponses);
          }
          // maxResponsesPerUser is read with getInt into an Integer, while maxResponses is read as
          // a Long, following the field types of FormEntity.
          final Integer _tmpMaxResponsesPerUser;
          if (cursor.isNull(_cursorIndexOfMaxResponsesPerUser)) {
            _tmpMaxResponsesPerUser = null;
          } else {
            _tmpMaxResponsesPerUser = cursor.getInt(_cursorIndexOfMaxResponsesPerUser);
          }
          final String _tmpMedia;
          if (cursor.isNull(_cursorIndexOfMedia)) {
            _tmpMedia = null;
          } else {
            _tmpMedia = cursor.getString(_cursorIndexOfMedia);
          }
          final String _tmpQuestions;
          if (cursor.isNull(_cursorIndexOfQuestions)) {
            _tmpQuestions = null;
          } else {
            _tmpQuestions = cursor.getString(_cursorIndexOfQuestions);
          }
          // requireAccount is read as an integer and turned back into a Boolean: NULL stays null,
          // 0 becomes false and any other value, such as 1, becomes true.
          final Boolean _tmpRequireAccount;
          final Integer _tmp;
          if (cursor.isNull(_cursorIndexOfRequireAccount)) {
            _tmp = null;
          } else {
            _tmp = cursor.getInt(_cursorIndexOfRequireAccount);
          }
          if (_tmp == null) {
            _tmpRequireAccount = null;
          } else {
            _tmpRequireAccount = _tmp != 0;
          }
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final Long _tmpFormGroupId;
          if (cursor.isNull(_cursorIndexOfFormGroupId)) {
            _tmpFormGroupId = null;
          } else {
            _tmpFormGroupId = cursor.getLong(_cursorIndexOfFormGroupId);
          }
          final String _tmpTarget;
          if (cursor.isNull(_cursorIndexOfTarget)) {
            _tmpTarget = null;
          } else {
            _tmpTarget = cursor.getString(_cursorIndexOfTarget);
          }
          final Long _tmpUpdated;
          if (cursor.isNull(_cursorIndexOfUpdated)) {
            _tmpUpdated = null;
          } else {
            _tmpUpdated = cursor.getLong(_cursorIndexOfUpdated);
          }
          // Sixteen values in the same order as the insert column list, so the entity round-trips
          // through the table unchanged.
          _item = new FormEntity(_tmpId,_tmpAddedBy,_tmpAddedFrom,_tmpCreated,_tmpCreator,_tmpDescription,_tmpMaxResponses,_tmpMaxResponsesPerUser,_tmpMedia,_tmpQuestions,_tmpRequireAccount,_tmpStatus,_tmpType,_tmpFormGroupId,_tmpTarget,_tmpUpdated);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns a paging source over participation rows for one form, filtered by the three ids bound
  // below.
  @Override
  public PagingSource<Integer, FormParticipationEntity> getFormParticipation(final Long formId,
      final Long userId, final Long primaryUserId) {
    // All comparisons use IS, so null arguments match NULL columns. The final clause passes every
    // row when its argument is NULL and otherwise keeps only rows whose userId IS that argument.
    final String _sql = "SELECT * FROM FormParticipationEntity WHERE formId IS ? AND primaryUserId IS ? AND (userId IS ? OR ? IS NULL)";
    // Four placeholders even though there are three parameters, because one value fills two of
    // them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (formId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, formId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    _argIndex = 3;
    if (primaryUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, primaryUserId);
    }
    // Placeholders 3 and 4 both take primaryUserId. When it is null the OR clause is always true,
    // so the userId column does not narrow the results.
    _argIndex = 4;
    if (primaryUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, primaryUserId);
    }
    // Writes to FormParticipationEntity invalidate this source, so pages reload after
    // insertFormParticipation or clearFormParticipation.
    return new LimitOffsetPagingSource<FormParticipationEntity>(_statement, __db, "FormParticipationEntity") {
      @Override
      @NonNull
      protected List<FormParticipationEntity> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
        final int _cursorIndexOfCoordLat = CursorUtil.getColumnIndexOrThrow(cursor, "coordLat");
        final int _cursorIndexOfCoordLon = CursorUtil.getColumnIndexOrThrow(cursor, "coordLon");
        final int _cursorIndexOfCoordinatesId = CursorUtil.getColumnIndexOrThrow(cursor, "coordinatesId");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
        final int _cursorIndexOfForm = CursorUtil.getColumnIndexOrThrow(cursor, "form");
        final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(cursor, "formId");
        final int _cursorIndexOfPrimaryUserId = CursorUtil.getColumnIndexOrThrow(cursor, "primaryUserId");
        final int _cursorIndexOfResponses = CursorUtil.getColumnIndexOrThrow(cursor, "responses");
        final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        final List<FormParticipationEntity> _result = new ArrayList<FormParticipationEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final FormParticipationEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final Long _tmpAccountId;
          if (cursor.isNull(_cursorIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = cursor.getLong(_cursorIndexOfAccountId);
          }
          // Latitude and longitude are kept as nullable Doubles; a row saved without coordinates
          // reads back with both null.
          final Double _tmpCoordLat;
          if (cursor.isNull(_cursorIndexOfCoordLat)) {
            _tmpCoordLat = null;
          } else {
            _tmpCoordLat = cursor.getDouble(_cursorIndexOfCoordLat);
          }
          final Double _tmpCoordLon;
          if (cursor.isNull(_cursorIndexOfCoordLon)) {
            _tmpCoordLon = null;
          } else {
            _tmpCoordLon = cursor.getDouble(_cursorIndexOfCoordLon);
          }
          final Long _tmpCoordinatesId;
          if (cursor.isNull(_cursorIndexOfCoordinatesId)) {
            _tmpCoordinatesId = null;
          } else {
            _tmpCoordinatesId = cursor.getLong(_cursorIndexOfCoordinatesId);
          }
          final Long _tmpCreated;
          if (cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = cursor.getLong(_cursorIndexOfCreated);
          }
          final String _tmpForm;
          if (cursor.isNull(_cursorIndexOfForm)) {
            _tmpForm = null;
          } else {
            _tmpForm = cursor.getString(_cursorIndexOfForm);
          }
          final Long _tmpFormId;
          if (cursor.isNull(_cursorIndexOfFormId)) {
            _tmpFormId = null;
          } else {
            _tmpFormId = cursor.getLong(_cursorIndexOfFormId);
          }
          final Long _tmpPrimaryUserId;
          if (cursor.isNull(_cursorIndexOfPrimaryUserId)) {
            _tmpPrimaryUserId = null;
          } else {
            _tmpPrimaryUserId = cursor.getLong(_cursorIndexOfPrimaryUserId);
          }
          final String _tmpResponses;
          if (cursor.isNull(_cursorIndexOfResponses)) {
            _tmpResponses = null;
          } else {
            _tmpResponses = cursor.getString(_cursorIndexOfResponses);
          }
          final Long _tmpUpdated;
          if (cursor.isNull(_cursorIndexOfUpdated)) {
            _tmpUpdated = null;
          } else {
            _tmpUpdated = cursor.getLong(_cursorIndexOfUpdated);
          }
          final Long _tmpUserId;
          if (cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
          }
          // Twelve values in the column order of the participation insert, rebuilding the row as
          // it was saved.
          _item = new FormParticipationEntity(_tmpId,_tmpAccountId,_tmpCoordLat,_tmpCoordLon,_tmpCoordinatesId,_tmpCreated,_tmpForm,_tmpFormId,_tmpPrimaryUserId,_tmpResponses,_tmpUpdated,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Looks up the collection paging key row whose key equals passedKey and returns it, or null when
  // there is none.
  @Override
  public Object getFormCollectionRemoteKeys(final long passedKey,
      final Continuation<? super FormCollectionRemoteKeys> $completion) {
    // key is the primary key, so LIMIT 1 only stops the scan early; at most one row can match.
    final String _sql = "SELECT * FROM FormCollectionRemoteKeys WHERE `key` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, passedKey);
    // The signal lets the read be cancelled if the calling coroutine is cancelled before the query
    // finishes.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the read without opening a transaction, since it only reads one row.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FormCollectionRemoteKeys>() {
      @Override
      @Nullable
      public FormCollectionRemoteKeys call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfPKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pKey");
          final int _cursorIndexOfNKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nKey");
          final int _cursorIndexOfResourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceKey");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final FormCollectionRemoteKeys _result;
          // moveToFirst is false on an empty result, which is how a missing key becomes the null
          // return below.
          if (_cursor.moveToFirst()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfKey);
            final Integer _tmpPKey;
            if (_cursor.isNull(_cursorIndexOfPKey)) {
              _tmpPKey = null;
            } else {
              // Page numbers are read with getInt into nullable Integers even though they were
              // written with bindLong.
              _tmpPKey = _cursor.getInt(_cursorIndexOfPKey);
            }
            final Integer _tmpNKey;
            if (_cursor.isNull(_cursorIndexOfNKey)) {
              _tmpNKey = null;
            } else {
              _tmpNKey = _cursor.getInt(_cursorIndexOfNKey);
            }
            // The constructor takes only key, pKey and nKey; resourceKey, prevKey and nextKey are
            // copied in afterwards through setters.
            _result = new FormCollectionRemoteKeys(_tmpKey,_tmpPKey,_tmpNKey);
            final long _tmpResourceKey;
            _tmpResourceKey = _cursor.getLong(_cursorIndexOfResourceKey);
            _result.setResourceKey(_tmpResourceKey);
            final Integer _tmpPrevKey;
            if (_cursor.isNull(_cursorIndexOfPrevKey)) {
              _tmpPrevKey = null;
            } else {
              _tmpPrevKey = _cursor.getInt(_cursorIndexOfPrevKey);
            }
            _result.setPrevKey(_tmpPrevKey);
            final Integer _tmpNextKey;
            if (_cursor.isNull(_cursorIndexOfNextKey)) {
              _tmpNextKey = null;
            } else {
              _tmpNextKey = _cursor.getInt(_cursorIndexOfNextKey);
            }
            _result.setNextKey(_tmpNextKey);
          } else {
            // No row for this key: the caller gets null rather than an empty key object.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even if reading a column throws, so
          // the query object can be reused.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads one form paging key row by its key, with the same construction order and null-on-missing
  // rule as the collection key lookup.
  @Override
  public Object getFormRemoteKeys(final long passedKey,
      final Continuation<? super FormRemoteKeys> $completion) {
    final String _sql = "SELECT * FROM FormRemoteKeys WHERE `key` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, passedKey);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FormRemoteKeys>() {
      @Override
      @Nullable
      public FormRemoteKeys call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfPKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pKey");
          final int _cursorIndexOfNKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nKey");
          final int _cursorIndexOfResourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceKey");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final FormRemoteKeys _result;
          if (_cursor.moveToFirst()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfKey);
            final Integer _tmpPKey;
            if (_cursor.isNull(_cursorIndexOfPKey)) {
              _tmpPKey = null;
            } else {
              _tmpPKey = _cursor.getInt(_cursorIndexOfPKey);
            }
            final Integer _tmpNKey;
            if (_cursor.isNull(_cursorIndexOfNKey)) {
              _tmpNKey = null;
            } else {
              _tmpNKey = _cursor.getInt(_cursorIndexOfNKey);
            }
            // Built from key, pKey and nKey, then filled in through the three setters below.
            _result = new FormRemoteKeys(_tmpKey,_tmpPKey,_tmpNKey);
            final long _tmpResourceKey;
            _tmpResourceKey = _cursor.getLong(_cursorIndexOfResourceKey);
            _result.setResourceKey(_tmpResourceKey);
            final Integer _tmpPrevKey;
            if (_cursor.isNull(_cursorIndexOfPrevKey)) {
              _tmpPrevKey = null;
            } else {
              _tmpPrevKey = _cursor.getInt(_cursorIndexOfPrevKey);
            }
            _result.setPrevKey(_tmpPrevKey);
            final Integer _tmpNextKey;
            if (_cursor.isNull(_cursorIndexOfNextKey)) {
              _tmpNextKey = null;
            } else {
              _tmpNextKey = _cursor.getInt(_cursorIndexOfNextKey);
            }
            _result.setNextKey(_tmpNextKey);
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

  // Reads one participation paging key row by its key, returning null when the key is not stored.
  @Override
  public Object getFormParticipationRemoteKeys(final long passedKey,
      final Continuation<? super FormParticipationRemoteKeys> $completion) {
    final String _sql = "SELECT * FROM FormParticipationRemoteKeys WHERE `key` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, passedKey);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FormParticipationRemoteKeys>() {
      @Override
      @Nullable
      public FormParticipationRemoteKeys call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfPKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pKey");
          final int _cursorIndexOfNKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nKey");
          final int _cursorIndexOfResourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceKey");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final FormParticipationRemoteKeys _result;
          if (_cursor.moveToFirst()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfKey);
            final Integer _tmpPKey;
            if (_cursor.isNull(_cursorIndexOfPKey)) {
              _tmpPKey = null;
            } else {
              _tmpPKey = _cursor.getInt(_cursorIndexOfPKey);
            }
            final Integer _tmpNKey;
            if (_cursor.isNull(_cursorIndexOfNKey)) {
              _tmpNKey = null;
            } else {
              _tmpNKey = _cursor.getInt(_cursorIndexOfNKey);
            }
            // Built from key, pKey and nKey, then filled in through the three setters below, as in
            // the other two key lookups.
            _result = new FormParticipationRemoteKeys(_tmpKey,_tmpPKey,_tmpNKey);
            final long _tmpResourceKey;
            _tmpResourceKey = _cursor.getLong(_cursorIndexOfResourceKey);
            _result.setResourceKey(_tmpResourceKey);
            final Integer _tmpPrevKey;
            if (_cursor.isNull(_cursorIndexOfPrevKey)) {
              _tmpPrevKey = null;
            } else {
              _tmpPrevKey = _cursor.getInt(_cursorIndexOfPrevKey);
            }
            _result.setPrevKey(_tmpPrevKey);
            final Integer _tmpNextKey;
            if (_cursor.isNull(_cursorIndexOfNextKey)) {
              _tmpNextKey = null;
            } else {
              _tmpNextKey = _cursor.getInt(_cursorIndexOfNextKey);
            }
            _result.setNextKey(_tmpNextKey);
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

  // Returns an empty list because every column here is stored as a number or a string, and the
  // boolean is converted inline, so no type converter classes are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
