package com.example.core.features.hospital_visit.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.SimpleResource
import com.example.core.features.hospital_visit.domain.model.ScheduleUiEvent
import com.example.core.features.patient.patient_health_profile.domain.model.DialogUpdateVisitVitalEvent
import com.example.core.features.profile.domain.use_cases.ValidateEditBioData
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentRequest
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse
import com.example.uppapp.core.utils.Extensions.MeasurementSystem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AppointmentViewModel(
    val repository: MainRepository,
    private val validateEditBioData: ValidateEditBioData
): ViewModel() {

    private val _deleteAppointmentEvent = Channel<BookAppointmentResponse>()
    /**
     * A SharedFlow with no replay drops an emitted error when nothing is collecting it.
     */
    private val _scheduleAppointmentUiEvent = MutableSharedFlow<ScheduleUiEvent>()

    /**
     * A Channel rather than a SharedFlow, so each selection is delivered once, to one collector,
     * even if it is sent before anything collects.
     */
    private val _hospitalVisitDataType = Channel <HospitalVisitGroup>()
    val hospitalVisitDataType = _hospitalVisitDataType.receiveAsFlow()

    enum class HospitalVisitGroup {
        COMPLAINTS,
        PHYSICAL_EXAM,
        PATIENT_HISTORY,
        LABORATORY_TEST,
        DOCTOR_NOTES,
        DIAGNOSIS,
        PROCEDURES,
        PRESCRIPTION
    }

    private val _hospitalVisitUpdateVitalsDialog = Channel<DialogUpdateVisitVitalEvent>()
    val hospitalVisitUpdateVitals = _hospitalVisitUpdateVitalsDialog.receiveAsFlow()

    var accessToken: String? = null
    /**
     * Stays 0 until set; it is sent as the visit id, so set it before updating vitals.
     */
    var selectedVisit: Long = 0

    fun deleteAppointment() {
        // Cancels the selected appointment by updating it with only the cancel flag set
        val updateRequest = BookAppointmentRequest(
            cancelAppoint = true
        )
        // The selected appointment id is read with !!, so this fails with a NullPointerException
        // when no appointment is selected.
        getResult(
            suspendFunction = {
                repository.updateAppointments(
                    accessToken = accessToken,
                    appointmentId = scheduleUiState.value.selectedAppointId!!,
                    request = updateRequest
                )
            },
            onSuccess = {
                _deleteAppointmentEvent.send(it)
            },
            onError = {
                _scheduleAppointmentUiEvent.emit(ScheduleUiEvent.ErrorScheduleUiEvent(it ?: "An error occurred"))
            }
        )
    }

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
            weight = weight, heights = heights,
            oxygenConc = oxygenConc, bodyTemp = bodyTemp,
            visualAccLeft = visualAccLeft, visualAccRight = visualAccRight,
            heartRate = heartRate, sysBloodPressure = sysBloodPressure,
            diasBloodPressure = diasBloodPressure, measurementSystem = measurementSystem
        )
        if (validateResult is SimpleResource.Error)
        else {
            // Only a successful validation reaches the repository; an error or any other result
            // sends no request and no dialog event.
            when (validateResult) {
                is SimpleResource.Success -> {
                    // On success the visit is reloaded with getVisitData before the dialog gets
                    // FieldUpdated.
                    getResult(
                        suspendFunction = {
                            repository.updateHospitalVisitBioData(
                                visitId = selectedVisit,
                                bioProfileUpdateRequest = validateResult.data!!
                            )
                        },
                        onSuccess = {
                            getVisitData(selectedVisit)
                            _hospitalVisitUpdateVitalsDialog.send(DialogUpdateVisitVitalEvent.FieldUpdated(
                                "Visit updated"
                            ))
                        },
                        onError = {
                            _hospitalVisitUpdateVitalsDialog.send(DialogUpdateVisitVitalEvent.Error(it ?: "An error occurred"))
                        }
                    )
                }
                else -> Unit
            }
        }
    }

    fun setHospitalVisitDataType (type: HospitalVisitGroup) {
        // The channel is a rendezvous channel, so send suspends until a collector takes the value;
        // launching keeps the caller from blocking.
        viewModelScope.launch {
            _hospitalVisitDataType.send(type)
        }
    }

}
