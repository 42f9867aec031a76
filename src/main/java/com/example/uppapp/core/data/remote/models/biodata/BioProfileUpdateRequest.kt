package com.example.uppapp.core.data.remote.models.biodata

/**
 * Update request for a user's Biodata Profile.
 */
data class BioProfileUpdateRequest(
    val allergy: List<Allergy>? = null,
    val height: List<Heights>? = null,
    val weight: List<Weight>? = null,
    val temperature: List<Temperature>? = null,
    val bloodPressure: List<BloodPressure>? = null,
    val bloodOxygen: List<BloodOxygen>? = null,
    val heartRate: List<HeartRate>? = null,
    val visualAcuity: List<VisualAcuity>? = null,
    val bloodType: BloodType? = null,
    val gender: Gender? = null,
    val dateOfBirth: DateOfBirth? = null
)
