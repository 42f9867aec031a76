/*
 * Drives appointment scheduling and hospital-visit screens from one view model. Almost every
 * loader clears its own field in ScheduleUiState, then calls getResult. getResult runs a
 * repository call returning SimpleResource on the IO dispatcher, toggles isLoading, and passes the
 * data or a display message to callbacks. Results are written into ScheduleUiState with copy.
 * One-off outcomes leave through rendezvous channels or the shared ui-event flow. Callers must set
 * the mutable selections (selectedVisit, selectedTimeSlots, selectedDoctor, accessToken, and
 * selectedAppointId in state) before the calls that read them. Visit adds read the draft notes in
 * visitParamsAddDocNote and reload their list on success.
 */
package com.example.core.features.hospital_visit.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import com.example.core.core.data.remote.models.hospital_visit.GetTestOrderResultResponse
import com.example.core.core.data.remote.models.hospital_visit.Symptom
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.getMessageToDisplayForErrorCode
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.SimpleResource
import com.example.core.features.hospital_visit.domain.model.AppointmentUiData
import com.example.core.features.hospital_visit.domain.model.ScheduleUiEvent
import com.example.core.features.hospital_visit.domain.model.ScheduleUiState
import com.example.core.features.hospital_visit.domain.model.UserScheduleData
import com.example.core.features.hospital_visit.domain.use_case.GetUserScheduleUseCase
import com.example.core.features.patient.patient_health_profile.domain.model.DialogUpdateVisitVitalEvent
import com.example.core.features.patient.patient_health_profile.util.NewDocNotes
import com.example.core.features.profile.domain.use_cases.ValidateEditBioData
import com.example.uppapp.core.data.remote.models.doctor.GetDoctorNoteResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.DiagnosisResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.DoctorNoteResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.FullPrescriptionResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetDiagnosisResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalPhysicalExamsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalProceduresResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalVisitComplaintsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalVisitOverViewResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetPatientHistoryResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetTestOrderRequestsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalPhysicalExamResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitComplaintsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitVitalsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.PatientHistoryResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.TestOrderRequestResponse
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentRequest
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse
import com.example.uppapp.core.data.remote.models.schedule_appointment.TimeSlot
import com.example.uppapp.core.data.remote.models.user_profile_auth.User
import com.example.uppapp.core.utils.Extensions.MeasurementSystem
import com.example.uppapp.core.utils.Extensions.defaultZoneId
import com.example.uppapp.core.utils.Extensions.toLong
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Loads, reschedules and cancels a booked appointment, and inserts separators
 * into the appointment paging list.
 * It also loads a hospital visit and its data (vitals, complaints, diagnoses, physical exams,
 * lab tests, history, procedures, prescriptions, doctor's notes) and adds to them.
 * Holds one ScheduleUiState; each loader replaces only its own field through copy and leaves the
 * others as they are.
 */
@HiltViewModel
class AppointmentViewModel @Inject constructor(
    val repository: MainRepository,
    private val getUserScheduleUseCase: GetUserScheduleUseCase,
    private val validateEditBioData: ValidateEditBioData,
) : ViewModel() {

    // State Flows
    private val _scheduleUiState = MutableStateFlow(ScheduleUiState())
    /**
     * Most writes read value, copy it and assign it back. Only getNextAppointment uses update on
     * this flow, so writers racing from different coroutines must not rely on each other's changes
     * surviving.
     */
    val scheduleUiState: StateFlow<ScheduleUiState> = _scheduleUiState.asStateFlow()

    /**
     * Sent to the UI through setHospitalVisitDataType. There are eight groups, and the view model
     * itself never reads which one is chosen.
     */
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


    /**
     * Read only by rescheduleAppointment, whose request takes the slot's id. It is cleared after a
     * successful reschedule, and a cancel or delete leaves it as it is.
     */
    var selectedTimeSlots: TimeSlot? = null
    /**
     * Zero until a visit is chosen. Every add or update sends to whatever visit this holds when
     * the request block runs, and the vitals, complaints, doctor-note and detail requests read it
     * too (prescription and diagnosis lists take their visit as a parameter); it is also the visit
     * id passed with every diagnosis-detail lookup. Set it before updating vitals.
     */
    var selectedVisit: Long = 0
    /**
     * A draft list of notes built up with addVisitParamsNote, removeVisitNote and clearNotes. The
     * complaint, physical-exam and diagnosis add/update calls attach whatever it holds when their
     * request runs. None of those calls empties it; only clearNotes does.
     */
    private val _visitParamsAddDocNote = MutableStateFlow(NewDocNotes())
    val visitParamsAddDocNote: StateFlow<NewDocNotes> = _visitParamsAddDocNote.asStateFlow()

    // Channels
    private val _updateAppointmentEvent = Channel<BookAppointmentResponse>()
    /**
     * A default Channel is rendezvous: send suspends the sending coroutine until a collector takes
     * the value. Each value goes to exactly one collector of the receiveAsFlow view.
     * cancelAppointment sends here.
     */
    val updateAppointmentEvent: Flow<BookAppointmentResponse> = _updateAppointmentEvent.receiveAsFlow()

    /**
     * Receives the response of deleteAppointment. Like the other channels, each event is consumed
     * once and is not replayed to later collectors.
     */
    private val _deleteAppointmentEvent = Channel<BookAppointmentResponse>()
    val deleteAppointmentEvent: Flow<BookAppointmentResponse> = _deleteAppointmentEvent.receiveAsFlow()

   /**
    * No replay and no buffer. emit waits for every current subscriber, and when nobody is
    * subscribed the event is dropped. It is internal so other types in the module can emit to it.
    */
   internal val _scheduleAppointmentUiEvent = MutableSharedFlow<ScheduleUiEvent>()
    val scheduleAppointmentUiEvent: SharedFlow<ScheduleUiEvent> = _scheduleAppointmentUiEvent.asSharedFlow()

    /**
     * Rendezvous channel. A send waits until the screen collects the chosen group.
     */
    private val _hospitalVisitDataType = Channel<HospitalVisitGroup>()
    val hospitalVisitDataType: Flow<HospitalVisitGroup> = _hospitalVisitDataType.receiveAsFlow()

    /**
     * Carries the outcome of updateHospitalVisitVitals: FieldUpdated on success, or Error with the
     * display message.
     */
    private val _hospitalVisitUpdateVitalsDialog = Channel<DialogUpdateVisitVitalEvent>()
    val hospitalVisitUpdateVitalsDialog: Flow<DialogUpdateVisitVitalEvent> =
        _hospitalVisitUpdateVitalsDialog.receiveAsFlow()

    /**
     * Filled only by rescheduleAppointment after a successful update. It is exposed under the name
     * resheduleAppointmentEvent.
     */
    private val _rescheduleAppointmentEvent = Channel<BookAppointmentResponse>()
    val resheduleAppointmentEvent: Flow<BookAppointmentResponse> = _rescheduleAppointmentEvent.receiveAsFlow()

    // Paged appointments keep the latest page data for new collectors
    internal val _allPastAppointment = MutableSharedFlow<PagingData<AppointmentUiData>>(replay = 1)
    val allPastAppointment: SharedFlow<PagingData<AppointmentUiData>> = _allPastAppointment.asSharedFlow()

    /**
     * Same scheme as the past list. Replay of one hands the newest PagingData to a collector that
     * subscribes late, such as after a configuration change.
     */
    internal val _allFutureAppointment = MutableSharedFlow<PagingData<AppointmentUiData>>(replay = 1)
    val allFutureAppointment: SharedFlow<PagingData<AppointmentUiData>> = _allFutureAppointment.asSharedFlow()


    /**
     * getDoctorSpeciality sends no request while this or its id is null.
     */
    var selectedDoctor: User? = null

    /**
     * Passed unchanged to the schedule use case, getAppointmentById and updateAppointments. It may
     * be null, and nothing here sets it.
     */
    var accessToken: String? = null

    /**
     * Must be called before getAppointment, rescheduleAppointment, cancelAppointment or
     * deleteAppointment. Each of those reads selectedAppointId with !! when its request runs.
     */
    fun setSelectedAppointment(id: Long) {
        _scheduleUiState.value = scheduleUiState.value.copy(selectedAppointId = id)
    }

    /**
     * Specialities are cleared first, so an early return with no doctor leaves them null rather
     * than showing an earlier doctor's list.
     */
    fun getDoctorSpeciality(){
        _scheduleUiState.value = scheduleUiState.value.copy(doctorSpecialities = null)

        if (selectedDoctor?.id == null) return
        getResult(
            repoCall = { repository.getDoctorSpecialities(selectedDoctor?.id!!) },
            onSuccess = { response ->
                _scheduleUiState.value = scheduleUiState.value.copy(doctorSpecialities = response)
            },
            onFailure = { errorMessage ->
                _scheduleAppointmentUiEvent.emit(
                    ScheduleUiEvent.ErrorScheduleUiEvent(
                        errorMessage ?: "An error occurred"
                    )
                )
            }
        )
    }
   
   

    /**
     * Builds a new list with the note appended, then stores it. Adding the same text twice keeps
     * both entries.
     */
    fun addVisitParamsNote(
        isPrivate: Boolean,
        note: String
    ) {
        val notes = _visitParamsAddDocNote.value.notes.toMutableList()
        notes.add(
            DoctorNoteResponse(data = note, isPrivateToDoctor = isPrivate)
        )
        _visitParamsAddDocNote.update {
            it.copy(notes = notes)
        }
    }

    /**
     * List.remove drops only the first element equal to note, as decided by DoctorNoteResponse's
     * equals. A note that is not in the list leaves it unchanged.
     */
    fun removeVisitNote(
        note: DoctorNoteResponse){
        val notes = _visitParamsAddDocNote.value.notes.toMutableList()
        notes.remove(note)
        _visitParamsAddDocNote.update {
            it.copy(notes = notes)
        }
    }

    /**
     * Empties the draft notes and keeps any other NewDocNotes fields. Call it between adds if each
     * add should carry only its own notes.
     */
    fun clearNotes(){

        _visitParamsAddDocNote.update {
            it.copy(notes = emptyList())
    }}



    /**
     * Only isLoading is reset; every loaded field stays as it is.
     */
    fun resetState() {
        _scheduleUiState.value = scheduleUiState.value.copy(isLoading = false)
    }

    /**
     * On success allAppointments decides the outcome: an empty list resets the overview and emits
     * a no-data event, and userScheduleApp is then set to the returned schedules in every success
     * case.
     */
    fun getAllBookedAppointments(
        userId: Long,
        queryType: GetUserScheduleUseCase.UserScheduleQueryType
    ) = getResult(
        repoCall = {
            getUserScheduleUseCase.invoke(
                accessToken = accessToken,
                userId = userId,
                queryType = queryType)
        },
        onSuccess = {schedules->
            schedules.allAppointments?.let {schedules ->
                if(schedules.isEmpty()){
                    // A null list skips this block. The assignment after it still runs, so
                    // userScheduleApp ends up as the returned schedules and only
                    // allHospitalVisits stays reset.
                    _scheduleUiState.value = scheduleUiState.value.copy(
                        allHospitalVisits = GetHospitalVisitOverViewResponse(),
                        userScheduleApp = UserScheduleData()
                    )
                    log("Empty schedules")
                    // Emitted from the IO coroutine inside getResult, so it is lost if no screen
                    // is subscribed to scheduleAppointmentUiEvent at that moment.
                    _scheduleAppointmentUiEvent.emit(
                        ScheduleUiEvent.NoDataReturnedUiEvent(
                            message = "No appointments found"
                        )
                    )
                }
            }
            _scheduleUiState.value = scheduleUiState.value.copy(
                userScheduleApp = schedules
            )
        },
        onFailure = {message->
            _scheduleAppointmentUiEvent.emit(
                ScheduleUiEvent.ErrorScheduleUiEvent(
                    message = message?: "An error occurred"
                )
            )
        }
    )

    /**
     * endDate is the start of tomorrow in defaultZoneId, converted with toLong, so today's
     * appointments are passed along with earlier ones.
     */
    fun getPastAppointments(userId: Long){
        // Each call starts another collector that runs until viewModelScope is cancelled, so
        // calling this twice leaves two collectors emitting to the same flow.
        viewModelScope.launch(Dispatchers.IO) {
            // cachedIn keeps loaded pages across collectors for viewModelScope's life.
            // collectLatest cancels work on the previous PagingData when a new one arrives, and
            // each one goes to a fresh PastAppointmentsCollector.
            repository.getAppointmentPaging(
                endDate = LocalDate.now(
                    defaultZoneId
                ).plusDays(1).toLong(),
                userId = userId
            ).cachedIn(viewModelScope)
                .collectLatest { pastAppointments ->
                    PastAppointmentsCollector(this@AppointmentViewModel).collect(pastAppointments)
                }
        }
    }

    /**
     * Mirrors getPastAppointments but sets only startDate, today at the start of day in
     * defaultZoneId, so today's appointments also show here. Repeated calls likewise add
     * collectors.
     */
    fun getUpcomingAppointments(userId: Long){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getAppointmentPaging(
                startDate = LocalDate.now(
                    defaultZoneId
                ).toLong(),
                userId = userId
            ).cachedIn(viewModelScope)
                .collectLatest { upcomingAppointments ->
                    UpcomingAppointmentsCollector(this@AppointmentViewModel).collect(upcomingAppointments)
                }
        }
    }

    /**
     * Sorts by start, then by end, with nulls placed first. It keeps the first appointment whose
     * end is non-null and greater than LocalTime.now().toLong(); an empty list gives null.
     */
    fun getNextAppointment(
        userId: Long
    ) = getResult(
        repoCall = {
            repository.getNextAppointments(
                userId = userId,
                startDate = LocalDate.now(
                    defaultZoneId
                ).toLong()
            )
        },
        onSuccess = {bookedAppointment ->
            bookedAppointment.sortedWith(
                compareBy<BookAppointmentResponse> { appointment ->
                    appointment.start
                }.thenBy { appointment ->
                    appointment.end
                }
            ).toMutableList().find {appointment ->
                appointment.end != null &&
                        appointment.end > LocalTime.now().toLong()
            }.let { appointment ->
                // Stores the match, or clears it when no appointment matches
                _scheduleUiState.update {
                    // Example: sorted list A(start 1, end 5), B(start 1, end 9), C(start 2, end
                    // null) with the current time value at 6. A fails because 5 is not greater
                    // than 6, B passes, so B is stored. If every end is null or past, null is
                    // stored.
                    it.copy(
                        nextBookedAppointment = appointment
                    )
                }
            }
        },
        onFailure = {message->
            _scheduleAppointmentUiEvent.emit(
                ScheduleUiEvent.ErrorScheduleUiEvent(
                    message = message?: "An error occurred"
                )
            )
        }
    )

    /**
     * insertSeparators calls the lambda for every adjacent pair, including null before the first
     * item and after the last. Whatever non-null AppointmentUiData insetSeparator returns is
     * inserted between the pair, and null inserts nothing.
     */
    fun PagingData<AppointmentUiData.AppointmentData>.insetSep(): PagingData<AppointmentUiData>{
        return insertSeparators { prev: AppointmentUiData.AppointmentData?, current: AppointmentUiData.AppointmentData? ->
            insetSeparator(prev, current)
        }
    }

    /**
     * Needs selectedAppointId set first through setSelectedAppointment. Its !! is evaluated inside
     * the IO coroutine, after isLoading has been set to true.
     */
    fun getAppointment(){
        // Clear the previously loaded appointment before fetching the selected one
        _scheduleUiState.value = scheduleUiState.value.copy(
            selectedAppoint = null
        )

        getResult(
            repoCall = { repository.getAppointmentById(
                accessToken = accessToken,
                id = scheduleUiState.value.selectedAppointId!!
            )},
            onSuccess = {
                _scheduleUiState.value = scheduleUiState.value.copy(
                    selectedAppoint = it
                )
            },
            onFailure = {
                _scheduleAppointmentUiEvent.emit(
                    ScheduleUiEvent.ErrorScheduleUiEvent(it ?: "An error occurred")
                )
            }
        )
    }

    /**
     * Only slotId is set on the request. The response goes to resheduleAppointmentEvent, whose
     * send waits for a collector.
     */
    fun rescheduleAppointment(){
        val sendRescheduleRequest = BookAppointmentRequest(
            slotId = selectedTimeSlots?.id
        )
        // On success the selected slot is cleared, so a later reschedule cannot resend the old
        // slot id. If no slot is chosen, slotId is sent as null.
        getResult(
            repoCall = { repository.updateAppointments(
                accessToken = accessToken,
                appointmentId = scheduleUiState.value.selectedAppointId!!,
                requestBody = sendRescheduleRequest)
            },
            onSuccess = {
                selectedTimeSlots = null
                _rescheduleAppointmentEvent.send(it)
            },
            onFailure = {
                _scheduleAppointmentUiEvent.emit(
                    ScheduleUiEvent.ErrorScheduleUiEvent(it ?: "An error occurred")
                )
            }
        )
    }

    /**
     * Sends a request carrying only the status string, to the same update endpoint used by
     * reschedule and delete. The response arrives on updateAppointmentEvent, not on
     * deleteAppointmentEvent.
     */
    fun cancelAppointment(){
        val sendRescheduleRequest = BookAppointmentRequest(
            status = "CANCELED"
        )
        getResult(
            repoCall = { repository.updateAppointments(
                accessToken = accessToken,
                appointmentId = scheduleUiState.value.selectedAppointId!!,
                requestBody = sendRescheduleRequest)
            },
            onSuccess = {
                _updateAppointmentEvent.send(it)
            },
            onFailure = {
                _scheduleAppointmentUiEvent.emit(
                    ScheduleUiEvent.ErrorScheduleUiEvent(it ?: "An error occurred")
                )
            }
        )
    }

    /**
     * Uses the same updateAppointments call as cancel and reschedule. The result goes to
     * deleteAppointmentEvent, and failures go to the shared ui-event flow.
     */
    fun deleteAppointment() {
        // Deletes the selected appointment by updating it with only the deleted flag set
        val updateRequest = BookAppointmentRequest(
            deleted = true
        )
        getResult(
            repoCall = {
                repository.updateAppointments(
                    accessToken = accessToken,
                    appointmentId = scheduleUiState.value.selectedAppointId!!,
                    requestBody = updateRequest
                )
            },
            onSuccess = {
                _deleteAppointmentEvent.send(it)
            },
            onFailure = {
                _scheduleAppointmentUiEvent.emit(ScheduleUiEvent.ErrorScheduleUiEvent(it ?: "An error occurred"))
            }
        )
    }

    /**
     * Validation runs synchronously on the calling thread before any request. Only a Success
     * result, whose data must be non-null, is sent to the server for selectedVisit.
     */
    fun updateHospitalVisitVitals(
        weight: String? = null,
        heights: String? = null,
        oxygenConc: String? = null,
        bodyTemp: String? = null,
        visualAccLeft: String? = null,
        visualAccRight: String? = null,
        heartRate: String? = null,
        sysBloodPressure: String? = null,
        diasBloodPressure: String? = null,
        measurementSystem: MeasurementSystem
    ) {
        val validateResult = validateEditBioData(
            pWeight = weight, pHeights = heights,
            pOxygenConc = oxygenConc, pBodyTemp = bodyTemp,
            pVisualAccLeft = visualAccLeft, pVisualAccRight = visualAccRight,
            pHeartRate = heartRate, pSysBloodPressure = sysBloodPressure,
            pDiasBloodPressure = diasBloodPressure, measurementSystem = measurementSystem
        )
        // An Error result from validation ends the call here: no request is made and no dialog
        // event is sent.
        if (validateResult is SimpleResource.Error)
        else {
            when (validateResult) {
                is SimpleResource.Success -> {
                    // On success the visit is reloaded with getVisitData in its own coroutine, and
                    // FieldUpdated is sent without waiting for that reload to finish.
                    getResult(
                        repoCall = {
                            repository.updateHospitalVisitBioData(
                                visitId = selectedVisit,
                                request = validateResult.data!!
                            )
                        },
                        onSuccess = {
                            getVisitData(selectedVisit)
                            _hospitalVisitUpdateVitalsDialog.send(DialogUpdateVisitVitalEvent.FieldUpdated(
                                "Visit updated"
                            ))
                        },
                        onFailure = {
                            _hospitalVisitUpdateVitalsDialog.send(DialogUpdateVisitVitalEvent.Error(it ?: "An error occurred"))
                        }
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * Launched because the rendezvous send suspends until the screen collects it; the caller
     * returns at once.
     */
    fun setHospitalVisitDataType (type: HospitalVisitGroup) {
        viewModelScope.launch {
            _hospitalVisitDataType.send(type)
        }
    }

    /**
     * Clears both the overview and userScheduleApp before loading, so patient and schedule views
     * start empty.
     */
    fun getAllPatientHospitalVisits() {
        _scheduleUiState.value =
            _scheduleUiState.value.copy(
                allHospitalVisits = GetHospitalVisitOverViewResponse(),
                userScheduleApp = UserScheduleData()
            )
        // The repository result is stored first. If it is empty, it is replaced by a fresh empty
        // overview and userScheduleApp is cleared again before the no-data event.
        getResult(
            repoCall = { repository.getAllHospitalVisits() },
            onSuccess = { result ->
                _scheduleUiState.value =
                    _scheduleUiState.value.copy(allHospitalVisits = result)
                if (result.isEmpty()) {
                    _scheduleUiState.value = _scheduleUiState.value.copy(
                        allHospitalVisits = GetHospitalVisitOverViewResponse(),
                        userScheduleApp = UserScheduleData()
                    )
                    _scheduleAppointmentUiEvent.emit(ScheduleUiEvent.NoDataReturnedUiEvent("No hospital visits found"))
                }
            },
            onFailure = { errorMsg ->
                _scheduleAppointmentUiEvent.emit(ScheduleUiEvent.ErrorScheduleUiEvent(errorMsg ?: "An error occurred"))
            }

        )
    }

    fun getAllDoctorHospitalVisits(docId: Long) {
        // Only the overview is cleared here. Any userScheduleApp from an earlier load stays in
        // the state.
        _scheduleUiState.value = _scheduleUiState.value.copy(
            allHospitalVisits = GetHospitalVisitOverViewResponse()
        )
        // An empty result is kept as returned and only triggers the no-data event. The log always
        // reads false here, because getResult clears isLoading before onSuccess runs.
        getResult(
            repoCall = { repository.getAllDoctorHospitalVisits(docId) },
            onSuccess = { result ->
                _scheduleUiState.value =
                    _scheduleUiState.value.copy(allHospitalVisits = result)
                if (result.isEmpty())
                    _scheduleAppointmentUiEvent.emit(ScheduleUiEvent.NoDataReturnedUiEvent("No hosptital visits found"))
                log("Loading state is ${_scheduleUiState.value.isLoading}")

            },
            onFailure = { errorMsg ->
                _scheduleAppointmentUiEvent.emit(ScheduleUiEvent.ErrorScheduleUiEvent(errorMsg ?: "An error occurred"))
            })
    }

    /**
     * Returns a cold flow: nothing is requested until it is collected, and each collection makes a
     * new request. It emits at most one visit, does not touch ScheduleUiState or isLoading, and
     * reports errors through the ui-event flow.
     */
    fun getVisitDataVisitList(visitId: Long): Flow<HospitalVisitResponse> = getVisitDataAsFlow {
        repository.getHospitalVisitById(visitId)
    }

    /**
     * On success the visit is stored as selectedHospitalVisitData. Errors go through
     * emitAppointmentError instead of a direct event emit.
     */
    fun getVisitData(visitId: Long) {
        // Also used as the reload step after a vitals update, with selectedVisit as the id.
        getResult(
            repoCall = { repository.getHospitalVisitById(visitId) },
            onSuccess = { result ->
                _scheduleUiState.value = _scheduleUiState.value.copy(
                        selectedHospitalVisitData = result
                    )
            },
            onFailure = { errorMessage ->
                emitAppointmentError(errorMessage)
            }
        )
    }

    // Helper functions
    private suspend fun emitNoDataReturned(message: String?) {
        // A null message becomes the generic text. Every caller here passes its own literal.
        _scheduleAppointmentUiEvent.emit(
            ScheduleUiEvent.NoDataReturnedUiEvent(
                message ?: "No data returned"
            )
        )
    }

    private suspend fun emitAppointmentError(message: String?) {
        // The callers here always pass a String already resolved by getResult or
        // getVisitDataAsFlow, so the fallback only applies to a null passed in.
        _scheduleAppointmentUiEvent.emit(
            ScheduleUiEvent.ErrorScheduleUiEvent(
                message ?: "An error occurred"
            )
        )
    }

    /* ------------------------ Visit related ------------------------ */

    fun getHospitalVisitVitals(): Flow<HospitalVisitVitalsResponse> {
        // selectedVisit is read when the flow is collected, not when this method is called, so
        // changing it in between changes which visit is fetched.
        return getVisitDataAsFlow { repository.getHospitalVisitVitals(selectedVisit) }
    }

    /**
     * Unlike the list loaders below, this takes no visit parameter and always fetches complaints
     * for selectedVisit. A null or empty response also emits a no-data event.
     */
    fun getHospitalVisitComplaint() {
        // Clear previous complaints before loading
        _scheduleUiState.value = _scheduleUiState.value.copy(
            visitComplaints = GetHospitalVisitComplaintsResponse()
        )
        getResult(
            repoCall = { repository.getHospitalVisitComplaints(selectedVisit) },
            onSuccess = { data ->
                _scheduleUiState.value = _scheduleUiState.value.copy(
                    visitComplaints = data
                )
                if (data.isNullOrEmpty()) {
                    emitNoDataReturned("No visit complaint found")
                }
            },
            onFailure = { message -> emitAppointmentError(message) }
        )
    }

    /**
     * Only clear-then-load. An empty prescription produces no no-data event, and a failure leaves
     * the cleared empty value in state.
     */
    fun getHospitalVisitPrescription(visit: Long) {
        // Clear previous prescription before loading
        _scheduleUiState.value = _scheduleUiState.value.copy(
            visitPrescription = FullPrescriptionResponse()
        )
        getResult(
            repoCall = { repository.getHospitalVisitFullPrescription(visit) },
            onSuccess = { data ->
                _scheduleUiState.value = _scheduleUiState.value.copy(
                    visitPrescription = data
                )
            },
            onFailure = { message -> emitAppointmentError(message) }
        )
    }

    /**
     * Clears the list, loads it for the given visit, and emits a no-data event when the response
     * is null or empty. Add and update calls reload through here with selectedVisit.
     */
    fun getHospitalVisitDiagnosis(visit: Long) {
        // Clear previous diagnosis before loading
        _scheduleUiState.value = _scheduleUiState.value.copy(
            visitDiagnosis = GetDiagnosisResponse()
        )
        getResult(
            repoCall = { repository.getHospitalVisitDiagnosis(visit) },
            onSuccess = { data ->
                _scheduleUiState.value = _scheduleUiState.value.copy(
                    visitDiagnosis = data
                )
                if (data.isNullOrEmpty()) {
                    emitNoDataReturned("No visit diagnosis found")
                }
            },
            onFailure = { message -> emitAppointmentError(message) }
        )
    }

    /**
     * Same clear, load and empty-check pattern as diagnosis. It is also the reload step after
     * addPhysicalExam.
     */
    fun getHospitalVisitPhysicalExams(visit: Long) {
        _scheduleUiState.value = scheduleUiState.value.copy(
            visitPhysicalExam = GetHospitalPhysicalExamsResponse()
        )
        getResult(
            repoCall = { repository.getHospitalVisitPhysicals(visit) },
            onSuccess = { response ->
                _scheduleUiState.value = scheduleUiState.value.copy(
                    visitPhysicalExam = response
                )
                if (response.isNullOrEmpty()) {
                    emitNoDataReturned( "No physical exam found")
                }
            },
            onFailure = { error ->
                emitAppointmentError( error)
            })

    }
    /**
     * Fetches one test order by visit and labId into selectedVisitTestOrder. This overload has no
     * empty check, so no no-data event is sent.
     */
    fun getHospitalVisitLaboratoryTest(visit: Long, labId: Long) {
        _scheduleUiState.value = scheduleUiState.value.copy(
            selectedVisitTestOrder = TestOrderRequestResponse()
        )
        getResult(
            repoCall = { repository.getSingleHospitalVisitTestOrderRequest(visit, labId) },
            onSuccess = { response ->
                _scheduleUiState.value = scheduleUiState.value.copy(
                    selectedVisitTestOrder = response
                )
            },
            onFailure = { error ->
                emitAppointmentError( error)
            })

    }
    /**
     * Loads the result for the same visit and labId pair into selectedVisitTestOrderResult. It is
     * cleared first, so a failure leaves an empty result in state.
     */
    fun getHospitalVisitLaboratoryTestResult(visit: Long, labId: Long) {
        _scheduleUiState.value = scheduleUiState.value.copy(
            selectedVisitTestOrderResult = GetTestOrderResultResponse()
        )
        getResult(
            repoCall = { repository.getHospitalVisitTestOrderResult(visit, labId) },
            onSuccess = { response ->
                _scheduleUiState.value = scheduleUiState.value.copy(
                    selectedVisitTestOrderResult = response
                )
            },
            onFailure = { error ->
                emitAppointmentError( error)
            })

    }

    /**
     * This overload loads the whole test-order list for a visit into visitTestOrder.
     */
    fun getHospitalVisitLaboratoryTest(visit: Long) {
        // Clears the previous visit's tests before the request starts, so a slow or failed request
        // never leaves another visit's results showing. onFailure leaves this field at the empty
        // value.
        _scheduleUiState.value = scheduleUiState.value.copy(
            visitTestOrder = GetTestOrderRequestsResponse()
        )
        getResult(
            repoCall = { repository.getHospitalVisitTestOrderRequest(visit) },
            onSuccess = { response ->
                _scheduleUiState.value = scheduleUiState.value.copy(
                    visitTestOrder = response
                )
                if (response.isNullOrEmpty()){
                    emitNoDataReturned("No hospital visit found")
                }
            },
            onFailure = { error ->
                emitAppointmentError(error)
            }
        )
    }

    /**
     * Loads one history entry by id into selectedVisitPatientHistory. The list in
     * visitPatientHistory, filled by the one-argument overload, is left untouched.
     */
    fun getHospitalVisitPatientHistory(
        visit: Long,
        historyId: Long
    ) {
        _scheduleUiState.value = scheduleUiState.value.copy(
            selectedVisitPatientHistory = PatientHistoryResponse()
        )
        getResult(
            repoCall = {
                repository.getHospitalVisitHistoryDetail(
                    visit,
                    historyId
                )
            },
            onSuccess = { response ->
                _scheduleUiState.value = scheduleUiState.value.copy(
                    selectedVisitPatientHistory = response
                )
            },
            onFailure = { error ->
                emitAppointmentError(error)
            }
        )
    }

    /**
     * Clear, load, then emit a no-data event when the returned procedures are null or empty.
     */
    fun getHospitalVisitProcedures(visit: Long) {
        _scheduleUiState.value = scheduleUiState.value.copy(
            visitProcedures = GetHospitalProceduresResponse()
        )
        getResult(
            repoCall = { repository.getHospitalVisitProcedures(visit) },
            onSuccess = { response ->
                _scheduleUiState.value = scheduleUiState.value.copy(
                    visitProcedures = response
                )
                if (response.isNullOrEmpty()){
                    emitNoDataReturned("No visit procedure found")
                }
            },
            onFailure = { error ->
                emitAppointmentError(error)
            }
        )
    }

        fun getHospitalVisitPatientHistory(visit: Long) {
            // Clear the previous history before loading the new one
            _scheduleUiState.value = scheduleUiState.value.copy(
                visitPatientHistory = GetPatientHistoryResponse()
            )
            // If this call fails, onFailure leaves the cleared history in place, so the earlier
            // visit's data is not shown.
            getResult(
                repoCall = { repository.getHospitalVisitHistory(visit) },
                onSuccess = { response ->
                    _scheduleUiState.value = scheduleUiState.value.copy(
                        visitPatientHistory = response
                    )
                    if (response.isNullOrEmpty()) {
                        emitNoDataReturned("No visit patient history was returned")
                    }
                },
                onFailure = { message -> emitAppointmentError(message) })
        }

        /**
         * Also run as the reload after addVisitDoctorNote. A null or empty result emits a no-data
         * event.
         */
        fun getHospitalVisitDoctorsNotes(visit: Long) {
            // Clear the previous notes before loading the new ones
            _scheduleUiState.value = scheduleUiState.value.copy(
                visitDoctorsNotes = GetDoctorNoteResponse()
            )
            getResult(
                repoCall = { repository.getHospitalVisitDoctorsNote(visit) },
                onSuccess = { response ->
                    _scheduleUiState.value = scheduleUiState.value.copy(
                        visitDoctorsNotes = response
                    )
                    if (response.isNullOrEmpty()) {
                        emitNoDataReturned("No visit note was found")
                    }
                },
                onFailure = { message -> emitAppointmentError(message) })
        }

        /**
         * Adds to selectedVisit, read when the request runs; the reload through
         * getHospitalVisitComplaint reads it again.
         */
        fun addVisitComplaint(symptom: Symptom) {
            // The note is read inside repoCall, so it is whatever _visitParamsAddDocNote holds
            // when the call runs. On success the complaints are reloaded before the update message
            // is sent.
            getResult(
                repoCall = {
                    val param =
                        HospitalVisitComplaintsResponse(
                            notes = _visitParamsAddDocNote.value.notes,
                            symptom
                        )
                    repository.addHospitalVisitComplaint(selectedVisit, param)
                },
                onSuccess = {
                    getHospitalVisitComplaint()
                    onVisitUpdated("Patient complaint has been added")
                },
                onFailure = {
                    emitAppointmentError(it)
                }


            )
        }

    /**
     * The arguments are positional: request, success, failure. selectedVisit is read once for the
     * add and again for the reload, so change it only after this add has finished.
     */
    fun addPhysicalExam(exam: String, sign: String){
        getResult({
            val notes = _visitParamsAddDocNote.value.notes
            repository.addHospitalVisitPhysicalExam(selectedVisit, HospitalPhysicalExamResponse(exam = exam, sign = sign, notes = notes))
        }, {
            getHospitalVisitPhysicalExams(selectedVisit)
            onVisitUpdated("Physical exam has been added")
        }, {
            emitAppointmentError(it)
        })
    }

    /**
     * Sends the name with the current draft notes. On success it reloads the diagnosis list for
     * selectedVisit and emits HospitalVisitUpdated.
     */
    fun addVisitDiagnosis(diagnosisName: String){
        getResult({
            val notes = _visitParamsAddDocNote.value.notes
            repository.addHospitalVisitDiagnosis(selectedVisit, DiagnosisResponse(name = diagnosisName, notes = notes))
        }, {
            getHospitalVisitDiagnosis(selectedVisit)
            onVisitUpdated("A diagnosis has been added")
        }, {
            emitAppointmentError(it)
        })
    }

    /**
     * dId picks the diagnosis to replace on selectedVisit. The request carries the new name and
     * the draft notes, then the list is reloaded.
     */
    fun updateVisitDiagnosis(diagnosisName: String, dId: Long){
        getResult({
            val notes = _visitParamsAddDocNote.value.notes
            repository.updateHospitalVisitDiagnosis(selectedVisit, dId, DiagnosisResponse(name = diagnosisName, notes = notes))
        }, {
            getHospitalVisitDiagnosis(selectedVisit)
            onVisitUpdated("The diagnosis has been updated")
        }, {
            emitAppointmentError(it)
        })
    }

    /**
     * Sends this one note on its own and ignores the draft notes list. The notes list is reloaded
     * before the update message is sent.
     */
    fun addVisitDoctorNote(isPrivate: Boolean, note: String){
        getResult(
            { repository.addDoctorsNote(selectedVisit, DoctorNoteResponse(data = note, isPrivateToDoctor = isPrivate)) },
            {
                getHospitalVisitDoctorsNotes(selectedVisit)
                onVisitUpdated("A Note has been added")
            },
            {
                emitAppointmentError(it)
            }
        )
    }

    /**
     * Set to null first, so the detail view shows nothing until this exam arrives, and stays empty
     * if the request fails.
     */
    fun getHospitalVisitSinglePhysicalExam(examId: Long){
        _scheduleUiState.value = scheduleUiState.value.copy(
            selectedVisitPhysicalExam = null,
        )
        getResult(
            { repository.getHospitalVisitPhysicalDetail(selectedVisit, examId) },
            {
                _scheduleUiState.value = scheduleUiState.value.copy(
                    selectedVisitPhysicalExam = it,
                )
            },
            {
                emitAppointmentError(it)
            }
        )
    }

    /**
     * Looks up diagnosisId under selectedVisit, which must match the visit the id came from.
     */
    fun getHospitalVisitSingleDiagnosis(diagnosisId: Long){
        _scheduleUiState.value = scheduleUiState.value.copy(
            selectedVisitDiagnosis = null,
        )
        getResult(
            { repository.getHospitalVisitDiagnosisDetail(selectedVisit, diagnosisId) },
            {
                _scheduleUiState.value = scheduleUiState.value.copy(
                    selectedVisitDiagnosis = it,
                )
            },
            {
                emitAppointmentError(it)
            }
        )
    }

    /**
     * Get doctor or patient single complaint
     */
    fun getHospitalVisitSingleComplaint(complaintId: Long){
        // Uses the same diagnosis-detail request and selectedVisitDiagnosis field as
        // getHospitalVisitSingleDiagnosis, passing complaintId as the id. Named arguments let
        // onFailure be listed before onSuccess.
        _scheduleUiState.value = scheduleUiState.value.copy(selectedVisitDiagnosis = null)
        getResult(
            repoCall =  { repository.getHospitalVisitDiagnosisDetail(selectedVisit, complaintId) },
            onFailure = { emitAppointmentError(it)},
            onSuccess = { response: DiagnosisResponse ->
                _scheduleUiState.value = scheduleUiState.value.copy(selectedVisitDiagnosis = response)
            }
        )
    }

    /**
     * Emit new schedule response
     */
    private suspend fun onVisitUpdated(message: String, newAppointmentId: Long? = null){
        // The add and update calls here all leave newAppointmentId null.
        _scheduleAppointmentUiEvent.emit(ScheduleUiEvent.HospitalVisitUpdated(message, newAppointmentId))
    }

    /**
     * Configure how you want flow collected
     * use flow instead of shared or state flow
     */
    private fun <T> getVisitDataAsFlow(repoCall: suspend () -> SimpleResource<T>): Flow<T> {
        // Runs in the collector's context; no dispatcher is set. Success emits its data, which
        // must be non-null. Error maps errorCode and message to display text and sends it to the
        // ui-event flow. Any other result emits nothing, and the flow completes empty.
        return flow {
            val emittedData = repoCall()
            if (emittedData is SimpleResource.Success){
                emit(emittedData.data!!)
            }else if (emittedData is SimpleResource.Error){
                emitAppointmentError(
                    emittedData.errorCode.getMessageToDisplayForErrorCode(emittedData.message) ?: "An error occurred"
                )
            }
        }.take(1)
    }

    /**
     * Get result from repository
     */
    private fun <T> getResult(repoCall: suspend () -> SimpleResource<T>, onSuccess: suspend (T) -> Unit,
                              onFailure: suspend (String) -> Unit) {
        // One isLoading flag is shared by every request, so the first request to finish sets it
        // false while others may still be running. An add's reload sets it true again.
        viewModelScope.launch(Dispatchers.IO) {
            _scheduleUiState.value = scheduleUiState.value.copy(isLoading = true)
            // Any SimpleResource subtype other than Success or Error falls to the empty branch:
            // neither callback runs and isLoading is not reset.
            when (val response = repoCall()) {
                is SimpleResource.Success -> {
                    // The loading flag is cleared before onSuccess runs, so the callback sees
                    // isLoading = false.
                    _scheduleUiState.value = scheduleUiState.value.copy(isLoading = false)
                    // A Success must carry non-null data; otherwise !! throws inside this
                    // coroutine and onSuccess never runs.
                    onSuccess(response.data!!)
                }

                is SimpleResource.Error -> {
                    _scheduleUiState.value = scheduleUiState.value.copy(isLoading = false)
                    // errorCode and the raw message are turned into display text, and a null
                    // mapping falls back to the generic text. onFailure therefore always receives
                    // a non-null String.
                    val errorMessage = response.errorCode.getMessageToDisplayForErrorCode(
                        response.message
                    ) ?: "An error occurred"
                    onFailure(errorMessage)
                }

                else -> {}
            }
        }
    }
}
