/*
 * Descriptive record of a model: id, code, name, description and created/updated timestamps held
 * as raw strings, all nullable.
 */
package com.example.core.core.data.remote.models.utils.lifestyle

data class Model(
    val _id: String? = null,
    val created_at: String? = null,
    val model_code: String? = null,
    val model_description: String? = null,
    val model_name: String? = null,
    val updated_at: String? = null
)
