/*
 * Groups optional callout fields, each defaulting to null, so callers set only those they need.
 */
package com.example.uppapp.core.data.remote.models.aura

import com.example.core.core.data.remote.models.location.AppLocation

data class InitialCalloutRequest(
    val calloutClassificationId: Int? = null,
    val internalTest: Boolean? = null,
    val location: AppLocation? = null,
    val responseTypeId: Int? = null,
)
