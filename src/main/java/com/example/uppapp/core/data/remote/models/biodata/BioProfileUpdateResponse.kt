/*
 * Holds one bio profile returned after an update: the account, reading lists, conditions and
 * demographic fields, typed as both a BaseEntity with created and updated times and an
 * ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.biodata

import com.example.core.core.data.remote.models.utils.BaseEntity
import com.example.uppapp.core.data.remote.models.user_profile_auth.Account
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * Every list parameter defaults to empty when left out of the constructor call, while id, account,
 * dob, gender, bloodType, dateOfBirth, created and updated must be given.
 */
data class BioProfileUpdateResponse(
    val id:Long,
    val account: Account,
    val allergies: List<Allergy> = emptyList(),
    val bloodPressure: List<BloodPressure> = emptyList(),
    val weights: List<Weight> = emptyList(),
    val temperature: List<Temperature> = emptyList(),
    val heights: List<Heights> = emptyList(),
    val heartRates: List<HeartRate> = emptyList(),
    val visualAcuity: List<VisualAcuity> = emptyList(),
    val bloodOxygen: List<BloodOxygen> = emptyList(),
    val conditions: List<String> = emptyList(),
    val familyConditions: List<String> = emptyList(),
    val dob:String,
    val gender: Gender,
    val bloodType: BloodType,
    val dateOfBirth: DateOfBirth,
    override val created: Long,
    override val updated:Long
):BaseEntity(),ApiResponse
