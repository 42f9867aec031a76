/*
 * Models each profile field the user can edit as one sealed option that carries that field's
 * current values, all nullable, so an option can be built empty or pre-filled. Vital-sign options
 * come in pairs, a plain one and a HospVisit one, and each pair shares an abstract Generic base.
 * Code can therefore read the measurement through the base type and still tell the two contexts
 * apart by the concrete class. Nothing here holds shared state or requires calls in a set order.
 */
package com.example.core.features.edit_profile.domain.model

import com.example.core.core.data.remote.models.user_profile_auth.Contacts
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
import com.example.uppapp.core.utils.Extensions.MeasurementSystem

/**
 * Being sealed, a when over this type is exhaustive for its direct subclasses, so adding an option
 * forces every such when to handle it.
 */
sealed class EditProfileUiOption {
    /**
     * Has the same fields as EditNameDoctorProfile, but data class equality also checks the class,
     * so EditName("A") never equals EditNameDoctorProfile("A"); the concrete type is what selects
     * the flow.
     */
    data class EditName(
        val firstName: String? = null,
        val lastName: String? = null,
        val otherNames: List<String>? = null
    ) : EditProfileUiOption()

    data class EditDateOfBirth(
        val dateOfBirth: DateOfBirth? = null
    ) : EditProfileUiOption()

    data class EditGender(
        val gender: Gender? = null
    ) : EditProfileUiOption()

    /**
     * Phones and emails share the Contacts element type, so only the option class shows which list
     * is meant.
     */
    data class EditPhoneNumber(
        val phones: List<Contacts>? = null
    ) : EditProfileUiOption()

    data class EditEmail(
        val emails: List<Contacts>? = null
    ) : EditProfileUiOption()

    data class EditBloodGroup(
        val bloodType: BloodType? = null
    ) : EditProfileUiOption()

    data class EditAllergies(
        val allergies: List<Allergy>? = null
    ) : EditProfileUiOption()

    data class EditNameDoctorProfile(
        val firstName: String? = null,
        val lastName: String? = null,
        val otherNames: List<String>? = null
    ) : EditProfileUiOption()

    /**
     * Holds the year as a nullable Long; null means no year is set yet.
     */
    data class EditDoctorStartPracticeYear(
        val startPracticeYear: Long? = null
    ) : EditProfileUiOption()

    data class EditDoctorDescription(
        val description: String? = null
    ) : EditProfileUiOption()

    /**
     * Each Generic base declares open properties with null defaults. Subclasses call it with no
     * arguments and override those properties, so reads through the base type return the subclass
     * values, not the base's nulls.
     */
    abstract class GenericEditWeight(
        open val weight: Weight? = null,
        open val measurementSystem: MeasurementSystem? = null
    ) : EditProfileUiOption()

    abstract class GenericEditHeight(
        open val heights: Heights? = null,
        open val measurementSystem: MeasurementSystem? = null
    ) : EditProfileUiOption()

    abstract class GenericEditTemperature(
        open val temperature: Temperature? = null,
        open val measurementSystem: MeasurementSystem? = null
    ) : EditProfileUiOption()

    abstract class GenericEditPulseRate(
        open val pulseRate: HeartRate? = null
    ) : EditProfileUiOption()

    abstract class GenericEditBloodOxygen(
        open val bloodOxygen: BloodOxygen? = null
    ) : EditProfileUiOption()

    abstract class GenericEditBloodPressure(
        open val bloodPressure: BloodPressure? = null
    ) : EditProfileUiOption()

    abstract class GenericEditVisualAcuity(
        open val visualAcuity: VisualAcuity? = null
    ) : EditProfileUiOption()

    /**
     * A when branch on GenericEditWeight matches both this and EditWeightHospVisit, and both
     * expose weight and measurementSystem the same way.
     */
    data class EditWeight(
        override val weight: Weight? = null,
        override val measurementSystem: MeasurementSystem? = null
    ) : GenericEditWeight()

    data class EditWeightHospVisit(
        override val weight: Weight? = null,
        override val measurementSystem: MeasurementSystem? = null
    ) : GenericEditWeight()

    data class EditHeight(
        override val heights: Heights? = null,
        override val measurementSystem: MeasurementSystem? = null
    ) : GenericEditHeight()

    data class EditHeightHospVisit(
        override val heights: Heights? = null,
        override val measurementSystem: MeasurementSystem? = null
    ) : GenericEditHeight()

    /**
     * Unlike its siblings, this class has no defaults, so callers must pass both arguments
     * explicitly, even when they are null.
     */
    data class EditTemperature(
        override val temperature: Temperature?,
        override val measurementSystem: MeasurementSystem?
    ) : GenericEditTemperature()

    data class EditTemperatureHospVisit(
        override val temperature: Temperature? = null,
        override val measurementSystem: MeasurementSystem? = null
    ) : GenericEditTemperature()

    data class EditPulseRate(
        override val pulseRate: HeartRate? = null
    ) : GenericEditPulseRate()

    data class EditPulseRateHospVisit(
        override val pulseRate: HeartRate? = null
    ) : GenericEditPulseRate()

    data class EditBloodOxygen(
        override val bloodOxygen: BloodOxygen? = null
    ) : GenericEditBloodOxygen()

    data class EditBloodOxygenHospVisit(
        override val bloodOxygen: BloodOxygen? = null
    ) : GenericEditBloodOxygen()

    data class EditBloodPressure(
        override val bloodPressure: BloodPressure? = null
    ) : GenericEditBloodPressure()

    data class EditBloodPressureHospVisit(
        override val bloodPressure: BloodPressure? = null
    ) : GenericEditBloodPressure()

    data class EditVisualAcuity(
        override val visualAcuity: VisualAcuity? = null
    ) : GenericEditVisualAcuity()

    /**
     * The HospVisit variant carries the same data as EditVisualAcuity, so only its type separates
     * it from the plain option.
     */
    data class EditVisualAcuityHospVisit(
        override val visualAcuity: VisualAcuity? = null
    ) : GenericEditVisualAcuity()
}
