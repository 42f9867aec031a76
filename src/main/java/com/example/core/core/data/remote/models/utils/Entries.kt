/*
 * Carries numeric measurements that mix Int and Double types; each field is nullable and defaults
 * to null, so readers must handle missing values.
 */
package com.example.core.core.data.remote.models.utils

data class Entries(
    val age: Int? = null,
    val bmi: Int? = null,
    val cholesterol: Double? = null,
    val creatinine: Int? = null,
    val gender: Int? = null,
    val haemoglobin: Int? = null,
    val hdl: Double? = null,
    val ldl: Double? = null,
    val triglycerides: Double? = null,
    val urea: Int? = null,
    val vldl: Double? = null
)
