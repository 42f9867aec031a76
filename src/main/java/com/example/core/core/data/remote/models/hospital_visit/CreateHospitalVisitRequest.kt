/*
 * Holds the ids and start/end strings for a hospital visit; every field defaults to null.
 */
package com.example.core.core.data.remote.models.hospital_visit

data class CreateHospitalVisitRequest(
    val appointmentId: Long? = null,
    val doctorUserId: Long? = null,
    val end: String? = null,
    val externalVisitId: String? = null,
    val patientUserId: Long? = null,
    val start: String? = null
)
