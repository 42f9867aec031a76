/*
 * Request body for adding one diary entry, with a symptom id, an integer value and optional
 * coordinates.
 */
package com.example.uppapp.core.data.remote.models.diary

import com.example.uppapp.core.data.remote.models.user_profile_auth.Coords

data class AddDiaryEntryRequest(
    val symptomId: Long? = null,
    val value: Int? = null,
    val coords: Coords? = null
)
