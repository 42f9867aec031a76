package com.example.core.core.data

import com.example.afyarekodui.data.remote.models.api.GetContactsResponse
import com.example.core.core.data.remote.api.Api
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.biodata.BioProfileUpdateRequest
import com.example.uppapp.core.data.remote.models.biodata.BioProfileUpdateResponse
import com.example.uppapp.core.data.remote.models.biodata.GetAllergiesResponse
import com.example.uppapp.core.data.remote.models.biodata.GetHeightResponse
import com.example.uppapp.core.data.remote.models.biodata.GetTemperatureResponse
import com.example.uppapp.core.data.remote.models.biodata.GetWeightResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.CheckVerificationRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.CheckVerificationResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.GetLinkedAccountResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.GetProfileResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.SendVerificationCodeRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.SendVerificationCodeResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

// Forwards verification, profile, contact and biodata requests to the API
// through the repository helper.
class MainRepositoryImplementation(
    val arSpringApi: Api,
    private val repoHelper: RepositoryHelper
) : MainRepository {

    override suspend fun sendVerification(
        request: SendVerificationCodeRequest
    ): SimpleResource<SendVerificationCodeResponse> {
        // Each call runs inside repoHelper.apiDbRequestOrFail, which produces the SimpleResource
        // returned here.
        return repoHelper.apiDbRequestOrFail {
            // Sending and checking verification carry no access token, as they only take the
            // request body.
            arSpringApi.sendVerification(request)
        }
    }

    override suspend fun checkVerification(
        request: CheckVerificationRequest
    ): SimpleResource<CheckVerificationResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.checkVerification(request)
        }
    }

    override suspend fun getLinkedAccount(
        accessToken: String
    ): SimpleResource<GetLinkedAccountResponse> {
        return repoHelper.apiDbRequestOrFail {
            // Calls that need an account pass the access token through getBearerToken first, so
            // callers hand over the plain token.
            arSpringApi.getLinkedAccount(accessToken.getBearerToken())
        }
    }

    override suspend fun getUserByIdentifier(
        identifier: String
    ): SimpleResource<User> {
        return repoHelper.apiDbRequestOrFail {
            // The identifier goes to the API as given, with no access token attached.
            arSpringApi.getUserByIdentifier(identifier)
        }
    }

    override suspend fun getUserProfile(
        accessToken: String
    ): SimpleResource<GetProfileResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getBioDataProfile(accessToken.getBearerToken())
        }
    }

    override suspend fun getContactsInfo(accessToken: String): SimpleResource<GetContactsResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getContactInfo(accessToken.getBearerToken())
        }
    }
    override suspend fun updateBioData(
        request: BioProfileUpdateRequest,
        accessToken: String
    ): SimpleResource<BioProfileUpdateResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.updateBioDataProfile(accessToken.getBearerToken(), request)
        }
    }
    override suspend fun getAllergy(
        accessToken: String
    ): SimpleResource<GetAllergiesResponse> {
        return repoHelper.apiDbRequestOrFail {
            // Page 0 with the largest Int page size is meant to return every allergy in one
            // request, and no later page is ever asked for.
            arSpringApi.getAllergy(
                accessToken.getBearerToken(),
                pageNo = 0,
                pageSize = Int.MAX_VALUE
            )
        }
    }

    override suspend fun getHeight(
        accessToken: String
    ): SimpleResource<GetHeightResponse> {
        return repoHelper.apiDbRequestOrFail {
            // Only page 0 with a page size of 10 is requested, so at most 10 height entries come
            // back and later pages are never fetched.
            arSpringApi.getHeight(
                accessToken.getBearerToken(),
                pageNo = 0,
                pageSize = 10
            )
        }
    }

    override suspend fun getWeight(
        accessToken: String
    ): SimpleResource<GetWeightResponse> {
        return repoHelper.apiDbRequestOrFail {
            // Weight uses the same paging as height: page 0, size 10, and no further pages.
            arSpringApi.getWeight(
                accessToken.getBearerToken(),
                pageNo = 0,
                pageSize = 10
            )
        }
    }

    override suspend fun getTemperature(
        accessToken: String
    ): SimpleResource<GetTemperatureResponse> {
        return repoHelper.apiDbRequestOrFail {
            // Temperature uses the same paging as height: page 0, size 10, and no further pages.
            arSpringApi.getTemperature(
                accessToken.getBearerToken(),
                pageNo = 0,
                pageSize = 10
            )
        }
    }


}
