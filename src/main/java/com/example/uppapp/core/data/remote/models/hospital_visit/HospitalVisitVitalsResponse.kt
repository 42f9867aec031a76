/*
 * Models a patient's vital signs and biodata as one ApiResponse value. Readings that can be taken
 * many times, such as blood pressure or heart rate, are grouped in lists, while fixed traits are
 * held as single values.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

import com.example.uppapp.core.data.remote.models.biodata.Allergy
import com.example.uppapp.core.data.remote.models.biodata.BloodOxygen
import com.example.uppapp.core.data.remote.models.biodata.BloodPressure
import com.example.uppapp.core.data.remote.models.biodata.BloodType
import com.example.uppapp.core.data.remote.models.biodata.DateOfBirth
import com.example.uppapp.core.data.remote.models.biodata.Gender
import com.example.uppapp.core.data.remote.models.biodata.HeartRate
import com.example.uppapp.core.data.remote.models.biodata.Heights
import com.example.uppapp.core.data.remote.models.biodata.Temperature
import com.example.uppapp.core.data.remote.models.biodata.VisualAcuity
import com.example.uppapp.core.data.remote.models.biodata.Weight
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * Every property is nullable and defaults to null, so an instance can be built with no arguments.
 * Any absent field reads as null rather than as an empty list. bloodType, dateOfBirth and gender
 * hold one value each, and every other field is a list.
 */
data class HospitalVisitVitalsResponse (
    val allergy: List<Allergy>? =null,
    val bloodOxygen: List<BloodOxygen>? =null,
    val bloodPressure: List<BloodPressure>? =null,
    val bloodType: BloodType? =null,
    val dateOfBirth: DateOfBirth? =null,
    val gender: Gender? =null,
    val heartRate: List<HeartRate>? =null,
    val height: List<Heights>? =null,
    val temperature: List<Temperature>? =null,
    val visualAcuity: List<VisualAcuity>? =null,
    val weight: List<Weight>? =null
) : ApiResponse
