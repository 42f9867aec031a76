/*
 * Stores, pages and deletes appointment rows and the paging keys kept beside them in a Room
 * database, turning entity objects into SQL parameters and cursor rows back into entities. The
 * constructor builds the insert adapters and the reusable delete statements once, and every method
 * then uses them against the same database. Each write method runs through CoroutinesRoom.execute
 * inside a begin / mark-successful / end transaction, so a thrown error rolls the whole change
 * back. Reads run either as a LimitOffsetPagingSource over appointments filtered by patient and
 * date range, or as a one-row suspend lookup of a remote key by appointment id.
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

import com.example.core.core.data.local.models.appointment.AppointmentResponseEntity;
import com.example.core.core.data.local.models.appointment.AppointmentSearchRemoteKeys;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppointmentDao_Impl implements AppointmentDao {
  // Database that every adapter, shared statement and query in this class is created against and
  // run on.
  private final RoomDatabase __db;

  // Writes whole appointment lists; because its SQL is INSERT OR REPLACE, a row that conflicts
  // with an existing one replaces it rather than raising an error.
  private final EntityInsertionAdapter<AppointmentResponseEntity> __insertionAdapterOfAppointmentResponseEntity;

  // Same replace-on-conflict insert, for the paging key rows stored per appointment.
  private final EntityInsertionAdapter<AppointmentSearchRemoteKeys> __insertionAdapterOfAppointmentSearchRemoteKeys;

  // One compiled statement reused across calls; each use acquires it and releases it afterwards so
  // later calls can take it again.
  private final SharedSQLiteStatement __preparedStmtOfClearAllAppointmentSearchRemoteKeys;

  // Reusable delete for one patient's appointments within a date window; its three placeholders
  // are bound fresh on every call.
  private final SharedSQLiteStatement __preparedStmtOfClearAppointments;

  // Only builds the adapters and statements here; no SQL runs until a method uses them, so
  // construction touches no tables.
  public AppointmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppointmentResponseEntity = new EntityInsertionAdapter<AppointmentResponseEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions 1 to 17 used in bind below, so adding or
        // moving a column means changing both together.
        return "INSERT OR REPLACE INTO `AppointmentResponseEntity` (`id`,`patientId`,`created`,`date`,`doctor`,`day`,`end`,`organisation`,`patient`,`reason`,`start`,`status`,`timeSlot`,`order`,`timeSlotId`,`type`,`updated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppointmentResponseEntity value) {
        // The id is a primitive long and is always bound; every other field is nullable and goes
        // through a null check first.
        stmt.bindLong(1, value.getId());
        // A null field binds SQL NULL instead of a number, so a missing patientId is stored as
        // NULL and later matched by the IS ? filters.
        if (value.getPatientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPatientId());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCreated());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDate());
        }
        if (value.getDoctor() == null) {
          stmt.bindNull(5);
        } else {
          // Text fields are bound with bindString and numeric fields with bindLong, following each
          // getter's type.
          stmt.bindString(5, value.getDoctor());
        }
        if (value.getDay() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDay());
        }
        if (value.getEnd() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getEnd());
        }
        if (value.getOrganisation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrganisation());
        }
        if (value.getPatient() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPatient());
        }
        if (value.getReason() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReason());
        }
        if (value.getStart() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getStart());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        if (value.getTimeSlot() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTimeSlot());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrder());
        }
        if (value.getTimeSlotId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTimeSlotId());
        }
        if (value.getType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getType());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getUpdated());
        }
      }
    };
    this.__insertionAdapterOfAppointmentSearchRemoteKeys = new EntityInsertionAdapter<AppointmentSearchRemoteKeys>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders in the order appointmentId, pKey, nKey, resourceKey, prevKey, nextKey,
        // matching bind positions 1 to 6 below.
        return "INSERT OR REPLACE INTO `AppointmentSearchRemoteKeys` (`appointmentId`,`pKey`,`nKey`,`resourceKey`,`prevKey`,`nextKey`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppointmentSearchRemoteKeys value) {
        // appointmentId and resourceKey are primitives and always bound; the four key fields may
        // be null and then bind SQL NULL.
        stmt.bindLong(1, value.getAppointmentId());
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
    this.__preparedStmtOfClearAllAppointmentSearchRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every remote key row is removed.
        final String _query = "DELETE FROM AppointmentSearchRemoteKeys";
        return _query;
      }
    };
    this.__preparedStmtOfClearAppointments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IS ? is used instead of = so a null patient id matches rows whose patientId is NULL, and
        // both date bounds are inclusive.
        final String _query = "DELETE FROM AppointmentResponseEntity WHERE patientId IS ? AND date <= ? AND date >= ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAllAppointment(final List<AppointmentResponseEntity> appointment,
      final Continuation<? super Unit> continuation) {
    // The true argument makes Room run the callable on its transaction executor, off the caller's
    // thread, and resume the continuation with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
        // none of the list is saved; an empty list commits nothing.
        __db.beginTransaction();
        try {
          // Binds and runs the insert once per element, all inside the one open transaction.
          __insertionAdapterOfAppointmentResponseEntity.insert(appointment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllAppointmentSearchRemoteKeys(
      final List<AppointmentSearchRemoteKeys> remoteKey,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Remote keys are saved all-or-nothing, the same way as appointments.
          __insertionAdapterOfAppointmentSearchRemoteKeys.insert(remoteKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAllAppointmentSearchRemoteKeys(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken before the transaction opens and handed back in finally, so it
        // returns to the shared slot even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllAppointmentSearchRemoteKeys.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released only after endTransaction, so the statement is never reused while this
          // transaction is still open.
          __preparedStmtOfClearAllAppointmentSearchRemoteKeys.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAppointments(final Long userId, final long startDateInclusive,
      final long endDateInclusive, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens on the executor thread, inside the callable, right before the statement
        // is executed.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAppointments.acquire();
        int _argIndex = 1;
        // A null userId binds NULL, which with IS ? deletes only rows whose patientId is NULL.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, userId);
        }
        _argIndex = 2;
        // Placeholder 2 sits in date <= ?, so it takes the end date, and placeholder 3 in date >=
        // ? takes the start; for start 100 and end 200, rows dated 100 through 200 go. With start
        // greater than end nothing matches.
        _stmt.bindLong(_argIndex, endDateInclusive);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, startDateInclusive);
        __db.beginTransaction();
        try {
          // The count of deleted rows is ignored; the method only reports completion.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAppointments.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, AppointmentResponseEntity> getAllAppointments(final Long userId,
      final long startDateInclusive, final long endDateInclusive) {
    // Newest dates come first and, within one date, earlier start values first; rows with a NULL
    // date never pass the range tests and are never returned.
    final String _sql = "SELECT * FROM AppointmentResponseEntity WHERE patientId IS ? AND date <= ? AND date >= ? ORDER BY date DESC, start ASC";
    // Takes a pooled query object with room for three arguments; the paging source owns it from
    // here on.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    _argIndex = 2;
    // Same position swap as in clearAppointments: the end date goes to the <= test and the start
    // date to the >= test.
    _statement.bindLong(_argIndex, endDateInclusive);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startDateInclusive);
    // The paging source wraps this query with LIMIT and OFFSET for each page and watches the named
    // table, so a write to it invalidates the source and paging reloads.
    return new LimitOffsetPagingSource<AppointmentResponseEntity>(_statement, __db, "AppointmentResponseEntity") {
      @Override
      protected List<AppointmentResponseEntity> convertRows(Cursor cursor) {
        // Column positions are looked up once per page, and a missing column throws rather than
        // reading the wrong field.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(cursor, "patientId");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
        final int _cursorIndexOfDoctor = CursorUtil.getColumnIndexOrThrow(cursor, "doctor");
        final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(cursor, "day");
        final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(cursor, "end");
        final int _cursorIndexOfOrganisation = CursorUtil.getColumnIndexOrThrow(cursor, "organisation");
        final int _cursorIndexOfPatient = CursorUtil.getColumnIndexOrThrow(cursor, "patient");
        final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(cursor, "reason");
        final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(cursor, "start");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfTimeSlot = CursorUtil.getColumnIndexOrThrow(cursor, "timeSlot");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
        final int _cursorIndexOfTimeSlotId = CursorUtil.getColumnIndexOrThrow(cursor, "timeSlotId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
        // The list is sized to the page's row count, so no resizing happens while rows are added.
        final List<AppointmentResponseEntity> _result = new ArrayList<AppointmentResponseEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AppointmentResponseEntity _item;
          final long _tmpId;
          // id is read directly since it is stored as a primitive; every nullable column is
          // checked with isNull first so an absent value stays null instead of becoming a default
          // number.
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final Long _tmpPatientId;
          if (cursor.isNull(_cursorIndexOfPatientId)) {
            _tmpPatientId = null;
          } else {
            _tmpPatientId = cursor.getLong(_cursorIndexOfPatientId);
          }
          final Long _tmpCreated;
          if (cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = cursor.getLong(_cursorIndexOfCreated);
          }
          final Long _tmpDate;
          if (cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = cursor.getLong(_cursorIndexOfDate);
          }
          final String _tmpDoctor;
          if (cursor.isNull(_cursorIndexOfDoctor)) {
            _tmpDoctor = null;
          } else {
            _tmpDoctor = cursor.getString(_cursorIndexOfDoctor);
          }
          final String _tmpDay;
          if (cursor.isNull(_cursorIndexOfDay)) {
            _tmpDay = null;
          } else {
            _tmpDay = cursor.getString(_cursorIndexOfDay);
          }
          final Long _tmpEnd;
          if (cursor.isNull(_cursorIndexOfEnd)) {
            _tmpEnd = null;
          } else {
            _tmpEnd = cursor.getLong(_cursorIndexOfEnd);
          }
          final String _tmpOrganisation;
          if (cursor.isNull(_cursorIndexOfOrganisation)) {
            _tmpOrganisation = null;
          } else {
            _tmpOrganisation = cursor.getString(_cursorIndexOfOrganisation);
          }
          final String _tmpPatient;
          if (cursor.isNull(_cursorIndexOfPatient)) {
            _tmpPatient = null;
          } else {
            _tmpPatient = cursor.getString(_cursorIndexOfPatient);
          }
          final String _tmpReason;
          if (cursor.isNull(_cursorIndexOfReason)) {
            _tmpReason = null;
          } else {
            _tmpReason = cursor.getString(_cursorIndexOfReason);
          }
          final Long _tmpStart;
          if (cursor.isNull(_cursorIndexOfStart)) {
            _tmpStart = null;
          } else {
            _tmpStart = cursor.getLong(_cursorIndexOfStart);
          }
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpTimeSlot;
          if (cursor.isNull(_cursorIndexOfTimeSlot)) {
            _tmpTimeSlot = null;
          } else {
            _tmpTimeSlot = cursor.getString(_cursorIndexOfTimeSlot);
          }
          final String _tmpOrder;
          if (cursor.isNull(_cursorIndexOfOrder)) {
            _tmpOrder = null;
          } else {
            _tmpOrder = cursor.getString(_cursorIndexOfOrder);
          }
          final String _tmpTimeSlotId;
          if (cursor.isNull(_cursorIndexOfTimeSlotId)) {
            _tmpTimeSlotId = null;
          } else {
            _tmpTimeSlotId = cursor.getString(_cursorIndexOfTimeSlotId);
          }
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final Long _tmpUpdated;
          if (cursor.isNull(_cursorIndexOfUpdated)) {
            _tmpUpdated = null;
          } else {
            _tmpUpdated = cursor.getLong(_cursorIndexOfUpdated);
          }
          // The constructor arguments follow the same seventeen-column order as the insert, so a
          // reordered field in the entity must be reordered here too.
          _item = new AppointmentResponseEntity(_tmpId,_tmpPatientId,_tmpCreated,_tmpDate,_tmpDoctor,_tmpDay,_tmpEnd,_tmpOrganisation,_tmpPatient,_tmpReason,_tmpStart,_tmpStatus,_tmpTimeSlot,_tmpOrder,_tmpTimeSlotId,_tmpType,_tmpUpdated);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object getAppointmentSearchRemoteKeyById(final long resId,
      final Continuation<? super AppointmentSearchRemoteKeys> continuation) {
    // At most one row is read even if several share the appointment id.
    final String _sql = "SELECT * FROM AppointmentSearchRemoteKeys WHERE appointmentId = ? LIMIT 1";
    // The statement is bound before the callable runs and is released in its finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, resId);
    // Created so the suspend lookup can pass a signal to CoroutinesRoom.execute, which uses it
    // when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside any transaction, on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AppointmentSearchRemoteKeys>() {
      @Override
      public AppointmentSearchRemoteKeys call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentId");
          final int _cursorIndexOfPKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pKey");
          final int _cursorIndexOfNKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nKey");
          final int _cursorIndexOfResourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceKey");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final AppointmentSearchRemoteKeys _result;
          // With no matching row the result is null, which the suspend caller receives as its
          // value.
          if(_cursor.moveToFirst()) {
            final long _tmpAppointmentId;
            _tmpAppointmentId = _cursor.getLong(_cursorIndexOfAppointmentId);
            final Integer _tmpPKey;
            if (_cursor.isNull(_cursorIndexOfPKey)) {
              _tmpPKey = null;
            } else {
              // The page keys are read as Integer while the ids are long, matching the entity's
              // field types.
              _tmpPKey = _cursor.getInt(_cursorIndexOfPKey);
            }
            final Integer _tmpNKey;
            if (_cursor.isNull(_cursorIndexOfNKey)) {
              _tmpNKey = null;
            } else {
              _tmpNKey = _cursor.getInt(_cursorIndexOfNKey);
            }
            // Only the first three fields go through the constructor; resourceKey, prevKey and
            // nextKey are filled in afterwards through setters.
            _result = new AppointmentSearchRemoteKeys(_tmpAppointmentId,_tmpPKey,_tmpNKey);
            // resourceKey is read without a null check, so a NULL there would be read as a plain
            // number rather than null.
            _result.setResourceKey(_cursor.getLong(_cursorIndexOfResourceKey));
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
          // The cursor is closed and the pooled statement released whether the read succeeds or
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column maps directly to a long, an int or a string, so no
  // type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
