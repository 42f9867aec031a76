/*
 * Stores and reads referral rows and their paging key rows in a Room SQLite database. The
 * constructor builds two INSERT OR REPLACE adapters and two delete-all statements, all tied to the
 * one database held in __db. The write methods run one of these inside a transaction via
 * CoroutinesRoom.execute and hand back Unit through the Continuation. Reads either fetch a single
 * key row by resource key or return paging sources of referrals, newest updated first, built from
 * cursor columns looked up by name. The insert binding and both paging converters each list the
 * same twenty referral columns, so a change to that table must be made in all three places.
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

import com.example.core.core.data.local.models.referrals.ReferralEntity;
import com.example.core.core.data.local.models.referrals.ReferralRemoteKeys;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReferralDao_Impl implements ReferralDao {
  // The database that every adapter, shared statement and query in this class is created against;
  // each write method opens and closes its own transaction on it, so separate calls are never
  // grouped into one transaction here.
  private final RoomDatabase __db;

  // Writes ReferralEntity rows with INSERT OR REPLACE. A new row that conflicts with an existing
  // one on a primary key or unique column deletes the old row and stores the new one; the insert
  // is not rejected.
  private final EntityInsertionAdapter<ReferralEntity> __insertionAdapterOfReferralEntity;

  // Writes ReferralRemoteKeys rows with the same INSERT OR REPLACE behaviour, so a repeated key
  // row overwrites the stored one.
  private final EntityInsertionAdapter<ReferralRemoteKeys> __insertionAdapterOfReferralRemoteKeys;

  // One compiled DELETE statement for the key table, reused between calls; each user must pair
  // acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfClearAllReferralRemoteKeys;

  // One compiled DELETE statement for the referral table, used through the same acquire and
  // release pair as the key-table statement.
  private final SharedSQLiteStatement __preparedStmtOfClearAllReferrals;

  // Only builds the statement holders. Each SQL string is read from createQuery when the statement
  // is first needed.
  public ReferralDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReferralEntity = new EntityInsertionAdapter<ReferralEntity>(__db) {
      @Override
      public String createQuery() {
        // The placeholder positions follow this column list. Position 1 is id and position 20 is
        // updated, and the bind method below must use the same numbering.
        return "INSERT OR REPLACE INTO `ReferralEntity` (`id`,`created`,`instructions`,`issuedAt`,`issuedBy`,`issuedFrom`,`orgContacts`,`orgName`,`reason`,`receivedAt`,`receiverContact`,`receiverName`,`patientId`,`status`,`patient`,`referredAppointment`,`originatingVisit`,`referredVisit`,`state`,`updated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReferralEntity value) {
        // Unlike every other column, id is bound with no null check, so each inserted row always
        // carries an id value.
        stmt.bindLong(1, value.getId());
        // Each nullable column follows one pattern: a null getter result binds SQL NULL, and any
        // other value binds as long or string to match its column. For example, a referral whose
        // created is null but whose instructions text is set binds NULL at 2 and that text at 3.
        if (value.getCreated() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCreated());
        }
        if (value.getInstructions() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInstructions());
        }
        if (value.getIssuedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIssuedAt());
        }
        if (value.getIssuedBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIssuedBy());
        }
        if (value.getIssuedFrom() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIssuedFrom());
        }
        if (value.getOrgContacts() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrgContacts());
        }
        if (value.getOrgName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrgName());
        }
        if (value.getReason() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReason());
        }
        if (value.getReceivedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getReceivedAt());
        }
        if (value.getReceiverContact() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReceiverContact());
        }
        if (value.getReceiverName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReceiverName());
        }
        // patientId is bound as a number here, and getAllReferralsByPatient later matches it with
        // an equality test.
        if (value.getPatientId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getPatientId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        if (value.getPatient() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPatient());
        }
        if (value.getReferredAppointment() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReferredAppointment());
        }
        if (value.getOriginatingVisit() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOriginatingVisit());
        }
        if (value.getReferredVisit() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getReferredVisit());
        }
        if (value.getState() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getState());
        }
        // updated is the sort column for both paging queries, so the value bound here decides
        // where the row appears in a page.
        if (value.getUpdated() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getUpdated());
        }
      }
    };
    this.__insertionAdapterOfReferralRemoteKeys = new EntityInsertionAdapter<ReferralRemoteKeys>(__db) {
      @Override
      public String createQuery() {
        // key and resourceKey are the two columns written without a null check; the other four
        // accept NULL.
        return "INSERT OR REPLACE INTO `ReferralRemoteKeys` (`key`,`pKey`,`nKey`,`resourceKey`,`prevKey`,`nextKey`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReferralRemoteKeys value) {
        // The key value is written as a plain long. With INSERT OR REPLACE, a row that conflicts
        // on a key or unique column replaces the stored one.
        stmt.bindLong(1, value.getKey());
        // The four optional page numbers bind NULL when absent. On read, isNull maps NULL back to
        // null, so a missing page and page 0 stay distinct.
        if (value.getPKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPKey());
        }
        if (value.getNKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getNKey());
        }
        // resourceKey is always bound, because getReferralRemoteKeyById looks rows up by exactly
        // this column.
        stmt.bindLong(4, value.getResourceKey());
        if (value.getPrevKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPrevKey());
        }
        if (value.getNextKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getNextKey());
        }
      }
    };
    this.__preparedStmtOfClearAllReferralRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every key row is removed, whatever its resource.
        final String _query = "DELETE FROM ReferralRemoteKeys";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllReferrals = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Likewise removes every referral row, for all patients.
        final String _query = "DELETE FROM ReferralEntity";
        return _query;
      }
    };
  }

  @Override
  public Object insertAllReferrals(final List<ReferralEntity> referrals,
      final Continuation<? super Unit> continuation) {
    // The true argument asks Room to run the Callable on its transaction path; the block below
    // still begins its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes in within one transaction. If any row throws, endTransaction runs
        // without the success mark, so earlier rows from the same list are rolled back as well. An
        // empty list commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfReferralEntity.insert(referrals);
          // Must come after the insert and before endTransaction; endTransaction commits only when
          // this mark was set.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs even when the insert throws, so the transaction is always closed and the database
          // is not left inside it.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertReferralsRemoteKeys(final List<ReferralRemoteKeys> remoteKey,
      final Continuation<? super Unit> continuation) {
    // Same transactional insert path as insertAllReferrals, but for key rows; a failure part-way
    // through the list leaves none of its rows stored.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReferralRemoteKeys.insert(remoteKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAllReferralRemoteKeys(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction starts and released only after it
        // ends, so no other caller reuses it while the delete is pending.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllReferralRemoteKeys.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows is ignored. An already empty table is not an error, and the
          // call still returns Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Comes after endTransaction in the same finally block, so the compiled statement is
          // returned for reuse whether the delete succeeded or threw.
          __preparedStmtOfClearAllReferralRemoteKeys.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAllReferrals(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, transaction, delete and release order as clearAllReferralRemoteKeys,
        // applied to the referral table.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllReferrals.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releases the statement even on failure. Without this, later calls to clearAllReferrals
          // could not reuse it.
          __preparedStmtOfClearAllReferrals.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getReferralRemoteKeyById(final long resId,
      final Continuation<? super ReferralRemoteKeys> continuation) {
    // LIMIT 1 with no ORDER BY means that if several key rows share a resourceKey, one of them is
    // returned and which one is not specified.
    final String _sql = "SELECT * FROM ReferralRemoteKeys WHERE resourceKey = ? LIMIT 1";
    // Takes a pooled query object sized for one argument. It is bound here, outside the Callable,
    // and released in the finally block after the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, resId);
    // Passed into execute so that cancelling the calling coroutine can abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the read is not wrapped in a transaction, because it is a single
    // SELECT.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ReferralRemoteKeys>() {
      @Override
      public ReferralRemoteKeys call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not by position. SELECT * column order therefore does not
          // matter, but a renamed or missing column makes this throw before any row is read.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfPKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pKey");
          final int _cursorIndexOfNKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nKey");
          final int _cursorIndexOfResourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceKey");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final ReferralRemoteKeys _result;
          // With no matching row, moveToFirst is false and the result is null. Callers must handle
          // a null key row for an unseen resource.
          if (_cursor.moveToFirst()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfKey);
            final Integer _tmpPKey;
            // The isNull check runs before getInt, so a NULL column yields null instead of a
            // number. For example, pKey stored as NULL and nKey stored as 3 give null and 3.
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
            // Only key, pKey and nKey go through the constructor. resourceKey, prevKey and nextKey
            // are filled in afterwards through setters, in the steps below.
            _result = new ReferralRemoteKeys(_tmpKey, _tmpPKey, _tmpNKey);
            final long _tmpResourceKey;
            // resourceKey is read with no null check, matching the insert, which always binds it.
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
          // Only the first row is read; any further rows the cursor holds are ignored.
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both sit in finally, so they happen
          // even when a column lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, ReferralEntity> getAllReferrals() {
    // Sorts newest updated first. SQLite places NULL below every value, so referrals with no
    // updated value come after all dated ones.
    final String _sql = "SELECT * FROM ReferralEntity ORDER BY updated DESC";
    // The query has no arguments; paging adds its own limit and offset to this statement for each
    // page.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // LimitOffsetPagingSource loads the query one page at a time. Because it watches the
    // ReferralEntity table, an insert or clearAllReferrals call invalidates it, and the pager then
    // builds a fresh source.
    return new LimitOffsetPagingSource<ReferralEntity>(_statement, __db, "ReferralEntity") {
      @Override
      protected List<ReferralEntity> convertRows(final Cursor cursor) {
        // Indexes are resolved once per page, before the row loop, so each row reads its columns
        // by position. A missing column throws here, before any row is built.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
        final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(cursor, "instructions");
        final int _cursorIndexOfIssuedAt = CursorUtil.getColumnIndexOrThrow(cursor, "issuedAt");
        final int _cursorIndexOfIssuedBy = CursorUtil.getColumnIndexOrThrow(cursor, "issuedBy");
        final int _cursorIndexOfIssuedFrom = CursorUtil.getColumnIndexOrThrow(cursor, "issuedFrom");
        final int _cursorIndexOfOrgContacts = CursorUtil.getColumnIndexOrThrow(cursor, "orgContacts");
        final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(cursor, "orgName");
        final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(cursor, "reason");
        final int _cursorIndexOfReceivedAt = CursorUtil.getColumnIndexOrThrow(cursor, "receivedAt");
        final int _cursorIndexOfReceiverContact = CursorUtil.getColumnIndexOrThrow(cursor, "receiverContact");
        final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(cursor, "receiverName");
        final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(cursor, "patientId");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfPatient = CursorUtil.getColumnIndexOrThrow(cursor, "patient");
        final int _cursorIndexOfReferredAppointment = CursorUtil.getColumnIndexOrThrow(cursor, "referredAppointment");
        final int _cursorIndexOfOriginatingVisit = CursorUtil.getColumnIndexOrThrow(cursor, "originatingVisit");
        final int _cursorIndexOfReferredVisit = CursorUtil.getColumnIndexOrThrow(cursor, "referredVisit");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
        final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
        // Sized from the page cursor's row count. An empty page returns an empty list, not null.
        final List<ReferralEntity> _result = new ArrayList<ReferralEntity>(cursor.getCount());
        // The cursor starts before its first row, so the first moveToNext lands on row one and the
        // loop ends after the last row.
        while (cursor.moveToNext()) {
          final ReferralEntity _item;
          final long _tmpId;
          // id is read directly as a long, matching the insert, which always binds it.
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final Long _tmpCreated;
          // Each nullable column is checked with isNull before it is read, so SQL NULL stays null
          // in the entity; the long columns are boxed as Long.
          if (cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = cursor.getLong(_cursorIndexOfCreated);
          }
          final String _tmpInstructions;
          if (cursor.isNull(_cursorIndexOfInstructions)) {
            _tmpInstructions = null;
          } else {
            _tmpInstructions = cursor.getString(_cursorIndexOfInstructions);
          }
          final Long _tmpIssuedAt;
          if (cursor.isNull(_cursorIndexOfIssuedAt)) {
            _tmpIssuedAt = null;
          } else {
            _tmpIssuedAt = cursor.getLong(_cursorIndexOfIssuedAt);
          }
          final String _tmpIssuedBy;
          if (cursor.isNull(_cursorIndexOfIssuedBy)) {
            _tmpIssuedBy = null;
          } else {
            _tmpIssuedBy = cursor.getString(_cursorIndexOfIssuedBy);
          }
          final String _tmpIssuedFrom;
          if (cursor.isNull(_cursorIndexOfIssuedFrom)) {
            _tmpIssuedFrom = null;
          } else {
            _tmpIssuedFrom = cursor.getString(_cursorIndexOfIssuedFrom);
          }
          final String _tmpOrgContacts;
          if (cursor.isNull(_cursorIndexOfOrgContacts)) {
            _tmpOrgContacts = null;
          } else {
            _tmpOrgContacts = cursor.getString(_cursorIndexOfOrgContacts);
          }
          final String _tmpOrgName;
          if (cursor.isNull(_cursorIndexOfOrgName)) {
            _tmpOrgName = null;
          } else {
            _tmpOrgName = cursor.getString(_cursorIndexOfOrgName);
          }
          final String _tmpReason;
          if (cursor.isNull(_cursorIndexOfReason)) {
            _tmpReason = null;
          } else {
            _tmpReason = cursor.getString(_cursorIndexOfReason);
          }
          final Long _tmpReceivedAt;
          if (cursor.isNull(_cursorIndexOfReceivedAt)) {
            _tmpReceivedAt = null;
          } else {
            _tmpReceivedAt = cursor.getLong(_cursorIndexOfReceivedAt);
          }
          final String _tmpReceiverContact;
          if (cursor.isNull(_cursorIndexOfReceiverContact)) {
            _tmpReceiverContact = null;
          } else {
            _tmpReceiverContact = cursor.getString(_cursorIndexOfReceiverContact);
          }
          final String _tmpReceiverName;
          if (cursor.isNull(_cursorIndexOfReceiverName)) {
            _tmpReceiverName = null;
          } else {
            _tmpReceiverName = cursor.getString(_cursorIndexOfReceiverName);
          }
          // patientId is read as a nullable Long even though the per-patient query filters on it,
          // because this converter serves both the filtered and unfiltered queries.
          final Long _tmpPatientId;
          if (cursor.isNull(_cursorIndexOfPatientId)) {
            _tmpPatientId = null;
          } else {
            _tmpPatientId = cursor.getLong(_cursorIndexOfPatientId);
          }
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpPatient;
          if (cursor.isNull(_cursorIndexOfPatient)) {
            _tmpPatient = null;
          } else {
            _tmpPatient = cursor.getString(_cursorIndexOfPatient);
          }
          final String _tmpReferredAppointment;
          if (cursor.isNull(_cursorIndexOfReferredAppointment)) {
            _tmpReferredAppointment = null;
          } else {
            _tmpReferredAppointment = cursor.getString(_cursorIndexOfReferredAppointment);
          }
          final String _tmpOriginatingVisit;
          if (cursor.isNull(_cursorIndexOfOriginatingVisit)) {
            _tmpOriginatingVisit = null;
          } else {
            _tmpOriginatingVisit = cursor.getString(_cursorIndexOfOriginatingVisit);
          }
          final String _tmpReferredVisit;
          if (cursor.isNull(_cursorIndexOfReferredVisit)) {
            _tmpReferredVisit = null;
          } else {
            _tmpReferredVisit = cursor.getString(_cursorIndexOfReferredVisit);
          }
          final String _tmpState;
          if (cursor.isNull(_cursorIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = cursor.getString(_cursorIndexOfState);
          }
          final Long _tmpUpdated;
          if (cursor.isNull(_cursorIndexOfUpdated)) {
            _tmpUpdated = null;
          } else {
            _tmpUpdated = cursor.getLong(_cursorIndexOfUpdated);
          }
          // The constructor arguments run in the table's column order, id first and updated last.
          // Reordering the entity's constructor requires changing this call.
          _item = new ReferralEntity(_tmpId,_tmpCreated,_tmpInstructions,_tmpIssuedAt,_tmpIssuedBy,_tmpIssuedFrom,_tmpOrgContacts,_tmpOrgName,_tmpReason,_tmpReceivedAt,_tmpReceiverContact,_tmpReceiverName,_tmpPatientId,_tmpStatus,_tmpPatient,_tmpReferredAppointment,_tmpOriginatingVisit,_tmpReferredVisit,_tmpState,_tmpUpdated);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, ReferralEntity> getAllReferralsByPatient(final long patientId) {
    // Only rows whose patientId equals the argument are returned. Rows with a NULL patientId never
    // match an equality test, so they appear only in getAllReferrals.
    final String _sql = "SELECT * FROM ReferralEntity WHERE patientId = ? ORDER BY updated DESC";
    // Sized for the single patientId argument. LimitOffsetPagingSource keeps this bound statement
    // and applies its own paging to it for every page load.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patientId);
    // Watches the same ReferralEntity table, so a change to any referral, for this patient or
    // another, invalidates the source.
    return new LimitOffsetPagingSource<ReferralEntity>(_statement, __db, "ReferralEntity") {
      @Override
      protected List<ReferralEntity> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
        final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(cursor, "instructions");
        final int _cursorIndexOfIssuedAt = CursorUtil.getColumnIndexOrThrow(cursor, "issuedAt");
        final int _cursorIndexOfIssuedBy = CursorUtil.getColumnIndexOrThrow(cursor, "issuedBy");
        final int _cursorIndexOfIssuedFrom = CursorUtil.getColumnIndexOrThrow(cursor, "issuedFrom");
        final int _cursorIndexOfOrgContacts = CursorUtil.getColumnIndexOrThrow(cursor, "orgContacts");
        final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(cursor, "orgName");
        final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(cursor, "reason");
        final int _cursorIndexOfReceivedAt = CursorUtil.getColumnIndexOrThrow(cursor, "receivedAt");
        final int _cursorIndexOfReceiverContact = CursorUtil.getColumnIndexOrThrow(cursor, "receiverContact");
        final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(cursor, "receiverName");
        final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(cursor, "patientId");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfPatient = CursorUtil.getColumnIndexOrThrow(cursor, "patient");
        final int _cursorIndexOfReferredAppointment = CursorUtil.getColumnIndexOrThrow(cursor, "referredAppointment");
        final int _cursorIndexOfOriginatingVisit = CursorUtil.getColumnIndexOrThrow(cursor, "originatingVisit");
        final int _cursorIndexOfReferredVisit = CursorUtil.getColumnIndexOrThrow(cursor, "referredVisit");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
        final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
        final List<ReferralEntity> _result = new ArrayList<ReferralEntity>(cursor.getCount());
        // Walks the page's rows from the first to the last, adding one entity per row.
        while (cursor.moveToNext()) {
          final ReferralEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final Long _tmpCreated;
          if (cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = cursor.getLong(_cursorIndexOfCreated);
          }
          final String _tmpInstructions;
          if (cursor.isNull(_cursorIndexOfInstructions)) {
            _tmpInstructions = null;
          } else {
            _tmpInstructions = cursor.getString(_cursorIndexOfInstructions);
          }
          final Long _tmpIssuedAt;
          if (cursor.isNull(_cursorIndexOfIssuedAt)) {
            _tmpIssuedAt = null;
          } else {
            _tmpIssuedAt = cursor.getLong(_cursorIndexOfIssuedAt);
          }
          final String _tmpIssuedBy;
          if (cursor.isNull(_cursorIndexOfIssuedBy)) {
            _tmpIssuedBy = null;
          } else {
            _tmpIssuedBy = cursor.getString(_cursorIndexOfIssuedBy);
          }
          final String _tmpIssuedFrom;
          if (cursor.isNull(_cursorIndexOfIssuedFrom)) {
            _tmpIssuedFrom = null;
          } else {
            _tmpIssuedFrom = cursor.getString(_cursorIndexOfIssuedFrom);
          }
          final String _tmpOrgContacts;
          if (cursor.isNull(_cursorIndexOfOrgContacts)) {
            _tmpOrgContacts = null;
          } else {
            _tmpOrgContacts = cursor.getString(_cursorIndexOfOrgContacts);
          }
          final String _tmpOrgName;
          if (cursor.isNull(_cursorIndexOfOrgName)) {
            _tmpOrgName = null;
          } else {
            _tmpOrgName = cursor.getString(_cursorIndexOfOrgName);
          }
          final String _tmpReason;
          if (cursor.isNull(_cursorIndexOfReason)) {
            _tmpReason = null;
          } else {
            _tmpReason = cursor.getString(_cursorIndexOfReason);
          }
          final Long _tmpReceivedAt;
          if (cursor.isNull(_cursorIndexOfReceivedAt)) {
            _tmpReceivedAt = null;
          } else {
            _tmpReceivedAt = cursor.getLong(_cursorIndexOfReceivedAt);
          }
          final String _tmpReceiverContact;
          if (cursor.isNull(_cursorIndexOfReceiverContact)) {
            _tmpReceiverContact = null;
          } else {
            _tmpReceiverContact = cursor.getString(_cursorIndexOfReceiverContact);
          }
          final String _tmpReceiverName;
          if (cursor.isNull(_cursorIndexOfReceiverName)) {
            _tmpReceiverName = null;
          } else {
            _tmpReceiverName = cursor.getString(_cursorIndexOfReceiverName);
          }
          final Long _tmpPatientId;
          if (cursor.isNull(_cursorIndexOfPatientId)) {
            _tmpPatientId = null;
          } else {
            _tmpPatientId = cursor.getLong(_cursorIndexOfPatientId);
          }
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpPatient;
          if (cursor.isNull(_cursorIndexOfPatient)) {
            _tmpPatient = null;
          } else {
            _tmpPatient = cursor.getString(_cursorIndexOfPatient);
          }
          final String _tmpReferredAppointment;
          if (cursor.isNull(_cursorIndexOfReferredAppointment)) {
            _tmpReferredAppointment = null;
          } else {
            _tmpReferredAppointment = cursor.getString(_cursorIndexOfReferredAppointment);
          }
          final String _tmpOriginatingVisit;
          if (cursor.isNull(_cursorIndexOfOriginatingVisit)) {
            _tmpOriginatingVisit = null;
          } else {
            _tmpOriginatingVisit = cursor.getString(_cursorIndexOfOriginatingVisit);
          }
          final String _tmpReferredVisit;
          if (cursor.isNull(_cursorIndexOfReferredVisit)) {
            _tmpReferredVisit = null;
          } else {
            _tmpReferredVisit = cursor.getString(_cursorIndexOfReferredVisit);
          }
          final String _tmpState;
          if (cursor.isNull(_cursorIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = cursor.getString(_cursorIndexOfState);
          }
          final Long _tmpUpdated;
          if (cursor.isNull(_cursorIndexOfUpdated)) {
            _tmpUpdated = null;
          } else {
            _tmpUpdated = cursor.getLong(_cursorIndexOfUpdated);
          }
          // Arguments follow the same order as in getAllReferrals. A change to ReferralEntity's
          // constructor must be applied to both calls.
          _item = new ReferralEntity(_tmpId,_tmpCreated,_tmpInstructions,_tmpIssuedAt,_tmpIssuedBy,_tmpIssuedFrom,_tmpOrgContacts,_tmpOrgName,_tmpReason,_tmpReceivedAt,_tmpReceiverContact,_tmpReceiverName,_tmpPatientId,_tmpStatus,_tmpPatient,_tmpReferredAppointment,_tmpOriginatingVisit,_tmpReferredVisit,_tmpState,_tmpUpdated);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns an empty list. Every column here is stored as a long or a string, so no type converter
  // classes are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
