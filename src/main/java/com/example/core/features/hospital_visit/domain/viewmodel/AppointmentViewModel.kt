package com.example.core.features.hospital_visit.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.features.hospital_visit.domain.model.AppointmentUiData
import com.example.core.features.hospital_visit.domain.model.ScheduleUiEvent
import com.example.core.features.hospital_visit.domain.model.ScheduleUiState
import com.example.core.features.hospital_visit.domain.use_case.GetUserScheduleUseCase
import com.example.core.features.patient.patient_health_profile.domain.model.DialogUpdateVisitVitalEvent
import com.example.core.features.patient.patient_health_profile.util.NewDocNotes
import com.example.core.features.profile.domain.use_cases.ValidateEditBioData
import com.example.uppapp.core.data.remote.models.hospital_visit.DoctorNoteResponse
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse
import com.example.uppapp.core.data.remote.models.schedule_appointment.TimeSlot
import com.example.uppapp.core.data.remote.models.user_profile_auth.User
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class AppointmentViewModel @Inject constructor(
    val repository: MainRepository,
    private val getUserScheduleUseCase: GetUserScheduleUseCase,
    private val validateEditBioData: ValidateEditBioData,
) : ViewModel() {

    // State Flows
    private val _scheduleUiState = MutableStateFlow(ScheduleUiState())
    val scheduleUiState: StateFlow<ScheduleUiState> = _scheduleUiState.asStateFlow()

    enum class HospitalVisitGroup {
        COMPLAINTS,
        PHYSICAL_EXAM,
        PATIENT_HISTORY,
        LABORATORY_TEST,
        DOCTOR_NOTES,
        DIAGNOSIS,
        PROCEDURES,
        PRESCRIPTION,
    }


    private var selectedTimeSlots: TimeSlot? = null
    /**
     * Zero until a visit is chosen.
     */
    private var selectedVisit: Long = 0
    private val _visitParamsAddDocNote = MutableStateFlow(NewDocNotes())
    val visitParamsAddDocNote: StateFlow<NewDocNotes> = _visitParamsAddDocNote.asStateFlow()

    // Channels
    private val _updateAppointmentEvent = Channel<BookAppointmentResponse>()
    val updateAppointmentEvent: Flow<BookAppointmentResponse> = _updateAppointmentEvent.receiveAsFlow()

    private val _deleteAppointmentEvent = Channel<BookAppointmentResponse>()
    val deleteAppointmentEvent: Flow<BookAppointmentResponse> = _deleteAppointmentEvent.receiveAsFlow()

   /**
    * With no replay, events emitted while nothing is collecting are lost; emit returns at once
    * when there are no subscribers.
    */
   internal val _scheduleAppointmentUiEvent = MutableSharedFlow<ScheduleUiEvent>()
    val scheduleAppointmentUiEvent: SharedFlow<ScheduleUiEvent> = _scheduleAppointmentUiEvent.asSharedFlow()

    private val _hospitalVisitDataType = Channel<HospitalVisitGroup>()
    val hospitalVisitDataType: Flow<HospitalVisitGroup> = _hospitalVisitDataType.receiveAsFlow()

    private val _hospitalVisitUpdateVitalsDialog = Channel<DialogUpdateVisitVitalEvent>()
    val hospitalVisitUpdateVitalsDialog: Flow<DialogUpdateVisitVitalEvent> =
        _hospitalVisitUpdateVitalsDialog.receiveAsFlow()

    private val _rescheduleAppointmentEvent = Channel<BookAppointmentResponse>()
    val resheduleAppointmentEvent: Flow<BookAppointmentResponse> = _rescheduleAppointmentEvent.receiveAsFlow()

    // Paged appointments keep the latest page data for new collectors
    internal val _allPastAppointment = MutableSharedFlow<PagingData<AppointmentUiData>>(replay = 1)
    val allPastAppointment: SharedFlow<PagingData<AppointmentUiData>> = _allPastAppointment.asSharedFlow()

    internal val _allFutureAppointment = MutableSharedFlow<PagingData<AppointmentUiData>>(replay = 1)
    val allFutureAppointment: SharedFlow<PagingData<AppointmentUiData>> = _allFutureAppointment.asSharedFlow()


    var selectedDoctor: User? = null
        private set

    private var accessToken: String? = null

    fun setSelectedAppointment(id: Long) {
        _scheduleUiState.value = scheduleUiState.value.copy(selectedAppointmentId = id)
    }

    fun getDoctorSpeciality(){
        _scheduleUiState.value = scheduleUiState.value.copy(doctorSpeciality = null)

        // The speciality is cleared before this check, so a missing doctor id leaves it null
        // rather than showing the previous doctor's speciality.
        if (selectedDoctor?.id == null) return
        getResult(
            networkCall = { repository.getDoctorSpecialities(selectedDoctor?.id!!) },
            onSuccess = { response ->
                _scheduleUiState.value = scheduleUiState.value.copy(doctorSpeciality = response)
            },
            onError = { errorMessage ->
                _scheduleAppointmentUiEvent.emit(
                    ScheduleUiEvent.ErrorScheduleUiEvent(
                        errorMessage ?: "An error occurred"
                    )
                )
            }
        )
    }
   
   

    fun addVisitParamsNote(
        isPrivate: Boolean,
        note: String
    ) {
        // The list is copied so the list held by the current state is never mutated; the state
        // then changes only through the copied list.
        val notes = _visitParamsAddDocNote.value.notes.toMutableList()
        notes.add(
            DoctorNoteResponse(note = note, isPrivate = isPrivate)
        )
        _visitParamsAddDocNote.update {
            it.copy(notes = notes)
        }
    }

    fun removeVisitNote(
        note: DoctorNoteResponse){
        val notes = _visitParamsAddDocNote.value.notes.toMutableList()
        // Only the first note equal to the argument is removed, and an unmatched note leaves the
        // list unchanged.
        notes.remove(note)
        _visitParamsAddDocNote.update {
            it.copy(notes = notes)
        }
    }

    fun clearNotes(){

        _visitParamsAddDocNote.update {
            // Only the notes are cleared; the other NewDocNotes fields keep their values.
            it.copy(notes = emptyList())
    }}



    fun resetState() {
        // Only the loading flag is reset; the selected appointment, speciality and other fields
        // are kept.
        _scheduleUiState.value = scheduleUiState.value.copy(isLoading = false)
    }
}
