package com.example.uppapp.core.data.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.uppapp.core.utils.Extensions.MeasurementSystem

/**
 * Entity class to define a user's basic settings on the app
 */
@Entity
data class BasicSettingsEntity(
    @PrimaryKey
    var id: Long = 1,
    var measurementSystem: MeasurementSystem = MeasurementSystem.SI,
    var enablePushNotification: Boolean = true,
    var firebaseToken: String? = null,
)
