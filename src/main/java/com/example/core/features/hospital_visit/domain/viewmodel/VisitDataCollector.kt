/*
 * Runs the repository call and routes the result: success data goes to the given flow collector,
 * while an error goes to the view model's schedule event flow. A result of any other type emits
 * nothing.
 */
package com.example.core.features.hospital_visit.domain.viewmodel

import com.example.core.core.utils.Extensions.getMessageToDisplayForErrorCode
import com.example.core.core.utils.SimpleResource
import com.example.core.features.hospital_visit.domain.model.ScheduleUiEvent

import kotlinx.coroutines.flow.FlowCollector

/*Runs a repository call and emits its data, or an error event on failure*/
class VisitDataCollector constructor(private val repoCall: suspend () -> Any?,private val viewModel: AppointmentViewModel) {
    suspend fun collect(collector: FlowCollector<Any>){
        // repoCall runs once per collect call; a Success with null data throws at the !! unwrap.
        when (val result = repoCall()) {
            is SimpleResource.Success<*> ->  collector.emit(result.data!!)
            is SimpleResource.Error<*> ->  {
                // The text comes from the error-code helper, with a fixed message used when the
                // helper returns null.
                viewModel._scheduleAppointmentUiEvent.emit(
                    ScheduleUiEvent.ErrorScheduleUiEvent(
                        result.errorCode.getMessageToDisplayForErrorCode(
                            result.message
                        ) ?: "An error occurred"
                    )
                )
            }
        }
    }
}
