/*
 * Holds one response item with entries, model, model_request and results; every field is nullable
 * and defaults to null, so any may be left out.
 */
package com.example.core.core.data.remote.models.utils

import com.example.core.core.data.remote.models.utils.lifestyle.SmartAssessmentRes

data class Data(
    val entries: SmartAssessmentRes? = null,
    val model: Model? = null,
    val model_request: Long? = null,
    val results: Results? = null
)
