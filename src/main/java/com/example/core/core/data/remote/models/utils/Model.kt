/*
 * Record of string fields, each nullable with a null default, so any subset may be supplied.
 */
package com.example.core.core.data.remote.models.utils

data class Model(
    val _id: String? = null,
    val created_at: String? = null,
    val model_code: String? = null,
    val model_description: String? = null,
    val model_name: String? = null,
    val updated_at: String? = null
)
