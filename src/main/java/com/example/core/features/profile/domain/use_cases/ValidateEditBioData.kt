/*
 * Turns the raw strings from a profile edit form into a BioProfileUpdateRequest, picking metric or
 * non-metric fields by the given measurement system. An input that is null, empty or fails numeric
 * parsing becomes a null field. Each measurement that survives is wrapped in a single-element
 * list. Date, gender and blood type become plain objects instead. The built request is kept in a
 * private field and returned inside SimpleResource.Success, so a later call replaces the stored
 * request.
 */
package com.example.core.features.profile.domain.use_cases

import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.biodata.BioProfileUpdateRequest
import com.example.uppapp.core.data.remote.models.biodata.BloodOxygen
import com.example.uppapp.core.data.remote.models.biodata.BloodPressure
import com.example.uppapp.core.data.remote.models.biodata.BloodType
import com.example.uppapp.core.data.remote.models.biodata.DateOfBirth
import com.example.uppapp.core.data.remote.models.biodata.FeetInches
import com.example.uppapp.core.data.remote.models.biodata.Gender
import com.example.uppapp.core.data.remote.models.biodata.HeartRate
import com.example.uppapp.core.data.remote.models.biodata.Heights
import com.example.uppapp.core.data.remote.models.biodata.PoundsAndOunces
import com.example.uppapp.core.data.remote.models.biodata.Temperature
import com.example.uppapp.core.data.remote.models.biodata.VisualAcuity
import com.example.uppapp.core.data.remote.models.biodata.Weight
import com.example.uppapp.core.utils.Extensions.MeasurementSystem
import javax.inject.Inject

/**
 * Has no constructor dependencies. The instance still holds state: the request from its last call.
 */
class ValidateEditBioData @Inject constructor() {
    /**
     * Assigned on each invoke just before the return reads it, so the non-null assertion there
     * cannot fail.
     */
    private var editBioDataObject: BioProfileUpdateRequest? = null

