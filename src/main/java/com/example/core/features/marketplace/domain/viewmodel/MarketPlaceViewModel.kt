/*
 * Holds the state behind the marketplace screens: a search filter, a UI state of result lists and
 * selected profiles, and a one-shot event channel for errors and booking outcomes. Filter setters
 * rewrite searchDocFilterUiState. Once getDoctorOrOrgs has started a collector, each change to
 * that filter triggers a new doctor or organisation search. Most repository calls go through
 * getResult, which runs them on the IO dispatcher, toggles the shared isLoading flag, writes the
 * result into _marketPlaceUiState and posts an Error event on failure. Booking follows a set
 * order: load a doctor's slots with getDoctorTimeSlots, store one in selectedTimeSlots, then call
 * bookAppointment or rescheduleAppointment, which clear the slot on success.
 */
package com.example.core.features.marketplace.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.core.core.data.remote.models.doctor.OrganisationResponse
import com.example.core.core.data.remote.models.location.AppLocation
import com.example.core.core.data.remote.models.schedule_appointment.BookAppointmentOrderRequest
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.SimpleResource
import com.example.core.core.utils.getResultAsync
import com.example.core.features.marketplace.domain.model.MarketPlaceUiEvent
import com.example.core.features.marketplace.domain.model.MarketPlaceUiState
import com.example.core.features.marketplace.domain.model.SearchDocFilterUiState
import com.example.core.features.marketplace.util.MarketPlaceSearchType
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentRequest
import com.example.uppapp.core.data.remote.models.schedule_appointment.TimeSlot
import com.example.uppapp.core.data.remote.models.user_profile_auth.User
import com.example.uppapp.core.utils.Extensions.getOnlyDateFromLong
import com.example.uppapp.core.utils.Extensions.toLocalDate
import com.example.uppapp.core.utils.Extensions.toUtc
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MarketPlaceViewModel @Inject constructor(
    val repository: MainRepository
) :ViewModel(){
    /**
     * Internal, so code in this module can write it too; every writer here uses update, which
     * applies each copy against the latest value atomically.
     */
    internal val _marketPlaceUiState = MutableStateFlow(MarketPlaceUiState())
    val marketPlaceUiState: StateFlow<MarketPlaceUiState> = _marketPlaceUiState.asStateFlow()
    /**
     * Rendezvous channel: send suspends until a collector takes the event, and receiveAsFlow hands
     * each event to one collector only, so a consumed event is not replayed to a later subscriber.
     */
    internal val _marketPlaceUiEvent = Channel<MarketPlaceUiEvent>()
    val marketPlaceUiEvent = _marketPlaceUiEvent.receiveAsFlow()
    /**
     * Sent with booking and rescheduling requests; it is read when the request coroutine runs, not
     * when those methods are called.
     */
    var accessToken: String? = null
    var selectedDoctor: User? = null
        private set
    /**
     * Doctor booked by the "doctor" branch of bookAppointment; together with selectedDate it
     * decides whether slots are reloaded after a booking.
     */
    var selectedDoctorId: Long? = null
    var selectedDoctorProfileId: Long? = null
    /**
     * Set by getDoctorTimeSlots only after its slots load, and used as that method's default date.
     */
    var selectedDate: Long? = null
    /**
     * Slot chosen on screen: bookAppointment's doctor branch reads its day, start, end and id,
     * rescheduleAppointment sends its id, and both set it back to null after success.
     */
    var selectedTimeSlots: TimeSlot? = null
    /**
     * Public and mutable, so the screen may write it directly; StateFlow does not emit a value
     * equal to the current one, so only a real change reaches the collectors in getDoctors and
     * getOrganizations.
     */
    val searchDocFilterUiState = MutableStateFlow(SearchDocFilterUiState())
    /**
     * Starts as an active plain Job so the first getDoctorOrOrgs call can cancel it without a null
     * check.
     */
    var getDocAndOrg: Job = Job()


    /**
     * Keeps only the first location: later fixes are ignored until removeDocFilter("location")
     * sets it back to null.
     */
    fun updateLocation(appLocation: AppLocation) {
        if (searchDocFilterUiState.value.location == null)
            searchDocFilterUiState.update {
                it.copy(location = appLocation)
            }
    }

    /**
     * Stored as given; increaseSearchArea acts only when this is true, so null, as left by
     * removing the location filter, counts as off.
     */
    fun addIsLocationEnabled(isLocationEnabled: Boolean) {
        searchDocFilterUiState.update {
            it.copy(isLocationEnable = isLocationEnabled)
        }
    }

    /**
     * Widens the area one step per call, e.g. a null accuracy becomes 1.0, then 2.0, then 3.0;
     * without a location, or with location use not true, the call does nothing.
     */
    fun increaseSearchArea() {
        if (searchDocFilterUiState.value.location != null &&
            searchDocFilterUiState.value.isLocationEnable == true
        ) {
            searchDocFilterUiState.update { currentValue ->
                currentValue.copy(
                    accuracy = searchDocFilterUiState.value.accuracy?.plus(1) ?: 1.0
                )
            }
        }
    }

    /**
     * Each new value here produces a new filter, so a running doctor or organisation search
     * fetches again.
     */
    fun addSearchDocName(term: String) {
        searchDocFilterUiState.update { currentValue ->
            currentValue.copy(
                name = term
            )
        }
    }

    fun addSearchOrg(organization: OrganisationResponse) {
        searchDocFilterUiState.update { currentValue ->
            currentValue.copy(
                organization = organization
            )
        }
    }

    /**
     * A tag other than the six below leaves the filter unchanged.
     */
    fun removeDocFilter(tag: String) {
        when (tag) {
            "verified" -> {
                searchDocFilterUiState.update { currentValue ->
                    currentValue.copy(
                        isVerifiedDoctor = null
                    )
                }
            }

            "speciality" -> {
                searchDocFilterUiState.update { currentValue ->
                    currentValue.copy(
                        speciality = null
                    )
                }
            }

            "featured" -> {
                searchDocFilterUiState.update { currentValue ->
                    currentValue.copy(
                        isFeaturedDoc = null
                    )
                }
            }

            "country" -> {
                searchDocFilterUiState.update { currentValue ->
                    currentValue.copy(
                        country = null
                    )
                }
            }

            "organization" -> {
                searchDocFilterUiState.update { currentValue ->
                    currentValue.copy(
                        organization = null
                    )
                }
            }

            "location" -> {
                // Clears both fields, so the next updateLocation call can store a fresh location.
                searchDocFilterUiState.update { currentValue ->
                    currentValue.copy(
                        isLocationEnable = null,
                        location = null
                    )
                }
            }
        }

    }

    /**
     * No failure handler: on error the previous specialities stay, and getResult only posts the
     * Error event.
     */
    fun getSpecialities(term: String) {
        getResult(
            repoCall = { repository.getAllSpecialities(term = term) },
            onSuccess = { data ->
                _marketPlaceUiState.update { it.copy(returnedSpecialities = data) }
            }
        )
    }

    fun getDoctorsBySpeciality(sId: Long) {
        getResult(
            repoCall = { repository.getAllDoctorsBySpeciality(specialityId = sId) },
            onSuccess = { data ->
                _marketPlaceUiState.update { it.copy(doctorsBySpeciality = data) }
            },
            onFailure = { message ->
                if (message == "404") {
                    // A "404" message clears the list so no doctors are shown; any other error
                    // keeps the previous list, and getResult posts an Error event in both cases.
                    _marketPlaceUiState.update { it.copy(doctorsBySpeciality = null) }
                }
            }
        )
    }

    fun getDoctorOrOrgs(type: MarketPlaceSearchType) {
        // Cancelling the previous job stops its filter collector, so only one search, for the
        // latest type, follows the filter at a time.
        getDocAndOrg.cancel()
        // The inner launch is a child of this job, so the cancel above reaches the collector it
        // starts.
        getDocAndOrg = viewModelScope.launch(Dispatchers.IO){
            when(type){
                MarketPlaceSearchType.DOCTOR -> {
                    launch { getDoctors() }
                }
                else -> {
                    // Every type other than DOCTOR goes to the organisation search, which receives
                    // the type itself.
                    launch { getOrganizations(type) }
                }
            }
        }
    }

    internal suspend fun getOrganizations(type: MarketPlaceSearchType) {
        // Cleared first so results from an earlier search type are not shown while the new one
        // loads.
        _marketPlaceUiState.update { it.copy(allOrganisation = null) }
        // StateFlow replays its current value, so this fetches once right away and again on every
        // filter change. getResult starts its request in viewModelScope, so collectLatest
        // cancelling this block does not cancel a request already in flight: an answer is shown
        // only while its filter is still the current one.
        searchDocFilterUiState.collectLatest { searchFilterState ->
            getResult(
                repoCall = { fetchOrganisationListing(searchFilterState, type) },
                onSuccess = { data ->
                    if (searchFilterState == searchDocFilterUiState.value) _marketPlaceUiState.update { it.copy(allOrganisation = data) }
                },
                onFailure = { message ->
                    if (message == "404" && searchFilterState == searchDocFilterUiState.value) {
                        _marketPlaceUiState.update { it.copy(allOrganisation = null) }
                    }
                }
            )
        }
    }

    /**
     * Works like getOrganizations but fills doctorsBySpeciality, the same list
     * getDoctorsBySpeciality and resetSearchDoctor write.
     */
    internal suspend fun getDoctors() {
        _marketPlaceUiState.update { it.copy(doctorsBySpeciality = null) }
        // A reply counts only if its filter still equals the current one, so a slow reply for an
        // older filter is dropped.
        searchDocFilterUiState.collectLatest { searchFilterState ->
            getResult(
                repoCall = { fetchDoctorListing(searchFilterState) },
                onSuccess = { data ->
                    if (searchFilterState == searchDocFilterUiState.value) _marketPlaceUiState.update { it.copy(doctorsBySpeciality = data) }
                },
                onFailure = { message ->
                    if (message == "404" && searchFilterState == searchDocFilterUiState.value) {
                        _marketPlaceUiState.update { it.copy(doctorsBySpeciality = null) }
                    }
                }
            )
        }
    }

    fun getSelectedDoctorProfile(docId: Long) {
        // Clears the previous provider's profile, contacts and address first, so they are not
        // shown beside the new doctor.
        _marketPlaceUiState.update { it.copy(selectedDoctorProfile = null, selectedProviderContacts = null, selectedProviderAddress = null) }
        viewModelScope.launch(Dispatchers.IO) {
            // The profile and contacts fetches are called one after the other in this coroutine,
            // and isLoading goes back to false only after both calls return.
            _marketPlaceUiState.update { it.copy(isLoading = true) }
            // Errors are ignored here: unlike getResult, no Error event is posted.
            getResultAsync(
                repoCall = {
                    SelectedDoctorProfileFetch(this@MarketPlaceViewModel, docId).fetch()
                },
                onSuccess = { data, isLocal ->
                    SelectedDoctorProfileUpdate(this@MarketPlaceViewModel).update(data, isLocal)
                },
                onError = { _, _, _, _ ->
                    //do nothing
                },
                onLoading = BooleanNoOpHandler
            )

            getResultAsync(
                repoCall = {
                    SelectedDoctorContactsFetch(this@MarketPlaceViewModel, docId).fetch()
                },
                onSuccess = { data, _ ->
                    SelectedDoctorContactsUpdate(this@MarketPlaceViewModel).update(data)
                },
                onError = { _, _, _, _ ->
                    //do nothing
                },
                onLoading = ContactsToggleHandler
            )
            _marketPlaceUiState.update { it.copy(isLoading = false) }
        }
    }

    fun getSelectedOrgProfile(orgIdId: Long) {
        // Same order as getSelectedDoctorProfile. Only the organisation is cleared here, not the
        // doctor profile.
        _marketPlaceUiState.update { it.copy(selectedOrg = null, selectedProviderContacts = null, selectedProviderAddress = null) }
        viewModelScope.launch(Dispatchers.IO) {
            _marketPlaceUiState.update { it.copy(isLoading = true) }
            getResultAsync(
                repoCall = {
                    fetchOrganisation(orgIdId)
                },
                onSuccess = { data, _ ->
                    applyOrganisationProfile(data)
                },
                onError = { _, _, _, _ ->
                    //do nothing
                },
                onLoading = ::ignoreOrganisationFlag
            )

            getResultAsync(
                repoCall = {
                    fetchOrganisationAddress(orgIdId)
                },
                onSuccess = { data, _ ->
                    applyOrganisationAddress(data)
                },
                onError = { _, _, _, _ ->
                    //do nothing
                },
                onLoading = ::ignoreAddressFlag
            )
            _marketPlaceUiState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * The list is cleared before the id check, so a call with neither id leaves doctorServices
     * null and makes no request.
     */
    fun getDoctorServices(userId: Long? = null, accountId: Long? = null) {
        _marketPlaceUiState.update { it.copy(doctorServices = null) }
        if (userId == null && accountId == null) return
        getResult(
            repoCall = { repository.getServices(userId = userId, accId = accountId) },
            onSuccess = { data ->
                _marketPlaceUiState.update { it.copy(doctorServices = data) }
            }
        )
    }

    fun getSingleServiceOffer(serviceId: Long) {
        // Cleared first so the previous service is not shown while the new one loads.
        _marketPlaceUiState.update { it.copy(selectedDoctorService = null) }
        getResult(
            repoCall = { repository.getService(serviceId = serviceId) },
            onSuccess = { data ->
                _marketPlaceUiState.update { it.copy(selectedDoctorService = data) }
            }
        )
    }

    /**
     * type picks how the request is built: "doctor" takes date, times and slot id from
     * selectedTimeSlots and ignores date, hour, minute and durationInMinutes, while "organisation"
     * builds them from those arguments.
     */
    fun bookAppointment(
        userId: Long,
        orgId: Long? = null,
        type: String,
        date: Long? = null,
        hour: Int? = null,
        minute: Int? = null,
        durationInMinutes: Int? = null,
        serviceId: Long? = null,
        servicePriceId: Long? = null
    ) {
        // A start needs both hour and minute; the value formatted later is the result of toUtc,
        // not the raw hour and minute.
        val startTime =
            if (hour != null && minute != null) LocalTime.of(hour, minute).toUtc() else null

        // End is the start plus the duration, e.g. a 09:30 start with 45 minutes gives 10:15; with
        // no start or no duration the end stays null.
        val endTime = if (startTime != null && durationInMinutes != null) {
            startTime.plusMinutes(durationInMinutes.toLong())
        } else null

        // Returns without a request when there is neither a selected doctor nor an organisation.
        if (selectedDoctorId == null && orgId == null) return
        // A type other than the two below keeps this default request, which is still sent.
        var bookAppointmentRequest: BookAppointmentRequest = BookAppointmentRequest()

        when (type) {
            "doctor" -> {
                // Slot strings are parsed as ISO values and reformatted: the day goes from
                // yyyy-MM-dd to dd-MM-yyyy, and a time like 14:05:00 becomes 14:05.
                bookAppointmentRequest = BookAppointmentRequest(
                    date = LocalDate.parse(selectedTimeSlots?.day)
                        .format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                    doctorUserId = selectedDoctorId,
                    end = LocalTime.parse(selectedTimeSlots?.endTime)
                        .format(DateTimeFormatter.ofPattern("HH:mm")),
                    organisationId = orgId,
                    patientUserId = userId,
                    slotId = selectedTimeSlots?.id,
                    start = LocalTime.parse(selectedTimeSlots?.startTime)
                        .format(DateTimeFormatter.ofPattern("HH:mm")),
                    status = "PENDING",
                    order = if (serviceId != null && servicePriceId != null) BookAppointmentOrderRequest(
                        serviceId = serviceId,
                        priceId = servicePriceId
                    ) else null
                )
            }

            "organisation" -> {
                // date goes through toLocalDate and is formatted dd-MM-yyyy, and doctorUserId is
                // null here; in both branches an order is attached only when serviceId and
                // servicePriceId are both given.
                bookAppointmentRequest = BookAppointmentRequest(
                    date = date?.let { it.toLocalDate() }
                        ?.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                    doctorUserId = null,
                    end = endTime?.format(DateTimeFormatter.ofPattern("HH:mm")),
                    organisationId = orgId,
                    patientUserId = userId,
                    start = startTime?.format(DateTimeFormatter.ofPattern("HH:mm")),
                    status = "PENDING",
                    order = if (serviceId != null && servicePriceId != null) BookAppointmentOrderRequest(
                        serviceId = serviceId,
                        priceId = servicePriceId
                    ) else null
                )
            }
        }

        // On failure getResult posts the Error event and selectedTimeSlots is kept, so the same
        // slot can be booked again.
        getResult(
            repoCall = {
                repository.bookAppointment(
                    accessToken = accessToken,
                    requestBody = bookAppointmentRequest
                )
            },
            onSuccess = { data ->
                selectedTimeSlots = null
                val docId = selectedDoctorId
                if (docId != null && selectedDate != null) {
                    // Clearing the slot and reloading the doctor's slots forces a new pick before
                    // another booking.
                    getDoctorTimeSlots(docId)
                }
                _marketPlaceUiEvent.send(MarketPlaceUiEvent.AppointmentBooked)
            }
        )
    }

    fun rescheduleAppointment(appointmentId: Long) {
        // Only the slot id is sent, read from selectedTimeSlots at call time.
        val bookAppointmentRequest = BookAppointmentRequest(
            slotId = selectedTimeSlots?.id
        )
        getResult(
            repoCall = {
                repository.updateAppointments(
                    accessToken = accessToken,
                    appointmentId = appointmentId,
                    requestBody = bookAppointmentRequest
                )
            },
            onSuccess = { data ->
                selectedTimeSlots = null
                _marketPlaceUiEvent.send(MarketPlaceUiEvent.AppointmentRescheduled)
            }
        )
    }

    fun searchOrganisation(term: String? = null) {
        // Results go to searchOrgs, separate from the filter-driven allOrganisation list; term may
        // be null.
        getResult(
            repoCall = {
                repository.getOrganisationListing(
                    term = term,
                )
            },
            onSuccess = { data ->
                _marketPlaceUiState.update { it.copy(searchOrgs = data) }
            },
            onFailure = { message ->
                _marketPlaceUiEvent.send(MarketPlaceUiEvent.Error(message = message ?: "An error occurred"))
            }
        )
    }

    /**
     * Holds the latest slot request so a newer one can cancel it.
     */
    private var doctorTimeSlotsJob: Job? = null

    /**
     * Omitting date requires selectedDate to be set; if getOnlyDateFromLong yields null, no
     * request is made and the previous job keeps running.
     */
    fun getDoctorTimeSlots(docId: Long, date: Long = selectedDate!!) {
        date.getOnlyDateFromLong()?.let { _ ->
            doctorTimeSlotsJob?.cancel()
            // Cancelling the previous job drops a pending reply for an earlier date, and
            // selectedDate changes only once slots for the new date arrive.
            doctorTimeSlotsJob = getResult(
                repoCall = { repository.getAllDoctorsTimeSlot(docId, date.getOnlyDateFromLong()!!) },
                onSuccess = { data ->
                    selectedDate = date
                    handleDoctorTimeSlots(data, date)
                }
            )
        }
    }

    /**
     * Answers at once; the Error event is sent from its own coroutine because send can suspend
     * until the screen collects it.
     */
    fun checkIfTimeSlotIsSelected(): Boolean {
        return if (selectedTimeSlots == null) {
            viewModelScope.launch {
                _marketPlaceUiEvent.send(MarketPlaceUiEvent.Error(message = "No time slot were selected"))
            }
            false
        } else true
    }

    fun resetSearchDoctor() {
        // Clears the list that getDoctors and getDoctorsBySpeciality fill.
        _marketPlaceUiState.update { it.copy(doctorsBySpeciality = null) }
    }

    /**
     * Launched in viewModelScope on IO, so it outlives the calling coroutine; the returned Job is
     * what getDoctorTimeSlots cancels.
     */
    private fun <T> getResult(
        repoCall: suspend () -> SimpleResource<T>,
        onSuccess: suspend (T) -> Unit,
        onFailure: (suspend (String?) -> Unit)? = null
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // isLoading is a single flag shared by every request made here, set true at the start
            // and false at the end of each.
            _marketPlaceUiState.update { it.copy(isLoading = true) }
            when (val result = repoCall()) {
                is SimpleResource.Success -> {
                    // Success must carry data; onSuccess runs before isLoading is cleared, so the
                    // screen sees the new data before loading ends.
                    onSuccess(result.data!!)
                    _marketPlaceUiState.update { it.copy(isLoading = false) }
                }

                is SimpleResource.Error -> {
                    // onFailure runs first, then loading ends, then an Error event is posted for
                    // every failure, even one onFailure has handled, such as "404".
                    onFailure?.invoke(result.message)
                    _marketPlaceUiState.update { it.copy(isLoading = false) }
                    _marketPlaceUiEvent.send(MarketPlaceUiEvent.Error(message = result.message ?: "An error occurred"))
                }
            }
        }
    }

    fun setDocSearchFilter(filter: SearchDocFilterUiState) {
        // Replaces the whole filter; a value equal to the current one emits nothing, so no new
        // search starts.
        searchDocFilterUiState.value = filter
    }
}
