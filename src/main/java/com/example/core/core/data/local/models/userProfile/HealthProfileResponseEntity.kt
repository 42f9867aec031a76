/*
 * Converts a fetched profile response into a flat record whose health fields are each kept as a
 * serialized string, so nested or typed values fit in single text columns. The companion factory
 * leaves id at its default of 1.
 */
package com.example.core.core.data.local.models.userProfile

import androidx.room.PrimaryKey
import com.example.core.core.utils.Extensions.toJson
import com.example.uppapp.core.data.remote.models.user_profile_auth.GetProfileResponse

class HealthProfileResponseEntity(
    @PrimaryKey (autoGenerate = false)
    var id: Int = 1,
    var allergies: String? = null,
    var allergy: String? = null,
    var bloodOxygen: String? = null,
    var bloodPressure: String? = null,
    var bloodType: String? = null,
    var dateOfBirth: String? = null,
    var gender: String? = null,
    var heartRate: String? = null,
    var height: String? = null,
    var temperature: String? = null,
    var visualAcuity: String? = null,
    var weight: String? = null
) {
    companion object {
        fun fromGetProfileResponse(profile: GetProfileResponse): HealthProfileResponseEntity {
            // Each field is passed through toJson only when the response value is non-null, so a
            // missing value stays null rather than becoming serialized text. Because id is never
            // passed, every record built here has id 1.
            return HealthProfileResponseEntity(
                allergies = profile.allergies?.toJson(),
                allergy = profile.allergy?.toJson(),
                bloodOxygen = profile.bloodOxygen?.toJson(),
                bloodPressure = profile.bloodPressure?.toJson(),
                bloodType = profile.bloodType?.toJson(),
                dateOfBirth = profile.dateOfBirth?.toJson(),
                gender = profile.gender?.toJson(),
                heartRate = profile.heartRate?.toJson(),
                height = profile.height?.toJson(),
                temperature = profile.temperature?.toJson(),
                visualAcuity = profile.visualAcuity?.toJson(),
                weight = profile.weight?.toJson()
            )
        }
    }
}
