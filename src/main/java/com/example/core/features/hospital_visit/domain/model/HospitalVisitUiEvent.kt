/*
 * Events sent to the hospital visit UI; the only variant carries an error message.
 */
package com.example.core.features.hospital_visit.domain.model

sealed class HospitalVisitUiEvent {

    data class Error(val message: String): HospitalVisitUiEvent()

}
