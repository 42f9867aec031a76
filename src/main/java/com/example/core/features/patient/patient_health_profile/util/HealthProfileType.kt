/*
 * Maps each health profile kind to its stored string key.
 */
package com.example.core.features.patient.patient_health_profile.util

enum class HealthProfileType(var profileType: String) {
    PATIENT_HEALTH_PROFILE("patient_health_profile"),
    DOCTOR_HOSP_VISIT("doctor_hospital_visit"),
    PATIENT_HOSP_VISIT("patient_hospital_visit");

    companion object {
        fun of(pType: String): HealthProfileType {
            // first throws NoSuchElementException when no entry carries that key.
            return values().first { it.profileType == pType }
        }
    }
}
