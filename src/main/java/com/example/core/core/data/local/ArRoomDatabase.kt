package com.example.core.core.data.local

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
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
 * version bump and a migration path from every installed version, or Room fails when the database
 * is opened. Each AutoMigration needs the exported schema JSON for both its from and to versions.
 * Versions between the listed ranges, such as 4 to 40, have no AutoMigration here, so an upgrade
 * across them needs Migration objects given to the database builder. Each spec class carries the
 * renames and deletions Room cannot infer for its step. The highest "to" value, 106, equals the
 * current version, so the next schema change adds a step starting at 106.
 */
@Database(
    entities = [
        ARContentEntity::class,
        ARTagEntity::class,
        ARTypeEntity::class,
        ARSupportFileEntity::class,
        MetadataEntity::class,
        ContentDownloadMetaEntity::class,
        ArLocationEntity::class,
        GuestsEntity::class,
        ScannedArEntity::class,
        DiaryResponseEntity::class,
        DiarySearchRemoteKeys::class,
        DiaryEntryResponseEntity::class,
        DiaryEntrySearchRemoteKeys::class,
        AppointmentResponseEntity::class,
        AppointmentSearchRemoteKeys::class,
        FolderResponseEntity::class,
        FolderSearchRemoteKeys::class,
        FileEntity::class,
        HealthResourceResponseEntity::class,
        HealthResourceSearchRemoteKeys::class,
        UserProfileResponseEntity::class,
        HealthProfileResponseEntity::class,
        ReferralEntity::class,
        ReferralRemoteKeys::class,
        FormCollectionEntity::class,
        FormCollectionRemoteKeys::class,
        FormEntity::class,
        FormRemoteKeys::class,
        FormParticipationEntity::class,
        FormParticipationRemoteKeys::class,
        FormExceptionEntity::class,
        UserGroupEntity::class,
        UserGroupRemoteKeys::class,
        PatientEntity::class,
        PatientRemoteKeys::class,
        DoctorPrivateProfileEntity::class,
        DoctorHonoraryRoleDirectoryEntity::class,
        DoctorRemoteOrgSpecialtyEntity::class,
        DoctorServiceOrgReferralDirectoryEntity::class,
        DoctorInstitutionDetailEntity::class,
        DoctorNetworksDetailEntity::class,
        DoctorShareOptionDetailEntity::class,
        PatientRemoteKeys::class,
        OrganisationEntity::class,
        MessageEntity::class,
        MessageLocalKeys::class,
        ThreadEntity::class,
        ThreadLocalKeys::class,
        DiaryDBEntity::class,
        ContentLikeEntity::class,
        ActiveCallEntity::class, ChatNumberEntity::class,
        SettingsEntity::class,
        AndroidComponentEventEntity::class
    ],
    version = 106,
    autoMigrations = [
        // 2 -> 3
        AutoMigration (
            from = 2,
            to = 3,
            spec = AutoMigration3To4::class
        ),
        // 3 -> 4
        AutoMigration (
            from = 3,
            to = 4,
            spec = AutoMigration4To5::class
        ),
        // 40 -> 42
        AutoMigration (
            from = 40,
            to = 42,
            spec = AutoMigration42to43::class
        ),
        // 45 -> 47
        AutoMigration (
            from = 45,
            to = 47,
            spec = AutoMigration45To47::class
        ),
        // 47 -> 50
        AutoMigration (
            from = 47,
            to = 50,
            spec = AutoMigration47To50::class
        ),
        // 50 -> 51
        AutoMigration (
            from = 50,
            to = 51,
            spec = AutoMigration50To51::class
        ),
        // 52 -> 53
        AutoMigration (
            from = 52,
            to = 53,
            spec = AutoMigration52To53::class
        ),
        // 54 -> 55
        AutoMigration (
            from = 54,
            to = 55,
            spec = AutoMigration54To55::class
        ),
        // 55 -> 56
        AutoMigration (
            from = 55,
            to = 56,
            spec = AutoMigration55To56::class
        ),
        // 59 -> 60
        AutoMigration (
            from = 59,
            to = 60,
            spec = AutoMigration59To60::class
        ),
        // 60 -> 62
        AutoMigration (
            from = 60,
            to = 62,
            spec = AutoMigration60To62::class
        ),
        // 62 -> 65
        AutoMigration (
            from = 62,
            to = 65,
            spec = AutoMigration62To65::class
        ),
        // 74 -> 75
        AutoMigration (
            from = 74,
            to = 75,
            spec = AutoMigration74To75::class
        ),
        // 85 -> 86
        AutoMigration (
            from = 85,
            to = 86,
            spec = AutoMigration85To86::class
        ),
        // 86 -> 87
        AutoMigration (
            from = 86,
            to = 87,
            spec = AutoMigration86To87::class
        ),
        // 87 -> 88
        AutoMigration (
            from = 87,
            to = 88,
            spec = AutoMigration87To88::class
        ),
        // 88 -> 89
        AutoMigration (
            from = 88,
            to = 89,
            spec = AutoMigration88To89::class
        ),
        // 89 -> 90
        AutoMigration (
            from = 89,
            to = 90,
            spec = AutoMigration89To90::class
        ),
        // 90 -> 91
        AutoMigration (
            from = 90,
            to = 91,
            spec = AutoMigration90To91::class
        ),
        // 91 -> 92
        AutoMigration (
            from = 91,
            to = 92,
            spec = AutoMigration91To92::class
        ),
        // 92 -> 93
        AutoMigration (
            from = 92,
            to = 93,
            spec = AutoMigration92To93::class
        ),
        // 93 -> 94
        AutoMigration (
            from = 93,
            to = 94,
            spec = AutoMigration93To94::class
        ),
        // 95 -> 96
        AutoMigration (
            from = 95,
            to = 96,
            spec = AutoMigration95To96::class
        ),
        // 104 -> 105
        AutoMigration (
            from = 104,
            to = 105,
            spec = AutoMigration104To105::class
        ),

        AutoMigration (
            from = 105,
            to = 106,
            spec = AutoMigration105To106::class
        )
    ]
)
/**
 * These converters are registered for the whole database, so every entity and DAO can use them.
 * Removing one breaks any entity field or query parameter whose type only that converter maps.
 */
@TypeConverters(
    Converter::class,
    FormQuestionTypeConverter::class,
    NoteTypeConverter::class
)
/**
 * Room generates the implementation of this class. Each abstract val returns a DAO bound to this
 * database instance.
 */
abstract class ArRoomDatabase : RoomDatabase() {
    // ArRoomDao and MessagingDao come from the uppapp package, while the other DAOs are in core.
    abstract val dao: ArRoomDao
    abstract val diaryDao: DiaryDao
    abstract val appointmentDao: AppointmentDao
    abstract val fileFolderDao: FileFolderDao
    abstract val healthResourceDao: HealthResourceDao
    abstract val profileDao: ProfileDao
    abstract val referralDao: ReferralDao
    abstract val formDao: FormDao
    abstract val usersDao: UsersDao
    abstract val messagingDao: MessagingDao
    abstract val settingsDao: SettingsDao
    // Serves the android_component_event_table rows of AndroidComponentEventEntity.
    abstract val andCompEventDao : AndroidComponentEventDao
}
