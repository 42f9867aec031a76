/*
 * Maps patient, user-group and paging-key rows between SQLite and their entity classes. The
 * constructor builds insertion adapters and delete statements once, and every call reuses them
 * through acquire and release. Each suspending write runs inside its own transaction via
 * CoroutinesRoom, so a batch either lands whole or not at all. Patient and group reads return
 * LimitOffsetPagingSource objects that page a name-filtered, descending-sorted query and rebuild
 * entities row by row. The remote-key lookups return one row or null. The only shared state is the
 * database handle and those cached statements.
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

import com.example.core.core.data.local.models.doctor_patient.PatientEntity;
import com.example.core.core.data.local.models.doctor_patient.PatientRemoteKeys;
import com.example.core.core.data.local.models.user_groups.UserGroupEntity;
import com.example.core.core.data.local.models.user_groups.UserGroupRemoteKeys;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of UsersDao over the PatientEntity, UserGroupEntity and remote-key tables that
 * ArRoomDatabase_Impl creates. A patient term matches any part of the first, last or other names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UsersDao_Impl implements UsersDao {
  // Database handle that every adapter, shared statement and query here runs against; all
  // transactions below begin and end on it.
  private final RoomDatabase __db;

  // Reused for every patient batch; INSERT OR REPLACE means a row that collides on a key or unique
  // constraint replaces the stored row instead of failing the batch.
  private final EntityInsertionAdapter<PatientEntity> __insertionAdapterOfPatientEntity;

  private final EntityInsertionAdapter<UserGroupEntity> __insertionAdapterOfUserGroupEntity;

  // Compiled once and lent out per call; it deletes only groups whose name contains the bound
  // term, not the whole table.
  private final SharedSQLiteStatement __preparedStmtOfClearAllUserGroups;

  // Filters on both a name term and a group id, so patients of the group whose names do not match
  // the term are kept.
  private final SharedSQLiteStatement __preparedStmtOfClearDoctorPatientByUserGroupId;

  // Same replace-on-conflict batch insert as the entity adapters, for the group paging keys.
  private final EntityInsertionAdapter<UserGroupRemoteKeys> __insertionAdapterOfUserGroupRemoteKeys;

  // Unfiltered delete of every group remote-key row.
  private final SharedSQLiteStatement __preparedStmtOfClearAllUserGroupRemoteKeys;

  // Replace-on-conflict batch insert for the patient paging keys.
  private final EntityInsertionAdapter<PatientRemoteKeys> __insertionAdapterOfPatientRemoteKeys;

  // Unfiltered delete of every patient remote-key row.
  private final SharedSQLiteStatement __preparedStmtOfClearAllPatientRemoteKeys;

  // Only builds the adapter and statement holders; no SQL runs here, and each holder compiles its
  // createQuery text when first acquired and keeps it for reuse.
  public UsersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPatientEntity = new EntityInsertionAdapter<PatientEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers that bind must follow: id is 1,
        // arcode 2, and so on through updated at 15. Adding a column means changing this list and
        // bind together.
        return "INSERT OR REPLACE INTO `PatientEntity` (`id`,`arcode`,`enabled`,`firstName`,`lastName`,`otherNames`,`linkedAccounts`,`profilePicture`,`country`,`referralCode`,`referrer`,`bcWallet`,`userGroup`,`created`,`updated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientEntity value) {
        // id is a primitive long, so it is always bound and never NULL.
        stmt.bindLong(1, value.getId());
        // Every nullable property gets an explicit bindNull because bindings persist on a reused
        // statement; without it a value from the previous entity in the same batch could carry
        // over.
        if (value.getArcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArcode());
        }
        // SQLite has no boolean type, so enabled is stored as 1 or 0; the paging readers turn it
        // back with != 0, so any nonzero stored value reads as true.
        final int _tmp3 = value.getEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp3);
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getOtherNames() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOtherNames());
        }
        if (value.getLinkedAccounts() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLinkedAccounts());
        }
        if (value.getProfilePicture() == null) {
          stmt.bindNull(8);
        } else {
          // profilePicture is bound as an integer, not text, and is read back with getLong.
          stmt.bindLong(8, value.getProfilePicture());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountry());
        }
        if (value.getReferralCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReferralCode());
        }
        if (value.getReferrer() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReferrer());
        }
        if (value.getBcWallet() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBcWallet());
        }
        if (value.getUserGroup() == null) {
          stmt.bindNull(13);
        } else {
          // userGroup is stored as an integer; getUserGroupPatient and
          // clearDoctorPatientByUserGroupId compare it with userGroup = ?, so a patient with a
          // NULL group is never matched by either.
          stmt.bindLong(13, value.getUserGroup());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(14);
        } else {
          // created and updated are stored as integers and read back as nullable Long values.
          stmt.bindLong(14, value.getCreated());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getUpdated());
        }
      }
    };
    this.__insertionAdapterOfUserGroupEntity = new EntityInsertionAdapter<UserGroupEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order follows this column list: id 1, description 2, name 3, type 4,
        // location 5, created 6, target 7, updated 8.
        return "INSERT OR REPLACE INTO `UserGroupEntity` (`id`,`description`,`name`,`type`,`location`,`created`,`target`,`updated`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserGroupEntity value) {
        // Primitive id, always bound; the other seven columns may be NULL.
        stmt.bindLong(1, value.getId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocation());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCreated());
        }
        if (value.getTarget() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTarget());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUpdated());
        }
      }
    };
    this.__preparedStmtOfClearAllUserGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Under SQLite's || operator a NULL term makes the whole pattern NULL, so LIKE matches
        // nothing and nothing is deleted. An empty term gives '%%', which deletes every group with
        // a non-null name. With term "ward", both "Ward A" and "Northward" are removed, since LIKE
        // ignores ASCII case by default.
        final String _query = "DELETE FROM UserGroupEntity WHERE name LIKE '%' || ? || '%'";
        return _query;
      }
    };
    this.__preparedStmtOfClearDoctorPatientByUserGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One term fills the three name placeholders, and the group id fills the fourth. A row is
        // deleted when any name column contains the term and userGroup equals the id. A NULL id
        // never satisfies userGroup = ?, so it deletes nothing.
        final String _query = "DELETE FROM PatientEntity WHERE (firstName LIKE '%' || ? || '%' OR lastName LIKE '%' || ? || '%' OR otherNames LIKE '%' || ? || '%') AND userGroup = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfUserGroupRemoteKeys = new EntityInsertionAdapter<UserGroupRemoteKeys>(__db) {
      @Override
      public String createQuery() {
        // Placeholders: key 1, pKey 2, nKey 3, resourceKey 4, prevKey 5, nextKey 6;
        // getUserGroupRemoteKeyById reads the same columns back by name.
        return "INSERT OR REPLACE INTO `UserGroupRemoteKeys` (`key`,`pKey`,`nKey`,`resourceKey`,`prevKey`,`nextKey`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserGroupRemoteKeys value) {
        // key and resourceKey are primitives and always bound; the four other columns fall back to
        // NULL.
        stmt.bindLong(1, value.getKey());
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
    this.__preparedStmtOfClearAllUserGroupRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every group remote-key row goes.
        final String _query = "DELETE FROM UserGroupRemoteKeys";
        return _query;
      }
    };
    this.__insertionAdapterOfPatientRemoteKeys = new EntityInsertionAdapter<PatientRemoteKeys>(__db) {
      @Override
      public String createQuery() {
        // Same layout and placeholder order as the group remote-key table.
        return "INSERT OR REPLACE INTO `PatientRemoteKeys` (`key`,`pKey`,`nKey`,`resourceKey`,`prevKey`,`nextKey`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientRemoteKeys value) {
        // key and resourceKey are always bound; pKey, nKey, prevKey and nextKey may be NULL.
        stmt.bindLong(1, value.getKey());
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
    this.__preparedStmtOfClearAllPatientRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every patient remote-key row goes.
        final String _query = "DELETE FROM PatientRemoteKeys";
        return _query;
      }
    };
  }

  // Returns either Unit or the coroutine suspension marker, as a Kotlin suspend function does when
  // called from Java. The whole list is inserted in one transaction, so a failure on any row rolls
  // back the rows written before it, and an empty list commits without writing.
  @Override
  public Object insertAllDoctorPatient(final List<PatientEntity> patients, final Continuation<? super Unit> continuation) {
    // Passing true makes CoroutinesRoom run the callable on the database's transaction dispatcher;
    // the callable still opens its own transaction, and that transaction is what makes the batch
    // atomic.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPatientEntity.insert(patients);
          // Marked successful only after every row is inserted; if an exception skips this line,
          // endTransaction in finally rolls the batch back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns a paging source, not rows: the query runs only when the pager loads a page, and
  // LimitOffsetPagingSource adds LIMIT and OFFSET to it. A null term matches no rows, because '%'
  // || NULL || '%' is NULL, while an empty term matches every patient with at least one non-null
  // name.
  @Override
  public PagingSource<Integer, PatientEntity> getAllDoctorPatient(final String term) {
    // Sorts by firstName descending, then lastName descending; SQLite orders NULL lowest, so
    // patients with no first name come last. The term is bound unchanged, so a % or _ inside it
    // acts as a LIKE wildcard.
    final String _sql = "SELECT * FROM PatientEntity WHERE (firstName LIKE '%' || ? || '%' OR lastName LIKE '%' || ? || '%' OR otherNames LIKE '%' || ? || '%') ORDER BY firstName DESC, lastName DESC";
    // The argument count 3 must equal the number of ? placeholders in the SQL; each is bound below
    // with the same term.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    _argIndex = 2;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    _argIndex = 3;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    // Naming "PatientEntity" registers the table for invalidation, so any write to it, for example
    // insertAllDoctorPatient, invalidates this source and the paging library must obtain a new
    // one.
    return new LimitOffsetPagingSource<PatientEntity>(_statement, __db, "PatientEntity") {
      @Override
      protected List<PatientEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfArcode = CursorUtil.getColumnIndexOrThrow(cursor, "arcode");
        final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
        final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(cursor, "otherNames");
        final int _cursorIndexOfLinkedAccounts = CursorUtil.getColumnIndexOrThrow(cursor, "linkedAccounts");
        final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(cursor, "profilePicture");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
        final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(cursor, "referralCode");
        final int _cursorIndexOfReferrer = CursorUtil.getColumnIndexOrThrow(cursor, "referrer");
        final int _cursorIndexOfBcWallet = CursorUtil.getColumnIndexOrThrow(cursor, "bcWallet");
        final int _cursorIndexOfUserGroup = CursorUtil.getColumnIndexOrThrow(cursor, "userGroup");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
        final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
        // Sized to the page's row count so the list never grows while it is being filled.
        final List<PatientEntity> _result = new ArrayList<PatientEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final PatientEntity _item;
          final long _tmpId;
          // No null check for id because it maps to a primitive long.
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpArcode;
          // Each nullable column is tested with isNull first, because reading a NULL through
          // getString or getLong would not give Java null reliably.
          if (cursor.isNull(_cursorIndexOfArcode)) {
            _tmpArcode = null;
          } else {
            _tmpArcode = cursor.getString(_cursorIndexOfArcode);
          }
          final boolean _tmpEnabled;
          // Any nonzero integer is treated as true, matching the 1 or 0 that bind writes.
          _tmpEnabled = cursor.getInt(_cursorIndexOfEnabled) != 0;
          final String _tmpFirstName;
          if (cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = cursor.getString(_cursorIndexOfLastName);
          }
          final String _tmpOtherNames;
          if (cursor.isNull(_cursorIndexOfOtherNames)) {
            _tmpOtherNames = null;
          } else {
            _tmpOtherNames = cursor.getString(_cursorIndexOfOtherNames);
          }
          final String _tmpLinkedAccounts;
          if (cursor.isNull(_cursorIndexOfLinkedAccounts)) {
            _tmpLinkedAccounts = null;
          } else {
            _tmpLinkedAccounts = cursor.getString(_cursorIndexOfLinkedAccounts);
          }
          final Long _tmpProfilePicture;
          if (cursor.isNull(_cursorIndexOfProfilePicture)) {
            _tmpProfilePicture = null;
          } else {
            _tmpProfilePicture = cursor.getLong(_cursorIndexOfProfilePicture);
          }
          final String _tmpCountry;
          if (cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = cursor.getString(_cursorIndexOfCountry);
          }
          final String _tmpReferralCode;
          if (cursor.isNull(_cursorIndexOfReferralCode)) {
            _tmpReferralCode = null;
          } else {
            _tmpReferralCode = cursor.getString(_cursorIndexOfReferralCode);
          }
          final String _tmpReferrer;
          if (cursor.isNull(_cursorIndexOfReferrer)) {
            _tmpReferrer = null;
          } else {
            _tmpReferrer = cursor.getString(_cursorIndexOfReferrer);
          }
          final String _tmpBcWallet;
          if (cursor.isNull(_cursorIndexOfBcWallet)) {
            _tmpBcWallet = null;
          } else {
            _tmpBcWallet = cursor.getString(_cursorIndexOfBcWallet);
          }
          final Long _tmpUserGroup;
          if (cursor.isNull(_cursorIndexOfUserGroup)) {
            _tmpUserGroup = null;
          } else {
            _tmpUserGroup = cursor.getLong(_cursorIndexOfUserGroup);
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
          // Constructor arguments follow the same column order as the insert statement; a change
          // to PatientEntity's constructor has to be mirrored here and in getUserGroupPatient.
          _item = new PatientEntity(_tmpId,_tmpArcode,_tmpEnabled,_tmpFirstName,_tmpLastName,_tmpOtherNames,_tmpLinkedAccounts,_tmpProfilePicture,_tmpCountry,_tmpReferralCode,_tmpReferrer,_tmpBcWallet,_tmpUserGroup,_tmpCreated,_tmpUpdated);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Same atomic batch pattern as insertAllDoctorPatient; the parameter named patients carries
  // UserGroupEntity rows.
  @Override
  public Object insertUserGroups(final List<UserGroupEntity> patients, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserGroupEntity.insert(patients);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Despite the name, it removes only the groups whose name contains term; a null term removes
  // none.
  @Override
  public Object clearAllUserGroups(final String term, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens on the acquired statement before the transaction opens; release in
        // finally hands it back to the holder for later calls.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllUserGroups.acquire();
        int _argIndex = 1;
        if (term == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, term);
        }
        __db.beginTransaction();
        try {
          // The returned count of deleted rows is discarded, so callers cannot tell whether
          // anything matched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Runs after endTransaction and even when the delete throws, so the compiled statement
          // is never left checked out.
          __preparedStmtOfClearAllUserGroups.release(_stmt);
        }
      }
    }, continuation);
  }

  // Example: with term "jo" and group 7, "John" in group 7 is deleted, while "John" in group 8 and
  // "Mary" in group 7 stay.
  @Override
  public Object clearDoctorPatientByUserGroupId(final String term, final Long userGroupId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Placeholders 1 to 3 take the term and 4 takes the group id, matching the order in the
        // statement text.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearDoctorPatientByUserGroupId.acquire();
        int _argIndex = 1;
        if (term == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, term);
        }
        _argIndex = 2;
        if (term == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, term);
        }
        _argIndex = 3;
        if (term == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, term);
        }
        // The group id is bound last because userGroup = ? comes after the name conditions in this
        // DELETE.
        _argIndex = 4;
        if (userGroupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, userGroupId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearDoctorPatientByUserGroupId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Here userGroup = ? comes first in the SQL, so the group id takes placeholder 1 and the term
  // takes 2 to 4; swapping these binds would compare userGroup against the text. A null
  // userGroupId gives an empty source.
  @Override
  public PagingSource<Integer, PatientEntity> getUserGroupPatient(final String term, final Long userGroupId) {
    final String _sql = "SELECT * FROM PatientEntity WHERE userGroup = ? AND (firstName LIKE '%' || ? || '%' OR lastName LIKE '%' || ? || '%' OR otherNames LIKE '%' || ? || '%') ORDER BY firstName DESC, lastName DESC";
    // Four placeholders: one group id and three copies of the term.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (userGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userGroupId);
    }
    _argIndex = 2;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    _argIndex = 3;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    _argIndex = 4;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    // Invalidated by any write to PatientEntity, including clearDoctorPatientByUserGroupId, which
    // deletes rows this query may have paged.
    return new LimitOffsetPagingSource<PatientEntity>(_statement, __db, "PatientEntity") {
      @Override
      protected List<PatientEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfArcode = CursorUtil.getColumnIndexOrThrow(cursor, "arcode");
        final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
        final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(cursor, "otherNames");
        final int _cursorIndexOfLinkedAccounts = CursorUtil.getColumnIndexOrThrow(cursor, "linkedAccounts");
        final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(cursor, "profilePicture");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
        final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(cursor, "referralCode");
        final int _cursorIndexOfReferrer = CursorUtil.getColumnIndexOrThrow(cursor, "referrer");
        final int _cursorIndexOfBcWallet = CursorUtil.getColumnIndexOrThrow(cursor, "bcWallet");
        final int _cursorIndexOfUserGroup = CursorUtil.getColumnIndexOrThrow(cursor, "userGroup");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
        final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
        final List<PatientEntity> _result = new ArrayList<PatientEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final PatientEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpArcode;
          if (cursor.isNull(_cursorIndexOfArcode)) {
            _tmpArcode = null;
          } else {
            _tmpArcode = cursor.getString(_cursorIndexOfArcode);
          }
          final boolean _tmpEnabled;
          // Nonzero reads as true, mirroring the 1 or 0 stored by the insert adapter.
          _tmpEnabled = cursor.getInt(_cursorIndexOfEnabled) != 0;
          final String _tmpFirstName;
          if (cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = cursor.getString(_cursorIndexOfLastName);
          }
          final String _tmpOtherNames;
          if (cursor.isNull(_cursorIndexOfOtherNames)) {
            _tmpOtherNames = null;
          } else {
            _tmpOtherNames = cursor.getString(_cursorIndexOfOtherNames);
          }
          final String _tmpLinkedAccounts;
          if (cursor.isNull(_cursorIndexOfLinkedAccounts)) {
            _tmpLinkedAccounts = null;
          } else {
            _tmpLinkedAccounts = cursor.getString(_cursorIndexOfLinkedAccounts);
          }
          final Long _tmpProfilePicture;
          if (cursor.isNull(_cursorIndexOfProfilePicture)) {
            _tmpProfilePicture = null;
          } else {
            _tmpProfilePicture = cursor.getLong(_cursorIndexOfProfilePicture);
          }
          final String _tmpCountry;
          if (cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = cursor.getString(_cursorIndexOfCountry);
          }
          final String _tmpReferralCode;
          if (cursor.isNull(_cursorIndexOfReferralCode)) {
            _tmpReferralCode = null;
          } else {
            _tmpReferralCode = cursor.getString(_cursorIndexOfReferralCode);
          }
          final String _tmpReferrer;
          if (cursor.isNull(_cursorIndexOfReferrer)) {
            _tmpReferrer = null;
          } else {
            _tmpReferrer = cursor.getString(_cursorIndexOfReferrer);
          }
          final String _tmpBcWallet;
          if (cursor.isNull(_cursorIndexOfBcWallet)) {
            _tmpBcWallet = null;
          } else {
            _tmpBcWallet = cursor.getString(_cursorIndexOfBcWallet);
          }
          final Long _tmpUserGroup;
          if (cursor.isNull(_cursorIndexOfUserGroup)) {
            _tmpUserGroup = null;
          } else {
            _tmpUserGroup = cursor.getLong(_cursorIndexOfUserGroup);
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
          // Argument order must match PatientEntity's constructor, just as in getAllDoctorPatient.
          _item = new PatientEntity(_tmpId,_tmpArcode,_tmpEnabled,_tmpFirstName,_tmpLastName,_tmpOtherNames,_tmpLinkedAccounts,_tmpProfilePicture,_tmpCountry,_tmpReferralCode,_tmpReferrer,_tmpBcWallet,_tmpUserGroup,_tmpCreated,_tmpUpdated);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Atomic batch write; a key row that collides with a stored one replaces it instead of failing.
  @Override
  public Object insertUserGroupRemoteKeys(final List<UserGroupRemoteKeys> remoteKey, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserGroupRemoteKeys.insert(remoteKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the row whose `key` equals resId, or null when there is none. Passing false runs it as
  // a plain read, without a transaction.
  @Override
  public Object getUserGroupRemoteKeyById(final long resId, final Continuation<? super UserGroupRemoteKeys> continuation) {
    // The backticks quote key as a column name, since KEY is an SQLite keyword.
    final String _sql = "SELECT * FROM UserGroupRemoteKeys WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // resId is a primitive long, so there is no null branch.
    _statement.bindLong(_argIndex, resId);
    // The signal is given to CoroutinesRoom.execute together with the callable below.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserGroupRemoteKeys>() {
      @Override
      public UserGroupRemoteKeys call() throws Exception {
        // The finally block below must close this cursor and release the pooled query on every
        // path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfPKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pKey");
          final int _cursorIndexOfNKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nKey");
          final int _cursorIndexOfResourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceKey");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final UserGroupRemoteKeys _result;
          // Only the first row is read, and any further row is ignored; an empty result yields
          // null.
          if(_cursor.moveToFirst()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfKey);
            final Integer _tmpPKey;
            if (_cursor.isNull(_cursorIndexOfPKey)) {
              _tmpPKey = null;
            } else {
              // The integer value is read with getInt into an Integer, even though bind wrote it
              // with bindLong.
              _tmpPKey = _cursor.getInt(_cursorIndexOfPKey);
            }
            final Integer _tmpNKey;
            if (_cursor.isNull(_cursorIndexOfNKey)) {
              _tmpNKey = null;
            } else {
              _tmpNKey = _cursor.getInt(_cursorIndexOfNKey);
            }
            final long _tmpResourceKey;
            _tmpResourceKey = _cursor.getLong(_cursorIndexOfResourceKey);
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
            // The constructor takes only key, pKey and nKey; resourceKey, prevKey and nextKey are
            // set afterwards from the row, overwriting whatever the constructor gave them.
            _result = new UserGroupRemoteKeys(_tmpKey,_tmpPKey,_tmpNKey);
            _result.setResourceKey(_tmpResourceKey);
            _result.setPrevKey(_tmpPrevKey);
            _result.setNextKey(_tmpNextKey);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even when a column lookup throws, so the cursor is always closed.
          _cursor.close();
          // Returns the query to Room's shared pool; it must not be used after this call.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Deletes every group remote-key row, with no filter, inside its own transaction.
  @Override
  public Object clearAllUserGroupRemoteKeys(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllUserGroupRemoteKeys.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, on success or failure alike.
          __preparedStmtOfClearAllUserGroupRemoteKeys.release(_stmt);
        }
      }
    }, continuation);
  }

  // Pages groups whose name contains term, sorted by name descending. A null term matches none,
  // and an empty term matches every group with a non-null name. Because "UserGroupEntity" is the
  // watched table, insertUserGroups and clearAllUserGroups both invalidate the source.
  @Override
  public PagingSource<Integer, UserGroupEntity> getAllUserGroups(final String term) {
    // As in the patient queries, a % or _ in term is a LIKE wildcard, and ASCII case is ignored.
    final String _sql = "SELECT * FROM UserGroupEntity WHERE name LIKE '%' || ? || '%' ORDER BY name DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    return new LimitOffsetPagingSource<UserGroupEntity>(_statement, __db, "UserGroupEntity") {
      @Override
      protected List<UserGroupEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(cursor, "location");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
        final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(cursor, "target");
        final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
        final List<UserGroupEntity> _result = new ArrayList<UserGroupEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final UserGroupEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpDescription;
          if (cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final String _tmpLocation;
          if (cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = cursor.getString(_cursorIndexOfLocation);
          }
          final Long _tmpCreated;
          if (cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = cursor.getLong(_cursorIndexOfCreated);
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
          // Argument order must match UserGroupEntity's constructor and follows the insert column
          // list.
          _item = new UserGroupEntity(_tmpId,_tmpDescription,_tmpName,_tmpType,_tmpLocation,_tmpCreated,_tmpTarget,_tmpUpdated);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Atomic replace-on-conflict batch for patient paging keys; if any row fails, the whole list
  // rolls back.
  @Override
  public Object insertPatientRemoteKeys(final List<PatientRemoteKeys> remoteKey, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPatientRemoteKeys.insert(remoteKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same lookup as getUserGroupRemoteKeyById, against the patient key table: it returns the first
  // row whose `key` equals resId, or null.
  @Override
  public Object getPatientRemoteKeyById(final long resId, final Continuation<? super PatientRemoteKeys> continuation) {
    final String _sql = "SELECT * FROM PatientRemoteKeys WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, resId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PatientRemoteKeys>() {
      @Override
      public PatientRemoteKeys call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfPKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pKey");
          final int _cursorIndexOfNKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nKey");
          final int _cursorIndexOfResourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceKey");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final PatientRemoteKeys _result;
          // An empty result gives null, so callers must handle a missing key row.
          if(_cursor.moveToFirst()) {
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
            final long _tmpResourceKey;
            _tmpResourceKey = _cursor.getLong(_cursorIndexOfResourceKey);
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
            // resourceKey, prevKey and nextKey are applied through setters after construction,
            // overriding any defaults the constructor sets.
            _result = new PatientRemoteKeys(_tmpKey,_tmpPKey,_tmpNKey);
            _result.setResourceKey(_tmpResourceKey);
            _result.setPrevKey(_tmpPrevKey);
            _result.setNextKey(_tmpNextKey);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query happen on every path, including exceptions.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Deletes every patient remote-key row, with no filter, in its own transaction.
  @Override
  public Object clearAllPatientRemoteKeys(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllPatientRemoteKeys.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returned to the holder after the transaction ends, even when the delete throws.
          __preparedStmtOfClearAllPatientRemoteKeys.release(_stmt);
        }
      }
    }, continuation);
  }

  // The list is empty because every column here is bound and read directly as an SQLite integer,
  // text or NULL, so no type converter takes part.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
