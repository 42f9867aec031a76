/*
 * Helpers for the profile screens: unit labels per measurement type and system, range checks on
 * typed numeric text, conversion between stored blood group codes and their displayed form, small
 * view setters, a BMI calculation, and a check on whether an appointment call may start now. The
 * range checks parse text, truncate it to an Int and test an inclusive range. Their Boolean can
 * feed setErrorText, which shows or clears a field's error. The two blood group functions are
 * inverses for the eight listed groups.
 */
package com.example.core.features.profile.utils

import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.showAlertDialog
import com.example.core.databinding.LayoutEditProfileHeaderBinding
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse
import com.example.uppapp.core.utils.Extensions.MeasurementSystem
import com.example.uppapp.core.utils.Extensions.defaultZoneId
import com.example.uppapp.core.utils.Extensions.toLocalDate
import com.example.uppapp.core.utils.Extensions.toLocalTime
import com.google.android.material.textfield.TextInputLayout
import java.time.LocalDate
import java.time.LocalTime

/**
 * Every MeasurementType is covered in both branches; any system other than SI or US gives an empty
 * string.
 */
fun MeasurementType.getMeasurementQuant(type: MeasurementSystem): String {
    return when (type) {
        MeasurementSystem.SI -> {
            when (this) {
                MeasurementType.HEIGHT -> "Cm"
                MeasurementType.WEIGHT -> "Kg"
                MeasurementType.TEMPERATURE -> "degree Celsius"
            }
        }
        MeasurementSystem.US -> {
            when (this) {
                MeasurementType.HEIGHT -> "feet"
                MeasurementType.WEIGHT -> "pounds"
                MeasurementType.TEMPERATURE -> "degree fahrenheit"
            }
        }
        else -> ""
    }
}

fun String.checkWeight(system: MeasurementSystem): Boolean {
    if (this.isNotEmpty())
        when (system) {
            MeasurementSystem.SI -> {
                return this.toDouble().toInt() in 0..500
            }
            MeasurementSystem.US -> {
                return this.toDouble().toInt() in 0..1100
            }
            else -> {
                return false
            }
        }
    return false
}

fun String.checkHeight(system: MeasurementSystem): Boolean {
    if (this.isNotEmpty())
        when (system) {
            MeasurementSystem.SI -> {
                return this.toDouble().toInt() in 10..300
            }
            MeasurementSystem.US -> {
                return this.toDouble().toInt() in 0..10
            }
            else -> {
                return false
            }
        }
    return false
}

fun String.checkTemp(system: MeasurementSystem): Boolean {
    if (this.isNotEmpty())
        when (system) {
            MeasurementSystem.SI -> {
                return this.toDouble().toInt() in 11..47
            }
            MeasurementSystem.US -> {
                return this.toDouble().toInt() in 53..116
            }
            else -> {
                return false
            }
        }
    return false
}

/**
 * The heart rate, oxygen and visual acuity checks take no MeasurementSystem and use a single range
 * each.
 */
fun String.checkHeartRate(): Boolean {
    if (this.isNotEmpty())
        return this.toDouble().toInt() in 10..500
    return false
}

fun String.checkOxygenConcentration(): Boolean {
    if (this.isNotEmpty())
        return this.toDouble().toInt() in 45..100
    return false
}

fun String.checkVisualAcuity(): Boolean {
    if (this.isNotEmpty())
        return this.toDouble().toInt() in 0..20
    return false
}

/**
 * Passing true clears the error text, while false, the default, shows error; error display is
 * enabled in both cases.
 */
fun TextInputLayout.setErrorText(isError: Boolean = false, error: String = ".") {
    this.isErrorEnabled = true
    if (isError)
        this.error = null
    else
        this.error = error
}

fun LayoutEditProfileHeaderBinding.setData(primeText: String, secText: String) {
    this.editProfileHeaderTitleTxt.setText(primeText)
    editProfileHeaderSubtitleTxt.setText(secText)
}

/**
 * Any string outside the eight codes, including an empty one, throws IllegalArgumentException.
 */
fun String.getUiBloodGroup(): String {
    return when (this) {
        "An" -> "A-"
        "Ap" -> "A+"
        "Bn" -> "B-"
        "Bp" -> "B+"
        "On" -> "O-"
        "Op" -> "O+"
        "ABn" -> "AB-"
        "ABp" -> "AB+"
        else -> throw IllegalArgumentException("Error")
    }
}

/**
 * Unlike getUiBloodGroup, an empty string maps to an empty string; any other unknown input throws.
 */
fun String.getSystemBloodGroup(): String {
    return when (this) {
        "A+" -> "Ap"
        "A-" -> "An"
        "B+" -> "Bp"
        "B-" -> "Bn"
        "O+" -> "Op"
        "O-" -> "On"
        "AB+" -> "ABp"
        "AB-" -> "ABn"
        "" -> ""
        else -> throw IllegalArgumentException("Error")
    }
}

fun ScheduleAppointmentFragment.checkIfCallShouldBeStarted(
    appointment: BookAppointmentResponse,
    onAppointmentCanBeStartedSuccess: () -> Unit
) {
    // Date and time are checked separately. The date must be today, and the current time
    // of day must fall in [start, end) in the default zone. A null date, start or end makes the !!
    // throw.
    if (appointment.date!!.toLocalDate() == LocalDate.now(defaultZoneId) &&
        appointment.start!!.toLocalTime() <= LocalTime.now(defaultZoneId) &&
        appointment.end!!.toLocalTime() > LocalTime.now(defaultZoneId)
    ) {
        onAppointmentCanBeStartedSuccess()
    } else {
        // The current date and time are read again here, so the logged values can differ slightly
        // from the ones just compared.
        log(
            "${appointment.date.toLocalDate()}" +
                    "  >= ${LocalDate.now(defaultZoneId)}        ${appointment.start!!.toLocalTime()} >= ${LocalTime.now(defaultZoneId)}               " +
                    "${appointment.end!!.toLocalTime()} < ${LocalTime.now(defaultZoneId)}"
        )
        // In this branch onAppointmentCanBeStartedSuccess is never called, and the dialog's
        // positive action does nothing.
        showAlertDialog(
            "Can not start Call",
            "Can not start meeting at this time, " +
                    "either the time has passed or it is too early, please check the appointment details",
            positiveText = "Okay",
            positiveAction = {}
        )
    }
}

/**
 * heigth is divided by 100 before squaring and weigth by 1000: heigth 180 and weigth 81000 give 81
 * / 3.24 = 25.0. A heigth of 0 divides by zero and follows Double rules, giving Infinity or NaN.
 */
fun calculateBmi(heigth: Double, weigth: Double): Double {
    return weigth / 1000 / (heigth / 100 * heigth / 100)
}
