/*
 * Implements the app's Room database on top of SQLite: it creates, drops, checks and empties 39
 * tables and hands out one lazily built DAO for each of twelve DAO interfaces. createOpenHelper
 * wraps a RoomOpenHelper delegate in a SupportSQLiteOpenHelper. The library then drives that
 * delegate: createAllTables for a new file, dropAllTables followed by createAllTables for a
 * destructive rebuild, onValidateSchema after migrations, and onOpen, which stores the handle and
 * starts change tracking. The same 39 table names, in the same order, appear in the create, drop,
 * validate, invalidation-tracking and clear steps. Adding or removing a table therefore means
 * editing all five, and the identity hash as well.
 */
package com.example.core.core.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.core.core.data.local.dao.AndroidComponentEventDao;
import com.example.core.core.data.local.dao.AndroidComponentEventDao_Impl;
import com.example.core.core.data.local.dao.AppointmentDao;
import com.example.core.core.data.local.dao.AppointmentDao_Impl;
import com.example.core.core.data.local.dao.DiaryDao;
import com.example.core.core.data.local.dao.DiaryDao_Impl;
import com.example.core.core.data.local.dao.FileFolderDao;
import com.example.core.core.data.local.dao.FileFolderDao_Impl;
import com.example.core.core.data.local.dao.FormDao;
import com.example.core.core.data.local.dao.FormDao_Impl;
import com.example.core.core.data.local.dao.HealthResourceDao;
import com.example.core.core.data.local.dao.HealthResourceDao_Impl;
import com.example.core.core.data.local.dao.ProfileDao;
import com.example.core.core.data.local.dao.ProfileDao_Impl;
import com.example.core.core.data.local.dao.ReferralDao;
import com.example.core.core.data.local.dao.ReferralDao_Impl;
import com.example.core.core.data.local.dao.SettingsDao;
import com.example.core.core.data.local.dao.SettingsDao_Impl;
import com.example.core.core.data.local.dao.UsersDao;
import com.example.core.core.data.local.dao.UsersDao_Impl;
import com.example.uppapp.core.data.local.dao.ArRoomDao;
import com.example.uppapp.core.data.local.dao.ArRoomDao_Impl;
import com.example.uppapp.core.data.local.dao.MessagingDao;
import com.example.uppapp.core.data.local.dao.MessagingDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of ArRoomDatabase. It supplies the open helper, the invalidation tracker,
 * table clearing, converter and auto-migration metadata, and the twelve DAO accessors that the
 * parent declares abstract. Each DAO field starts null and is filled on first request, so
 * constructing the database constructs no DAO, and a DAO nobody asks for never exists.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArRoomDatabase_Impl extends ArRoomDatabase {
  // Cache behind getDao, null until its first call. The field is volatile so that the unlocked
  // null check in getDao sees either null, which sends it into the lock, or a reference to an
  // ArRoomDao_Impl that another thread has already fully constructed and published.
  private volatile ArRoomDao _arRoomDao;

  // Holds the single MessagingDao_Impl for this database instance. It is written only inside
  // synchronized(this) while still null. Two threads racing on getMessagingDao therefore end up
  // sharing one object instead of each keeping its own.
  private volatile MessagingDao _messagingDao;

  // FileFolderDao cache, filled by getFileFolderDao. Until something asks for it no
  // FileFolderDao_Impl exists, so an unused DAO costs nothing when the database is built.
  private volatile FileFolderDao _fileFolderDao;

  // ProfileDao cache behind getProfileDao. Nothing in this class resets it. clearAllTables empties
  // rows but keeps every cached DAO object, so callers may keep using a DAO reference after a
  // clear.
  private volatile ProfileDao _profileDao;

  // HealthResourceDao cache. Like the other DAO fields, it holds an object constructed with this
  // database as its argument, so the DAO belongs to this database instance for that instance's
  // lifetime.
  private volatile HealthResourceDao _healthResourceDao;

  // DiaryDao cache published by getDiaryDao. Its volatile read is what lets the getter skip the
  // lock on every call after the first.
  private volatile DiaryDao _diaryDao;

  // AppointmentDao cache. It is null only until getAppointmentDao has run once, and is never
  // cleared afterwards.
  private volatile AppointmentDao _appointmentDao;

  // FormDao cache, filled lazily by getFormDao while holding the lock on this database object.
  private volatile FormDao _formDao;

  // UsersDao cache. getUsersDao creates UsersDao_Impl at most once per database instance.
  private volatile UsersDao _usersDao;

  // ReferralDao cache, returned unchanged by getReferralDao after its first construction.
  private volatile ReferralDao _referralDao;

  // SettingsDao cache. getSettingsDao fills it with the same double-checked pattern that every DAO
  // getter in this class uses.
  private volatile SettingsDao _settingsDao;

  // Cache for the AndroidComponentEventDao. It is exposed through getAndCompEventDao rather than
  // through a getter named after the field.
  private volatile AndroidComponentEventDao _androidComponentEventDao;

  // Builds the SupportSQLiteOpenHelper through which connections are opened. The schema logic
  // lives in the RoomOpenHelper callback defined inline. The helper itself comes from the factory
  // held by the DatabaseConfiguration, so the builder, not this method, picks the SQLite backend.
  // The library calls this while initializing the database, before any DAO can query.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is built with version 33, the schema version this code describes.
    // RoomOpenHelper compares it with the version stored in the file to choose between creating,
    // migrating or destructively rebuilding. Raising it without a migration path leaves the
    // outcome to the builder's settings for missing migrations.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(33) {
      // Runs on a brand-new database file, and again after dropAllTables during a destructive
      // rebuild. Every CREATE statement uses IF NOT EXISTS, so running it over tables that already
      // exist leaves them and their rows untouched instead of failing. Names, SQL types and NOT
      // NULL flags here must agree exactly with the TableInfo entries in onValidateSchema, or
      // validation reports a mismatch.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Nine of the twelve columns are NOT NULL; only ambLocLat, ambLocLng and ambLocAc accept
        // null. The matching entries in onValidateSchema carry notNull true for exactly those
        // nine. Loosening or tightening one constraint here without changing the other makes
        // validation fail the next time it runs. The key has no AUTOINCREMENT, unlike the four
        // tables further down that use it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EmergCalloutEntity` (`emrgId` INTEGER NOT NULL, `userLocLat` REAL NOT NULL, `userLocLng` REAL NOT NULL, `userLocAc` INTEGER NOT NULL, `ambLocLat` REAL, `ambLocLng` REAL, `ambLocAc` INTEGER, `initialCallout` TEXT NOT NULL, `calloutUpdate` TEXT NOT NULL, `ambDistance` TEXT NOT NULL, `ambTiming` TEXT NOT NULL, `emergRequestId` TEXT NOT NULL, PRIMARY KEY(`emrgId`))");
        // Apart from the key, isChildAccount is the only NOT NULL column. A row can therefore
        // exist with every token column null, but never without that flag. The flag is an INTEGER
        // column, so SQLite stores it as a number rather than as a distinct boolean type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AuthEntity` (`authId` INTEGER NOT NULL, `token` TEXT, `refreshToken` TEXT, `accessToken` TEXT, `authObject` TEXT, `isChildAccount` INTEGER NOT NULL, `parentAccountId` INTEGER, `auraSub` TEXT, `timeAdded` INTEGER, PRIMARY KEY(`authId`))");
        // Three of the four columns are NOT NULL. A settings row must carry a measurement system
        // and the push flag; only the trailing TEXT column may be left null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BasicSettingsEntity` (`id` INTEGER NOT NULL, `measurementSystem` TEXT NOT NULL, `enablePushNotification` INTEGER NOT NULL, `firebaseToken` TEXT, PRIMARY KEY(`id`))");
        // First of four tables with an AUTOINCREMENT key. SQLite records the largest id it has
        // issued in sqlite_sequence and does not reuse it. Deleting rows, or emptying the table
        // through clearAllTables, still leaves new rows numbered above the old maximum. diaryId
        // and alarmId are NOT NULL but not unique, so several rows may share one diaryId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DiaryDBEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `diaryId` INTEGER NOT NULL, `alarmId` INTEGER NOT NULL, `diaryConfig` TEXT, `diaryData` TEXT, `supposedLastAlarm` INTEGER)");
        // room and sender are INTEGER here. MessageEntity, further down, stores its room and
        // sender as TEXT. The two message tables are not interchangeable, and each validation
        // block expects its own types.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ArMessageEntity` (`id` INTEGER NOT NULL, `attachments` TEXT, `content` TEXT, `numReadBy` INTEGER, `readBy` TEXT, `room` INTEGER, `sender` INTEGER, `created` INTEGER, `updated` INTEGER, PRIMARY KEY(`id`))");
        // First of the three-column remote key tables: a key plus nullable prevKey and nextKey.
        // Because messageId is the primary key, the table holds at most one row per message id,
        // and a second insert with the same id conflicts on the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MessageRoomRemoteKeys` (`messageId` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`messageId`))");
        // Seventeen columns, and only id is NOT NULL. isDeletedRes and the is...Dir flags are
        // nullable INTEGER columns, so each can be null as well as 0 or 1. A filter such as
        // isVisitDir = 0 does not match rows where the flag is null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FolderResponseEntity` (`id` INTEGER NOT NULL, `parentFolderId` INTEGER, `isDeletedRes` INTEGER, `label` TEXT, `labels` TEXT, `name` TEXT, `created` INTEGER, `updated` INTEGER, `belongsToUser` INTEGER, `sharedWithUser` INTEGER, `isSharedWithOther` INTEGER, `isVisitDir` INTEGER, `isHistoryDir` INTEGER, `isPrescriptionDir` INTEGER, `isTestOrderDir` INTEGER, `isTestResultDir` INTEGER, `isProcedureOrderDir` INTEGER, PRIMARY KEY(`id`))");
        // Remote key rows keyed by fileResId rather than by an id column. The validation block
        // expects exactly this name at primary key position 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FolderSearchRemoteKeys` (`fileResId` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`fileResId`))");
        // Keyed by accessingInfoOfId, so one row is kept per value of that column. loggedInUserId
        // is a separate nullable INTEGER and is not part of the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserProfileResponseEntity` (`accessingInfoOfId` INTEGER NOT NULL, `loggedInUserId` INTEGER, `account` TEXT, `loggedInUser` TEXT, `accessingInfoOf` TEXT, `org` TEXT, `doctorId` INTEGER, PRIMARY KEY(`accessingInfoOfId`))");
        // Every column except id is TEXT, including heartRate, height, temperature and weight.
        // SQLite compares TEXT values character by character, so an ORDER BY on weight places
        // '100' before '90'.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HealthProfileResponseEntity` (`id` INTEGER NOT NULL, `allergies` TEXT, `allergy` TEXT, `bloodOxygen` TEXT, `bloodPressure` TEXT, `bloodType` TEXT, `dateOfBirth` TEXT, `gender` TEXT, `heartRate` TEXT, `height` TEXT, `temperature` TEXT, `visualAcuity` TEXT, `weight` TEXT, PRIMARY KEY(`id`))");
        // Fifteen columns, and only id is NOT NULL. didLike, isAvailable and isDeleted are
        // nullable INTEGER flags; likes, views and createdById are nullable INTEGER values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HealthResourceResponseEntity` (`id` INTEGER NOT NULL, `content` TEXT, `created` INTEGER, `createdBy` TEXT, `didLike` INTEGER, `isAvailable` INTEGER, `isDeleted` INTEGER, `likes` INTEGER, `links` TEXT, `media` TEXT, `target` TEXT, `title` TEXT, `views` INTEGER, `createdById` INTEGER, `updated` INTEGER, PRIMARY KEY(`id`))");
        // Remote keys keyed by healthResourceKey, in the same three-column shape as
        // MessageRoomRemoteKeys: only the key may not be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HealthResourceSearchRemoteKeys` (`healthResourceKey` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`healthResourceKey`))");
        // Ten columns. config and symptoms are TEXT, so any structured value reaches this table as
        // a string.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DiaryResponseEntity` (`id` INTEGER NOT NULL, `addedBy` TEXT, `config` TEXT, `created` INTEGER, `description` TEXT, `entryMode` TEXT, `isEnabled` INTEGER, `name` TEXT, `symptoms` TEXT, `updated` INTEGER, PRIMARY KEY(`id`))");
        // Remote keys keyed by diaryKey; only the key is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DiarySearchRemoteKeys` (`diaryKey` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`diaryKey`))");
        // Eleven columns. diaryId (INTEGER) and diary (TEXT) sit side by side, as do symptomId and
        // symptom. value is a nullable INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DiaryEntryResponseEntity` (`id` INTEGER NOT NULL, `addedBy` TEXT, `coords` TEXT, `symptomId` INTEGER, `created` INTEGER, `diaryId` INTEGER, `diary` TEXT, `entryMode` TEXT, `symptom` TEXT, `updated` INTEGER, `value` INTEGER, PRIMARY KEY(`id`))");
        // Remote keys keyed by diaryEntryKey. In creation order, this is the last table with the
        // three-column remote key shape; the remote key tables after it have six columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DiaryEntrySearchRemoteKeys` (`diaryEntryKey` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`diaryEntryKey`))");
        // Sixteen columns, and only id is NOT NULL. maxResponses and maxResponsesPerUser are
        // nullable INTEGERs, so a missing limit is stored as null unless the writer supplies a
        // number.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FormEntity` (`id` INTEGER NOT NULL, `addedBy` INTEGER, `addedFrom` INTEGER, `created` INTEGER, `creator` TEXT, `description` TEXT, `maxResponses` INTEGER, `maxResponsesPerUser` INTEGER, `media` TEXT, `questions` TEXT, `requireAccount` INTEGER, `status` TEXT, `type` TEXT, `formGroupId` INTEGER, `target` TEXT, `updated` INTEGER, PRIMARY KEY(`id`))");
        // First of the six-column remote key tables. key is the primary key, and resourceKey is
        // the only other NOT NULL column, so every row must carry a resource key. The table has
        // both a pKey/nKey pair and a prevKey/nextKey pair, all four nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FormRemoteKeys` (`key` INTEGER NOT NULL, `pKey` INTEGER, `nKey` INTEGER, `resourceKey` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`key`))");
        // Twelve columns. formGroup is TEXT while formGroupId is INTEGER; orgId and userGroupId
        // are nullable INTEGERs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FormCollectionEntity` (`id` INTEGER NOT NULL, `addedBy` INTEGER, `addedFrom` INTEGER, `created` INTEGER, `description` TEXT, `formGroup` TEXT, `media` TEXT, `name` TEXT, `orgId` INTEGER, `updated` INTEGER, `formGroupId` INTEGER, `userGroupId` INTEGER, PRIMARY KEY(`id`))");
        // Same six-column shape as FormRemoteKeys, with resourceKey again NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FormCollectionRemoteKeys` (`key` INTEGER NOT NULL, `pKey` INTEGER, `nKey` INTEGER, `resourceKey` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`key`))");
        // coordLat and coordLon are nullable REAL columns, unlike the NOT NULL user location
        // columns of EmergCalloutEntity, so a row may be stored without coordinates.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FormParticipationEntity` (`id` INTEGER NOT NULL, `accountId` INTEGER, `coordLat` REAL, `coordLon` REAL, `coordinatesId` INTEGER, `created` INTEGER, `form` TEXT, `formId` INTEGER, `primaryUserId` INTEGER, `responses` TEXT, `updated` INTEGER, `userId` INTEGER, PRIMARY KEY(`id`))");
        // Six-column remote key table. The schema forbids a null resourceKey here too.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FormParticipationRemoteKeys` (`key` INTEGER NOT NULL, `pKey` INTEGER, `nKey` INTEGER, `resourceKey` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`key`))");
        // order and end are SQL keywords. The backtick quoting used throughout makes them legal
        // column names, and any hand-written SQL against this table must quote them the same way.
        // Seventeen columns, and only id is NOT NULL; timeSlotId is TEXT, not INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppointmentResponseEntity` (`id` INTEGER NOT NULL, `patientId` INTEGER, `created` INTEGER, `date` INTEGER, `doctor` TEXT, `day` TEXT, `end` INTEGER, `organisation` TEXT, `patient` TEXT, `reason` TEXT, `start` INTEGER, `status` TEXT, `timeSlot` TEXT, `order` TEXT, `timeSlotId` TEXT, `type` TEXT, `updated` INTEGER, PRIMARY KEY(`id`))");
        // Keyed by appointmentId rather than key, but otherwise the six-column remote key shape
        // with a NOT NULL resourceKey.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppointmentSearchRemoteKeys` (`appointmentId` INTEGER NOT NULL, `pKey` INTEGER, `nKey` INTEGER, `resourceKey` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`appointmentId`))");
        // enabled is NOT NULL, so every patient row needs an explicit enabled value. All other
        // columns besides id may be null. profilePicture and userGroup are INTEGER, not TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PatientEntity` (`id` INTEGER NOT NULL, `arcode` TEXT, `enabled` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `otherNames` TEXT, `linkedAccounts` TEXT, `profilePicture` INTEGER, `country` TEXT, `referralCode` TEXT, `referrer` TEXT, `bcWallet` TEXT, `userGroup` INTEGER, `created` INTEGER, `updated` INTEGER, PRIMARY KEY(`id`))");
        // Six-column remote key table with a NOT NULL resourceKey.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PatientRemoteKeys` (`key` INTEGER NOT NULL, `pKey` INTEGER, `nKey` INTEGER, `resourceKey` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`key`))");
        // Eight columns, and only id is NOT NULL. location and target are TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserGroupEntity` (`id` INTEGER NOT NULL, `description` TEXT, `name` TEXT, `type` TEXT, `location` TEXT, `created` INTEGER, `target` TEXT, `updated` INTEGER, PRIMARY KEY(`id`))");
        // Six-column remote key table with the same constraints as PatientRemoteKeys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserGroupRemoteKeys` (`key` INTEGER NOT NULL, `pKey` INTEGER, `nKey` INTEGER, `resourceKey` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`key`))");
        // Twenty columns, the widest table here, and still only id is NOT NULL. issuedAt,
        // receivedAt and patientId are INTEGER; patient, referredAppointment, originatingVisit and
        // referredVisit are TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReferralEntity` (`id` INTEGER NOT NULL, `created` INTEGER, `instructions` TEXT, `issuedAt` INTEGER, `issuedBy` TEXT, `issuedFrom` TEXT, `orgContacts` TEXT, `orgName` TEXT, `reason` TEXT, `receivedAt` INTEGER, `receiverContact` TEXT, `receiverName` TEXT, `patientId` INTEGER, `status` TEXT, `patient` TEXT, `referredAppointment` TEXT, `originatingVisit` TEXT, `referredVisit` TEXT, `state` TEXT, `updated` INTEGER, PRIMARY KEY(`id`))");
        // Six-column remote key table. Its validation block expects resourceKey with notNull true.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReferralRemoteKeys` (`key` INTEGER NOT NULL, `pKey` INTEGER, `nKey` INTEGER, `resourceKey` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`key`))");
        // Fifteen columns, and only id is NOT NULL. verified and enabled are nullable INTEGERs
        // here, unlike PatientEntity, where enabled is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DoctorPrivateProfileEntity` (`id` INTEGER NOT NULL, `accountId` INTEGER, `speciality` TEXT, `edication` TEXT, `license` TEXT, `signature` TEXT, `passport` TEXT, `userId` INTEGER, `workRegistrationNumber` TEXT, `identificationNumber` TEXT, `type` TEXT, `verified` INTEGER, `enabled` INTEGER, `created` INTEGER, `updated` INTEGER, PRIMARY KEY(`id`))");
        // acc (INTEGER) and account (TEXT) are separate nullable columns. Twelve columns in all,
        // and only id is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OrganisationEntity` (`id` INTEGER NOT NULL, `acc` INTEGER, `account` TEXT, `active` INTEGER, `contacts` TEXT, `description` TEXT, `services` TEXT, `created` INTEGER, `name` TEXT, `updated` INTEGER, `address` TEXT, `veirified` INTEGER, PRIMARY KEY(`id`))");
        // Six-column remote key table keyed by roomId rather than key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoomRemoteKeyMediator` (`roomId` INTEGER NOT NULL, `pKey` INTEGER, `nKey` INTEGER, `resourceKey` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`roomId`))");
        // Sixteen columns, and only id is NOT NULL. lastMessage, lastMessageTime and lastMessageId
        // are stored on the row itself rather than computed by a join, so they change only when
        // the row is rewritten.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoomEntity` (`id` INTEGER NOT NULL, `userId` INTEGER, `canReply` INTEGER, `created` INTEGER, `description` TEXT, `displayImage` INTEGER, `isGroup` INTEGER, `name` TEXT, `state` TEXT, `lastMessage` TEXT, `lastMessageTime` INTEGER, `lastMessageId` INTEGER, `otherParticipant` TEXT, `unread` INTEGER, `numParticiapnts` INTEGER, `updated` INTEGER, PRIMARY KEY(`id`))");
        // Keyed by keyStoreId. publicKey is stored as TEXT and enabled as a nullable INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RSAKeyEntity` (`keyStoreId` INTEGER NOT NULL, `alg` TEXT, `enabled` INTEGER, `publicKey` TEXT, PRIMARY KEY(`keyStoreId`))");
        // Second AUTOINCREMENT table. keyStr has no index and no UNIQUE constraint, so the schema
        // itself allows several rows with the same keyStr, whether for the same userId or for
        // different ones.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SettingsEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isSystemSetting` INTEGER, `keyStr` TEXT, `userId` INTEGER, `created` INTEGER, `updated` INTEGER, `value` TEXT, `lastDBUpdatedTime` INTEGER)");
        // Eleven columns, and only id is NOT NULL. size is INTEGER; the naming and location
        // columns are TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FileEntity` (`id` INTEGER NOT NULL, `name` TEXT, `type` TEXT, `location` TEXT, `systemName` TEXT, `path` TEXT, `size` INTEGER, `directory` TEXT, `addedBy` TEXT, `created` INTEGER, `updated` INTEGER, PRIMARY KEY(`id`))");
        // entId is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL. Inserting null there makes
        // SQLite assign the next id, and the validation entry for entId expects notNull false to
        // match. The separate id column is plain TEXT and is not a key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AndroidComponentEventEntity` (`entId` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT, `name` TEXT, `id` TEXT, `timeStamp` INTEGER, `status` TEXT)");
        // Fourth AUTOINCREMENT table, keyed by localId. messageId and roomId are nullable, so a
        // row can be inserted with neither set. messageHasBeenSent and isRead are the only NOT
        // NULL columns besides the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MessageEntity` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageId` INTEGER, `roomId` INTEGER, `uuid` TEXT, `attatchments` TEXT, `content` TEXT, `numReadBy` INTEGER, `readBy` TEXT, `readReceipts` TEXT, `room` TEXT, `sender` TEXT, `messageHasBeenSent` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `created` INTEGER, `updated` INTEGER)");
        // Unique index on uuid. A second row with the same non-null uuid violates it. Rows whose
        // uuid is null never collide, because SQLite treats nulls as distinct in unique indexes.
        // onValidateSchema expects this index by this exact name, unique, on uuid in ascending
        // order.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_MessageEntity_uuid` ON `MessageEntity` (`uuid`)");
        // Room's bookkeeping table. It is created here but appears in neither dropAllTables,
        // clearAllTables nor the invalidation tracker, so it survives both a destructive rebuild
        // and a clear.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity in a single row with id 42. INSERT OR REPLACE overwrites that
        // row if it exists, so running createAllTables again after a rebuild still leaves exactly
        // one identity row. The string equals the first hash passed to RoomOpenHelper after the
        // delegate. On later opens the library compares the stored value with that hash and
        // refuses to open the file if they differ.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cc85c352a6cd3d1a0234b66c329ebb00')");
      }

      // Drops all 39 tables, in creation order, during a destructive rebuild; RoomOpenHelper then
      // calls createAllTables to recreate them. No table declares foreign keys, so the order does
      // not matter. Every stored row is lost. room_master_table is not dropped; its row is
      // overwritten by the next createAllTables.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `EmergCalloutEntity`");
        db.execSQL("DROP TABLE IF EXISTS `AuthEntity`");
        db.execSQL("DROP TABLE IF EXISTS `BasicSettingsEntity`");
        db.execSQL("DROP TABLE IF EXISTS `DiaryDBEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ArMessageEntity`");
        db.execSQL("DROP TABLE IF EXISTS `MessageRoomRemoteKeys`");
        db.execSQL("DROP TABLE IF EXISTS `FolderResponseEntity`");
        db.execSQL("DROP TABLE IF EXISTS `FolderSearchRemoteKeys`");
        db.execSQL("DROP TABLE IF EXISTS `UserProfileResponseEntity`");
        db.execSQL("DROP TABLE IF EXISTS `HealthProfileResponseEntity`");
        db.execSQL("DROP TABLE IF EXISTS `HealthResourceResponseEntity`");
        db.execSQL("DROP TABLE IF EXISTS `HealthResourceSearchRemoteKeys`");
        db.execSQL("DROP TABLE IF EXISTS `DiaryResponseEntity`");
        db.execSQL("DROP TABLE IF EXISTS `DiarySearchRemoteKeys`");
        db.execSQL("DROP TABLE IF EXISTS `DiaryEntryResponseEntity`");
        db.execSQL("DROP TABLE IF EXISTS `DiaryEntrySearchRemoteKeys`");
        db.execSQL("DROP TABLE IF EXISTS `FormEntity`");
        db.execSQL("DROP TABLE IF EXISTS `FormRemoteKeys`");
        db.execSQL("DROP TABLE IF EXISTS `FormCollectionEntity`");
        db.execSQL("DROP TABLE IF EXISTS `FormCollectionRemoteKeys`");
        db.execSQL("DROP TABLE IF EXISTS `FormParticipationEntity`");
        db.execSQL("DROP TABLE IF EXISTS `FormParticipationRemoteKeys`");
        db.execSQL("DROP TABLE IF EXISTS `AppointmentResponseEntity`");
        db.execSQL("DROP TABLE IF EXISTS `AppointmentSearchRemoteKeys`");
        db.execSQL("DROP TABLE IF EXISTS `PatientEntity`");
        db.execSQL("DROP TABLE IF EXISTS `PatientRemoteKeys`");
        db.execSQL("DROP TABLE IF EXISTS `UserGroupEntity`");
        db.execSQL("DROP TABLE IF EXISTS `UserGroupRemoteKeys`");
        db.execSQL("DROP TABLE IF EXISTS `ReferralEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ReferralRemoteKeys`");
        db.execSQL("DROP TABLE IF EXISTS `DoctorPrivateProfileEntity`");
        db.execSQL("DROP TABLE IF EXISTS `OrganisationEntity`");
        db.execSQL("DROP TABLE IF EXISTS `RoomRemoteKeyMediator`");
        db.execSQL("DROP TABLE IF EXISTS `RoomEntity`");
        db.execSQL("DROP TABLE IF EXISTS `RSAKeyEntity`");
        db.execSQL("DROP TABLE IF EXISTS `SettingsEntity`");
        db.execSQL("DROP TABLE IF EXISTS `FileEntity`");
        db.execSQL("DROP TABLE IF EXISTS `AndroidComponentEventEntity`");
        db.execSQL("DROP TABLE IF EXISTS `MessageEntity`");
        // Registered callbacks hear about the data loss only after every table is gone. mCallbacks
        // is null when the builder registered none, hence the check before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each callback receives the same handle before createAllTables has rebuilt anything,
            // so a callback that queries entity tables here finds them missing.
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards the event. The tables already
      // exist by then, so a callback can write initial rows through the handle it receives.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // mCallbacks is null when no callback was added through the builder, so each of the
        // callback loops in this delegate checks for that first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs each time the helper opens the database, after any creation or migration and after
      // RoomOpenHelper has checked the identity hash.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open handle in the parent's field before anything else. The tracker set up
        // next and any query a callback makes both go through this database object.
        mDatabase = db;
        // Prepares the invalidation tracker's bookkeeping on this connection so that writes to the
        // 39 tracked tables are noticed. The callbacks run after this, so their writes are already
        // observed.
        internalInitInvalidationTracker(db);
        // At this point callbacks see the database ready: handle stored and tracking started.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Called before migrations run on an existing file.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes the triggers Room uses to keep full-text search tables in sync, so that
        // migrations can alter tables freely. The empty shadow table map in
        // createInvalidationTracker shows that this class declares no full-text tables of its own.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after migrations: this class declares no full-text tables whose sync
      // triggers would need recreating.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the live schema one table at a time, in creation order. For each table it builds
      // the expected TableInfo from hard-coded columns, foreign keys and indices, reads the actual
      // TableInfo from the database, and stops at the first mismatch. RoomOpenHelper calls this
      // after migrations have run and turns a false result into an exception carrying the message.
      // A migration that leaves one column wrong therefore stops the database from opening.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Initial capacity 12 equals the number of columns added below. Each Column takes a name,
        // an SQL type, notNull, a primary key position (1 for the single key column, 0 otherwise),
        // a default value (null in every entry here) and a marker saying the entry came from the
        // entity definition.
        final HashMap<String, TableInfo.Column> _columnsEmergCalloutEntity = new HashMap<String, TableInfo.Column>(12);
        // emrgId is the primary key at position 1 with notNull true, matching INTEGER NOT NULL
        // plus PRIMARY KEY(emrgId) in createAllTables.
        _columnsEmergCalloutEntity.put("emrgId", new TableInfo.Column("emrgId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergCalloutEntity.put("userLocLat", new TableInfo.Column("userLocLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergCalloutEntity.put("userLocLng", new TableInfo.Column("userLocLng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergCalloutEntity.put("userLocAc", new TableInfo.Column("userLocAc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ambLocLat is this table's first entry with notNull false. It and the two amb entries
        // after it are the table's only nullable columns, as in the CREATE statement.
        _columnsEmergCalloutEntity.put("ambLocLat", new TableInfo.Column("ambLocLat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergCalloutEntity.put("ambLocLng", new TableInfo.Column("ambLocLng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergCalloutEntity.put("ambLocAc", new TableInfo.Column("ambLocAc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergCalloutEntity.put("initialCallout", new TableInfo.Column("initialCallout", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergCalloutEntity.put("calloutUpdate", new TableInfo.Column("calloutUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergCalloutEntity.put("ambDistance", new TableInfo.Column("ambDistance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergCalloutEntity.put("ambTiming", new TableInfo.Column("ambTiming", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergCalloutEntity.put("emergRequestId", new TableInfo.Column("emergRequestId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Every table in this method expects an empty foreign key set. Only MessageEntity expects
        // a non-empty index set, so an index added by hand to any other table, this one included,
        // fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmergCalloutEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmergCalloutEntity = new HashSet<TableInfo.Index>(0);
        // Combines the name, columns, foreign keys and indices into the description the live table
        // must equal.
        final TableInfo _infoEmergCalloutEntity = new TableInfo("EmergCalloutEntity", _columnsEmergCalloutEntity, _foreignKeysEmergCalloutEntity, _indicesEmergCalloutEntity);
        // Reads the live table's description from the open database. If the table does not exist,
        // the read finds no columns, so the comparison below fails and the message shows an empty
        // table under Found.
        final TableInfo _existingEmergCalloutEntity = TableInfo.read(db, "EmergCalloutEntity");
        // A difference in the column set, type, nullability, primary key position, foreign keys or
        // indices makes equals return false.
        if (!_infoEmergCalloutEntity.equals(_existingEmergCalloutEntity)) {
          // Returns at once, so only the first broken table is reported and the tables after it
          // are not checked on this pass. The message names the table and its model class and
          // prints the expected and found descriptions one after the other.
          return new RoomOpenHelper.ValidationResult(false, "EmergCalloutEntity(com.example.core.core.data.local.models.EmergCalloutEntity).\n"
                  + " Expected:\n" + _infoEmergCalloutEntity + "\n"
                  + " Found:\n" + _existingEmergCalloutEntity);
        }
        // Nine AuthEntity columns. Only authId and isChildAccount expect notNull true.
        final HashMap<String, TableInfo.Column> _columnsAuthEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsAuthEntity.put("authId", new TableInfo.Column("authId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthEntity.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthEntity.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthEntity.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthEntity.put("authObject", new TableInfo.Column("authObject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isChildAccount must be notNull true because the CREATE statement declares it INTEGER NOT
        // NULL. A migration that recreated it as nullable would fail at this comparison.
        _columnsAuthEntity.put("isChildAccount", new TableInfo.Column("isChildAccount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthEntity.put("parentAccountId", new TableInfo.Column("parentAccountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthEntity.put("auraSub", new TableInfo.Column("auraSub", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthEntity.put("timeAdded", new TableInfo.Column("timeAdded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthEntity = new TableInfo("AuthEntity", _columnsAuthEntity, _foreignKeysAuthEntity, _indicesAuthEntity);
        final TableInfo _existingAuthEntity = TableInfo.read(db, "AuthEntity");
        if (!_infoAuthEntity.equals(_existingAuthEntity)) {
          // Example: a migration leaves token declared NOT NULL. The expected entry (notNull
          // false) and the entry read back differ, so equals fails and this message starts with
          // AuthEntity and its model class, followed by both descriptions, which differ only in
          // that one column.
          return new RoomOpenHelper.ValidationResult(false, "AuthEntity(com.example.core.core.data.local.models.AuthEntity).\n"
                  + " Expected:\n" + _infoAuthEntity + "\n"
                  + " Found:\n" + _existingAuthEntity);
        }
        // Four columns. id, measurementSystem and enablePushNotification expect notNull true; the
        // last entry expects false, as in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsBasicSettingsEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsBasicSettingsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicSettingsEntity.put("measurementSystem", new TableInfo.Column("measurementSystem", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicSettingsEntity.put("enablePushNotification", new TableInfo.Column("enablePushNotification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicSettingsEntity.put("firebaseToken", new TableInfo.Column("firebaseToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBasicSettingsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBasicSettingsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBasicSettingsEntity = new TableInfo("BasicSettingsEntity", _columnsBasicSettingsEntity, _foreignKeysBasicSettingsEntity, _indicesBasicSettingsEntity);
        final TableInfo _existingBasicSettingsEntity = TableInfo.read(db, "BasicSettingsEntity");
        if (!_infoBasicSettingsEntity.equals(_existingBasicSettingsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BasicSettingsEntity(com.example.uppapp.core.data.local.models.BasicSettingsEntity).\n"
                  + " Expected:\n" + _infoBasicSettingsEntity + "\n"
                  + " Found:\n" + _existingBasicSettingsEntity);
        }
        // Six DiaryDBEntity columns, with id, diaryId and alarmId notNull. AUTOINCREMENT is not
        // part of this description; only names, types, nullability, key positions, foreign keys
        // and indices are compared.
        final HashMap<String, TableInfo.Column> _columnsDiaryDBEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsDiaryDBEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryDBEntity.put("diaryId", new TableInfo.Column("diaryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryDBEntity.put("alarmId", new TableInfo.Column("alarmId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryDBEntity.put("diaryConfig", new TableInfo.Column("diaryConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryDBEntity.put("diaryData", new TableInfo.Column("diaryData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryDBEntity.put("supposedLastAlarm", new TableInfo.Column("supposedLastAlarm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryDBEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiaryDBEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiaryDBEntity = new TableInfo("DiaryDBEntity", _columnsDiaryDBEntity, _foreignKeysDiaryDBEntity, _indicesDiaryDBEntity);
        final TableInfo _existingDiaryDBEntity = TableInfo.read(db, "DiaryDBEntity");
        if (!_infoDiaryDBEntity.equals(_existingDiaryDBEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DiaryDBEntity(com.example.uppapp.core.data.local.models.DiaryDBEntity).\n"
                  + " Expected:\n" + _infoDiaryDBEntity + "\n"
                  + " Found:\n" + _existingDiaryDBEntity);
        }
        // ArMessageEntity expects room and sender as INTEGER. The MessageEntity block expects TEXT
        // for its columns of the same names, so the two blocks cannot be copied into one another.
        final HashMap<String, TableInfo.Column> _columnsArMessageEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsArMessageEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArMessageEntity.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArMessageEntity.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArMessageEntity.put("numReadBy", new TableInfo.Column("numReadBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArMessageEntity.put("readBy", new TableInfo.Column("readBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArMessageEntity.put("room", new TableInfo.Column("room", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArMessageEntity.put("sender", new TableInfo.Column("sender", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArMessageEntity.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArMessageEntity.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArMessageEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArMessageEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArMessageEntity = new TableInfo("ArMessageEntity", _columnsArMessageEntity, _foreignKeysArMessageEntity, _indicesArMessageEntity);
        final TableInfo _existingArMessageEntity = TableInfo.read(db, "ArMessageEntity");
        if (!_infoArMessageEntity.equals(_existingArMessageEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ArMessageEntity(com.example.core.core.data.local.models.messages.ArMessageEntity).\n"
                  + " Expected:\n" + _infoArMessageEntity + "\n"
                  + " Found:\n" + _existingArMessageEntity);
        }
        // Three-column remote key check: messageId as key, prevKey and nextKey nullable. The
        // capacity of 3 again matches the entries added.
        final HashMap<String, TableInfo.Column> _columnsMessageRoomRemoteKeys = new HashMap<String, TableInfo.Column>(3);
        _columnsMessageRoomRemoteKeys.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageRoomRemoteKeys.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageRoomRemoteKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageRoomRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageRoomRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageRoomRemoteKeys = new TableInfo("MessageRoomRemoteKeys", _columnsMessageRoomRemoteKeys, _foreignKeysMessageRoomRemoteKeys, _indicesMessageRoomRemoteKeys);
        final TableInfo _existingMessageRoomRemoteKeys = TableInfo.read(db, "MessageRoomRemoteKeys");
        if (!_infoMessageRoomRemoteKeys.equals(_existingMessageRoomRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageRoomRemoteKeys(com.example.core.core.data.local.models.messages.MessageRoomRemoteKeys).\n"
                  + " Expected:\n" + _infoMessageRoomRemoteKeys + "\n"
                  + " Found:\n" + _existingMessageRoomRemoteKeys);
        }
        // Seventeen FolderResponseEntity columns. Every entry except id has notNull false,
        // mirroring a CREATE statement where only id carries NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFolderResponseEntity = new HashMap<String, TableInfo.Column>(17);
        _columnsFolderResponseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderResponseEntity.put("parentFolderId", new TableInfo.Column("parentFolderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderResponseEntity.put("isDeletedRes", new TableInfo.Column("isDeletedRes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderResponseEntity.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderResponseEntity.put("labels", new TableInfo.Column("labels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderResponseEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderResponseEntity.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderResponseEntity.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderResponseEntity.put("belongsToUser", new TableInfo.Column("belongsToUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderResponseEntity.put("sharedWithUser", new TableInfo.Column("sharedWithUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderResponseEntity.put("isSharedWithOther", new TableInfo.Column("isSharedWithOther", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderResponseEntity.put("isVisitDir", new TableInfo.Column("isVisitDir", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderResponseEntity.put("isHistoryDir", new TableInfo.Column("isHistoryDir", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderResponseEntity.put("isPrescriptionDir", new TableInfo.Column("isPrescriptionDir", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderResponseEntity.put("isTestOrderDir", new TableInfo.Column("isTestOrderDir", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderResponseEntity.put("isTestResultDir", new TableInfo.Column("isTestResultDir", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderResponseEntity.put("isProcedureOrderDir", new TableInfo.Column("isProcedureOrderDir", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolderResponseEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolderResponseEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolderResponseEntity = new TableInfo("FolderResponseEntity", _columnsFolderResponseEntity, _foreignKeysFolderResponseEntity, _indicesFolderResponseEntity);
        final TableInfo _existingFolderResponseEntity = TableInfo.read(db, "FolderResponseEntity");
        if (!_infoFolderResponseEntity.equals(_existingFolderResponseEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FolderResponseEntity(com.example.core.core.data.local.models.file.FolderResponseEntity).\n"
                  + " Expected:\n" + _infoFolderResponseEntity + "\n"
                  + " Found:\n" + _existingFolderResponseEntity);
        }
        // FolderSearchRemoteKeys expects fileResId as its single primary key column.
        final HashMap<String, TableInfo.Column> _columnsFolderSearchRemoteKeys = new HashMap<String, TableInfo.Column>(3);
        _columnsFolderSearchRemoteKeys.put("fileResId", new TableInfo.Column("fileResId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderSearchRemoteKeys.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderSearchRemoteKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolderSearchRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolderSearchRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolderSearchRemoteKeys = new TableInfo("FolderSearchRemoteKeys", _columnsFolderSearchRemoteKeys, _foreignKeysFolderSearchRemoteKeys, _indicesFolderSearchRemoteKeys);
        final TableInfo _existingFolderSearchRemoteKeys = TableInfo.read(db, "FolderSearchRemoteKeys");
        if (!_infoFolderSearchRemoteKeys.equals(_existingFolderSearchRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "FolderSearchRemoteKeys(com.example.core.core.data.local.models.file.FolderSearchRemoteKeys).\n"
                  + " Expected:\n" + _infoFolderSearchRemoteKeys + "\n"
                  + " Found:\n" + _existingFolderSearchRemoteKeys);
        }
        // UserProfileResponseEntity expects accessingInfoOfId as its key. Because primary key
        // position is compared, a table keyed on any other column fails even if every name and
        // type matches.
        final HashMap<String, TableInfo.Column> _columnsUserProfileResponseEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsUserProfileResponseEntity.put("accessingInfoOfId", new TableInfo.Column("accessingInfoOfId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileResponseEntity.put("loggedInUserId", new TableInfo.Column("loggedInUserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileResponseEntity.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileResponseEntity.put("loggedInUser", new TableInfo.Column("loggedInUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileResponseEntity.put("accessingInfoOf", new TableInfo.Column("accessingInfoOf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileResponseEntity.put("org", new TableInfo.Column("org", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileResponseEntity.put("doctorId", new TableInfo.Column("doctorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfileResponseEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProfileResponseEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProfileResponseEntity = new TableInfo("UserProfileResponseEntity", _columnsUserProfileResponseEntity, _foreignKeysUserProfileResponseEntity, _indicesUserProfileResponseEntity);
        final TableInfo _existingUserProfileResponseEntity = TableInfo.read(db, "UserProfileResponseEntity");
        if (!_infoUserProfileResponseEntity.equals(_existingUserProfileResponseEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserProfileResponseEntity(com.example.core.core.data.local.models.userProfile.UserProfileResponseEntity).\n"
                  + " Expected:\n" + _infoUserProfileResponseEntity + "\n"
                  + " Found:\n" + _existingUserProfileResponseEntity);
        }
        // Thirteen HealthProfileResponseEntity columns, all except id expected as nullable TEXT.
        // An INTEGER in place of TEXT for any measure would be a mismatch.
        final HashMap<String, TableInfo.Column> _columnsHealthProfileResponseEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsHealthProfileResponseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthProfileResponseEntity.put("allergies", new TableInfo.Column("allergies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthProfileResponseEntity.put("allergy", new TableInfo.Column("allergy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthProfileResponseEntity.put("bloodOxygen", new TableInfo.Column("bloodOxygen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthProfileResponseEntity.put("bloodPressure", new TableInfo.Column("bloodPressure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthProfileResponseEntity.put("bloodType", new TableInfo.Column("bloodType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthProfileResponseEntity.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthProfileResponseEntity.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthProfileResponseEntity.put("heartRate", new TableInfo.Column("heartRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthProfileResponseEntity.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthProfileResponseEntity.put("temperature", new TableInfo.Column("temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthProfileResponseEntity.put("visualAcuity", new TableInfo.Column("visualAcuity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthProfileResponseEntity.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHealthProfileResponseEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHealthProfileResponseEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHealthProfileResponseEntity = new TableInfo("HealthProfileResponseEntity", _columnsHealthProfileResponseEntity, _foreignKeysHealthProfileResponseEntity, _indicesHealthProfileResponseEntity);
        final TableInfo _existingHealthProfileResponseEntity = TableInfo.read(db, "HealthProfileResponseEntity");
        if (!_infoHealthProfileResponseEntity.equals(_existingHealthProfileResponseEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "HealthProfileResponseEntity(com.example.core.core.data.local.models.userProfile.HealthProfileResponseEntity).\n"
                  + " Expected:\n" + _infoHealthProfileResponseEntity + "\n"
                  + " Found:\n" + _existingHealthProfileResponseEntity);
        }
        // Fifteen HealthResourceResponseEntity columns. Each INTEGER and TEXT entry must line up,
        // column by column, with the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsHealthResourceResponseEntity = new HashMap<String, TableInfo.Column>(15);
        _columnsHealthResourceResponseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthResourceResponseEntity.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthResourceResponseEntity.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthResourceResponseEntity.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthResourceResponseEntity.put("didLike", new TableInfo.Column("didLike", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthResourceResponseEntity.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthResourceResponseEntity.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthResourceResponseEntity.put("likes", new TableInfo.Column("likes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthResourceResponseEntity.put("links", new TableInfo.Column("links", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthResourceResponseEntity.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthResourceResponseEntity.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthResourceResponseEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthResourceResponseEntity.put("views", new TableInfo.Column("views", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthResourceResponseEntity.put("createdById", new TableInfo.Column("createdById", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthResourceResponseEntity.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHealthResourceResponseEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHealthResourceResponseEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHealthResourceResponseEntity = new TableInfo("HealthResourceResponseEntity", _columnsHealthResourceResponseEntity, _foreignKeysHealthResourceResponseEntity, _indicesHealthResourceResponseEntity);
        final TableInfo _existingHealthResourceResponseEntity = TableInfo.read(db, "HealthResourceResponseEntity");
        if (!_infoHealthResourceResponseEntity.equals(_existingHealthResourceResponseEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "HealthResourceResponseEntity(com.example.core.core.data.local.models.health_resource.HealthResourceResponseEntity).\n"
                  + " Expected:\n" + _infoHealthResourceResponseEntity + "\n"
                  + " Found:\n" + _existingHealthResourceResponseEntity);
        }
        // HealthResourceSearchRemoteKeys, keyed by healthResourceKey, with the three-column
        // expectations.
        final HashMap<String, TableInfo.Column> _columnsHealthResourceSearchRemoteKeys = new HashMap<String, TableInfo.Column>(3);
        _columnsHealthResourceSearchRemoteKeys.put("healthResourceKey", new TableInfo.Column("healthResourceKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthResourceSearchRemoteKeys.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthResourceSearchRemoteKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHealthResourceSearchRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHealthResourceSearchRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHealthResourceSearchRemoteKeys = new TableInfo("HealthResourceSearchRemoteKeys", _columnsHealthResourceSearchRemoteKeys, _foreignKeysHealthResourceSearchRemoteKeys, _indicesHealthResourceSearchRemoteKeys);
        final TableInfo _existingHealthResourceSearchRemoteKeys = TableInfo.read(db, "HealthResourceSearchRemoteKeys");
        if (!_infoHealthResourceSearchRemoteKeys.equals(_existingHealthResourceSearchRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "HealthResourceSearchRemoteKeys(com.example.core.core.data.local.models.health_resource.HealthResourceSearchRemoteKeys).\n"
                  + " Expected:\n" + _infoHealthResourceSearchRemoteKeys + "\n"
                  + " Found:\n" + _existingHealthResourceSearchRemoteKeys);
        }
        // Ten DiaryResponseEntity columns, and only id is notNull.
        final HashMap<String, TableInfo.Column> _columnsDiaryResponseEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsDiaryResponseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryResponseEntity.put("addedBy", new TableInfo.Column("addedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryResponseEntity.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryResponseEntity.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryResponseEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryResponseEntity.put("entryMode", new TableInfo.Column("entryMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryResponseEntity.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryResponseEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryResponseEntity.put("symptoms", new TableInfo.Column("symptoms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryResponseEntity.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryResponseEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiaryResponseEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiaryResponseEntity = new TableInfo("DiaryResponseEntity", _columnsDiaryResponseEntity, _foreignKeysDiaryResponseEntity, _indicesDiaryResponseEntity);
        final TableInfo _existingDiaryResponseEntity = TableInfo.read(db, "DiaryResponseEntity");
        if (!_infoDiaryResponseEntity.equals(_existingDiaryResponseEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DiaryResponseEntity(com.example.core.core.data.local.models.diary.DiaryResponseEntity).\n"
                  + " Expected:\n" + _infoDiaryResponseEntity + "\n"
                  + " Found:\n" + _existingDiaryResponseEntity);
        }
        // DiarySearchRemoteKeys, keyed by diaryKey.
        final HashMap<String, TableInfo.Column> _columnsDiarySearchRemoteKeys = new HashMap<String, TableInfo.Column>(3);
        _columnsDiarySearchRemoteKeys.put("diaryKey", new TableInfo.Column("diaryKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiarySearchRemoteKeys.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiarySearchRemoteKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiarySearchRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiarySearchRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiarySearchRemoteKeys = new TableInfo("DiarySearchRemoteKeys", _columnsDiarySearchRemoteKeys, _foreignKeysDiarySearchRemoteKeys, _indicesDiarySearchRemoteKeys);
        final TableInfo _existingDiarySearchRemoteKeys = TableInfo.read(db, "DiarySearchRemoteKeys");
        if (!_infoDiarySearchRemoteKeys.equals(_existingDiarySearchRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "DiarySearchRemoteKeys(com.example.core.core.data.local.models.diary.DiarySearchRemoteKeys).\n"
                  + " Expected:\n" + _infoDiarySearchRemoteKeys + "\n"
                  + " Found:\n" + _existingDiarySearchRemoteKeys);
        }
        // Eleven DiaryEntryResponseEntity columns. diaryId and symptomId are INTEGER; diary and
        // symptom are TEXT.
        final HashMap<String, TableInfo.Column> _columnsDiaryEntryResponseEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsDiaryEntryResponseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryEntryResponseEntity.put("addedBy", new TableInfo.Column("addedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryEntryResponseEntity.put("coords", new TableInfo.Column("coords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryEntryResponseEntity.put("symptomId", new TableInfo.Column("symptomId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryEntryResponseEntity.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryEntryResponseEntity.put("diaryId", new TableInfo.Column("diaryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryEntryResponseEntity.put("diary", new TableInfo.Column("diary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryEntryResponseEntity.put("entryMode", new TableInfo.Column("entryMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryEntryResponseEntity.put("symptom", new TableInfo.Column("symptom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryEntryResponseEntity.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryEntryResponseEntity.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryEntryResponseEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiaryEntryResponseEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiaryEntryResponseEntity = new TableInfo("DiaryEntryResponseEntity", _columnsDiaryEntryResponseEntity, _foreignKeysDiaryEntryResponseEntity, _indicesDiaryEntryResponseEntity);
        final TableInfo _existingDiaryEntryResponseEntity = TableInfo.read(db, "DiaryEntryResponseEntity");
        if (!_infoDiaryEntryResponseEntity.equals(_existingDiaryEntryResponseEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DiaryEntryResponseEntity(com.example.core.core.data.local.models.diary.DiaryEntryResponseEntity).\n"
                  + " Expected:\n" + _infoDiaryEntryResponseEntity + "\n"
                  + " Found:\n" + _existingDiaryEntryResponseEntity);
        }
        // DiaryEntrySearchRemoteKeys, keyed by diaryEntryKey. This is the last three-column check.
        final HashMap<String, TableInfo.Column> _columnsDiaryEntrySearchRemoteKeys = new HashMap<String, TableInfo.Column>(3);
        _columnsDiaryEntrySearchRemoteKeys.put("diaryEntryKey", new TableInfo.Column("diaryEntryKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryEntrySearchRemoteKeys.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryEntrySearchRemoteKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryEntrySearchRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiaryEntrySearchRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiaryEntrySearchRemoteKeys = new TableInfo("DiaryEntrySearchRemoteKeys", _columnsDiaryEntrySearchRemoteKeys, _foreignKeysDiaryEntrySearchRemoteKeys, _indicesDiaryEntrySearchRemoteKeys);
        final TableInfo _existingDiaryEntrySearchRemoteKeys = TableInfo.read(db, "DiaryEntrySearchRemoteKeys");
        if (!_infoDiaryEntrySearchRemoteKeys.equals(_existingDiaryEntrySearchRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "DiaryEntrySearchRemoteKeys(com.example.core.core.data.local.models.diary.DiaryEntrySearchRemoteKeys).\n"
                  + " Expected:\n" + _infoDiaryEntrySearchRemoteKeys + "\n"
                  + " Found:\n" + _existingDiaryEntrySearchRemoteKeys);
        }
        // Sixteen FormEntity columns, all nullable except id.
        final HashMap<String, TableInfo.Column> _columnsFormEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsFormEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormEntity.put("addedBy", new TableInfo.Column("addedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormEntity.put("addedFrom", new TableInfo.Column("addedFrom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormEntity.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormEntity.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormEntity.put("maxResponses", new TableInfo.Column("maxResponses", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormEntity.put("maxResponsesPerUser", new TableInfo.Column("maxResponsesPerUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormEntity.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormEntity.put("questions", new TableInfo.Column("questions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormEntity.put("requireAccount", new TableInfo.Column("requireAccount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormEntity.put("formGroupId", new TableInfo.Column("formGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormEntity.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormEntity.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormEntity = new TableInfo("FormEntity", _columnsFormEntity, _foreignKeysFormEntity, _indicesFormEntity);
        final TableInfo _existingFormEntity = TableInfo.read(db, "FormEntity");
        if (!_infoFormEntity.equals(_existingFormEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FormEntity(com.example.core.core.data.local.models.forms.FormEntity).\n"
                  + " Expected:\n" + _infoFormEntity + "\n"
                  + " Found:\n" + _existingFormEntity);
        }
        // First six-column remote key check. resourceKey is the one non-key entry with notNull
        // true.
        final HashMap<String, TableInfo.Column> _columnsFormRemoteKeys = new HashMap<String, TableInfo.Column>(6);
        _columnsFormRemoteKeys.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormRemoteKeys.put("pKey", new TableInfo.Column("pKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormRemoteKeys.put("nKey", new TableInfo.Column("nKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // resourceKey expects notNull true at position 0: the value is required but is not part of
        // the key.
        _columnsFormRemoteKeys.put("resourceKey", new TableInfo.Column("resourceKey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormRemoteKeys.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormRemoteKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormRemoteKeys = new TableInfo("FormRemoteKeys", _columnsFormRemoteKeys, _foreignKeysFormRemoteKeys, _indicesFormRemoteKeys);
        final TableInfo _existingFormRemoteKeys = TableInfo.read(db, "FormRemoteKeys");
        if (!_infoFormRemoteKeys.equals(_existingFormRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "FormRemoteKeys(com.example.core.core.data.local.models.forms.FormRemoteKeys).\n"
                  + " Expected:\n" + _infoFormRemoteKeys + "\n"
                  + " Found:\n" + _existingFormRemoteKeys);
        }
        // Twelve FormCollectionEntity columns, all nullable except id.
        final HashMap<String, TableInfo.Column> _columnsFormCollectionEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsFormCollectionEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormCollectionEntity.put("addedBy", new TableInfo.Column("addedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormCollectionEntity.put("addedFrom", new TableInfo.Column("addedFrom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormCollectionEntity.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormCollectionEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormCollectionEntity.put("formGroup", new TableInfo.Column("formGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormCollectionEntity.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormCollectionEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormCollectionEntity.put("orgId", new TableInfo.Column("orgId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormCollectionEntity.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormCollectionEntity.put("formGroupId", new TableInfo.Column("formGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormCollectionEntity.put("userGroupId", new TableInfo.Column("userGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormCollectionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormCollectionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormCollectionEntity = new TableInfo("FormCollectionEntity", _columnsFormCollectionEntity, _foreignKeysFormCollectionEntity, _indicesFormCollectionEntity);
        final TableInfo _existingFormCollectionEntity = TableInfo.read(db, "FormCollectionEntity");
        if (!_infoFormCollectionEntity.equals(_existingFormCollectionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FormCollectionEntity(com.example.core.core.data.local.models.forms.FormCollectionEntity).\n"
                  + " Expected:\n" + _infoFormCollectionEntity + "\n"
                  + " Found:\n" + _existingFormCollectionEntity);
        }
        // FormCollectionRemoteKeys uses the same six-column expectations as FormRemoteKeys.
        final HashMap<String, TableInfo.Column> _columnsFormCollectionRemoteKeys = new HashMap<String, TableInfo.Column>(6);
        _columnsFormCollectionRemoteKeys.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormCollectionRemoteKeys.put("pKey", new TableInfo.Column("pKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormCollectionRemoteKeys.put("nKey", new TableInfo.Column("nKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormCollectionRemoteKeys.put("resourceKey", new TableInfo.Column("resourceKey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormCollectionRemoteKeys.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormCollectionRemoteKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormCollectionRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormCollectionRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormCollectionRemoteKeys = new TableInfo("FormCollectionRemoteKeys", _columnsFormCollectionRemoteKeys, _foreignKeysFormCollectionRemoteKeys, _indicesFormCollectionRemoteKeys);
        final TableInfo _existingFormCollectionRemoteKeys = TableInfo.read(db, "FormCollectionRemoteKeys");
        if (!_infoFormCollectionRemoteKeys.equals(_existingFormCollectionRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "FormCollectionRemoteKeys(com.example.core.core.data.local.models.forms.FormCollectionRemoteKeys).\n"
                  + " Expected:\n" + _infoFormCollectionRemoteKeys + "\n"
                  + " Found:\n" + _existingFormCollectionRemoteKeys);
        }
        // Twelve FormParticipationEntity columns. coordLat and coordLon expect REAL and nullable.
        final HashMap<String, TableInfo.Column> _columnsFormParticipationEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsFormParticipationEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormParticipationEntity.put("accountId", new TableInfo.Column("accountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormParticipationEntity.put("coordLat", new TableInfo.Column("coordLat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormParticipationEntity.put("coordLon", new TableInfo.Column("coordLon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormParticipationEntity.put("coordinatesId", new TableInfo.Column("coordinatesId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormParticipationEntity.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormParticipationEntity.put("form", new TableInfo.Column("form", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormParticipationEntity.put("formId", new TableInfo.Column("formId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormParticipationEntity.put("primaryUserId", new TableInfo.Column("primaryUserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormParticipationEntity.put("responses", new TableInfo.Column("responses", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormParticipationEntity.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormParticipationEntity.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormParticipationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormParticipationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormParticipationEntity = new TableInfo("FormParticipationEntity", _columnsFormParticipationEntity, _foreignKeysFormParticipationEntity, _indicesFormParticipationEntity);
        final TableInfo _existingFormParticipationEntity = TableInfo.read(db, "FormParticipationEntity");
        if (!_infoFormParticipationEntity.equals(_existingFormParticipationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FormParticipationEntity(com.example.core.core.data.local.models.forms.FormParticipationEntity).\n"
                  + " Expected:\n" + _infoFormParticipationEntity + "\n"
                  + " Found:\n" + _existingFormParticipationEntity);
        }
        // FormParticipationRemoteKeys: six columns, with resourceKey notNull.
        final HashMap<String, TableInfo.Column> _columnsFormParticipationRemoteKeys = new HashMap<String, TableInfo.Column>(6);
        _columnsFormParticipationRemoteKeys.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormParticipationRemoteKeys.put("pKey", new TableInfo.Column("pKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormParticipationRemoteKeys.put("nKey", new TableInfo.Column("nKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormParticipationRemoteKeys.put("resourceKey", new TableInfo.Column("resourceKey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormParticipationRemoteKeys.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormParticipationRemoteKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormParticipationRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormParticipationRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormParticipationRemoteKeys = new TableInfo("FormParticipationRemoteKeys", _columnsFormParticipationRemoteKeys, _foreignKeysFormParticipationRemoteKeys, _indicesFormParticipationRemoteKeys);
        final TableInfo _existingFormParticipationRemoteKeys = TableInfo.read(db, "FormParticipationRemoteKeys");
        if (!_infoFormParticipationRemoteKeys.equals(_existingFormParticipationRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "FormParticipationRemoteKeys(com.example.core.core.data.local.models.forms.FormParticipationRemoteKeys).\n"
                  + " Expected:\n" + _infoFormParticipationRemoteKeys + "\n"
                  + " Found:\n" + _existingFormParticipationRemoteKeys);
        }
        // Seventeen AppointmentResponseEntity columns. Map keys such as order and end need no
        // quoting here; quoting matters only in SQL text.
        final HashMap<String, TableInfo.Column> _columnsAppointmentResponseEntity = new HashMap<String, TableInfo.Column>(17);
        _columnsAppointmentResponseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentResponseEntity.put("patientId", new TableInfo.Column("patientId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentResponseEntity.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentResponseEntity.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentResponseEntity.put("doctor", new TableInfo.Column("doctor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentResponseEntity.put("day", new TableInfo.Column("day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentResponseEntity.put("end", new TableInfo.Column("end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentResponseEntity.put("organisation", new TableInfo.Column("organisation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentResponseEntity.put("patient", new TableInfo.Column("patient", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentResponseEntity.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentResponseEntity.put("start", new TableInfo.Column("start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentResponseEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentResponseEntity.put("timeSlot", new TableInfo.Column("timeSlot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentResponseEntity.put("order", new TableInfo.Column("order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentResponseEntity.put("timeSlotId", new TableInfo.Column("timeSlotId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentResponseEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentResponseEntity.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppointmentResponseEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppointmentResponseEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppointmentResponseEntity = new TableInfo("AppointmentResponseEntity", _columnsAppointmentResponseEntity, _foreignKeysAppointmentResponseEntity, _indicesAppointmentResponseEntity);
        final TableInfo _existingAppointmentResponseEntity = TableInfo.read(db, "AppointmentResponseEntity");
        if (!_infoAppointmentResponseEntity.equals(_existingAppointmentResponseEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AppointmentResponseEntity(com.example.core.core.data.local.models.appointment.AppointmentResponseEntity).\n"
                  + " Expected:\n" + _infoAppointmentResponseEntity + "\n"
                  + " Found:\n" + _existingAppointmentResponseEntity);
        }
        // Six-column remote key check keyed by appointmentId instead of key.
        final HashMap<String, TableInfo.Column> _columnsAppointmentSearchRemoteKeys = new HashMap<String, TableInfo.Column>(6);
        _columnsAppointmentSearchRemoteKeys.put("appointmentId", new TableInfo.Column("appointmentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentSearchRemoteKeys.put("pKey", new TableInfo.Column("pKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentSearchRemoteKeys.put("nKey", new TableInfo.Column("nKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentSearchRemoteKeys.put("resourceKey", new TableInfo.Column("resourceKey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentSearchRemoteKeys.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentSearchRemoteKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppointmentSearchRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppointmentSearchRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppointmentSearchRemoteKeys = new TableInfo("AppointmentSearchRemoteKeys", _columnsAppointmentSearchRemoteKeys, _foreignKeysAppointmentSearchRemoteKeys, _indicesAppointmentSearchRemoteKeys);
        final TableInfo _existingAppointmentSearchRemoteKeys = TableInfo.read(db, "AppointmentSearchRemoteKeys");
        if (!_infoAppointmentSearchRemoteKeys.equals(_existingAppointmentSearchRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "AppointmentSearchRemoteKeys(com.example.core.core.data.local.models.appointment.AppointmentSearchRemoteKeys).\n"
                  + " Expected:\n" + _infoAppointmentSearchRemoteKeys + "\n"
                  + " Found:\n" + _existingAppointmentSearchRemoteKeys);
        }
        // Fifteen PatientEntity columns. enabled is the only non-key entry with notNull true.
        final HashMap<String, TableInfo.Column> _columnsPatientEntity = new HashMap<String, TableInfo.Column>(15);
        _columnsPatientEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientEntity.put("arcode", new TableInfo.Column("arcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true because the CREATE statement declares enabled INTEGER NOT NULL.
        _columnsPatientEntity.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientEntity.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientEntity.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientEntity.put("otherNames", new TableInfo.Column("otherNames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientEntity.put("linkedAccounts", new TableInfo.Column("linkedAccounts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientEntity.put("profilePicture", new TableInfo.Column("profilePicture", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientEntity.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientEntity.put("referralCode", new TableInfo.Column("referralCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientEntity.put("referrer", new TableInfo.Column("referrer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientEntity.put("bcWallet", new TableInfo.Column("bcWallet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientEntity.put("userGroup", new TableInfo.Column("userGroup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientEntity.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientEntity.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatientEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatientEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatientEntity = new TableInfo("PatientEntity", _columnsPatientEntity, _foreignKeysPatientEntity, _indicesPatientEntity);
        final TableInfo _existingPatientEntity = TableInfo.read(db, "PatientEntity");
        if (!_infoPatientEntity.equals(_existingPatientEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PatientEntity(com.example.core.core.data.local.models.doctor_patient.PatientEntity).\n"
                  + " Expected:\n" + _infoPatientEntity + "\n"
                  + " Found:\n" + _existingPatientEntity);
        }
        // PatientRemoteKeys, with the six-column expectations.
        final HashMap<String, TableInfo.Column> _columnsPatientRemoteKeys = new HashMap<String, TableInfo.Column>(6);
        _columnsPatientRemoteKeys.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientRemoteKeys.put("pKey", new TableInfo.Column("pKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientRemoteKeys.put("nKey", new TableInfo.Column("nKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientRemoteKeys.put("resourceKey", new TableInfo.Column("resourceKey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientRemoteKeys.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientRemoteKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatientRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatientRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatientRemoteKeys = new TableInfo("PatientRemoteKeys", _columnsPatientRemoteKeys, _foreignKeysPatientRemoteKeys, _indicesPatientRemoteKeys);
        final TableInfo _existingPatientRemoteKeys = TableInfo.read(db, "PatientRemoteKeys");
        if (!_infoPatientRemoteKeys.equals(_existingPatientRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "PatientRemoteKeys(com.example.core.core.data.local.models.doctor_patient.PatientRemoteKeys).\n"
                  + " Expected:\n" + _infoPatientRemoteKeys + "\n"
                  + " Found:\n" + _existingPatientRemoteKeys);
        }
        // Eight UserGroupEntity columns, all nullable except id.
        final HashMap<String, TableInfo.Column> _columnsUserGroupEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsUserGroupEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGroupEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGroupEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGroupEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGroupEntity.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGroupEntity.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGroupEntity.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGroupEntity.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserGroupEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserGroupEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserGroupEntity = new TableInfo("UserGroupEntity", _columnsUserGroupEntity, _foreignKeysUserGroupEntity, _indicesUserGroupEntity);
        final TableInfo _existingUserGroupEntity = TableInfo.read(db, "UserGroupEntity");
        if (!_infoUserGroupEntity.equals(_existingUserGroupEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserGroupEntity(com.example.core.core.data.local.models.user_groups.UserGroupEntity).\n"
                  + " Expected:\n" + _infoUserGroupEntity + "\n"
                  + " Found:\n" + _existingUserGroupEntity);
        }
        // UserGroupRemoteKeys, with the six-column expectations.
        final HashMap<String, TableInfo.Column> _columnsUserGroupRemoteKeys = new HashMap<String, TableInfo.Column>(6);
        _columnsUserGroupRemoteKeys.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGroupRemoteKeys.put("pKey", new TableInfo.Column("pKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGroupRemoteKeys.put("nKey", new TableInfo.Column("nKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGroupRemoteKeys.put("resourceKey", new TableInfo.Column("resourceKey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGroupRemoteKeys.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGroupRemoteKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserGroupRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserGroupRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserGroupRemoteKeys = new TableInfo("UserGroupRemoteKeys", _columnsUserGroupRemoteKeys, _foreignKeysUserGroupRemoteKeys, _indicesUserGroupRemoteKeys);
        final TableInfo _existingUserGroupRemoteKeys = TableInfo.read(db, "UserGroupRemoteKeys");
        if (!_infoUserGroupRemoteKeys.equals(_existingUserGroupRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "UserGroupRemoteKeys(com.example.core.core.data.local.models.user_groups.UserGroupRemoteKeys).\n"
                  + " Expected:\n" + _infoUserGroupRemoteKeys + "\n"
                  + " Found:\n" + _existingUserGroupRemoteKeys);
        }
        // Twenty ReferralEntity columns, the largest map in this method; its capacity of 20
        // matches.
        final HashMap<String, TableInfo.Column> _columnsReferralEntity = new HashMap<String, TableInfo.Column>(20);
        _columnsReferralEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralEntity.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralEntity.put("instructions", new TableInfo.Column("instructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralEntity.put("issuedAt", new TableInfo.Column("issuedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralEntity.put("issuedBy", new TableInfo.Column("issuedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralEntity.put("issuedFrom", new TableInfo.Column("issuedFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralEntity.put("orgContacts", new TableInfo.Column("orgContacts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralEntity.put("orgName", new TableInfo.Column("orgName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralEntity.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralEntity.put("receivedAt", new TableInfo.Column("receivedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralEntity.put("receiverContact", new TableInfo.Column("receiverContact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralEntity.put("receiverName", new TableInfo.Column("receiverName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralEntity.put("patientId", new TableInfo.Column("patientId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralEntity.put("patient", new TableInfo.Column("patient", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralEntity.put("referredAppointment", new TableInfo.Column("referredAppointment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralEntity.put("originatingVisit", new TableInfo.Column("originatingVisit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralEntity.put("referredVisit", new TableInfo.Column("referredVisit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralEntity.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralEntity.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReferralEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReferralEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReferralEntity = new TableInfo("ReferralEntity", _columnsReferralEntity, _foreignKeysReferralEntity, _indicesReferralEntity);
        final TableInfo _existingReferralEntity = TableInfo.read(db, "ReferralEntity");
        if (!_infoReferralEntity.equals(_existingReferralEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ReferralEntity(com.example.core.core.data.local.models.referrals.ReferralEntity).\n"
                  + " Expected:\n" + _infoReferralEntity + "\n"
                  + " Found:\n" + _existingReferralEntity);
        }
        // ReferralRemoteKeys, with the six-column expectations.
        final HashMap<String, TableInfo.Column> _columnsReferralRemoteKeys = new HashMap<String, TableInfo.Column>(6);
        _columnsReferralRemoteKeys.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralRemoteKeys.put("pKey", new TableInfo.Column("pKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralRemoteKeys.put("nKey", new TableInfo.Column("nKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralRemoteKeys.put("resourceKey", new TableInfo.Column("resourceKey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralRemoteKeys.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralRemoteKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReferralRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReferralRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReferralRemoteKeys = new TableInfo("ReferralRemoteKeys", _columnsReferralRemoteKeys, _foreignKeysReferralRemoteKeys, _indicesReferralRemoteKeys);
        final TableInfo _existingReferralRemoteKeys = TableInfo.read(db, "ReferralRemoteKeys");
        if (!_infoReferralRemoteKeys.equals(_existingReferralRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "ReferralRemoteKeys(com.example.core.core.data.local.models.referrals.ReferralRemoteKeys).\n"
                  + " Expected:\n" + _infoReferralRemoteKeys + "\n"
                  + " Found:\n" + _existingReferralRemoteKeys);
        }
        // Fifteen DoctorPrivateProfileEntity columns. verified and enabled expect nullable
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsDoctorPrivateProfileEntity = new HashMap<String, TableInfo.Column>(15);
        _columnsDoctorPrivateProfileEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorPrivateProfileEntity.put("accountId", new TableInfo.Column("accountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorPrivateProfileEntity.put("speciality", new TableInfo.Column("speciality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorPrivateProfileEntity.put("edication", new TableInfo.Column("edication", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorPrivateProfileEntity.put("license", new TableInfo.Column("license", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorPrivateProfileEntity.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorPrivateProfileEntity.put("passport", new TableInfo.Column("passport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorPrivateProfileEntity.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorPrivateProfileEntity.put("workRegistrationNumber", new TableInfo.Column("workRegistrationNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorPrivateProfileEntity.put("identificationNumber", new TableInfo.Column("identificationNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorPrivateProfileEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorPrivateProfileEntity.put("verified", new TableInfo.Column("verified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorPrivateProfileEntity.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorPrivateProfileEntity.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorPrivateProfileEntity.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoctorPrivateProfileEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoctorPrivateProfileEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDoctorPrivateProfileEntity = new TableInfo("DoctorPrivateProfileEntity", _columnsDoctorPrivateProfileEntity, _foreignKeysDoctorPrivateProfileEntity, _indicesDoctorPrivateProfileEntity);
        final TableInfo _existingDoctorPrivateProfileEntity = TableInfo.read(db, "DoctorPrivateProfileEntity");
        if (!_infoDoctorPrivateProfileEntity.equals(_existingDoctorPrivateProfileEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DoctorPrivateProfileEntity(com.example.core.core.data.local.models.userProfile.DoctorPrivateProfileEntity).\n"
                  + " Expected:\n" + _infoDoctorPrivateProfileEntity + "\n"
                  + " Found:\n" + _existingDoctorPrivateProfileEntity);
        }
        // Twelve OrganisationEntity columns. acc (INTEGER) and account (TEXT) are checked as
        // separate entries.
        final HashMap<String, TableInfo.Column> _columnsOrganisationEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsOrganisationEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisationEntity.put("acc", new TableInfo.Column("acc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisationEntity.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisationEntity.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisationEntity.put("contacts", new TableInfo.Column("contacts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisationEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisationEntity.put("services", new TableInfo.Column("services", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisationEntity.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisationEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisationEntity.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisationEntity.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganisationEntity.put("veirified", new TableInfo.Column("veirified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrganisationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrganisationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrganisationEntity = new TableInfo("OrganisationEntity", _columnsOrganisationEntity, _foreignKeysOrganisationEntity, _indicesOrganisationEntity);
        final TableInfo _existingOrganisationEntity = TableInfo.read(db, "OrganisationEntity");
        if (!_infoOrganisationEntity.equals(_existingOrganisationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "OrganisationEntity(com.example.core.core.data.local.models.userProfile.OrganisationEntity).\n"
                  + " Expected:\n" + _infoOrganisationEntity + "\n"
                  + " Found:\n" + _existingOrganisationEntity);
        }
        // RoomRemoteKeyMediator: six columns keyed by roomId.
        final HashMap<String, TableInfo.Column> _columnsRoomRemoteKeyMediator = new HashMap<String, TableInfo.Column>(6);
        _columnsRoomRemoteKeyMediator.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomRemoteKeyMediator.put("pKey", new TableInfo.Column("pKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomRemoteKeyMediator.put("nKey", new TableInfo.Column("nKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomRemoteKeyMediator.put("resourceKey", new TableInfo.Column("resourceKey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomRemoteKeyMediator.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomRemoteKeyMediator.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomRemoteKeyMediator = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomRemoteKeyMediator = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomRemoteKeyMediator = new TableInfo("RoomRemoteKeyMediator", _columnsRoomRemoteKeyMediator, _foreignKeysRoomRemoteKeyMediator, _indicesRoomRemoteKeyMediator);
        final TableInfo _existingRoomRemoteKeyMediator = TableInfo.read(db, "RoomRemoteKeyMediator");
        if (!_infoRoomRemoteKeyMediator.equals(_existingRoomRemoteKeyMediator)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomRemoteKeyMediator(com.example.core.core.data.local.models.messages.RoomRemoteKeyMediator).\n"
                  + " Expected:\n" + _infoRoomRemoteKeyMediator + "\n"
                  + " Found:\n" + _existingRoomRemoteKeyMediator);
        }
        // Sixteen RoomEntity columns, all nullable except id.
        final HashMap<String, TableInfo.Column> _columnsRoomEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsRoomEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomEntity.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomEntity.put("canReply", new TableInfo.Column("canReply", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomEntity.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomEntity.put("displayImage", new TableInfo.Column("displayImage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomEntity.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomEntity.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomEntity.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomEntity.put("lastMessageTime", new TableInfo.Column("lastMessageTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomEntity.put("lastMessageId", new TableInfo.Column("lastMessageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomEntity.put("otherParticipant", new TableInfo.Column("otherParticipant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomEntity.put("unread", new TableInfo.Column("unread", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomEntity.put("numParticiapnts", new TableInfo.Column("numParticiapnts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomEntity.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomEntity = new TableInfo("RoomEntity", _columnsRoomEntity, _foreignKeysRoomEntity, _indicesRoomEntity);
        final TableInfo _existingRoomEntity = TableInfo.read(db, "RoomEntity");
        if (!_infoRoomEntity.equals(_existingRoomEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomEntity(com.example.core.core.data.local.models.messages.RoomEntity).\n"
                  + " Expected:\n" + _infoRoomEntity + "\n"
                  + " Found:\n" + _existingRoomEntity);
        }
        // RSAKeyEntity: four columns keyed by keyStoreId.
        final HashMap<String, TableInfo.Column> _columnsRSAKeyEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsRSAKeyEntity.put("keyStoreId", new TableInfo.Column("keyStoreId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRSAKeyEntity.put("alg", new TableInfo.Column("alg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRSAKeyEntity.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRSAKeyEntity.put("publicKey", new TableInfo.Column("publicKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRSAKeyEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRSAKeyEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRSAKeyEntity = new TableInfo("RSAKeyEntity", _columnsRSAKeyEntity, _foreignKeysRSAKeyEntity, _indicesRSAKeyEntity);
        final TableInfo _existingRSAKeyEntity = TableInfo.read(db, "RSAKeyEntity");
        if (!_infoRSAKeyEntity.equals(_existingRSAKeyEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RSAKeyEntity(com.example.core.core.data.local.models.RSAKeyEntity).\n"
                  + " Expected:\n" + _infoRSAKeyEntity + "\n"
                  + " Found:\n" + _existingRSAKeyEntity);
        }
        // Eight SettingsEntity columns. id expects notNull true because the CREATE statement
        // writes INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSettingsEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsSettingsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsEntity.put("isSystemSetting", new TableInfo.Column("isSystemSetting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsEntity.put("keyStr", new TableInfo.Column("keyStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsEntity.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsEntity.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsEntity.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsEntity.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsEntity.put("lastDBUpdatedTime", new TableInfo.Column("lastDBUpdatedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettingsEntity = new TableInfo("SettingsEntity", _columnsSettingsEntity, _foreignKeysSettingsEntity, _indicesSettingsEntity);
        final TableInfo _existingSettingsEntity = TableInfo.read(db, "SettingsEntity");
        if (!_infoSettingsEntity.equals(_existingSettingsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SettingsEntity(com.example.core.core.data.local.models.settings.SettingsEntity).\n"
                  + " Expected:\n" + _infoSettingsEntity + "\n"
                  + " Found:\n" + _existingSettingsEntity);
        }
        // Eleven FileEntity columns, all nullable except id.
        final HashMap<String, TableInfo.Column> _columnsFileEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsFileEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileEntity.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileEntity.put("systemName", new TableInfo.Column("systemName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileEntity.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileEntity.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileEntity.put("directory", new TableInfo.Column("directory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileEntity.put("addedBy", new TableInfo.Column("addedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileEntity.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileEntity.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFileEntity = new TableInfo("FileEntity", _columnsFileEntity, _foreignKeysFileEntity, _indicesFileEntity);
        final TableInfo _existingFileEntity = TableInfo.read(db, "FileEntity");
        if (!_infoFileEntity.equals(_existingFileEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FileEntity(com.example.core.core.data.local.models.file.FileEntity).\n"
                  + " Expected:\n" + _infoFileEntity + "\n"
                  + " Found:\n" + _existingFileEntity);
        }
        // This table differs from every other one: its key entId expects notNull false at primary
        // key position 1, matching a CREATE statement that omits NOT NULL on the key.
        final HashMap<String, TableInfo.Column> _columnsAndroidComponentEventEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsAndroidComponentEventEntity.put("entId", new TableInfo.Column("entId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAndroidComponentEventEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAndroidComponentEventEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAndroidComponentEventEntity.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAndroidComponentEventEntity.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAndroidComponentEventEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAndroidComponentEventEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAndroidComponentEventEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAndroidComponentEventEntity = new TableInfo("AndroidComponentEventEntity", _columnsAndroidComponentEventEntity, _foreignKeysAndroidComponentEventEntity, _indicesAndroidComponentEventEntity);
        final TableInfo _existingAndroidComponentEventEntity = TableInfo.read(db, "AndroidComponentEventEntity");
        if (!_infoAndroidComponentEventEntity.equals(_existingAndroidComponentEventEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AndroidComponentEventEntity(com.example.core.core.data.local.models.android_component.AndroidComponentEventEntity).\n"
                  + " Expected:\n" + _infoAndroidComponentEventEntity + "\n"
                  + " Found:\n" + _existingAndroidComponentEventEntity);
        }
        // Fifteen MessageEntity columns keyed by localId.
        final HashMap<String, TableInfo.Column> _columnsMessageEntity = new HashMap<String, TableInfo.Column>(15);
        _columnsMessageEntity.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("messageId", new TableInfo.Column("messageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("roomId", new TableInfo.Column("roomId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("attatchments", new TableInfo.Column("attatchments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("numReadBy", new TableInfo.Column("numReadBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("readBy", new TableInfo.Column("readBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("readReceipts", new TableInfo.Column("readReceipts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("room", new TableInfo.Column("room", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // messageHasBeenSent and the isRead entry after it are the only non-key columns in this
        // table expecting notNull true.
        _columnsMessageEntity.put("messageHasBeenSent", new TableInfo.Column("messageHasBeenSent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageEntity = new HashSet<TableInfo.ForeignKey>(0);
        // The only table with an expected index, hence capacity 1 for the one entry added next.
        final HashSet<TableInfo.Index> _indicesMessageEntity = new HashSet<TableInfo.Index>(1);
        // Expects index_MessageEntity_uuid, unique, over uuid in ascending order. Dropping or
        // renaming the index, or making it non-unique, fails validation even when every column
        // matches.
        _indicesMessageEntity.add(new TableInfo.Index("index_MessageEntity_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoMessageEntity = new TableInfo("MessageEntity", _columnsMessageEntity, _foreignKeysMessageEntity, _indicesMessageEntity);
        final TableInfo _existingMessageEntity = TableInfo.read(db, "MessageEntity");
        if (!_infoMessageEntity.equals(_existingMessageEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageEntity(com.example.core.core.data.local.models.messages.MessageEntity).\n"
                  + " Expected:\n" + _infoMessageEntity + "\n"
                  + " Found:\n" + _existingMessageEntity);
        }
        // Reached only when all 39 tables matched. Success carries a null message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cc85c352a6cd3d1a0234b66c329ebb00", "c1c94a305de61ce64527db186a7e29cc");
    // The first string passed after the delegate is the same identity hash that createAllTables
    // writes into room_master_table; the second string is handed to RoomOpenHelper as well. The
    // configuration binds the builder's context and database name to the RoomOpenHelper callback.
    // A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder creates the helper. The file is not opened here; opening
    // happens on the first request for a readable or writable database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes Room watches so that observable queries over them can be rerun.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no full-text tables exist; otherwise this map would point tracking of a
    // full-text table at its internal tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so no view-to-table mapping is needed.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 39 names match createAllTables. A table left out of this list would still store data,
    // but writes to it would not notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EmergCalloutEntity","AuthEntity","BasicSettingsEntity","DiaryDBEntity","ArMessageEntity","MessageRoomRemoteKeys","FolderResponseEntity","FolderSearchRemoteKeys","UserProfileResponseEntity","HealthProfileResponseEntity","HealthResourceResponseEntity","HealthResourceSearchRemoteKeys","DiaryResponseEntity","DiarySearchRemoteKeys","DiaryEntryResponseEntity","DiaryEntrySearchRemoteKeys","FormEntity","FormRemoteKeys","FormCollectionEntity","FormCollectionRemoteKeys","FormParticipationEntity","FormParticipationRemoteKeys","AppointmentResponseEntity","AppointmentSearchRemoteKeys","PatientEntity","PatientRemoteKeys","UserGroupEntity","UserGroupRemoteKeys","ReferralEntity","ReferralRemoteKeys","DoctorPrivateProfileEntity","OrganisationEntity","RoomRemoteKeyMediator","RoomEntity","RSAKeyEntity","SettingsEntity","FileEntity","AndroidComponentEventEntity","MessageEntity");
  }

  // Deletes every row from all 39 tables in one transaction, then reclaims file space. The schema,
  // room_master_table and the cached DAO objects stay in place.
  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread unless the database was built to allow main-thread
    // queries; the deletes and the VACUUM can take long on a large file.
    super.assertNotMainThread();
    // Takes the writable handle through the parent, which opens the file if it is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so either every table is emptied or none is. If any
      // DELETE throws, setTransactionSuccessful is never reached and endTransaction rolls
      // everything back.
      super.beginTransaction();
      // Order is irrelevant because no table has foreign keys. DELETE does not touch
      // sqlite_sequence, so the four AUTOINCREMENT tables keep counting from their old maximum
      // after a clear.
      _db.execSQL("DELETE FROM `EmergCalloutEntity`");
      _db.execSQL("DELETE FROM `AuthEntity`");
      _db.execSQL("DELETE FROM `BasicSettingsEntity`");
      _db.execSQL("DELETE FROM `DiaryDBEntity`");
      _db.execSQL("DELETE FROM `ArMessageEntity`");
      _db.execSQL("DELETE FROM `MessageRoomRemoteKeys`");
      _db.execSQL("DELETE FROM `FolderResponseEntity`");
      _db.execSQL("DELETE FROM `FolderSearchRemoteKeys`");
      _db.execSQL("DELETE FROM `UserProfileResponseEntity`");
      _db.execSQL("DELETE FROM `HealthProfileResponseEntity`");
      _db.execSQL("DELETE FROM `HealthResourceResponseEntity`");
      _db.execSQL("DELETE FROM `HealthResourceSearchRemoteKeys`");
      _db.execSQL("DELETE FROM `DiaryResponseEntity`");
      _db.execSQL("DELETE FROM `DiarySearchRemoteKeys`");
      _db.execSQL("DELETE FROM `DiaryEntryResponseEntity`");
      _db.execSQL("DELETE FROM `DiaryEntrySearchRemoteKeys`");
      _db.execSQL("DELETE FROM `FormEntity`");
      _db.execSQL("DELETE FROM `FormRemoteKeys`");
      _db.execSQL("DELETE FROM `FormCollectionEntity`");
      _db.execSQL("DELETE FROM `FormCollectionRemoteKeys`");
      _db.execSQL("DELETE FROM `FormParticipationEntity`");
      _db.execSQL("DELETE FROM `FormParticipationRemoteKeys`");
      _db.execSQL("DELETE FROM `AppointmentResponseEntity`");
      _db.execSQL("DELETE FROM `AppointmentSearchRemoteKeys`");
      _db.execSQL("DELETE FROM `PatientEntity`");
      _db.execSQL("DELETE FROM `PatientRemoteKeys`");
      _db.execSQL("DELETE FROM `UserGroupEntity`");
      _db.execSQL("DELETE FROM `UserGroupRemoteKeys`");
      _db.execSQL("DELETE FROM `ReferralEntity`");
      _db.execSQL("DELETE FROM `ReferralRemoteKeys`");
      _db.execSQL("DELETE FROM `DoctorPrivateProfileEntity`");
      _db.execSQL("DELETE FROM `OrganisationEntity`");
      _db.execSQL("DELETE FROM `RoomRemoteKeyMediator`");
      _db.execSQL("DELETE FROM `RoomEntity`");
      _db.execSQL("DELETE FROM `RSAKeyEntity`");
      _db.execSQL("DELETE FROM `SettingsEntity`");
      _db.execSQL("DELETE FROM `FileEntity`");
      _db.execSQL("DELETE FROM `AndroidComponentEventEntity`");
      _db.execSQL("DELETE FROM `MessageEntity`");
      // Marks the work for commit; endTransaction in the finally block performs it.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. The parent's end-of-transaction handling also tells the
      // invalidation tracker to refresh, so observers of the emptied tables rerun.
      super.endTransaction();
      // A full WAL checkpoint copies committed pages from the write-ahead log into the main file.
      // The returned cursor is closed at once because only the side effect matters. Being in
      // finally, this also runs after a failed transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already held an outer transaction on
      // this thread, endTransaction closed only the nested one, inTransaction is still true, and
      // VACUUM is skipped. In that case the deletes commit only when the outer transaction does.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the space freed by the deletes is released.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type converter classes each DAO needs. Each DAO implementation reports its
  // own list through a static getRequiredConverters call, so no DAO is constructed here. There are
  // twelve entries, one per DAO getter.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keys are DAO interface classes; each value is that DAO's list of converter classes.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ArRoomDao's list comes from ArRoomDao_Impl's static method, leaving the _arRoomDao field
    // untouched.
    _typeConvertersMap.put(ArRoomDao.class, ArRoomDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessagingDao.class, MessagingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FileFolderDao.class, FileFolderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HealthResourceDao.class, HealthResourceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiaryDao.class, DiaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppointmentDao.class, AppointmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormDao.class, FormDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UsersDao.class, UsersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReferralDao.class, ReferralDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingsDao.class, SettingsDao_Impl.getRequiredConverters());
    // Last entry. A DAO added to the database needs a line here in addition to its field and its
    // getter.
    _typeConvertersMap.put(AndroidComponentEventDao.class, AndroidComponentEventDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so the returned set is empty.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations are defined. A move between schema versions depends on migrations
  // supplied through the builder or on its fallback setting.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over a zero-length array yields a fixed-size empty list: callers can read it
    // but cannot add to it.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked lazy creation. The first check reads the volatile field without a lock, so
  // every call after the first returns at once. Example: two threads call getDao together and both
  // see null. One enters the lock and constructs ArRoomDao_Impl; the other enters afterwards,
  // finds the field set, and returns the same instance.
  @Override
  public ArRoomDao getDao() {
    // Fast path: once the DAO exists, no lock is taken.
    if (_arRoomDao != null) {
      return _arRoomDao;
    } else {
      // Locks on the database instance itself, the same monitor every DAO getter here uses, so
      // first-time creation of different DAOs is serialized too.
      synchronized(this) {
        // Second check inside the lock. Without it, a thread that waited for the lock would build
        // a second instance and overwrite the first.
        if(_arRoomDao == null) {
          // The DAO is built with this database instance as its constructor argument.
          _arRoomDao = new ArRoomDao_Impl(this);
        }
        // Returned inside the lock, so the caller gets exactly the instance just stored or found.
        return _arRoomDao;
      }
    }
  }

  // Same lazy pattern for MessagingDao. This getter and getDao return DAO types imported from
  // com.example.uppapp, while the other ten come from com.example.core.
  @Override
  public MessagingDao getMessagingDao() {
    if (_messagingDao != null) {
      return _messagingDao;
    } else {
      synchronized(this) {
        if(_messagingDao == null) {
          _messagingDao = new MessagingDao_Impl(this);
        }
        return _messagingDao;
      }
    }
  }

  // FileFolderDao accessor. Whichever thread asks first pays the construction cost.
  @Override
  public FileFolderDao getFileFolderDao() {
    if (_fileFolderDao != null) {
      return _fileFolderDao;
    } else {
      synchronized(this) {
        if(_fileFolderDao == null) {
          _fileFolderDao = new FileFolderDao_Impl(this);
        }
        return _fileFolderDao;
      }
    }
  }

  // ProfileDao accessor. A thread that sees a non-null field never takes the lock.
  @Override
  public ProfileDao getProfileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  // HealthResourceDao accessor, with the same two null checks.
  @Override
  public HealthResourceDao getHealthResourceDao() {
    if (_healthResourceDao != null) {
      return _healthResourceDao;
    } else {
      synchronized(this) {
        if(_healthResourceDao == null) {
          _healthResourceDao = new HealthResourceDao_Impl(this);
        }
        return _healthResourceDao;
      }
    }
  }

  // DiaryDao accessor. The DAO receives this database in its constructor.
  @Override
  public DiaryDao getDiaryDao() {
    if (_diaryDao != null) {
      return _diaryDao;
    } else {
      synchronized(this) {
        if(_diaryDao == null) {
          _diaryDao = new DiaryDao_Impl(this);
        }
        return _diaryDao;
      }
    }
  }

  // AppointmentDao accessor, built once and then reused.
  @Override
  public AppointmentDao getAppointmentDao() {
    if (_appointmentDao != null) {
      return _appointmentDao;
    } else {
      synchronized(this) {
        if(_appointmentDao == null) {
          _appointmentDao = new AppointmentDao_Impl(this);
        }
        return _appointmentDao;
      }
    }
  }

  // FormDao accessor, constructed lazily under the shared lock.
  @Override
  public FormDao getFormDao() {
    if (_formDao != null) {
      return _formDao;
    } else {
      synchronized(this) {
        if(_formDao == null) {
          _formDao = new FormDao_Impl(this);
        }
        return _formDao;
      }
    }
  }

  // UsersDao accessor. Repeated calls return the same object for the life of this database
  // instance.
  @Override
  public UsersDao getUsersDao() {
    if (_usersDao != null) {
      return _usersDao;
    } else {
      synchronized(this) {
        if(_usersDao == null) {
          _usersDao = new UsersDao_Impl(this);
        }
        return _usersDao;
      }
    }
  }

  // ReferralDao accessor, following the same double-checked creation.
  @Override
  public ReferralDao getReferralDao() {
    if (_referralDao != null) {
      return _referralDao;
    } else {
      synchronized(this) {
        if(_referralDao == null) {
          _referralDao = new ReferralDao_Impl(this);
        }
        return _referralDao;
      }
    }
  }

  // SettingsDao accessor, following the same double-checked creation.
  @Override
  public SettingsDao getSettingsDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
        return _settingsDao;
      }
    }
  }

  // AndroidComponentEventDao accessor under the name getAndCompEventDao declared by the parent; it
  // caches into _androidComponentEventDao.
  @Override
  public AndroidComponentEventDao getAndCompEventDao() {
    if (_androidComponentEventDao != null) {
      return _androidComponentEventDao;
    } else {
      synchronized(this) {
        if(_androidComponentEventDao == null) {
          _androidComponentEventDao = new AndroidComponentEventDao_Impl(this);
        }
        return _androidComponentEventDao;
      }
    }
  }
}
