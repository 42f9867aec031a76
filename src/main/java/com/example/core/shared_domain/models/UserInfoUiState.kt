/*
 * Holds, in one immutable value, what is known about a survey respondent (identity, contacts,
 * demographics and vital-sign readings), the surveyor who recorded it, and the location. No logic
 * runs here; callers build instances and read the fields.
 */
package com.example.core.shared_domain.models

import com.example.core.core.data.remote.models.user_profile_auth.Contacts
import com.example.uppapp.core.data.remote.models.biodata.Allergy
import com.example.uppapp.core.data.remote.models.biodata.BloodOxygen
import com.example.uppapp.core.data.remote.models.biodata.BloodPressure
import com.example.uppapp.core.data.remote.models.biodata.HeartRate
import com.example.uppapp.core.data.remote.models.biodata.Heights
import com.example.uppapp.core.data.remote.models.biodata.Temperature
import com.example.uppapp.core.data.remote.models.biodata.VisualAcuity
import com.example.uppapp.core.data.remote.models.biodata.Weight

/**
 * Every property is nullable and defaults to null, so UserInfoUiState() is a valid empty state,
 * and readers must handle absent data. As a data class it offers copy() for changing single fields
 * and field-by-field equality. Age and BMI are stored as given; nothing here derives them from
 * date of birth, height or weight.
 */
data class UserInfoUiState(
    val respondentName: String? = null,
    val respondentPhone: List<Contacts>? = null,
    val respondentEmail: List<Contacts>? = null,
    val respondentGender:String? = null,
    val respondentDob:String? = null,
    val respondentAge:Int? = null,
    val respondentBloodGroup:String? = null,
    val respondentAllergies:List<Allergy>? = null,
    val respondentTemperature:Temperature? = null,
    val respondentBloodPressure:BloodPressure? = null,
    val respondentPulseRate:HeartRate? = null,
    val respondentBloodOxygen:BloodOxygen? = null,
    val respondentHeight:Heights? = null,
    val respondentWeight:Weight? = null,
    val respondentBmi:Double? = null,
    val respondentVisualAcuity:VisualAcuity? = null,
    val surveyorName: String? = null,
    val surveyorPhone: List<Contacts>? = null,
    val surveyorEmail: List<Contacts>? = null,
    val surveyorGender: String? = null,
    val surveyorId: String? = null,
    val surveyorOrg: String? = null,
    val country: String? = null,
    val addressLevelOne: String? = null,
    val addressLevelTwo: String? = null,
    val fullAddress: String? = null
)
