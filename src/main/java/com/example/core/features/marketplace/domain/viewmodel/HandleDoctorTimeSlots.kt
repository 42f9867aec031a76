/*
 * Narrows a doctor's time-slot response to free slots and stores the result in the UI state as
 * doctorsTimeSlots.
 */
package com.example.core.features.marketplace.domain.viewmodel

import com.example.core.core.utils.Extensions.log
import com.example.uppapp.core.data.remote.models.schedule_appointment.GetDoctorTimeSlotResponse
import com.example.uppapp.core.utils.Extensions.defaultZoneId
import com.example.uppapp.core.utils.Extensions.toLocalDate
import com.example.uppapp.core.utils.Extensions.toLocalTime
import kotlinx.coroutines.flow.update
import java.time.LocalDate
import java.time.LocalTime

fun MarketPlaceViewModel.handleDoctorTimeSlots(response: GetDoctorTimeSlotResponse, date: Long){
    // Only slots whose status is exactly "EMPTY" are kept; any other status, null included, is
    // removed.
    var timeSlots = response.filter {
        it.status == "EMPTY"
    }
    // For today, keep only the slots that start later than now
    if (date.toLocalDate() == LocalDate.now()){
        timeSlots = timeSlots.filter {
            // A slot without an id counts as not after now and is dropped; at 10:00, a slot
            // starting 09:30 is dropped and one starting 10:30 is kept.
            it.id?.let { id -> id.start.toLocalTime() }?.isAfter(LocalTime.now(defaultZoneId))?:false
        }
    }
    timeSlots.forEach {
        log("Time slot: ${it.id?.let { id -> id.start.toLocalTime() }} - my time is ${LocalTime.now(defaultZoneId)}")
    }
    _marketPlaceUiState.update { state->
        marketPlaceUiState.value.copy(
            doctorsTimeSlots = timeSlots
        )
    }
}