    /**
     * A dateOfBirth object is only included when it has a day, a month and a year.
     *  */
    operator fun invoke(
        pDayBirth: String? = null,
        pMonthBirth: String? = null,
        pYearBirth: String? = null,
        pGender: String? = null,
        pBloodType: String? = null,
        pWeight: String? = null,
        pHeights: String? = null,
        pOxygenConc: String? = null,
        pBodyTemp: String? = null,
        pVisualAccLeft: String? = null,
        pVisualAccRight: String? = null,
        pHeartRate: String? = null,
        pSysBloodPressure: String? = null,
        pDiasBloodPressure: String? = null,
        measurementSystem: MeasurementSystem
    ): SimpleResource<BioProfileUpdateRequest> {
        // Only emptiness is checked here. Each part is then parsed separately, so day "5", month
        // "x" and year "1990" still give a DateOfBirth, with day 5, month null and year 1990.
        val dateOfBirth: DateOfBirth? =
            if (pDayBirth.isNullOrEmpty() || pMonthBirth.isNullOrEmpty()
                || pYearBirth.isNullOrEmpty()
            ) {
                null
            } else {
                DateOfBirth(
                    day = pDayBirth.toIntOrNull(),
                    month = pMonthBirth.toIntOrNull(),
                    year = pYearBirth.toIntOrNull()
                )
            }
        //Validate gender
        val genderObj: Gender? =
            if (pGender.isNullOrEmpty()) {
                null
            } else {
                // Gender is not checked against any set of values. Any non-empty string, even a
                // single space, is passed through unchanged.
                Gender(value = pGender)
            }

        //Validate temperature
        val temperatureObj: Temperature? =
            if (pBodyTemp.isNullOrEmpty() || pBodyTemp.toFloatOrNull() == null) {
                null
            } else {
                // Only SI fills celsius; every other measurement system fills fahrenheit.
                when (measurementSystem) {
                    MeasurementSystem.SI -> {
                        Temperature(celsius = pBodyTemp.toFloatOrNull())
                    }

                    else -> {
                        Temperature(fahrenheit = pBodyTemp.toFloatOrNull())
                    }
                }
            }

        //Validate blood type
        val bloodTypeObj: BloodType? =
            if (pBloodType.isNullOrEmpty()) {
                null
            } else {
                BloodType(value = pBloodType)
            }

        //Validate weight
        val weightObj: Weight? =
            if (pWeight.isNullOrEmpty() || pWeight.toDoubleOrNull() == null) {
                null
            } else {
                when (measurementSystem) {
                    MeasurementSystem.SI -> {
                        Weight(
                            kgs = pWeight.toDoubleOrNull()
                        )
                    }

                    else -> {
                        // In the non-SI branch the whole number goes into pounds only. An input of
                        // "12.5" gives pounds 12.5, and no ounces argument is passed.
                        Weight(
                            poundsAndOunces = PoundsAndOunces(
                                pounds = pWeight.toDoubleOrNull()
                            )
                        )
                    }
                }
            }

        //Validate heights
        val heightsObj: Heights? =
            if (pHeights.isNullOrEmpty() || pHeights.toDoubleOrNull() == null) {
                null
            } else {
                when (measurementSystem) {
                    MeasurementSystem.SI -> {
                        Heights(
                            centimeters = pHeights.toDoubleOrNull()
                        )
                    }

                    else -> {
                        // Likewise, the non-SI height goes into feet only. "5.5" becomes feet 5.5
                        // rather than 5 feet 6 inches, and no inches argument is passed.
                        Heights(
                            feetInches = FeetInches(
                                feet = pHeights.toDoubleOrNull()
                            )
                        )
                    }
                }
            }

        //Validate blood oxygen
        val bloodOxygenObj: BloodOxygen? =
            if (pOxygenConc.isNullOrEmpty() || pOxygenConc.toIntOrNull() == null) {
                // Oxygen must parse as an Int, so a decimal such as "97.5" gives a null field,
                // while heart rate and blood pressure accept decimals.
                null
            } else {
                BloodOxygen(value = pOxygenConc.toIntOrNull())
            }

        //Validate visual acuity
        val visualAcuityObj: VisualAcuity? =
            if ((pVisualAccLeft.isNullOrEmpty() || pVisualAccLeft.toIntOrNull() == null) &&
                (pVisualAccRight.isNullOrEmpty() || pVisualAccRight.toIntOrNull() == null)
            ) {
                null
            } else {
                // Built when at least one eye parses as an integer, and the other side may be
                // null, e.g. left "20" with right "" gives leftEye 20, rightEye null.
                VisualAcuity(
                    leftEye = pVisualAccLeft?.toIntOrNull(),
                    rightEye = pVisualAccRight?.toIntOrNull()
                )
            }

        //Validate heart rate
        val heartRateObj: HeartRate? =
            if (pHeartRate.isNullOrEmpty() || pHeartRate.toDoubleOrNull() == null) {
                null
            } else {
                // Heart rate is parsed as a Double, so "72.5" is kept as is.
                HeartRate(bpm = pHeartRate.toDoubleOrNull())
            }

        //Validate blood pressure
        var bloodPressureObj: BloodPressure? =
            if (pSysBloodPressure.isNullOrEmpty() || pSysBloodPressure.toDoubleOrNull() == null) {
                null
            } else {
                BloodPressure(systolic = pSysBloodPressure.toDoubleOrNull())
            }
        // A valid diastolic either starts a diastolic-only object when there is no systolic, or is
        // added to the systolic one. For example, "120" and "80" give systolic 120 and diastolic
        // 80, while "" and "80" give diastolic 80 alone. An invalid diastolic leaves the systolic
        // result as it was.
        bloodPressureObj =
            if (pDiasBloodPressure.isNullOrEmpty() || pDiasBloodPressure.toDoubleOrNull() == null)
                bloodPressureObj
            else if (bloodPressureObj?.systolic == null) {
                BloodPressure(diastolic = pDiasBloodPressure.toDoubleOrNull())
            } else {
                // This sets the field on the object built above rather than making a new one, so
                // diastolic must be a mutable property.
                bloodPressureObj!!.diastolic = pDiasBloodPressure.toDoubleOrNull()
                bloodPressureObj
            }

        //Populate the editBioDataObject
        editBioDataObject = BioProfileUpdateRequest(
            dateOfBirth = dateOfBirth,
            gender = genderObj,
            bloodType = bloodTypeObj,
            weight = if (weightObj == null) null else listOf(weightObj),
            height = if (heightsObj == null) null else listOf(heightsObj),
            bloodOxygen = if (bloodOxygenObj == null) null else listOf(bloodOxygenObj),
            temperature = if (temperatureObj == null) null else listOf(temperatureObj),
            visualAcuity = if (visualAcuityObj == null) null else listOf(visualAcuityObj),
            heartRate = if (heartRateObj == null) null else listOf(heartRateObj),
            bloodPressure = if (bloodPressureObj == null) null else listOf(bloodPressureObj),
        )

        // No input makes this fail, because bad values only drop their own field. A call with
        // every argument empty still returns Success, wrapping a request whose fields are all
        // null.
        return SimpleResource.Success(data = editBioDataObject!!)
    }
}
