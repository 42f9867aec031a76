/*
 * Stores and reads back four kinds of profile record in local SQLite tables: a user profile, a
 * health profile, a doctor private profile and an organisation. Each record type gets an upsert, a
 * read and a clear call, and every call is a Kotlin suspend function that takes a Continuation and
 * hands its work to CoroutinesRoom.execute. The constructor builds one insertion adapter and one
 * delete statement per table, all tied to the shared RoomDatabase, and the methods reuse them for
 * the life of the object. Writes run inside an explicit transaction. Reads map the first matching
 * cursor row field by field into an entity, or return null when no row matches.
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

import com.example.core.core.data.local.models.userProfile.DoctorPrivateProfileEntity;
import com.example.core.core.data.local.models.userProfile.HealthProfileResponseEntity;
import com.example.core.core.data.local.models.userProfile.OrganisationEntity;
import com.example.core.core.data.local.models.userProfile.UserProfileResponseEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of ProfileDao over the UserProfileResponseEntity, HealthProfileResponseEntity,
 * DoctorPrivateProfileEntity and OrganisationEntity tables that ArRoomDatabase_Impl creates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl implements ProfileDao {
  // Shared database that owns the connection, the transactions and the executors used by every
  // adapter, statement and query in this class.
  private final RoomDatabase __db;

  // Reusable upsert for the user profile table. The SQL is compiled on first use and kept for
  // reuse by later inserts.
  private final EntityInsertionAdapter<UserProfileResponseEntity> __insertionAdapterOfUserProfileResponseEntity;

  // Reusable statement that empties the user profile table, shared by every call to
  // clearUserProfile.
  private final SharedSQLiteStatement __preparedStmtOfClearUserProfile;

  // Reusable upsert for the health profile table. insertHealthProfile is the only caller.
  private final EntityInsertionAdapter<HealthProfileResponseEntity> __insertionAdapterOfHealthProfileResponseEntity;

  // Reusable upsert for the doctor private profile table. insertDoctorPrivateProfile is the only
  // caller.
  private final EntityInsertionAdapter<DoctorPrivateProfileEntity> __insertionAdapterOfDoctorPrivateProfileEntity;

  // Shared statement that deletes every health profile row. It is acquired and released on each
  // clearHealthProfile call.
  private final SharedSQLiteStatement __preparedStmtOfClearHealthProfile;

  // Shared statement that deletes every doctor private profile row. It is acquired and released on
  // each clearDoctorPrivateProfile call.
  private final SharedSQLiteStatement __preparedStmtOfClearDoctorPrivateProfile;

  // Reusable upsert for the organisation table. insertOrganisation is the only caller.
  private final EntityInsertionAdapter<OrganisationEntity> __insertionAdapterOfOrganisationEntity;

  // Shared statement that deletes every organisation row. It is acquired and released on each
  // clearOrgs call.
  private final SharedSQLiteStatement __preparedStmtOfClearOrgs;

  // Only wires up the adapters and statements, and none of them touches the database yet. Each
  // createQuery string is read when Room first acquires that statement, so a SQL error would only
  // surface on the first insert or clear of that table, not here.
  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProfileResponseEntity = new EntityInsertionAdapter<UserProfileResponseEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing key or unique constraint is
        // deleted and replaced, so saving a profile twice leaves one row, not an error. The column
        // order here fixes the bind positions 1 to 7 used below, and the two must change together.
        return "INSERT OR REPLACE INTO `UserProfileResponseEntity` (`accessingInfoOfId`,`loggedInUserId`,`account`,`loggedInUser`,`accessingInfoOf`,`org`,`doctorId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfileResponseEntity value) {
        // accessingInfoOfId is a primitive long, so it is always bound as a value and never as
        // NULL. Every later field is a boxed type or a String and gets a null check first.
        stmt.bindLong(1, value.getAccessingInfoOfId());
        // A null boxed Long must go to bindNull. Unboxing it for bindLong would throw a
        // NullPointerException, and substituting 0 would store a real id instead of NULL.
        if (value.getLoggedInUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLoggedInUserId());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccount());
        }
        if (value.getLoggedInUser() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLoggedInUser());
        }
        if (value.getAccessingInfoOf() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccessingInfoOf());
        }
        if (value.getOrg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrg());
        }
        if (value.getDoctorId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDoctorId());
        }
      }
    };
    // The DELETE has no WHERE clause, so it removes every stored user profile row, not just the
    // current user's.
    this.__preparedStmtOfClearUserProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserProfileResponseEntity";
        return _query;
      }
    };
    this.__insertionAdapterOfHealthProfileResponseEntity = new EntityInsertionAdapter<HealthProfileResponseEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns and thirteen placeholders. The bind calls below fill positions 1 to 13
        // in exactly this order, so adding a column means updating the list, the placeholders and
        // the binds together.
        return "INSERT OR REPLACE INTO `HealthProfileResponseEntity` (`id`,`allergies`,`allergy`,`bloodOxygen`,`bloodPressure`,`bloodType`,`dateOfBirth`,`gender`,`heartRate`,`height`,`temperature`,`visualAcuity`,`weight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HealthProfileResponseEntity value) {
        // id is a primitive and is bound unconditionally. getHealthProfile reads it back with
        // getInt, and every other health field is a nullable String.
        stmt.bindLong(1, value.getId());
        // All twelve health fields after id are Strings, so readings such as heart rate or weight
        // are stored as text exactly as given. A null field becomes SQL NULL.
        if (value.getAllergies() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAllergies());
        }
        if (value.getAllergy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAllergy());
        }
        if (value.getBloodOxygen() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBloodOxygen());
        }
        if (value.getBloodPressure() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBloodPressure());
        }
        if (value.getBloodType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBloodType());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDateOfBirth());
        }
        if (value.getGender() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGender());
        }
        if (value.getHeartRate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHeartRate());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHeight());
        }
        if (value.getTemperature() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTemperature());
        }
        if (value.getVisualAcuity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVisualAcuity());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWeight());
        }
      }
    };
    this.__insertionAdapterOfDoctorPrivateProfileEntity = new EntityInsertionAdapter<DoctorPrivateProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // Fifteen columns in this fixed order. Positions 12 and 13 hold the two Boolean flags as
        // integers, and positions 14 and 15 hold the created and updated Longs.
        return "INSERT OR REPLACE INTO `DoctorPrivateProfileEntity` (`id`,`accountId`,`speciality`,`edication`,`license`,`signature`,`passport`,`userId`,`workRegistrationNumber`,`identificationNumber`,`type`,`verified`,`enabled`,`created`,`updated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoctorPrivateProfileEntity value) {
        // id is a primitive long and is always bound. userId at position 8 is the nullable column
        // that getDoctorPrivateProfile filters on.
        stmt.bindLong(1, value.getId());
        if (value.getAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAccountId());
        }
        if (value.getSpeciality() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSpeciality());
        }
        if (value.getEdication() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEdication());
        }
        if (value.getLicense() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLicense());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSignature());
        }
        if (value.getPassport() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPassport());
        }
        // A row saved with a null userId is stored with NULL there. It can never be found by
        // getDoctorPrivateProfile, because "userId = ?" is never true against NULL.
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUserId());
        }
        if (value.getWorkRegistrationNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWorkRegistrationNumber());
        }
        if (value.getIdentificationNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIdentificationNumber());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        // SQLite has no boolean type, so the nullable Boolean is first turned into an Integer.
        // true becomes 1, false becomes 0, and null stays null so it can be stored as SQL NULL
        // instead of false.
        final Integer _tmp12;
        if (value.getVerified() == null) {
          _tmp12 = null;
        } else {
          _tmp12 = value.getVerified() ? 1 : 0;
        }
        // The temporary Integer carries the three-way state. Only null reaches bindNull, so a
        // false flag is stored as 0 and reads back as false, not as null.
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp12);
        }
        // Same three-way mapping for enabled. For example, a Boolean of false binds 0 at position
        // 13.
        final Integer _tmp13;
        if (value.getEnabled() == null) {
          _tmp13 = null;
        } else {
          _tmp13 = value.getEnabled() ? 1 : 0;
        }
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp13);
        }
        if (value.getCreated() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCreated());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getUpdated());
        }
      }
    };
    this.__preparedStmtOfClearHealthProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HealthProfileResponseEntity";
        return _query;
      }
    };
    this.__preparedStmtOfClearDoctorPrivateProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DoctorPrivateProfileEntity";
        return _query;
      }
    };
    this.__insertionAdapterOfOrganisationEntity = new EntityInsertionAdapter<OrganisationEntity>(__db) {
      @Override
      public String createQuery() {
        // Twelve organisation columns. Positions 4 and 12 hold the Boolean flags active and
        // veirified as 1 or 0 integers, or NULL.
        return "INSERT OR REPLACE INTO `OrganisationEntity` (`id`,`acc`,`account`,`active`,`contacts`,`description`,`services`,`created`,`name`,`updated`,`address`,`veirified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrganisationEntity value) {
        // id is a primitive long and is always bound. The remaining eleven fields are boxed or
        // String and can be NULL.
        stmt.bindLong(1, value.getId());
        if (value.getAcc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAcc());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccount());
        }
        // active goes through the same Boolean-to-Integer step as the doctor flags. For example,
        // true binds 1 at position 4.
        final Integer _tmp4;
        if (value.getActive() == null) {
          _tmp4 = null;
        } else {
          _tmp4 = value.getActive() ? 1 : 0;
        }
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        if (value.getContacts() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContacts());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getServices() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getServices());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCreated());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getUpdated());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        // veirified is converted the same way and bound at the last position, 12, which matches
        // the twelfth column in the INSERT list.
        final Integer _tmp12;
        if (value.getVeirified() == null) {
          _tmp12 = null;
        } else {
          _tmp12 = value.getVeirified() ? 1 : 0;
        }
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp12);
        }
      }
    };
    // Empties the whole organisation table. getOrganisation returns null right after this runs.
    this.__preparedStmtOfClearOrgs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OrganisationEntity";
        return _query;
      }
    };
  }

  // Passing true asks CoroutinesRoom to run the callable as a write, off the caller's thread. The
  // body then opens its own transaction so the insert commits or rolls back as a unit.
  @Override
  public Object insertUserProfile(final UserProfileResponseEntity profile, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must run before endTransaction. If insert throws, that line is
        // skipped, the finally block still ends the transaction, the change is rolled back, and
        // the exception reaches the coroutine caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserProfileResponseEntity.insert(profile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the first user profile row, or null if the table is empty. Without an ORDER BY, SQLite
  // picks which row comes first when several are stored.
  @Override
  public Object getProfile(final Continuation<? super UserProfileResponseEntity> continuation) {
    final String _sql = "SELECT * FROM UserProfileResponseEntity LIMIT 1";
    // Takes a pooled query object sized for zero bound arguments. It must be released exactly
    // once, which the finally block below does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The cancellation signal links coroutine cancellation to the running query, so cancelling the
    // caller can abort the read instead of waiting for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read, so no transaction is opened. The query runs on Room's background
    // executor and the mapped entity is returned through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserProfileResponseEntity>() {
      @Override
      public UserProfileResponseEntity call() throws Exception {
        // Opens the cursor for the pooled query. The final false asks DBUtil not to copy the
        // cursor, so the rows are read directly and the cursor must be closed in the finally
        // block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking up column indexes by name keeps the mapping correct whatever order SELECT *
          // returns. If a column were missing from the table, this throws instead of reading the
          // wrong field.
          final int _cursorIndexOfAccessingInfoOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessingInfoOfId");
          final int _cursorIndexOfLoggedInUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedInUserId");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfLoggedInUser = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedInUser");
          final int _cursorIndexOfAccessingInfoOf = CursorUtil.getColumnIndexOrThrow(_cursor, "accessingInfoOf");
          final int _cursorIndexOfOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "org");
          final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
          final UserProfileResponseEntity _result;
          // moveToFirst is false for an empty result, which is the only way this method produces
          // null. Any later rows are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpAccessingInfoOfId;
            // Read without an isNull check because the field is a primitive. A NULL in this column
            // would come back as 0 from getLong.
            _tmpAccessingInfoOfId = _cursor.getLong(_cursorIndexOfAccessingInfoOfId);
            final Long _tmpLoggedInUserId;
            // Nullable columns are tested with isNull before reading. Otherwise getLong would turn
            // NULL into 0 and the entity could not tell a missing id from zero.
            if (_cursor.isNull(_cursorIndexOfLoggedInUserId)) {
              _tmpLoggedInUserId = null;
            } else {
              _tmpLoggedInUserId = _cursor.getLong(_cursorIndexOfLoggedInUserId);
            }
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            final String _tmpLoggedInUser;
            if (_cursor.isNull(_cursorIndexOfLoggedInUser)) {
              _tmpLoggedInUser = null;
            } else {
              _tmpLoggedInUser = _cursor.getString(_cursorIndexOfLoggedInUser);
            }
            final String _tmpAccessingInfoOf;
            if (_cursor.isNull(_cursorIndexOfAccessingInfoOf)) {
              _tmpAccessingInfoOf = null;
            } else {
              _tmpAccessingInfoOf = _cursor.getString(_cursorIndexOfAccessingInfoOf);
            }
            final String _tmpOrg;
            if (_cursor.isNull(_cursorIndexOfOrg)) {
              _tmpOrg = null;
            } else {
              _tmpOrg = _cursor.getString(_cursorIndexOfOrg);
            }
            final Long _tmpDoctorId;
            if (_cursor.isNull(_cursorIndexOfDoctorId)) {
              _tmpDoctorId = null;
            } else {
              _tmpDoctorId = _cursor.getLong(_cursorIndexOfDoctorId);
            }
            // The constructor arguments follow the entity's field order, the same order as the
            // INSERT column list, so a stored profile reads back field for field.
            _result = new UserProfileResponseEntity(_tmpAccessingInfoOfId,_tmpLoggedInUserId,_tmpAccount,_tmpLoggedInUser,_tmpAccessingInfoOf,_tmpOrg,_tmpDoctorId);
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

  // Deletes every user profile row inside a write transaction. The number of deleted rows that
  // executeUpdateDelete returns is thrown away, so clearing an empty table behaves the same as
  // clearing a full one.
  @Override
  public Object clearUserProfile(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction starts and given back in the
        // finally block after endTransaction, so a later clear can reuse the same compiled
        // statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserProfile.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearUserProfile.release(_stmt);
        }
      }
    }, continuation);
  }

  // Upserts one health profile. It follows the same transaction pattern as insertUserProfile: a
  // failed insert rolls back and rethrows to the caller.
  @Override
  public Object insertHealthProfile(final HealthProfileResponseEntity profile, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHealthProfileResponseEntity.insert(profile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the first health profile row, or null if none is stored. There is no filter, so
  // callers get the same row whichever user is signed in.
  @Override
  public Object getHealthProfile(final Continuation<? super HealthProfileResponseEntity> continuation) {
    final String _sql = "SELECT * FROM HealthProfileResponseEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HealthProfileResponseEntity>() {
      @Override
      public HealthProfileResponseEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAllergies = CursorUtil.getColumnIndexOrThrow(_cursor, "allergies");
          final int _cursorIndexOfAllergy = CursorUtil.getColumnIndexOrThrow(_cursor, "allergy");
          final int _cursorIndexOfBloodOxygen = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodOxygen");
          final int _cursorIndexOfBloodPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodPressure");
          final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodType");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfVisualAcuity = CursorUtil.getColumnIndexOrThrow(_cursor, "visualAcuity");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final HealthProfileResponseEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // id is read with getInt to match the int field of the entity. The twelve String
            // columns after it are read as text, with NULL mapped to null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAllergies;
            if (_cursor.isNull(_cursorIndexOfAllergies)) {
              _tmpAllergies = null;
            } else {
              _tmpAllergies = _cursor.getString(_cursorIndexOfAllergies);
            }
            final String _tmpAllergy;
            if (_cursor.isNull(_cursorIndexOfAllergy)) {
              _tmpAllergy = null;
            } else {
              _tmpAllergy = _cursor.getString(_cursorIndexOfAllergy);
            }
            final String _tmpBloodOxygen;
            if (_cursor.isNull(_cursorIndexOfBloodOxygen)) {
              _tmpBloodOxygen = null;
            } else {
              _tmpBloodOxygen = _cursor.getString(_cursorIndexOfBloodOxygen);
            }
            final String _tmpBloodPressure;
            if (_cursor.isNull(_cursorIndexOfBloodPressure)) {
              _tmpBloodPressure = null;
            } else {
              _tmpBloodPressure = _cursor.getString(_cursorIndexOfBloodPressure);
            }
            final String _tmpBloodType;
            if (_cursor.isNull(_cursorIndexOfBloodType)) {
              _tmpBloodType = null;
            } else {
              _tmpBloodType = _cursor.getString(_cursorIndexOfBloodType);
            }
            final String _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpHeartRate;
            if (_cursor.isNull(_cursorIndexOfHeartRate)) {
              _tmpHeartRate = null;
            } else {
              _tmpHeartRate = _cursor.getString(_cursorIndexOfHeartRate);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpTemperature;
            if (_cursor.isNull(_cursorIndexOfTemperature)) {
              _tmpTemperature = null;
            } else {
              _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
            }
            final String _tmpVisualAcuity;
            if (_cursor.isNull(_cursorIndexOfVisualAcuity)) {
              _tmpVisualAcuity = null;
            } else {
              _tmpVisualAcuity = _cursor.getString(_cursorIndexOfVisualAcuity);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            // Arguments follow the thirteen-column order of the INSERT list, so a saved health
            // profile reads back into the same fields.
            _result = new HealthProfileResponseEntity(_tmpId,_tmpAllergies,_tmpAllergy,_tmpBloodOxygen,_tmpBloodPressure,_tmpBloodType,_tmpDateOfBirth,_tmpGender,_tmpHeartRate,_tmpHeight,_tmpTemperature,_tmpVisualAcuity,_tmpWeight);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the statement keeps the pooled query alive until
          // the rows have been fully read.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Upserts one doctor private profile under a write transaction. Because of REPLACE, a second
  // save of the same keyed row overwrites the first.
  @Override
  public Object insertDoctorPrivateProfile(final DoctorPrivateProfileEntity profile, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDoctorPrivateProfileEntity.insert(profile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Looks up by the id argument bound as the single parameter. If no row has that userId,
  // including rows saved with NULL there, the result is null.
  @Override
  public Object getDoctorPrivateProfile(final long id, final Continuation<? super DoctorPrivateProfileEntity> continuation) {
    // Saved profiles carry the user id they were fetched for (GetDoctorPrivateProfileSaver), so the
    // lookup key is userId.
    final String _sql = "SELECT * FROM DoctorPrivateProfileEntity WHERE userId = ? LIMIT 1";
    // Acquired with room for exactly one argument, which must match the single ? in the SQL.
    // Binding more positions would fail.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds id to the one placeholder. For example, id 42 runs "WHERE userId = 42 LIMIT 1".
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DoctorPrivateProfileEntity>() {
      @Override
      public DoctorPrivateProfileEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "speciality");
          final int _cursorIndexOfEdication = CursorUtil.getColumnIndexOrThrow(_cursor, "edication");
          final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfPassport = CursorUtil.getColumnIndexOrThrow(_cursor, "passport");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfWorkRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "workRegistrationNumber");
          final int _cursorIndexOfIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identificationNumber");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final DoctorPrivateProfileEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            // id is a primitive column read without a null check, unlike the nullable accountId
            // and userId that follow.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            }
            final String _tmpSpeciality;
            if (_cursor.isNull(_cursorIndexOfSpeciality)) {
              _tmpSpeciality = null;
            } else {
              _tmpSpeciality = _cursor.getString(_cursorIndexOfSpeciality);
            }
            final String _tmpEdication;
            if (_cursor.isNull(_cursorIndexOfEdication)) {
              _tmpEdication = null;
            } else {
              _tmpEdication = _cursor.getString(_cursorIndexOfEdication);
            }
            final String _tmpLicense;
            if (_cursor.isNull(_cursorIndexOfLicense)) {
              _tmpLicense = null;
            } else {
              _tmpLicense = _cursor.getString(_cursorIndexOfLicense);
            }
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final String _tmpPassport;
            if (_cursor.isNull(_cursorIndexOfPassport)) {
              _tmpPassport = null;
            } else {
              _tmpPassport = _cursor.getString(_cursorIndexOfPassport);
            }
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final String _tmpWorkRegistrationNumber;
            if (_cursor.isNull(_cursorIndexOfWorkRegistrationNumber)) {
              _tmpWorkRegistrationNumber = null;
            } else {
              _tmpWorkRegistrationNumber = _cursor.getString(_cursorIndexOfWorkRegistrationNumber);
            }
            final String _tmpIdentificationNumber;
            if (_cursor.isNull(_cursorIndexOfIdentificationNumber)) {
              _tmpIdentificationNumber = null;
            } else {
              _tmpIdentificationNumber = _cursor.getString(_cursorIndexOfIdentificationNumber);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // Flags come back as an Integer first so that NULL stays null, and are then turned
            // into a Boolean.
            final Boolean _tmpVerified;
            final Integer _tmpVerified_int;
            if (_cursor.isNull(_cursorIndexOfVerified)) {
              _tmpVerified_int = null;
            } else {
              _tmpVerified_int = _cursor.getInt(_cursorIndexOfVerified);
            }
            // Any nonzero integer reads as true. A stored 1 gives true, 0 gives false, and a value
            // such as 2 written outside this class would also read as true.
            _tmpVerified = _tmpVerified_int == null ? null : _tmpVerified_int != 0;
            final Boolean _tmpEnabled;
            final Integer _tmpEnabled_int;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmpEnabled_int = null;
            } else {
              _tmpEnabled_int = _cursor.getInt(_cursorIndexOfEnabled);
            }
            _tmpEnabled = _tmpEnabled_int == null ? null : _tmpEnabled_int != 0;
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
            // The fifteen arguments follow the INSERT column order, so a stored doctor profile
            // reads back field for field, including both Boolean flags.
            _result = new DoctorPrivateProfileEntity(_tmpId,_tmpAccountId,_tmpSpeciality,_tmpEdication,_tmpLicense,_tmpSignature,_tmpPassport,_tmpUserId,_tmpWorkRegistrationNumber,_tmpIdentificationNumber,_tmpType,_tmpVerified,_tmpEnabled,_tmpCreated,_tmpUpdated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled query are freed whether or not a row was found or mapping
          // threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empties the health profile table in one write transaction, after which getHealthProfile
  // returns null until a new insert.
  @Override
  public Object clearHealthProfile(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire before beginTransaction and release after endTransaction. This order keeps the
        // shared statement checked out for the whole transaction and always returns it, even if
        // the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearHealthProfile.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearHealthProfile.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes every doctor private profile row, whatever its userId, so it is not limited to one
  // user.
  @Override
  public Object clearDoctorPrivateProfile(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken from the shared holder. The finally block returns it so later
        // clears reuse the compiled SQL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearDoctorPrivateProfile.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearDoctorPrivateProfile.release(_stmt);
        }
      }
    }, continuation);
  }

  // Upserts one organisation under a write transaction. A failure rolls back the insert and is
  // rethrown to the coroutine caller.
  @Override
  public Object insertOrganisation(final OrganisationEntity org, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOrganisationEntity.insert(org);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the first organisation row with no filter, or null when the table is empty, for
  // example right after clearOrgs.
  @Override
  public Object getOrganisation(final Continuation<? super OrganisationEntity> continuation) {
    final String _sql = "SELECT * FROM OrganisationEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OrganisationEntity>() {
      @Override
      public OrganisationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "acc");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfVeirified = CursorUtil.getColumnIndexOrThrow(_cursor, "veirified");
          final OrganisationEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            // id is primitive and read directly. acc, created and updated are nullable Longs and
            // get isNull checks.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpAcc;
            if (_cursor.isNull(_cursorIndexOfAcc)) {
              _tmpAcc = null;
            } else {
              _tmpAcc = _cursor.getLong(_cursorIndexOfAcc);
            }
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            final Boolean _tmpActive;
            final Integer _tmpActive_int;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmpActive_int = null;
            } else {
              _tmpActive_int = _cursor.getInt(_cursorIndexOfActive);
            }
            // active is rebuilt from its integer form: NULL gives null, 0 gives false, and any
            // other value gives true.
            _tmpActive = _tmpActive_int == null ? null : _tmpActive_int != 0;
            final String _tmpContacts;
            if (_cursor.isNull(_cursorIndexOfContacts)) {
              _tmpContacts = null;
            } else {
              _tmpContacts = _cursor.getString(_cursorIndexOfContacts);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpServices;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmpServices = null;
            } else {
              _tmpServices = _cursor.getString(_cursorIndexOfServices);
            }
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpUpdated;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmpUpdated = null;
            } else {
              _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final Boolean _tmpVeirified;
            final Integer _tmpVeirified_int;
            if (_cursor.isNull(_cursorIndexOfVeirified)) {
              _tmpVeirified_int = null;
            } else {
              _tmpVeirified_int = _cursor.getInt(_cursorIndexOfVeirified);
            }
            // veirified uses the same three-way decoding, so an organisation stored with a null
            // flag reads back with null, not false.
            _tmpVeirified = _tmpVeirified_int == null ? null : _tmpVeirified_int != 0;
            // The twelve arguments follow the INSERT column order, which keeps write and read
            // symmetric for this table.
            _result = new OrganisationEntity(_tmpId,_tmpAcc,_tmpAccount,_tmpActive,_tmpContacts,_tmpDescription,_tmpServices,_tmpCreated,_tmpName,_tmpUpdated,_tmpAddress,_tmpVeirified);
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

  // Deletes every organisation row inside a write transaction and releases the shared statement
  // afterwards, so repeated calls reuse one compiled DELETE.
  @Override
  public Object clearOrgs(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The finally block releases this statement after endTransaction, so it is returned even
        // when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearOrgs.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearOrgs.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column here is a primitive, a boxed number, a String or a
  // Boolean that is converted inline, so no type converters have to be registered for this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
