package com.example.core.features.marketplace.domain.model

import com.example.afyarekodui.data.remote.models.api.GetContactsResponse
import com.example.core.core.data.remote.models.doctor.OrganisationResponse
import com.example.core.core.data.remote.models.marketplace.GetServicesResponse
import com.example.core.core.data.remote.models.marketplace.ServiceOrder
import com.example.core.core.data.remote.models.user_profile_auth.GetAddressResponse
import com.example.uppapp.core.data.remote.models.doctor.DoctorPublicProfile
import com.example.uppapp.core.data.remote.models.doctor.GetDoctorListingResponse
import com.example.uppapp.core.data.remote.models.doctor.GetOrganisationResponse
import com.example.uppapp.core.data.remote.models.doctor.GetSpecialitiesResponse
import com.example.uppapp.core.data.remote.models.schedule_appointment.TimeSlot

/**
 * What the marketplace screens show: search results, the selected provider with its address and
 * contacts, its services and the chosen service, the bookable time slots of a day. Lists default
 * to null, meaning not loaded yet.
 */
data class MarketPlaceUiState(
    val isLoading: Boolean = false,
    val doctorsBySpeciality: GetDoctorListingResponse? = null,
    val allOrganisation: GetOrganisationResponse? = null,
    val searchOrgs: GetOrganisationResponse? = null,
    val returnedSpecialities: GetSpecialitiesResponse? = null,
    val selectedDoctorProfile: DoctorPublicProfile? = null,
    val selectedOrg: OrganisationResponse? = null,
    val selectedProviderAddress: GetAddressResponse? = null,
    val selectedProviderContacts: GetContactsResponse? = null,
    val doctorServices: GetServicesResponse? = null,
    val selectedDoctorService: ServiceOrder? = null,
    val doctorsTimeSlots: List<TimeSlot>? = null,
)
