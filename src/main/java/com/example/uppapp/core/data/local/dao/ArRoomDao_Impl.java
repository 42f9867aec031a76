/*
 * Stores and reads four tables (EmergCalloutEntity, AuthEntity, BasicSettingsEntity and
 * RSAKeyEntity) for the ArRoomDao interface on top of a Room database. Writes go through adapters
 * and shared statements built once in the constructor, each run inside a begin/success/end
 * transaction on the shared database. Suspending methods hand that work to CoroutinesRoom.execute,
 * while the two blocking deletes run on the caller's thread. Reads either return a Flow that
 * re-queries whenever its table changes, or return a one-shot suspending result; every reader maps
 * cursor columns by name into the entity constructor. MeasurementSystem values cross the database
 * boundary as their constant names through two private converters.
 */
package com.example.uppapp.core.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.core.core.data.local.models.AuthEntity;
import com.example.core.core.data.local.models.EmergCalloutEntity;
import com.example.core.core.data.local.models.RSAKeyEntity;
import com.example.uppapp.core.data.local.models.BasicSettingsEntity;
import com.example.uppapp.core.utils.Extensions.MeasurementSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements ArRoomDao over one RoomDatabase. All adapters and statements are bound to that
 * database at construction, so an instance must not be shared across databases.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArRoomDao_Impl implements ArRoomDao {
  // Every adapter, shared statement, query and transaction in this class runs against this
  // database. beginTransaction and endTransaction calls on it must always come in pairs.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertEmergRequest call; it holds the column
  // order that its bind method must follow.
  private final EntityInsertionAdapter<EmergCalloutEntity> __insertionAdapterOfEmergCalloutEntity;

  private final EntityInsertionAdapter<AuthEntity> __insertionAdapterOfAuthEntity;

  private final EntityInsertionAdapter<BasicSettingsEntity> __insertionAdapterOfBasicSettingsEntity;

  private final EntityInsertionAdapter<RSAKeyEntity> __insertionAdapterOfRSAKeyEntity;

  // Deletes EmergCalloutEntity rows by primary key only. Values in the entity's other fields play
  // no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<EmergCalloutEntity> __deletionAdapterOfEmergCalloutEntity;

  // Each shared statement is reused across calls. A caller must acquire it, run it and then
  // release it, and must never hold it across two uses at once.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAuthObject;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAuthById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRSAKey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRSAKey;

  // Only builds objects and performs no database work. Each adapter supplies its SQL through
  // createQuery and fills the '?' placeholders through bind.
  public ArRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmergCalloutEntity = new EntityInsertionAdapter<EmergCalloutEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a second insert with an existing emrgId replaces the whole stored row
        // rather than failing on the key conflict.
        return "INSERT OR REPLACE INTO `EmergCalloutEntity` (`emrgId`,`userLocLat`,`userLocLng`,`userLocAc`,`ambLocLat`,`ambLocLng`,`ambLocAc`,`initialCallout`,`calloutUpdate`,`ambDistance`,`ambTiming`,`emergRequestId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmergCalloutEntity value) {
        // Bind positions 1 to 12 must follow the column list above; swapping two positions would
        // silently store values in the wrong columns. Primitive getters are bound directly, and
        // nullable ones go through a null check.
        stmt.bindLong(1, value.getEmrgId());
        stmt.bindDouble(2, value.getUserLocLat());
        stmt.bindDouble(3, value.getUserLocLng());
        // userLocAc is an int and is widened to long for binding; SQLite keeps it as INTEGER
        // either way.
        stmt.bindLong(4, value.getUserLocAc());
        // A null wrapper must go through bindNull because binding it as a double would unbox it
        // and throw. For example, a null getAmbLocLat leaves parameter 5 as SQL NULL.
        if (value.getAmbLocLat() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getAmbLocLat());
        }
        if (value.getAmbLocLng() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getAmbLocLng());
        }
        if (value.getAmbLocAc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAmbLocAc());
        }
        if (value.getInitialCallout() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInitialCallout());
        }
        if (value.getCalloutUpdate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCalloutUpdate());
        }
        if (value.getAmbDistance() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAmbDistance());
        }
        if (value.getAmbTiming() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAmbTiming());
        }
        if (value.getEmergRequestId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmergRequestId());
        }
      }
    };
    this.__insertionAdapterOfAuthEntity = new EntityInsertionAdapter<AuthEntity>(__db) {
      @Override
      public String createQuery() {
        // authId is the key that OR REPLACE matches on. Inserting twice with authId 1 leaves a
        // single row that holds the second call's values.
        return "INSERT OR REPLACE INTO `AuthEntity` (`authId`,`token`,`refreshToken`,`accessToken`,`authObject`,`isChildAccount`,`parentAccountId`,`auraSub`,`timeAdded`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthEntity value) {
        stmt.bindLong(1, value.getAuthId());
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefreshToken());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccessToken());
        }
        if (value.getAuthObject() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthObject());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; getAuth reverses this
        // with a non-zero test.
        final int _tmp = value.isChildAccount() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getParentAccountId() == null) {
          stmt.bindNull(7);
        } else {
          // parentAccountId is a nullable Long, so an absent parent stays NULL in the table
          // instead of becoming 0.
          stmt.bindLong(7, value.getParentAccountId());
        }
        if (value.getAuraSub() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAuraSub());
        }
        if (value.getTimeAdded() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTimeAdded());
        }
      }
    };
    this.__insertionAdapterOfBasicSettingsEntity = new EntityInsertionAdapter<BasicSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // With a fixed id, repeated saves overwrite the same settings row; getBasicSettings reads
        // only the row whose id is 1.
        return "INSERT OR REPLACE INTO `BasicSettingsEntity` (`id`,`measurementSystem`,`enablePushNotification`,`firebaseToken`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BasicSettingsEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getMeasurementSystem() == null) {
          stmt.bindNull(2);
        } else {
          // The enum is stored as its constant name, so MeasurementSystem.US becomes the text
          // "US". getBasicSettings reads it back through the matching string-to-enum converter.
          final String _tmp = __MeasurementSystem_enumToString(value.getMeasurementSystem());
          if (_tmp == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmp);
          }
        }
        // Same 1/0 encoding as isChildAccount; getBasicSettings decodes any non-zero value as
        // true.
        final int _tmp_1 = value.getEnablePushNotification() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getFirebaseToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirebaseToken());
        }
      }
    };
    this.__insertionAdapterOfRSAKeyEntity = new EntityInsertionAdapter<RSAKeyEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RSAKeyEntity` (`keyStoreId`,`alg`,`enabled`,`publicKey`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RSAKeyEntity value) {
        stmt.bindLong(1, value.getKeyStoreId());
        if (value.getAlg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlg());
        }
        // enabled is a three-state Boolean: null is bound as NULL, true as 1 and false as 0.
        // getRSAKey keeps the same three states when reading it back.
        final Integer _tmp = value.getEnabled() == null ? null : (value.getEnabled() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getPublicKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPublicKey());
        }
      }
    };
    this.__deletionAdapterOfEmergCalloutEntity = new EntityDeletionOrUpdateAdapter<EmergCalloutEntity>(__db) {
      @Override
      public String createQuery() {
        // Only emrgId is bound, so any entity object carrying the right emrgId deletes the stored
        // row, even if its other fields differ.
        return "DELETE FROM `EmergCalloutEntity` WHERE `emrgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmergCalloutEntity value) {
        stmt.bindLong(1, value.getEmrgId());
      }
    };
    this.__preparedStmtOfDeleteAuthObject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The key is fixed in the SQL, so this always removes the row with authId 1. A row with
        // authId 2, for example, survives.
        final String _query = "DELETE FROM AuthEntity WHERE authId = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAuthById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled by deleteAuthById right after it acquires the
        // statement.
        final String _query = "DELETE FROM AuthEntity WHERE authId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRSAKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes at most one key, because keyStoreId is the value the RSAKeyEntity insert
        // replaces on.
        final String _query = "DELETE FROM RSAKeyEntity WHERE keyStoreId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRSAKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the RSAKeyEntity table; running it on an empty table
        // is a no-op.
        final String _query = "DELETE FROM RSAKeyEntity";
        return _query;
      }
    };
  }

  // Suspends until the row is written. The Object return type is how a Kotlin suspend function
  // looks from Java: it is either the result or a suspension marker.
  @Override
  public Object insertEmergRequest(final EmergCalloutEntity onGointEmergency,
      final Continuation<? super Unit> continuation) {
    // Passing true asks Room to run the callable on its transaction executor, so the caller never
    // blocks the main thread while waiting.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
        // a failed insert leaves no partial row.
        __db.beginTransaction();
        try {
          __insertionAdapterOfEmergCalloutEntity.insert(onGointEmergency);
          // This must come before endTransaction in the finally block; without it, endTransaction
          // would roll back even a successful insert.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAuthResponse(final AuthEntity authEntity,
      final Continuation<? super Unit> continuation) {
    // Same execute-and-commit pattern as insertEmergRequest, applied to the AuthEntity adapter.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAuthEntity.insert(authEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertSetting(final BasicSettingsEntity basicSetting,
      final Continuation<? super Unit> continuation) {
    // Same pattern again; because of OR REPLACE, saving settings with an existing id overwrites
    // the earlier row.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBasicSettingsEntity.insert(basicSetting);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertRSAKey(final RSAKeyEntity rsaKey,
      final Continuation<? super Unit> continuation) {
    // Same pattern for RSA keys. A key already stored under the same keyStoreId is replaced, not
    // duplicated.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRSAKeyEntity.insert(rsaKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // A blocking delete that runs on the caller's thread instead of a coroutine executor.
  @Override
  public void deleteEmergStatus(final EmergCalloutEntity onGointEmergency) {
    // Throws if it is called from inside a suspending Room transaction, where a blocking
    // transaction on this thread could not be coordinated with the coroutine one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds emrgId and executes the DELETE. The affected-row count it returns is
      // discarded, so deleting a missing row is silently a no-op.
      __deletionAdapterOfEmergCalloutEntity.handle(onGointEmergency);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAuthObject() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it goes back to the shared pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAuthObject.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAuthObject.release(_stmt);
    }
  }

  @Override
  public void deleteAuthById(final long authId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAuthById.acquire();
    // The id is bound before the transaction starts, and the binding lasts until release. For
    // example, deleteAuthById(3) removes only the row whose authId is 3.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, authId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAuthById.release(_stmt);
    }
  }

  @Override
  public Object deleteRSAKey(final long keyStoreId, final Continuation<? super Unit> continuation) {
    // Unlike the two auth deletes, this runs through CoroutinesRoom.execute, so the acquire, bind,
    // execute and release all happen on Room's executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRSAKey.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, keyStoreId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRSAKey.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllRSAKey(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Has no arguments to bind; otherwise it follows the same acquire, transaction, release
        // order as deleteRSAKey.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRSAKey.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllRSAKey.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<EmergCalloutEntity> getEmergStatus() {
    // LIKE compares text forms, so an emrgId of 1 matches because "1" LIKE "1", while 11 does not,
    // since the pattern has no wildcard. LIMIT 1 caps the result at one row.
    final String _sql = "SELECT * FROM EmergCalloutEntity WHERE emrgId LIKE 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which table's invalidation re-runs the callable. Each
    // EmergCalloutEntity write therefore emits a fresh value, while writes to other tables do not.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"EmergCalloutEntity"}, new Callable<EmergCalloutEntity>() {
      @Override
      public EmergCalloutEntity call() throws Exception {
        // A new cursor is opened on each emission and closed in finally, so repeated emissions do
        // not leak cursors.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the SELECT * column order does not matter. A missing
          // column throws here before any row is read.
          final int _cursorIndexOfEmrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "emrgId");
          final int _cursorIndexOfUserLocLat = CursorUtil.getColumnIndexOrThrow(_cursor, "userLocLat");
          final int _cursorIndexOfUserLocLng = CursorUtil.getColumnIndexOrThrow(_cursor, "userLocLng");
          final int _cursorIndexOfUserLocAc = CursorUtil.getColumnIndexOrThrow(_cursor, "userLocAc");
          final int _cursorIndexOfAmbLocLat = CursorUtil.getColumnIndexOrThrow(_cursor, "ambLocLat");
          final int _cursorIndexOfAmbLocLng = CursorUtil.getColumnIndexOrThrow(_cursor, "ambLocLng");
          final int _cursorIndexOfAmbLocAc = CursorUtil.getColumnIndexOrThrow(_cursor, "ambLocAc");
          final int _cursorIndexOfInitialCallout = CursorUtil.getColumnIndexOrThrow(_cursor, "initialCallout");
          final int _cursorIndexOfCalloutUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "calloutUpdate");
          final int _cursorIndexOfAmbDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "ambDistance");
          final int _cursorIndexOfAmbTiming = CursorUtil.getColumnIndexOrThrow(_cursor, "ambTiming");
          final int _cursorIndexOfEmergRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "emergRequestId");
          final EmergCalloutEntity _result;
          // moveToFirst is false on an empty result, so the Flow emits null instead of failing,
          // for example after deleteEmergStatus removes the row.
          if (_cursor.moveToFirst()) {
            final long _tmpEmrgId;
            // Non-null columns are read straight into primitives, with no NULL check.
            _tmpEmrgId = _cursor.getLong(_cursorIndexOfEmrgId);
            final double _tmpUserLocLat;
            _tmpUserLocLat = _cursor.getDouble(_cursorIndexOfUserLocLat);
            final double _tmpUserLocLng;
            _tmpUserLocLng = _cursor.getDouble(_cursorIndexOfUserLocLng);
            final int _tmpUserLocAc;
            _tmpUserLocAc = _cursor.getInt(_cursorIndexOfUserLocAc);
            final Double _tmpAmbLocLat;
            // The isNull check keeps SQL NULL apart from a stored 0.0, so a missing location stays
            // a null Double instead of becoming a coordinate.
            if (_cursor.isNull(_cursorIndexOfAmbLocLat)) {
              _tmpAmbLocLat = null;
            } else {
              _tmpAmbLocLat = _cursor.getDouble(_cursorIndexOfAmbLocLat);
            }
            final Double _tmpAmbLocLng;
            if (_cursor.isNull(_cursorIndexOfAmbLocLng)) {
              _tmpAmbLocLng = null;
            } else {
              _tmpAmbLocLng = _cursor.getDouble(_cursorIndexOfAmbLocLng);
            }
            final Integer _tmpAmbLocAc;
            if (_cursor.isNull(_cursorIndexOfAmbLocAc)) {
              _tmpAmbLocAc = null;
            } else {
              _tmpAmbLocAc = _cursor.getInt(_cursorIndexOfAmbLocAc);
            }
            final String _tmpInitialCallout;
            if (_cursor.isNull(_cursorIndexOfInitialCallout)) {
              _tmpInitialCallout = null;
            } else {
              _tmpInitialCallout = _cursor.getString(_cursorIndexOfInitialCallout);
            }
            final String _tmpCalloutUpdate;
            if (_cursor.isNull(_cursorIndexOfCalloutUpdate)) {
              _tmpCalloutUpdate = null;
            } else {
              _tmpCalloutUpdate = _cursor.getString(_cursorIndexOfCalloutUpdate);
            }
            final String _tmpAmbDistance;
            if (_cursor.isNull(_cursorIndexOfAmbDistance)) {
              _tmpAmbDistance = null;
            } else {
              _tmpAmbDistance = _cursor.getString(_cursorIndexOfAmbDistance);
            }
            final String _tmpAmbTiming;
            if (_cursor.isNull(_cursorIndexOfAmbTiming)) {
              _tmpAmbTiming = null;
            } else {
              _tmpAmbTiming = _cursor.getString(_cursorIndexOfAmbTiming);
            }
            final String _tmpEmergRequestId;
            if (_cursor.isNull(_cursorIndexOfEmergRequestId)) {
              _tmpEmergRequestId = null;
            } else {
              _tmpEmergRequestId = _cursor.getString(_cursorIndexOfEmergRequestId);
            }
            _result = new EmergCalloutEntity(_tmpEmrgId,_tmpUserLocLat,_tmpUserLocLng,_tmpUserLocAc,_tmpAmbLocLat,_tmpAmbLocLng,_tmpAmbLocAc,_tmpInitialCallout,_tmpCalloutUpdate,_tmpAmbDistance,_tmpAmbTiming,_tmpEmergRequestId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The flow re-runs the same query statement on each emission, so it cannot be released after
      // one run; it is released only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAuth(final long id, final Continuation<? super AuthEntity> continuation) {
    // authId is compared with LIKE against the bound number, so getAuth(1) matches the row whose
    // authId is 1. LIMIT 1 returns at most one entity.
    final String _sql = "SELECT * FROM AuthEntity WHERE authId LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs this read outside a transaction, because a single SELECT needs no commit.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AuthEntity>() {
      @Override
      public AuthEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAuthId = CursorUtil.getColumnIndexOrThrow(_cursor, "authId");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfAuthObject = CursorUtil.getColumnIndexOrThrow(_cursor, "authObject");
          final int _cursorIndexOfIsChildAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "isChildAccount");
          final int _cursorIndexOfParentAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentAccountId");
          final int _cursorIndexOfAuraSub = CursorUtil.getColumnIndexOrThrow(_cursor, "auraSub");
          final int _cursorIndexOfTimeAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "timeAdded");
          final AuthEntity _result;
          // With no matching row, moveToFirst is false and the suspend call returns null, which is
          // the case after deleteAuthById removes that id.
          if (_cursor.moveToFirst()) {
            final long _tmpAuthId;
            _tmpAuthId = _cursor.getLong(_cursorIndexOfAuthId);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final String _tmpAuthObject;
            if (_cursor.isNull(_cursorIndexOfAuthObject)) {
              _tmpAuthObject = null;
            } else {
              _tmpAuthObject = _cursor.getString(_cursorIndexOfAuthObject);
            }
            final boolean _tmpIsChildAccount;
            final int _tmp;
            // Any non-zero integer decodes as true, which mirrors the 1/0 encoding used on insert.
            _tmp = _cursor.getInt(_cursorIndexOfIsChildAccount);
            _tmpIsChildAccount = _tmp != 0;
            final Long _tmpParentAccountId;
            if (_cursor.isNull(_cursorIndexOfParentAccountId)) {
              _tmpParentAccountId = null;
            } else {
              _tmpParentAccountId = _cursor.getLong(_cursorIndexOfParentAccountId);
            }
            final String _tmpAuraSub;
            if (_cursor.isNull(_cursorIndexOfAuraSub)) {
              _tmpAuraSub = null;
            } else {
              _tmpAuraSub = _cursor.getString(_cursorIndexOfAuraSub);
            }
            final Long _tmpTimeAdded;
            if (_cursor.isNull(_cursorIndexOfTimeAdded)) {
              _tmpTimeAdded = null;
            } else {
              _tmpTimeAdded = _cursor.getLong(_cursorIndexOfTimeAdded);
            }
            _result = new AuthEntity(_tmpAuthId,_tmpToken,_tmpRefreshToken,_tmpAccessToken,_tmpAuthObject,_tmpIsChildAccount,_tmpParentAccountId,_tmpAuraSub,_tmpTimeAdded);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This query is one-shot, so the statement is released right after its only run, unlike
          // the Flow readers that release it in finalize.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<BasicSettingsEntity> getBasicSettings() {
    // Reads only the settings row whose id is 1; rows stored under other ids never reach this
    // Flow.
    final String _sql = "SELECT * FROM BasicSettingsEntity WHERE id LIKE 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-queries whenever BasicSettingsEntity is invalidated, so a later insertSetting pushes the
    // new row to collectors.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"BasicSettingsEntity"}, new Callable<BasicSettingsEntity>() {
      @Override
      public BasicSettingsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMeasurementSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementSystem");
          final int _cursorIndexOfEnablePushNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "enablePushNotification");
          final int _cursorIndexOfFirebaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseToken");
          final BasicSettingsEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final MeasurementSystem _tmpMeasurementSystem;
            final String _tmp;
            // No isNull check is needed here, because the converter maps a null string to a null
            // enum. An unrecognised string, however, makes the converter throw out of the Flow.
            _tmp = _cursor.getString(_cursorIndexOfMeasurementSystem);
            _tmpMeasurementSystem = __MeasurementSystem_stringToEnum(_tmp);
            final boolean _tmpEnablePushNotification;
            final int _tmp_1;
            // enablePushNotification is read as an int, and any non-zero value becomes true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnablePushNotification);
            _tmpEnablePushNotification = _tmp_1 != 0;
            final String _tmpFirebaseToken;
            if (_cursor.isNull(_cursorIndexOfFirebaseToken)) {
              _tmpFirebaseToken = null;
            } else {
              _tmpFirebaseToken = _cursor.getString(_cursorIndexOfFirebaseToken);
            }
            _result = new BasicSettingsEntity(_tmpId,_tmpMeasurementSystem,_tmpEnablePushNotification,_tmpFirebaseToken);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getRSAKey(final Continuation<? super List<RSAKeyEntity>> continuation) {
    // Has no WHERE clause, so every stored key is returned in one list.
    final String _sql = "SELECT * FROM RSAKeyEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RSAKeyEntity>>() {
      @Override
      public List<RSAKeyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyStoreId");
          final int _cursorIndexOfAlg = CursorUtil.getColumnIndexOrThrow(_cursor, "alg");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          // The list is pre-sized to the row count. An empty table yields an empty list rather
          // than null.
          final List<RSAKeyEntity> _result = new ArrayList<RSAKeyEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // returns false on an empty result.
          while (_cursor.moveToNext()) {
            final RSAKeyEntity _item;
            final long _tmpKeyStoreId;
            _tmpKeyStoreId = _cursor.getLong(_cursorIndexOfKeyStoreId);
            final String _tmpAlg;
            if (_cursor.isNull(_cursorIndexOfAlg)) {
              _tmpAlg = null;
            } else {
              _tmpAlg = _cursor.getString(_cursorIndexOfAlg);
            }
            final Boolean _tmpEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            }
            // Rebuilds the three states stored by the insert adapter: NULL gives null, 0 gives
            // false and any other value gives true.
            _tmpEnabled = _tmp == null ? null : _tmp != 0;
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
            _item = new RSAKeyEntity(_tmpKeyStoreId,_tmpAlg,_tmpEnabled,_tmpPublicKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run, as in getAuth, because this read is not observed as a
          // Flow.
          _statement.release();
        }
      }
    }, continuation);
  }

  // The empty list means this DAO needs no TypeConverter classes, because the enum is converted by
  // the private methods below.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each enum constant to the matching text, so UK becomes "UK". Null passes through as null,
  // and a constant not listed in the switch throws IllegalArgumentException.
  private String __MeasurementSystem_enumToString(final MeasurementSystem _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case SI:
      return "SI";
      case UK:
      return "UK";
      case US:
      return "US";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The match is exact and case-sensitive: "US" gives MeasurementSystem.US, but "us" throws
  // IllegalArgumentException, which reaches collectors of getBasicSettings. Null input returns
  // null.
  private MeasurementSystem __MeasurementSystem_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
      case "SI": {
        return MeasurementSystem.SI;
      }
      case "UK": {
        return MeasurementSystem.UK;
      }
      case "US": {
        return MeasurementSystem.US;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }
}
