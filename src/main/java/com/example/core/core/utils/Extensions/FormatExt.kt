/*
 * Formats numbers, file sizes, file names and body measurements as display text.
 * roundToDecimalString fixes the locale to US, so the decimal separator is always a dot whatever
 * the device language, and getUnitOfMeasurement builds on it. The measurement functions pick the
 * field that matches the measurement system and give an empty string when the record or that field
 * is missing.
 */
package com.example.core.core.utils.Extensions

import com.example.uppapp.core.data.remote.models.biodata.Temperature
import com.example.uppapp.core.data.remote.models.biodata.Weight
import com.example.uppapp.core.utils.Extensions.MeasurementSystem
import java.util.Locale

/** One decimal place, e.g. 22.857 gives "22.9". */
fun Double.roundToDecimalString(): String = String.format(Locale.US, "%.1f", this)

/**
 * A size in bytes in the largest fitting unit, e.g. 1536 gives "1.5 KB".
 */
fun Long.getUnitOfMeasurement(): String {
    val units = listOf("B", "KB", "MB", "GB", "TB")
    var size = toDouble()
    var unit = 0
    // Divides by 1024 until the value fits or TB is reached. For example, 1536 becomes 1.5 with
    // unit 1, giving "1.5 KB". The loop stops at TB, so 2048 TB prints "2048.0 TB".
    while (size >= 1024 && unit < units.lastIndex) {
        size /= 1024
        unit++
    }
    // Plain bytes print the raw Long without a decimal, e.g. 1023 gives "1023 B". A negative size
    // never enters the loop, so -5 gives "-5 B".
    return if (unit == 0) "$this B" else "${size.roundToDecimalString()} ${units[unit]}"
}

/**
 * The kind of file its extension names: "PDF", "Word", "Excel", "Image", "Video", else "Other".
 */
fun String.getFileTypeFromFileName(): String = when (substringAfterLast('.', "").lowercase()) {
    "pdf" -> "PDF"
    "doc", "docx" -> "Word"
    "xls", "xlsx" -> "Excel"
    "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic" -> "Image"
    "mp4", "3gp", "mkv", "avi", "mov", "mpg", "mpeg", "webm" -> "Video"
    else -> "Other"
}

/**
 * The text from the first [char] on, e.g. "Kenya +254" from '+' gives "+254"; the whole text when
 * [char] is absent.
 */
fun String.subStringFrom(char: Char): String = substring(indexOf(char).coerceAtLeast(0))

/** Celsius in SI, Fahrenheit otherwise; empty when not recorded. */
fun returnCorrespondDataBaseMeasurementSystem(temperature: Temperature?, measurementSystem: MeasurementSystem): String =
    (if (measurementSystem == MeasurementSystem.SI) temperature?.celsius else temperature?.fahrenheit)
        ?.toString() ?: ""

/** Kilograms in SI, pounds otherwise; empty when not recorded. */
fun returnCorrespondDataBaseMeasurementSystem(weight: Weight?, measurementSystem: MeasurementSystem): String =
    (if (measurementSystem == MeasurementSystem.SI) weight?.kgs else weight?.poundsAndOunces?.pounds)
        ?.toString() ?: ""
