package com.example.core.core.data

import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.userProfile.UserProfileResponseEntity
import com.example.core.core.data.remote.api.Api
import com.example.core.core.data.remote.models.user_profile_auth.AccountDetail
import com.example.core.core.data.remote.models.utils.ReturnNothing
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.user_profile_auth.LoginResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.PasswordResetNewPasswordRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.PasswordResetResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.RegisterAccountRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.ResetPasswordIdentifierRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.ResetPasswordLinkSentResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.SwitchRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.UpdateUserRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.User
import kotlinx.coroutines.flow.Flow

/**
 * Account and auth calls go through repoHelper; only the own profile is also cached in the local
 * database.
 */
class MainRepositoryImplementation(
    val arSpringApi: Api,
    private val database: ArRoomDatabase,
    private val repoHelper: RepositoryHelper
) : MainRepository {

    override suspend fun switchAccount(request: SwitchRequest): SimpleResource<LoginResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.switch(request)
        }
    }

    override suspend fun createUser(
        registerAccountRequest: RegisterAccountRequest,
        accessToken: String
    ): Flow<SimpleResource<User>> {
        return repoHelper.apiDbRequestOrFailFlow {
            arSpringApi.createUser(
                accessToken.getBearerToken(),
                registerAccountRequest
            )
        }
    }

    override suspend fun updateUser(
        updateUserRequest: UpdateUserRequest,
        accessToken: String
    ): Flow<SimpleResource<User>> {
        return repoHelper.apiDbRequestOrFailFlow {
            arSpringApi.updateUser(
                accessToken.getBearerToken(),
                updateUserRequest
            )
        }
    }

    override suspend fun getAccountInfo(
        accessToken: String?,
        getJustCacheData: Boolean
    ): SimpleResource<AccountDetail> {

        // Only the own profile (no explicit token) is read from and written to the local cache
        val cachedData = if (accessToken == null) {
            // A failed cache read counts as a miss and falls through to the network.
            try {
                database.getProfileDao().getProfile()?.let { AccountDetail.fromUserProfileResponseEntity(it) }
            } catch (e: Exception) {
                null
            }
        } else null

        // With an explicit token cachedData is always null, so the network is used even when only
        // cached data is asked for.
        if (getJustCacheData) {
            if (cachedData != null) {
                return SimpleResource.Success(cachedData)
            }
        }

        val simpleResource = repoHelper.apiDbRequestOrFail {
            arSpringApi.getAccountInfo(accessToken?.getBearerToken())
        }
        val userProfile = simpleResource.data

        // Profiles fetched with an explicit token are returned but never written over the cached
        // own profile.
        if (userProfile != null && accessToken == null) {
            // The id is pinned to 1 so each save targets the same row, the one getProfile reads
            // back without a key.
            val userProfileEntity = UserProfileResponseEntity.fromUserProfileResponse(userProfile).copy(id = 1)
            database.getProfileDao().insertUserProfile(userProfileEntity)
        }

        if (userProfile != null) {
            return SimpleResource.Success(userProfile)
        }else {
            log("Could not fetch user account info")
            // The helper's result is returned as is, keeping its error message.
            return simpleResource
        }
    }

    override suspend fun deleteAccountInfo(): SimpleResource<ReturnNothing> {
        return try {
            val dao = database.getProfileDao()
            // The first failing clear stops the rest, leaving the later tables filled, and becomes
            // an Error.
            dao.clearHealthProfile()
            dao.clearUserProfile()
            dao.clearDoctorPrivateProfile()
            dao.clearOrgs()
            SimpleResource.Success(ReturnNothing())
        }catch (e: Exception) {
            SimpleResource.Error(e.message ?: "An error occurred")
        }
    }

    override suspend fun sendPasswordResetEmail(request: ResetPasswordIdentifierRequest): SimpleResource<ResetPasswordLinkSentResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.sendPasswordResetEmail(request)
        }
    }

    override suspend fun sendNewPasswordResetPassword(token: String, request: PasswordResetNewPasswordRequest): SimpleResource<PasswordResetResponse> {
        return repoHelper.apiDbRequestOrFail {
            // The reset token arrives without a prefix and is sent as a Bearer header.
            arSpringApi.sendNewPasswordResetPassword("Bearer $token", request)
        }
    }

}
