/*
 * Runs a doctor's schedule screen. It loads one day's open time slots and appointments into a
 * single list, and it collects form input to generate new slots, trim them and submit them. Screen
 * state lives in one StateFlow, one-off outcomes go out through a Channel read as a flow, and the
 * generation form sits in a public MutableStateFlow. Every repository call passes through
 * getResult, which sets and clears isLoading and turns failures into Error events. createTimeSlots
 * expects generateTimeSlots to have filled generatedTimeSlots first, optionally trimmed by
 * removeTimeSlotBeforeCreatingThem.
 */
package app.ixrenor.rekod.doctor.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ixrenor.rekod.doctor.domain.model.schedule.DoctorScheduleItemData
import app.ixrenor.rekod.doctor.domain.model.schedule.DoctorScheduleUiEvent
import app.ixrenor.rekod.doctor.domain.model.schedule.DoctorScheduleUiState
import app.ixrenor.rekod.doctor.domain.model.schedule.GenerateTimeSlotData
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.schedule_appointment.GenerateTimeSlotException
import com.example.uppapp.core.data.remote.models.schedule_appointment.GenerateTimeslotsRequests
import com.example.uppapp.core.data.remote.models.schedule_appointment.GenerateTimeslotsSingleRequest
import com.example.uppapp.core.data.remote.models.schedule_appointment.GetDoctorTimeSlotResponse
import com.example.uppapp.core.data.remote.models.schedule_appointment.TimeSlot
import com.example.uppapp.core.utils.Extensions.defaultZoneId
import com.example.uppapp.core.utils.Extensions.getOnlyDateFromLong
import com.example.uppapp.core.utils.Extensions.launchOnMain
import com.example.uppapp.core.utils.Extensions.toLong
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DoctorScheduleViewmodel @Inject constructor(private val repository: MainRepository) :
    ViewModel() {
    private val _doctorScheduleUiState =
        MutableStateFlow(
            DoctorScheduleUiState()
        )
    val doctorScheduleUiState: StateFlow<DoctorScheduleUiState> = _doctorScheduleUiState.asStateFlow()
    /**
     * A rendezvous Channel, so each send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val _doctorScheduleUiEvent = Channel<DoctorScheduleUiEvent>()
    val doctorScheduleUiEvent: Flow<DoctorScheduleUiEvent> = _doctorScheduleUiEvent.receiveAsFlow()


    /**
     * Holds the generation form inputs. setGenerateTimeSlotData and the exception methods write
     * it, and generateTimeSlots reads it.
     */
    val generateTimeSlotData =
        MutableStateFlow(
            GenerateTimeSlotData()
        )

    /**
     * Kept so a new load can cancel the one still running, which stops an older day's results from
     * overwriting the current day.
     */
    private var doctorTimeSlotsJob: Job? = null

    /**
     * This function is used to get the time slots of a doctor for a specific date
     * @param docId
     * @param date
     */
    fun getDoctorTimeSlots(docId: Long, date: Long) {
        doctorTimeSlotsJob?.cancel()
        doctorTimeSlotsJob = viewModelScope.launch(Dispatchers.IO) {
            // The list is emptied before fetching so slots from the previously shown day are not
            // displayed meanwhile.
            _doctorScheduleUiState.update { doctorScheduleUiState.value.copy(doctorsTimeSlots = emptyList()) }
            val allTimeSlots = mutableListOf<DoctorScheduleItemData>()
            // If the timestamp cannot be reduced to a date, the coroutine ends and leaves the list
            // empty.
            val dueDate = date.getOnlyDateFromLong() ?: return@launch
            // Open slots are gathered locally first. A failure here only sends an Error event and
            // does not throw, so the appointment fetch below still runs.
            getResult(
                repoCall = { repository.getAllDoctorsTimeSlot(docId, dueDate) },
                onSuccess = { timeSlots ->
                    allTimeSlots.addAll(timeSlots.map { DoctorScheduleItemData.ScheduleTimeSlot(it) })
                })


            // Slots booked by an appointment are dropped and the appointments are appended after
            // the remaining slots. For example, slots 09:00, 09:30 and 10:00 with one appointment
            // at 09:30 become 09:00, 10:00, then the 09:30 appointment.
            getResult(
                repoCall = { repository.getAppointmentsByDoctor(docId, date.getOnlyDateFromLong()) },
                onSuccess = { appointments ->

                    allTimeSlots.removeAll { it is DoctorScheduleItemData.ScheduleTimeSlot && appointments.any { appointment -> appointment.timeSlot == it.timeSlot } }
                    val doctorScheduleValue = appointments.map {
                        DoctorScheduleItemData.ScheduleAppointment(it)
                    }
                    allTimeSlots.addAll(doctorScheduleValue)
                    _doctorScheduleUiState.update {
                        doctorScheduleUiState.value.copy(
                            doctorsTimeSlots = allTimeSlots
                        )
                    }
                })
        }
    }

    /**
     *  This function is used to generate time slots base on the time slots that have been provided
     */
    fun generateTimeSlots() {
        // If no date is set, the current instant is used for the offset, but the check below then
        // rejects the request anyway.
        val region = defaultZoneId.rules
        val localTime = generateTimeSlotData.value.generateTimeSlotDate
            ?.atTime(generateTimeSlotData.value.generateTimeSlotStartTime ?: LocalTime.MIDNIGHT)
            ?.atZone(defaultZoneId)?.toInstant() ?: Instant.now()
        // The offset is taken for the chosen date and start time.
        // ZoneOffset.toString gives "+03:00", or "Z" for UTC.
        val offset = region.getOffset(localTime).toString()
        generateTimeSlotData.value.apply {
            // The date, duration, start time and end time are all required, and the exception list
            // may be empty.
            if (generateSlotsDuration != null && generateTimeSlotDate != null && generateTimeSlotStartTime != null && generateTimeSlotEndTime != null) {
                val timeZone = defaultZoneId.id
                // The date is turned into millis in the default zone and back into the date-only
                // form the request expects.
                val millies = generateTimeSlotDate!!.toLong(timeZone)
                val onlyDate = millies.getOnlyDateFromLong()
                val exceptions = mutableListOf<GenerateTimeSlotException>()
                // Each map's "start" and "end" values are stringified. A missing key would yield
                // the text "null", but addException always sets both keys.
                generateTimeSlotException.map {
                    val start = it["start"].toString()
                    val end = it["end"].toString()
                    GenerateTimeSlotException(start, end)
                }.let { exceptions.addAll(it) }

                // LocalTime.toString gives "HH:mm", or adds seconds when they are nonzero, so
                // 09:00 becomes "09:00".
                val startTime = generateTimeSlotStartTime.toString()
                val endTime = generateTimeSlotEndTime.toString()
                val duration = generateSlotsDuration
                // This local shadows the generateTimeSlotData field, so the repository call below
                // sends this request object and not the form state.
                val generateTimeSlotData = GenerateTimeslotsSingleRequest(
                    date = onlyDate,
                    excluded = exceptions,
                    startTime = startTime,
                    duration = duration,
                    endTime = endTime,
                    startUtc = offset
                )
                // The request always wraps exactly one day's definition in a single-element list.
                viewModelScope.launch(Dispatchers.IO) {
                    getResult(
                        repoCall = { repository.generateTimeSlot(GenerateTimeslotsRequests(timeSlots = listOf(generateTimeSlotData))) },
                        onSuccess = { timeSlots ->
                            _doctorScheduleUiState.update {
                                doctorScheduleUiState.value.copy(
                                    generatedTimeSlots = timeSlots
                                )
                            }
                            _doctorScheduleUiEvent.send(DoctorScheduleUiEvent.TimeSlotsGenerated)

                        })

                }
            } else {
                // Validation failures are only reported as an event, and isLoading is left
                // untouched.
                launchOnMain {
                    _doctorScheduleUiEvent.send(DoctorScheduleUiEvent.Error("The date, duration, start time and end time must be provided"))
                }
            }
        }
    }

    /**
     * This function is used to add an exception to the generated time slots
     * @param startTime
     * @param endTime
     */
    fun addException(startTime: LocalTime, endTime: LocalTime) {
        // A new list is built so the copied state is a distinct value. Adding the same range twice
        // keeps both entries.
        val exceptions = mutableListOf<Map<String, LocalTime>>()
        exceptions.addAll(generateTimeSlotData.value.generateTimeSlotException)
        exceptions.add(mapOf("start" to startTime, "end" to endTime))
        generateTimeSlotData.update { it.copy(generateTimeSlotException = exceptions) }
    }

    /**
     * This function is used to remove an exception from the generated time slots
     * @param time
     */
    fun removeException(time: Map<String, LocalTime>) {
        val exceptions = mutableListOf<Map<String, LocalTime>>()
        exceptions.addAll(generateTimeSlotData.value.generateTimeSlotException)
        // Map equality removes every entry with the same start and end, so duplicates disappear
        // together.
        exceptions.removeAll { it == time }
        generateTimeSlotData.update { it.copy(generateTimeSlotException = exceptions) }
    }


    /**
     * This function is used to remove a time slot from the list of generated time slots
     * @param slot
     */
    fun removeTimeSlotBeforeCreatingThem(slot: TimeSlot) {
        val timeSlots = mutableListOf<TimeSlot>()
        // If nothing has been generated yet, the result is an empty list rather than null.
        doctorScheduleUiState.value.generatedTimeSlots?.let { inputList ->
            timeSlots.addAll(inputList)
        }
        timeSlots.removeAll {
            it == slot
        }
        _doctorScheduleUiState.update { doctorScheduleUiState.value.copy(generatedTimeSlots = timeSlots) }
    }

    /**
     * This function is used for creating the time slots that were generated
     */
    fun createTimeSlots() {
        viewModelScope.launch(Dispatchers.IO) {
            // This must only be called after generateTimeSlots has succeeded; a null list throws
            // here, inside the coroutine. Slots removed before creating leave a plain list, so they
            // are copied into the request type.
            val timeSlots = GetDoctorTimeSlotResponse().apply { addAll(doctorScheduleUiState.value.generatedTimeSlots!!) }
            getResult(
                repoCall = { repository.createTimeSlot(timeSlots) },
                onSuccess = { createdSlots ->
                    _doctorScheduleUiState.update {
                        doctorScheduleUiState.value.copy(
                            createdTimeSlots = createdSlots
                        )
                    }
                    _doctorScheduleUiEvent.send(DoctorScheduleUiEvent.TimeSlotsCreated)


                })
        }
    }


    /**
     * This function is used to set the data for generating time slots
     * @param date
     * @param startTime
     * @param endTime
     * @param duration
     * @return Unit
     */
    fun setGenerateTimeSlotData(date: LocalDate? = null, duration: Int? = null, startTime: LocalTime?=null, endTime: LocalTime?=null) {
        // Each non-null argument updates only its own field, and null means keep the current
        // value, so this method cannot clear a field.
        date?.let { generateTimeSlotData.update { it.copy(generateTimeSlotDate = date) } }
        startTime?.let { generateTimeSlotData.update { it.copy(generateTimeSlotStartTime = startTime) } }
        endTime?.let { generateTimeSlotData.update { it.copy(generateTimeSlotEndTime = endTime) } }
        duration?.let { generateTimeSlotData.update { it.copy(generateSlotsDuration = duration) } }
    }


    /**
     * Wraps a repository call with loading state and error reporting. On success, onSuccess runs
     * before isLoading is cleared, so its state updates land while the screen still shows loading.
     */
    private suspend fun <T> getResult(
        repoCall: suspend () -> SimpleResource<T>,
        onSuccess: suspend (T) -> Unit,
        onFailure: (suspend (message: String?) -> Unit)? = null
    ) {
        _doctorScheduleUiState.update { doctorScheduleUiState.value.copy(isLoading = true) }
        when (val result = repoCall.invoke()) {
            is SimpleResource.Success -> {
                // A Success carrying null data throws here.
                onSuccess(result.data!!)
                _doctorScheduleUiState.update { doctorScheduleUiState.value.copy(isLoading = false) }
            }

            is SimpleResource.Error -> {
                // No caller in this class passes onFailure, so failures reach the screen only
                // through the Error event below.
                onFailure?.invoke(result.message)
                _doctorScheduleUiState.update { doctorScheduleUiState.value.copy(isLoading = false) }
                // This send suspends until the screen collects the event, so the calling coroutine
                // waits here.
                _doctorScheduleUiEvent.send(
                    DoctorScheduleUiEvent.Error(
                        result.message ?: "An error occurred"
                    )
                )
            }
        }
    }
}
