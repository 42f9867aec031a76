package com.example.core.core.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.example.core.core.data.remote.api.Api
import com.example.core.core.data.remote.models.doctor.OrganisationResponse
import com.example.core.core.data.remote.models.marketplace.GetServicesResponse
import com.example.core.core.data.remote.models.user_profile_auth.GetAddressResponse
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.pager.HospitalVisitPagerSource
import com.example.uppapp.core.data.pager.HospitalVisitQueryType
import com.example.uppapp.core.data.remote.models.doctor.GetDoctorListingResponse
import com.example.uppapp.core.data.remote.models.doctor.GetOrganisationResponse
import com.example.uppapp.core.data.remote.models.doctor.GetSpecialitiesResponse
import kotlinx.coroutines.flow.Flow

/**
 * Implements MainRepository over Api. Paged lists come back as Paging flows; one-shot requests go
 * through repoHelper.apiDbRequestOrFail and return a SimpleResource.
 */
class MainRepositoryImplementation(
    private val arSpringApi: Api,
    private val repoHelper: RepositoryHelper,
) : MainRepository {

    /**
     * The factory must build a new HospitalVisitPagerSource on every call, because Paging asks for
     * a fresh source after each invalidation and a reused one cannot load again. Nothing is
     * fetched until the returned flow is collected.
     */
    override suspend fun getSpecialities(term: String): Flow<PagingData<Any>> = Pager(
        config = PagingConfig(
            pageSize = 1000,
            prefetchDistance = 5,
            enablePlaceholders = true,
            initialLoadSize = 40
        ),
        pagingSourceFactory = {
            HospitalVisitPagerSource(
                getArSpringApi(),
                HospitalVisitQueryType.GET_SPECIALITY, term
            )
        }
    ).flow

    /**
     * The string slot is left empty here, and the speciality is selected by id alone.
     */
    override suspend fun getDoctorsBySpeciality(specialityId: Long): Flow<PagingData<Any>> = Pager(
        config = PagingConfig(
            pageSize = 1000,
            prefetchDistance = 5,
            enablePlaceholders = true,
            initialLoadSize = 40
        ),
        pagingSourceFactory = {
            HospitalVisitPagerSource(
                getArSpringApi(),
                HospitalVisitQueryType.GET_DOCTOR_BY_SPECIALITY, "", specialityId
            )
        }
    ).flow

    /**
     * The date goes in the string slot that getSpecialities fills with its search term, and docId
     * goes in the id slot.
     */
    override suspend fun getDoctorsTimeSlot(docId: Long, date: String): Flow<PagingData<Any>> = Pager(
        config = PagingConfig(
            pageSize = 1000,
            prefetchDistance = 5,
            enablePlaceholders = true,
            initialLoadSize = 40
        ),
        pagingSourceFactory = {
            HospitalVisitPagerSource(
                getArSpringApi(),
                HospitalVisitQueryType.GET_DOCTORS_TIME_SLOT, date, docId
            )
        }
    ).flow

    override suspend fun getAllSpecialities(term: String): SimpleResource<GetSpecialitiesResponse> =
        repoHelper.apiDbRequestOrFail {
            // Page 0 with size Int.MAX_VALUE asks for the whole list in one response, unlike the
            // paged getSpecialities.
            getArSpringApi().getDoctorSpecialities(0, Int.MAX_VALUE, term)
        }

    override suspend fun getAllDoctorsBySpeciality(specialityId: Long): SimpleResource<GetDoctorListingResponse> =
        repoHelper.apiDbRequestOrFail {
            getArSpringApi().getDoctorBySpeciality(specialityId, 0, Int.MAX_VALUE)
        }

    override suspend fun getDoctorListing(
        accessToken: String?,
        term: String?,
        speciality: String?,
        featured: Boolean?,
        country: String?,
        lat: Double?,
        lon: Double?,
        accuracy: Double?,
        privateEnabled: Boolean?,
        privateVerified: Boolean?,
        publicEnabled: Boolean?,
        publicVerified: Boolean?,
        practiceYear: Int?,
        type: String?,
        size: Int?,
        page: Int?
    ): SimpleResource<GetDoctorListingResponse> = repoHelper.apiDbRequestOrFail {
        // Always asks for page 0 with size Int.MAX_VALUE, so the complete listing arrives in one
        // call.
        getArSpringApi().getDoctorListing(
            accessToken = accessToken.getBearerToken(),
            term = term,
            speciality = speciality,
            featured = featured,
            country = country,
            lat = lat,
            lon = lon,
            accuracy = accuracy,
            privateEnabled = privateEnabled,
            privateVerified = privateVerified,
            publicEnabled = publicEnabled,
            publicVerified = publicVerified,
            practiceYear = practiceYear,
            type = type,
            size = Int.MAX_VALUE,
            page = 0
        )
    }

    override suspend fun getOrganisationListing(
        accessToken: String?,
        term: String?,
        country: String?,
        type: String?,
        address: String?,
        lat: Double?,
        lon: Double?,
        featured: Boolean?,
        active: Boolean?,
        verified: Boolean?,
        size: Int?,
        page: Int?
    ): SimpleResource<GetOrganisationResponse> = repoHelper.apiDbRequestOrFail {
        // Always asks for page 0 with size Int.MAX_VALUE, so the complete listing arrives in one
        // call.
        getArSpringApi().getOrganisationListing(
            accessToken = accessToken.getBearerToken(),
            term = term,
            country = country,
            type = type,
            address = address,
            lat = lat,
            lon = lon,
            featured = featured,
            active = active,
            verified = verified,
            page = 0,
            size = Int.MAX_VALUE
        )
    }

    override suspend fun getOrgById(orgId: Long): SimpleResource<OrganisationResponse> =
        repoHelper.apiDbRequestOrFail {
            // Sends null instead of an access token, so this request carries no bearer header
            // value from the caller.
            getArSpringApi().getOrganisation(null, orgId)
        }

    override suspend fun getOrganisationAddress(accessToken: String?, orgId: Long): SimpleResource<GetAddressResponse> =
        repoHelper.apiDbRequestOrFail {
            getArSpringApi().getOrganisationAddress(
                accessToken = accessToken.getBearerToken(),
                id = orgId
            )
        }

    override suspend fun getServices(userId: Long?, accId: Long?): SimpleResource<GetServicesResponse> =
        repoHelper.apiDbRequestOrFail {
            getArSpringApi().getServices(userId = userId, accId = accId)
        }
}
