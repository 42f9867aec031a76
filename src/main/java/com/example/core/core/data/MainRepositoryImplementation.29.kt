package com.example.core.core.data

import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.settings.SettingsEntity
import com.example.core.core.data.remote.api.Api
import com.example.core.core.data.remote.models.migration.GetFirebaseFileResponse
import com.example.core.core.data.remote.models.migration.SaveFirebaseMapsRequest
import com.example.core.core.data.remote.models.setting.AddSettingsRequest
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.ArGenericException
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.safeCloseSupend
import com.example.core.core.utils.SimpleResource

/**
 * Repository that fetches Firebase documents and settings from the API and
 * keeps settings in the local database.
 */
class MainRepositoryImplementation(
    val arSpringApi: Api,
    private val database: ArRoomDatabase
) : MainRepository {

    private val repoHelper = RepositoryHelper()

    override suspend fun findFirebaseCertificate(
        userId: Long,
        contactId: Long
    ): SimpleResource<GetFirebaseFileResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.findFirebaseCertificate(
                userId, contactId
            )
        }
    }

    override suspend fun findFirebaseDoctorNote(
        userId: Long,
        contactId: Long
    ): SimpleResource<GetFirebaseFileResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.findFirebaseDoctorNote(
                userId, contactId
            )
        }
    }

    override suspend fun findFirebasePrescription(
        userId: Long,
        contactId: Long
    ): SimpleResource<GetFirebaseFileResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.findFirebasePrescription(
                userId, contactId
            )
        }
    }

    override suspend fun findFirebaseMedication(
        userId: Long,
        contactId: Long
    ): SimpleResource<GetFirebaseFileResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.findFirebaseMedication(
                userId, contactId
            )
        }
    }

    override suspend fun getFirebaseMaps(
        userId: Long,
        contactId: Long,
        type: String,
        status: String,
        page: Int?,
        size: Int?
    ): SimpleResource<SaveFirebaseMapsRequest> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getFirebaseMaps(userId, contactId, type, status, page, size)
        }
    }

    /**
     * -------------------------- Settings-----------------
     */
    override suspend fun getSettings(key: String, isUserSettings: Boolean): SimpleResource<SettingsEntity?> {
        var settings: SettingsEntity? = null
        safeCloseSupend {
            val dbSettings = database.settingsDao.getSettingsByKey(key)
            // With no row for the key, settings stays null. With several rows, the first is used.
            if (dbSettings.isNotEmpty())
                settings = dbSettings.first()
        }

        val apiResource = if (!isUserSettings)
            repoHelper.apiDbRequestOrFail { arSpringApi.getAppGlobalSettings(key) }
        else
            repoHelper.apiDbRequestOrFail { arSpringApi.getAppSettings(key) }

        // On an API error, any cached row is returned as Success. Only a 404 on user settings
        // pushes that row back to the server.
        if (apiResource is SimpleResource.Error) {
            if (settings != null) {
                // return cached
                if (apiResource.errorCode == 404 && isUserSettings) {
                    // the server has no such setting: upload the cached one
                    saveSettings(AddSettingsRequest(settings!!.keyStr, settings!!.value))
                }
                return SimpleResource.Success(settings)
            }

            val message = apiResource.message
            val throwable = apiResource.exceptionType
            val code = apiResource.errorCode
            log("apiSettings: $message $throwable $code and is global")
            // A null message becomes an empty string and a null exception becomes
            // ArGenericException, so the Error is always complete.
            return SimpleResource.Error(message ?: "", throwable ?: ArGenericException(), code)
        } else if (apiResource is SimpleResource.Success) {
            // For user settings, a cached row whose lastDBUpdatedTime is more than 3,600,000 past
            // the server's updated time wins and is returned without touching the database. With
            // millisecond times that is one hour: server 1,000,000 and local 4,700,000 keeps the
            // cache.
            if (isUserSettings && (settings?.lastDBUpdatedTime != null && apiResource.data?.updated != null && settings?.lastDBUpdatedTime!! > (apiResource.data?.updated!! + 60 * 60 * 1000))) {
                return SimpleResource.Success(settings)
            }
        } else {
            // Any resource that is neither Error nor Success ends here, so data is never read from
            // it.
            return SimpleResource.Error("An error occurred")
        }

        //we save to db
        database.settingsDao.deleteSettingsByKey(key)
        // Delete then insert keeps one row per key. Stamping lastDBUpdatedTime with the server's
        // updated time means the check above stays false for this row until lastDBUpdatedTime is
        // changed elsewhere.
        database.settingsDao.insertAllSettings(listOf(SettingsEntity.fromSettingsResponse(apiResource.data!!).copy(lastDBUpdatedTime = apiResource.data!!.updated)))
        settings = database.settingsDao.getSettingsByKey(key).firstOrNull()
        return SimpleResource.Success(settings)
    }

}
