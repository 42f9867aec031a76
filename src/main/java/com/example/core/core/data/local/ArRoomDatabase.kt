/*
 * Declares the app's Room database. The annotation lists the entity classes whose tables it holds,
 * and the abstract class exposes one accessor for each DAO. Room generates the concrete subclass
 * and every DAO implementation, so nothing here is built by hand. A finished instance is passed
 * around by injection, as RepositoryHelper's constructor receives one. Callers reach tables only
 * through these DAO properties. Each DAO covers one feature area, and several pair a content table
 * with a remote-keys table that has its own insert, lookup and clear methods.
 */
package com.example.core.core.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.example.core.core.data.local.dao.AndroidComponentEventDao
import com.example.core.core.data.local.dao.AppointmentDao
import com.example.core.core.data.local.dao.DiaryDao
import com.example.core.core.data.local.dao.FileFolderDao
import com.example.core.core.data.local.dao.FormDao
import com.example.core.core.data.local.dao.HealthResourceDao
import com.example.core.core.data.local.dao.ProfileDao
import com.example.core.core.data.local.dao.ReferralDao
import com.example.core.core.data.local.dao.SettingsDao
import com.example.core.core.data.local.dao.UsersDao
import com.example.core.core.data.local.models.AuthEntity
import com.example.core.core.data.local.models.EmergCalloutEntity
import com.example.core.core.data.local.models.RSAKeyEntity
import com.example.core.core.data.local.models.messages.ArMessageEntity
import com.example.core.core.data.local.models.messages.MessageEntity
import com.example.core.core.data.local.models.messages.MessageRoomRemoteKeys
import com.example.core.core.data.local.models.messages.RoomEntity
import com.example.core.core.data.local.models.messages.RoomRemoteKeyMediator
import com.example.uppapp.core.data.local.models.BasicSettingsEntity
import com.example.core.core.data.local.models.android_component.AndroidComponentEventEntity
import com.example.core.core.data.local.models.appointment.AppointmentResponseEntity
import com.example.core.core.data.local.models.appointment.AppointmentSearchRemoteKeys
import com.example.core.core.data.local.models.diary.DiaryEntryResponseEntity
import com.example.core.core.data.local.models.diary.DiaryEntrySearchRemoteKeys
import com.example.core.core.data.local.models.diary.DiaryResponseEntity
import com.example.core.core.data.local.models.diary.DiarySearchRemoteKeys
import com.example.core.core.data.local.models.doctor_patient.PatientEntity
import com.example.core.core.data.local.models.doctor_patient.PatientRemoteKeys
import com.example.core.core.data.local.models.file.FileEntity
import com.example.core.core.data.local.models.file.FolderResponseEntity
import com.example.core.core.data.local.models.file.FolderSearchRemoteKeys
import com.example.core.core.data.local.models.forms.FormCollectionEntity
import com.example.core.core.data.local.models.forms.FormCollectionRemoteKeys
import com.example.core.core.data.local.models.forms.FormEntity
import com.example.core.core.data.local.models.forms.FormParticipationEntity
import com.example.core.core.data.local.models.forms.FormParticipationRemoteKeys
import com.example.core.core.data.local.models.forms.FormRemoteKeys
import com.example.core.core.data.local.models.health_resource.HealthResourceResponseEntity
import com.example.core.core.data.local.models.health_resource.HealthResourceSearchRemoteKeys
import com.example.core.core.data.local.models.referrals.ReferralEntity
import com.example.core.core.data.local.models.referrals.ReferralRemoteKeys
import com.example.core.core.data.local.models.settings.SettingsEntity
import com.example.core.core.data.local.models.userProfile.DoctorPrivateProfileEntity
import com.example.core.core.data.local.models.userProfile.HealthProfileResponseEntity
import com.example.core.core.data.local.models.userProfile.OrganisationEntity
import com.example.core.core.data.local.models.userProfile.UserProfileResponseEntity
import com.example.core.core.data.local.models.user_groups.UserGroupEntity
import com.example.core.core.data.local.models.user_groups.UserGroupRemoteKeys
import com.example.uppapp.core.data.local.dao.ArRoomDao
import com.example.uppapp.core.data.local.dao.MessagingDao
import com.example.uppapp.core.data.local.models.DiaryDBEntity

