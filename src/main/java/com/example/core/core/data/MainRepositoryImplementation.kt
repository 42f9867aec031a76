package com.example.core.core.data

import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.RSAKeyEntity
import com.example.core.core.data.remote.api.Api
import com.example.core.core.data.remote.models.user_profile_auth.GetAccessToken
import com.example.core.core.data.remote.models.user_profile_auth.RSAKeyResponse
import com.example.core.core.data.remote.models.utils.ReturnNothing
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.fromJson
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.toJson
import com.example.core.core.utils.SimpleResource
import com.example.core.features.auth.domain.model.FirebaseUserData
import com.example.uppapp.core.data.local.dao.ArRoomDao
import com.example.uppapp.core.data.local.dao.MessagingDao
import com.example.uppapp.core.data.remote.models.user_profile_auth.LoginRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.LoginResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.RegisterAccountRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.RegisterAccountResponse
import com.google.android.gms.common.util.CollectionUtils.listOf
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.functions.FirebaseFunctions
import com.google.gson.reflect.TypeToken
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

/**
 * Repository backed by the remote API, the local Room DAO and Firebase.
 */
class MainRepositoryImplementation @Inject constructor(
    val arSpringApi: Api,
    private val arDao: ArRoomDao,
    private val messagesDao: MessagingDao,
    private val database: ArRoomDatabase,
    private val repoHelper: RepositoryHelper,
    private val mFirebaseFunctions: FirebaseFunctions,
    private val mFirebaseAuth: FirebaseAuth
) : MainRepository {

    override suspend fun registerUser(registerAccountRequest: RegisterAccountRequest): SimpleResource<RegisterAccountResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.registerAccount(registerAccountRequest)
        }

    override suspend fun loginUser(loginRequest: LoginRequest): SimpleResource<LoginResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.login(loginRequest)
        }

    override suspend fun addRSAKey(key: RSAKeyEntity): SimpleResource<ReturnNothing> {
        return try {
            arDao.insertRSAKey(key)
            SimpleResource.Success(ReturnNothing())
        } catch (e: Exception) {
            // Any DAO exception becomes Error; the fixed text is used only when the exception has
            // no message.
            SimpleResource.Error(e.message ?: "An error occurred")
        }
    }

    override suspend fun getRSAKey(): SimpleResource<List<RSAKeyEntity>> {
        return try {
            // An empty table gives Success with an empty list, not Error.
            SimpleResource.Success(arDao.getRSAKey())
        } catch (e: Exception) {
            SimpleResource.Error(e.message ?: "An error occurred")
        }
    }

    override suspend fun generateRSAKey(): SimpleResource<RSAKeyResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.generateRSAKey()
        }

    override suspend fun getFirebaseUser(ident: String): FirebaseUserData? {
        log(this, "the identifier is ${toJson(listOf(ident))}")
        // Waits for anonymous sign-in to finish before the callable is invoked, so the call is
        // made with a signed-in user.
        mFirebaseAuth.signInAnonymously().await()
        // The payload is a JSON string of a one-element list, e.g. "[\"<ident>\"]", not the list
        // object itself.
        val returnValue = mFirebaseFunctions.getHttpsCallable("getUsersByPhones")
            .call(toJson(listOf(ident)))
            .continueWith { task ->
                log(this, "Result is ${task.result.data}")
                // A missing or unparsable payload yields an empty list
                task.result.data?.let {
                    fromJson<List<FirebaseUserData>>(
                        it,
                        object : TypeToken<List<FirebaseUserData>>() {}.type
                    )
                } ?: Collections.emptyList()
            }.await()
            .filter { it.success }
        // Null when no entries came back or none has success set; otherwise only the first
        // successful entry is returned.
        return returnValue.getOrNull(0)
    }

    override suspend fun deleteRSAKey(keyId: Long): SimpleResource<ReturnNothing> {
        return try {
            // Success is returned once the DAO call completes without throwing, whether or not a
            // row with keyId existed.
            arDao.deleteRSAKey(keyId)
            SimpleResource.Success(ReturnNothing())
        } catch (e: Exception) {
            SimpleResource.Error(e.message ?: "An error occurred")
        }
    }

    override suspend fun getAccessToken(userId: Long): SimpleResource<GetAccessToken> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.getAccessToken(userId)
        }

}
