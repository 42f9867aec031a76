/*
 * Selects which API endpoint the hospital-visit pager source queries.
 */
package com.example.uppapp.core.data.pager

enum class HospitalVisitQueryType {
    GET_SPECIALITY, GET_DOCTOR_BY_SPECIALITY, GET_DOCTORS_TIME_SLOT
}
