package com.example.core.core.data

import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.EmergCalloutEntity
import com.example.core.core.data.local.models.android_component.AndroidComponentEventEntity
import com.example.core.core.data.local.models.android_component.GetAndroidComponentEventEntity
import com.example.core.core.data.local.models.settings.SettingsEntity
import com.example.core.core.data.remote.api.Api
import com.example.core.core.data.remote.models.setting.AddSettingsRequest
import com.example.core.core.data.remote.models.utils.ReturnNothing
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.toClassArrayList
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.local.dao.ArRoomDao
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MainRepositoryImplementation(
    val arSpringApi: Api,
    val arDao: ArRoomDao,
    private val database: ArRoomDatabase,
    private val repoHelper: RepositoryHelper,
) : MainRepository {

    override suspend fun saveSettings(settingsRequest: AddSettingsRequest): SimpleResource<SettingsEntity> {
        return when (val apiResponse =
            repoHelper.apiDbRequestOrFail { arSpringApi.addUserSettings(settingsRequest) }) {
            // Assumes every non-success result carries a message and an exception type.
            !is SimpleResource.Success ->
                SimpleResource.Error(
                    apiResponse.message!!,
                    apiResponse.exceptionType!!,
                    apiResponse.errorCode
                )
            else -> {
                // The stored entity takes its updated value from the response.
                val settingsEntity =
                    SettingsEntity.fromSettingsResponse(apiResponse.data!!).copy(updated = apiResponse.data!!.updated)
                // Removes any stored row with the same key before inserting, so each key keeps one
                // row; a null key skips the delete.
                settingsEntity.keyStr?.let { database.getSettingsDao().deleteSettingsByKey(it) }
                database.getSettingsDao().insertAllSettings(listOf(settingsEntity))
                SimpleResource.Success(settingsEntity)
            }
        }
    }

    /**
     * The local row is removed before the remote call and stays removed even if that call fails.
     */
    override suspend fun deleteSettings(key: String): SimpleResource<ReturnNothing> {
        database.getSettingsDao().deleteSettingsByKey(key)
        return repoHelper.apiDbRequestOrFail { deleteSettingsRequest(key) }
    }

    override suspend fun insertAndroidComponentEvent(event: AndroidComponentEventEntity): SimpleResource<ReturnNothing> {
        // Clears any stored event with this name before inserting; this delete runs outside the
        // try, so its failure propagates to the caller.
        database.getAndCompEventDao().deleteComponentEvent(event.name ?: "")
        return try {
            database.getAndCompEventDao().insertComponent(event)
            SimpleResource.Success(ReturnNothing())
        } catch (e: Exception) {
            SimpleResource.Error(e.message ?: "An error occurred")
        }
    }

    override suspend fun getAndroidComponentEvent(name: String): SimpleResource<GetAndroidComponentEventEntity> {
        return try {
            val event = database.getAndCompEventDao().getComponentEvent(name)
            val entity = event.toClassArrayList(GetAndroidComponentEventEntity::class.java)
            SimpleResource.Success(entity)
        } catch (e: Exception) {
            SimpleResource.Error(e.message ?: "An error occurred")
        }
    }

    override suspend fun getDbCalloutData(): Flow<EmergCalloutEntity?> {
        // The try covers only obtaining the flow; failures while collecting it reach the
        // collector.
        return try {
            arDao.getEmergStatus()
        } catch (e: Exception) {
            flow { emit(null) }
        }
    }

    override suspend fun addDbCalloutData(emergCalloutEntity: EmergCalloutEntity): Flow<SimpleResource<String>> {
       // Cold flow: the insert runs on each collection, not on this call. Only IOException becomes
       // an Error.
       return flow {
           try {
               arDao.insertEmergRequest(emergCalloutEntity)
               emit(SimpleResource.Success("Success"))
           }catch (e: IOException) {
               emit(SimpleResource.Error(e.message ?: "An error occurred"))
           }
       }
    }

    override suspend fun deleteDbCalloutData(emergCalloutEntity: EmergCalloutEntity): Flow<SimpleResource<String>> {
        // Cold flow: the delete runs on each collection. Only IOException becomes an Error.
        return flow {
            try {
                arDao.deleteEmergStatus(emergCalloutEntity)
                emit(SimpleResource.Success("Success"))
            }catch (e: IOException) {
                emit(SimpleResource.Error(e.message ?: "An error occurred"))
            }
        }
    }

}
