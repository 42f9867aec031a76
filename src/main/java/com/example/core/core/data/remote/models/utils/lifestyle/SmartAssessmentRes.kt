/*
 * Holds nullable health readings, coordinates and admin, organisation and user ids; every field
 * defaults to null except lat and ldl, which default to 0.0.
 */
package com.example.core.core.data.remote.models.utils.lifestyle

/**
 * Every parameter has a default, so it can be built with no arguments; equals, hashCode and copy
 * cover all sixteen fields.
 */
data class SmartAssessmentRes(
    val admin_id: Long? = null,
    val age: Double? = null,
    val bmi: Double? = null,
    val cholesterol: Double? = null,
    val creatinine: Double? = null,
    val gender: Double? = null,
    val haemoglobin: Double? = null,
    val hdl: Double? = null,
    val lat: Double? = 0.0,
    val ldl: Double? = 0.0,
    val lng: Double? = null,
    val org_id: Long? = null,
    val triglycerides: Double? = null,
    val urea: Double? = null,
    val user_id: Long? = null,
    val vldl: Double? = null
)
