/*
 * Holds inputs for a lifestyle assessment: ids as Long, health and habit factors as Double, all
 * nullable.
 */
package com.example.core.core.data.remote.models.utils.lifestyle

/**
 * Fields default to null except lat and lng, which default to 0.0 when not given.
 */
data class SmartAssessmentLifestyle(
    val admin_id: Long? = null,
    val age: Double? = null,
    val bmi: Double? = null,
    val exercise: Double? = null,
    val fruit_intake: Double? = null,
    val gender: Double? = null,
    val heavy_drinker: Double? = null,
    val high_blood_pressure: Double? = null,
    val high_cholestoral: Double? = null,
    val lat: Double? = 0.0,
    val lng: Double? = 0.0,
    val org_id: Long? = null,
    val smoker: Double? = null,
    val user_id: Long? = null
)
