/*
 * Represents a health profile as a set of optional biodata sections and can rebuild one from a
 * locally stored profile entity. The companion factory converts each entity field with fromJson
 * into its matching section class and passes the result to the constructor by name. Sections the
 * entity lacks therefore stay null. The class also implements ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.user_profile_auth

import com.example.core.core.data.local.models.userProfile.HealthProfileResponseEntity
import com.example.core.core.utils.Extensions.fromJson
import com.example.uppapp.core.data.remote.models.biodata.Allergy
import com.example.uppapp.core.data.remote.models.biodata.BloodOxygen
import com.example.uppapp.core.data.remote.models.biodata.BloodPressure
import com.example.uppapp.core.data.remote.models.biodata.BloodType
import com.example.uppapp.core.data.remote.models.biodata.DateOfBirth
import com.example.uppapp.core.data.remote.models.biodata.Gender
import com.example.uppapp.core.data.remote.models.biodata.GetAllergiesResponse
import com.example.uppapp.core.data.remote.models.biodata.HeartRate
import com.example.uppapp.core.data.remote.models.biodata.Heights
import com.example.uppapp.core.data.remote.models.biodata.Temperature
import com.example.uppapp.core.data.remote.models.biodata.VisualAcuity
import com.example.uppapp.core.data.remote.models.biodata.Weight

/**
 * Every section is nullable and defaults to null, so any subset of sections can be built or left
 * absent.
 */
data class GetProfileResponse(
    val allergies: GetAllergiesResponse? = null,
    val allergy: Allergy? = null,
    val bloodOxygen: BloodOxygen? = null,
    val bloodPressure: BloodPressure? = null,
    val bloodType: BloodType? = null,
    val dateOfBirth: DateOfBirth? = null,
    val gender: Gender? = null,
    val heartRate: HeartRate? = null,
    val height: Heights? = null,
    val temperature: Temperature? = null,
    val visualAcuity: VisualAcuity? = null,
    val weight: Weight? = null
) : ApiResponse {
    companion object {
        /**
         * Each entity field maps to the constructor parameter of the same name, and height
         * converts to the Heights class. The safe call skips fromJson when a field is null, so an
         * entity with all fields null yields an instance equal to GetProfileResponse().
         */
        fun fromHealthProfileResponseEntity(profile: HealthProfileResponseEntity): GetProfileResponse {
            // Named arguments keep this mapping independent of the constructor's parameter order.
            return GetProfileResponse(
                allergies = profile.allergies?.fromJson(GetAllergiesResponse::class.java),
                allergy = profile.allergy?.fromJson(Allergy::class.java),
                bloodOxygen = profile.bloodOxygen?.fromJson(BloodOxygen::class.java),
                bloodPressure = profile.bloodPressure?.fromJson(BloodPressure::class.java),
                bloodType = profile.bloodType?.fromJson(BloodType::class.java),
                dateOfBirth = profile.dateOfBirth?.fromJson(DateOfBirth::class.java),
                gender = profile.gender?.fromJson(Gender::class.java),
                heartRate = profile.heartRate?.fromJson(HeartRate::class.java),
                height = profile.height?.fromJson(Heights::class.java),
                temperature = profile.temperature?.fromJson(Temperature::class.java),
                visualAcuity = profile.visualAcuity?.fromJson(VisualAcuity::class.java),
                weight = profile.weight?.fromJson(Weight::class.java)
            )
        }
    }
}
