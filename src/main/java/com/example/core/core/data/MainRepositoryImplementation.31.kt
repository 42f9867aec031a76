package com.example.core.core.data

import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.AuthEntity
import com.example.core.core.data.remote.api.Api
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.local.dao.ArRoomDao
import com.example.uppapp.core.data.local.dao.MessagingDao
import com.example.uppapp.core.data.local.models.BasicSettingsEntity
import com.example.uppapp.core.data.local.models.DiaryDBEntity
import com.example.uppapp.core.data.remote.models.user_profile_auth.UpdateContactInfoRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.User
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.functions.FirebaseFunctions
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MainRepositoryImplementation(
    val arSpringApi: Api,
    val arDao: ArRoomDao,
    val messagesDao: MessagingDao,
    val database: ArRoomDatabase,
    val repoHelper: RepositoryHelper,
    val mFirebaseFunctions: FirebaseFunctions,
    val mFirebaseAuth: FirebaseAuth,
) : MainRepository {

    /**
     * No catch here, so DAO errors reach the caller.
     */
    override suspend fun getAuthObject(authId: Long): AuthEntity = arDao.getAuth(authId)

    override suspend fun addAuthObject(authEntity: AuthEntity): SimpleResource<String> {
        return try {
            arDao.insertAuthResponse(authEntity)
            SimpleResource.Success("Success")
        } catch (e: IOException) {
            SimpleResource.Error(e.message ?: "An error occurred")
        }

    }

    /**
     * Steps run in order with no rollback: if clearing the profile tables throws, the auth row is
     * already deleted and Error is returned. Only IOException is caught; any other exception
     * reaches the caller.
     */
    override suspend fun deleteAuth(): SimpleResource<String> {
        return try {
            arDao.deleteAuthObject()
            database.profileDao.clearOrgs()
            database.profileDao.clearDoctorPrivateProfile()
            SimpleResource.Success("Success")
        } catch (e: IOException) {
            SimpleResource.Error(e.message ?: "An error occurred")
        }
    }

    /**
     * The flow is cold, so the row is deleted only when a collector collects it, and again on each
     * new collection.
     */
    override suspend fun deleteAuth(authId: Long): Flow<SimpleResource<String>> = flow {
        try {
            arDao.deleteAuthById(authId)
            emit(SimpleResource.Success("Success"))
        } catch (e: IOException) {
            emit(SimpleResource.Error(e.message ?: "An error occurred"))
        }
    }

    override suspend fun updateContact(updateContactInfoRequest: UpdateContactInfoRequest,accessToken:String): Flow<SimpleResource<User>> {
        return repoHelper.apiDbRequestOrFailFlow {
            // A null or empty accessToken sends a null header instead of failing here.
            arSpringApi.updateContact(getBearerToken(accessToken), updateContactInfoRequest)
        }
    }






    override suspend fun addBasicSettings(basicSettings: BasicSettingsEntity): Flow<SimpleResource<String>> =
        flow {
            try {
                arDao.insertSetting(basicSettings)
                emit(SimpleResource.Success("Success"))
            } catch (e: IOException) {
                emit(SimpleResource.Error(e.message ?: "An error occurred"))
            }
        }








    override suspend fun insertDbDiaryEntity(diaryEntry: List<DiaryDBEntity>): SimpleResource<String> {
        return try {
            database.diaryDao.insertDbDiaryEntity(diaryEntry)
            SimpleResource.Success("Success")
        } catch (e: IOException) {
            SimpleResource.Error(e.message ?: "An error occurred")
        }
    }

    /**
     * Any exception becomes null, so callers can tell a failed read (null) from an empty table
     * (empty list).
     */
    override suspend fun getAllDbDiary(): List<DiaryDBEntity>? {
        return try {
            database.diaryDao.getAllDbDiary()
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getAlarmDbDiaryByAlarmId(alarmId: Int): List<DiaryDBEntity>? {
        return try {
            database.diaryDao.getAlarmDbDiaryByAlarmId(alarmId)
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun deleteDbDiary(diaryEntry: DiaryDBEntity): Flow<SimpleResource<String>> =
        flow {
            try {
                database.diaryDao.deleteDbDiary(diaryEntry)
                emit(SimpleResource.Success("Success"))
            } catch (e: IOException) {
                emit(SimpleResource.Error(e.message ?: "An error occurred"))
            }
        }

    /**
     * An IOException is swallowed, so callers get no signal that the delete failed.
     */
    override suspend fun deleteAllDbDiaries() {
        try {
            database.diaryDao.deleteAllAlarms()
        } catch (e: IOException) {
        }
    }

    override suspend fun deleteAllDbDiariesById(diaryId: Long) {
        try {
            database.diaryDao.deleteDiaryById(diaryId)
        } catch (e: IOException) {
        }
    }

    /**
     * Null or empty tokens give null; otherwise the token is trimmed after the check, so "  abc "
     * becomes "Bearer abc".
     */
    private fun getBearerToken(token: String?): String? {
        return if (token == null || token.isEmpty()) {
            null
        } else {
            "Bearer " + token.trim()
        }
    }
}
