package com.example.core.core.data

import com.example.core.core.data.remote.api.Api
import com.example.core.core.data.remote.models.location.AppLocation
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.local.dao.ArRoomDao
import com.example.uppapp.core.data.local.models.BasicSettingsEntity
import com.example.uppapp.core.data.remote.models.aura.AuraEmrgCallout
import com.example.uppapp.core.data.remote.models.aura.InitialCalloutRequest
import com.example.uppapp.core.data.remote.models.aura.SubscribeAuraEmrgResponse
import com.example.uppapp.core.data.remote.models.aura.SubscriptionRequest
import com.example.uppapp.core.data.remote.models.aura.UnsubscribeAuraRequest
import com.example.uppapp.core.data.remote.models.biodata.GetBloodOxygenResponse
import com.example.uppapp.core.data.remote.models.biodata.GetBloodPressureResponse
import com.example.uppapp.core.data.remote.models.biodata.GetHeartRateResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.CountriesResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Remote calls go through repoHelper wrappers and come back as SimpleResource, either directly or
 * inside a Flow. Only getBasicSettings reads local storage, through arDao.
 */
class MainRepositoryImplementation(
    private val arDao: ArRoomDao,
    private val arSpringApi: Api,
    private val repoHelper: RepositoryHelper,
) : MainRepository {

    override suspend fun getBloodPressure(accessToken: String): SimpleResource<GetBloodPressureResponse> =
        repoHelper.apiDbRequestOrFail {
            // The same 0 and 10 arguments are passed in all three vital-sign requests. Change them
            // together to keep the three reads consistent.
            getArSpringApi().getBloodPressure(accessToken.getBearerToken(), 0, 10)
        }

    override suspend fun getBloodOxygen(accessToken: String): SimpleResource<GetBloodOxygenResponse> =
        repoHelper.apiDbRequestOrFail {
            getArSpringApi().getBloodOxygen(accessToken.getBearerToken(), 0, 10)
        }

    override suspend fun getHeartRate(accessToken: String): SimpleResource<GetHeartRateResponse> =
        repoHelper.apiDbRequestOrFail {
            getArSpringApi().getHeartRate(accessToken.getBearerToken(), 0, 10)
        }

    override suspend fun getCountries(): SimpleResource<CountriesResponse> =
        repoHelper.apiDbRequestOrFail {
            getArSpringApi().getCountries()
        }

    override suspend fun getBasicSettings(): Flow<BasicSettingsEntity> =
        try {
            arDao.getBasicSettings()
        } catch (e: Exception) {
            log("Getting basic settings error: ${e}")
            // On failure an empty flow is returned. It completes without emitting, so collectors
            // get no settings value and no error.
            flow<BasicSettingsEntity> {}
        }

    //AURa emergency callout feature
    override suspend fun registerAuraEmergency(): Flow<SimpleResource<SubscribeAuraEmrgResponse>> =
        repoHelper.apiDbRequestOrFailFlow {
            // The emergency calls below use apiDbRequestOrFailFlow, so callers receive a Flow of
            // SimpleResource rather than one result.
            getArSpringApi().registerAuraEmrgService()
        }

    override suspend fun subscribeAuraEmergency(subType: SubscriptionRequest): Flow<SimpleResource<SubscribeAuraEmrgResponse>> =
        repoHelper.apiDbRequestOrFailFlow {
            getArSpringApi().subscribeAuraEmrgService(subType)
        }

    override suspend fun sendInitialAuraEmgCallout(initialCalloutRequest: InitialCalloutRequest): Flow<SimpleResource<AuraEmrgCallout>> =
        repoHelper.apiDbRequestOrFailFlow {
            getArSpringApi().initialAuraEmergencyCallout(initialCalloutRequest)
        }

    override suspend fun updateEmrgUserLocation(appLocation: AppLocation): Flow<SimpleResource<AuraEmrgCallout>> =
        repoHelper.apiDbRequestOrFailFlow {
            getArSpringApi().updateUserLocationEmergencyCallout(appLocation)
        }

    override suspend fun dismissEmrg(): Flow<SimpleResource<AuraEmrgCallout>> =
        repoHelper.apiDbRequestOrFailFlow {
            getArSpringApi().dissmissEmergencyCallout()
        }

    override suspend fun unSubscribeAuraEmergency(unsubscribeAuraRequest: UnsubscribeAuraRequest): Flow<SimpleResource<SubscribeAuraEmrgResponse>> =
        repoHelper.apiDbRequestOrFailFlow {
            getArSpringApi().unSubscribeAuraEmrgService(unsubscribeAuraRequest)
        }
    //end of AURa callout feature

}