/**
 * This entity list and the version number together define the schema. Changing any entity needs a
 * version bump; the builder falls back to a destructive migration, so an upgrade recreates the
 * tables. The committed ArRoomDatabase_Impl creates exactly these tables at this version.
 */
@Database(
    entities = [
        EmergCalloutEntity::class,
        AuthEntity::class,
        BasicSettingsEntity::class,
        DiaryDBEntity::class,
        ArMessageEntity::class,
        MessageRoomRemoteKeys::class,
        FolderResponseEntity::class,
        FolderSearchRemoteKeys::class,
        UserProfileResponseEntity::class,
        HealthProfileResponseEntity::class,
        HealthResourceResponseEntity::class,
        HealthResourceSearchRemoteKeys::class,
        DiaryResponseEntity::class,
        DiarySearchRemoteKeys::class,
        DiaryEntryResponseEntity::class,
        DiaryEntrySearchRemoteKeys::class,
        FormEntity::class,
        FormRemoteKeys::class,
        FormCollectionEntity::class,
        FormCollectionRemoteKeys::class,
        FormParticipationEntity::class,
        FormParticipationRemoteKeys::class,
        AppointmentResponseEntity::class,
        AppointmentSearchRemoteKeys::class,
        PatientEntity::class,
        PatientRemoteKeys::class,
        UserGroupEntity::class,
        UserGroupRemoteKeys::class,
        ReferralEntity::class,
        ReferralRemoteKeys::class,
        DoctorPrivateProfileEntity::class,
        OrganisationEntity::class,
        RoomRemoteKeyMediator::class,
        RoomEntity::class,
        RSAKeyEntity::class,
        SettingsEntity::class,
        FileEntity::class,
        AndroidComponentEventEntity::class,
        MessageEntity::class
    ],
    version = 33
)
/**
 * Kept abstract because Room writes the implementation. Every abstract member must be a DAO type
 * Room can generate. Room checks each DAO's queries at compile time against the entity list above,
 * so a query naming a table whose entity is missing there will not build.
 */
abstract class ArRoomDatabase : RoomDatabase() {
    // General DAO declared as ArRoomDao in the uppapp package, not in the core dao package beside
    // the others.
    abstract val dao: ArRoomDao
    // Diaries, diary entries, their two remote-key tables and the alarm rows kept in
    // diarydbentity.
    abstract val diaryDao: DiaryDao
    // Appointments read and cleared per user within a start-time window, plus their search remote
    // keys.
    abstract val appointmentDao: AppointmentDao
    // Files and folders, including the shared-file queries, folder remote keys and single file
    // rows.
    abstract val fileFolderDao: FileFolderDao
    // Health resources searched by name, with their search remote keys.
    abstract val healthResourceDao: HealthResourceDao
    // Single-row user, health and organisation profiles, and doctor private profiles looked up by
    // key.
    abstract val profileDao: ProfileDao
    // Referrals, listed all together or per patient, with their remote keys.
    abstract val referralDao: ReferralDao
    // Forms, form collections and form participation, each with a separate remote-keys table.
    abstract val formDao: FormDao
    // Patients and user groups, with one remote-keys table for each.
    abstract val usersDao: UsersDao
    // Messaging DAO, also declared in the uppapp package, like dao.
    abstract val messagingDao: MessagingDao
    // Settings rows read and deleted by their key column.
    abstract val settingsDao: SettingsDao
    // Component event rows looked up and deleted by title.
    abstract val andCompEventDao : AndroidComponentEventDao
}
