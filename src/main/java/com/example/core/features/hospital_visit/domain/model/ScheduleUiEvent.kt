/*
 * Event types the schedule screen can receive: a successful visit update, an error, or an empty
 * result.
 */
package com.example.core.features.hospital_visit.domain.model

sealed class ScheduleUiEvent() {
    /**
     * Both fields have defaults, so HospitalVisitUpdated() carries the stock message and a null
     * paramId.
     */
    data class HospitalVisitUpdated(val message: String = "Hospital visit has been updated", val paramId: Long? = null): ScheduleUiEvent()
    data class ErrorScheduleUiEvent(val message: String): ScheduleUiEvent()
    data class NoDataReturnedUiEvent(val message: String): ScheduleUiEvent()
}
