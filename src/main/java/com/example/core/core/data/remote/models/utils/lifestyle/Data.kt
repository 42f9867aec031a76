/*
 * One data item pairing a Model, a model_request id and Results; every field is optional.
 */
package com.example.core.core.data.remote.models.utils.lifestyle

data class Data(
    val model: Model? = null,
    val model_request: Long? = null,
    val results: Results? = null
)
