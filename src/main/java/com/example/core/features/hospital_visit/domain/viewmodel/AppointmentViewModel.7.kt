package com.example.core.features.hospital_visit.domain.viewmodel

import androidx.lifecycle.ViewModel
import com.example.core.core.data.remote.models.hospital_visit.GetTestOrderResultResponse
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.features.hospital_visit.domain.model.ScheduleUiState
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalPhysicalExamsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.TestOrderRequestResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds one ScheduleUiState; each loader replaces only its own field through copy and leaves the
 * others as they are.
 */
class AppointmentViewModel(val repository: MainRepository) : ViewModel() {

    private val _scheduleUiState = MutableStateFlow(ScheduleUiState())
    val scheduleUiState: StateFlow<ScheduleUiState> = _scheduleUiState

    fun getHospitalVisitPhysicalExams(visit: Long) {
        // Resets exams to an empty response first, so an earlier visit's exams are not shown while
        // loading or after a failure.
        _scheduleUiState.value = scheduleUiState.value.copy(
            hospitalVisitPhysicalExamsResponse = GetHospitalPhysicalExamsResponse()
        )
        // The success callback copies the value current at that moment, so fields changed during
        // the call are kept.
        getResult(
            action = { repository.getHospitalVisitPhysicals(visit) },
            success = { response ->
                _scheduleUiState.value = scheduleUiState.value.copy(
                    hospitalVisitPhysicalExamsResponse = response
                )
                if (response.isNullOrEmpty()) {
                    // A null or empty result is still stored, replacing the placeholder, before
                    // this message goes out.
                    emitNoDataReturned( "No physical exam found")
                }
            },
            fail = { error ->
                emitAppointmentError( error)
            })

    }
    fun getHospitalVisitLaboratoryTest(visit: Long, labId: Long) {
        // Drops the previous lab request before fetching, as with physical exams.
        _scheduleUiState.value = scheduleUiState.value.copy(
            labReqResponse = TestOrderRequestResponse()
        )
        getResult(
            action = { repository.getSingleHospitalVisitTestOrderRequest(visit, labId) },
            success = { response ->
                _scheduleUiState.value = scheduleUiState.value.copy(
                    labReqResponse = response
                )
            },
            fail = { error ->
                emitAppointmentError( error)
            })

    }
    fun getHospitalVisitLaboratoryTestResult(visit: Long, labId: Long) {
        // Drops the previous lab result before fetching, as with physical exams.
        _scheduleUiState.value = scheduleUiState.value.copy(
            labResResponse = GetTestOrderResultResponse()
        )
        getResult(
            action = { repository.getHospitalVisitTestOrderResult(visit, labId) },
            success = { response ->
                _scheduleUiState.value = scheduleUiState.value.copy(
                    labResResponse = response
                )
            },
            fail = { error ->
                emitAppointmentError( error)
            })

    }

}
