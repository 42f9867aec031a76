/*
 * Room row for one emergency callout: user and ambulance coordinates with accuracy, status texts,
 * distance, timing and request id, also usable wherever an ApiResponse is expected.
 */
package com.example.core.core.data.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * emrgId is not generated and defaults to 1, so rows built without an id share one key.
 */
@Entity(tableName = "emerg_callout_table")
data class EmergCalloutEntity(
    @PrimaryKey(autoGenerate = false)
    var emrgId: Long = 1,
    var userLocLat: Double = 0.0,
    var userLocLng: Double = 0.0,
    var userLocAc: Int = 0,
    var ambLocLat: Double? = 0.0,
    var ambLocLng: Double? = 0.0,
    var ambLocAc: Int? = 0,
    var initialCallout: String = "",
    var calloutUpdate: String = "",
    var ambDistance: String = "",
    var ambTiming: String = "",
    var emergRequestId: String = "",
) : ApiResponse
