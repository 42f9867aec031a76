/*
 * Converts between epoch milliseconds, java.time values and display strings, and opens Material
 * date and time pickers from a Fragment. Most conversions default to the UTC zone, while the
 * display helpers use the device zone through defaultZoneId, TimeZone.getDefault() or
 * SimpleDateFormat's own default. Time of day is carried as microseconds of the day:
 * LocalTime.toLong produces it and Long.toLocalTime reads it back. The relative labels compare
 * against now() in UTC and fall back to fixed-pattern date strings. Each picker helper shows its
 * dialog on parentFragmentManager and returns the choice through a callback.
 */
package com.example.uppapp.core.utils.Extensions

import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Top-level val, so it is computed once on first access and does not follow a later change of the
 * device zone.
 */
val defaultZoneId = TimeZone.getDefault().toZoneId().let { ZoneId.of(it.id) }

/**
 * Returns the device's current offset; applyOffsetAndGetTimeAtLocalZone passes this string to
 * ZoneOffset.of, so the pattern's output must be a form that ZoneOffset.of accepts.
 */
fun getDefaultOffset(pattern: String = "ZZZZZ"): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(System.currentTimeMillis())

/**
 * The calendar date depends on the zone: 0L gives 1970-01-01 in UTC but 1969-12-31 in any zone
 * behind UTC.
 */
fun Long.toLocalDate(zoneId: String = "UTC") = Instant
    .ofEpochMilli(this)
    .atZone(ZoneId.of(zoneId))
    .toLocalDate()

fun Long.toLocalDateTime(zoneId: String = "UTC") = Instant
    .ofEpochMilli(this)
    .atZone(ZoneId.of(zoneId))
    .toLocalDateTime()

// Interprets this value as microseconds of the day
fun Long.toLocalTime(): LocalTime = LocalTime.ofNanoOfDay(this * 1000)

/**
 * Midnight of the date in the given zone, as epoch millis; with UTC, 1970-01-02 gives 86400000,
 * which matches the UTC-midnight selections MaterialDatePicker uses.
 */
fun LocalDate.toLong(zoneId: String = "UTC"): Long = this.atStartOfDay()
    .atZone(ZoneId.of(zoneId))
    .toInstant()
    .toEpochMilli()

fun LocalDateTime.toLong(zoneId: String = "UTC"): Long = this
    .atZone(ZoneId.of(zoneId))
    .toInstant()
    .toEpochMilli()

/**
 * Reads the value as device-local wall time and returns the UTC wall time of the same instant, so
 * 10:00 in a +02:00 zone becomes 08:00.
 */
fun LocalDateTime.toUtc(): LocalDateTime {
    val zonedDateTime = this.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneId.of("UTC"))
    return zonedDateTime.toLocalDateTime()
}

/**
 * Borrows today's date so today's device offset applies, including daylight saving time; the date
 * is then dropped, so 01:00 at +02:00 wraps to 23:00.
 */
fun LocalTime.toUtc(): LocalTime {
    return LocalDateTime.of(LocalDate.now(), this)
        .toUtc()
        .toLocalTime()
}

/**
 * For example, 00:00:01 gives 1_000_000; Long.toLocalTime reverses this.
 */
fun LocalTime.toLong(): Long = this.getLong(ChronoField.MICRO_OF_DAY)

fun now(zoneId: String = "UTC") = LocalDateTime.now(ZoneId.of(zoneId))


fun ZonedDateTime.toLong() = this.toInstant().toEpochMilli()

/**
 * Takes the UTC wall time and converts it back with the same zone, so the result is the current
 * instant as epoch millis.
 */
fun getTimeLong(zoneId: String = "UTC") = LocalDateTime.now(ZoneId.of(zoneId)).toLong()

fun Long.getSimpleDate(zoneId: String = defaultZoneId.id): String =
    this.toLocalDate(zoneId).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))

/**
 * With no zone set, SimpleDateFormat uses the device's default zone and locale.
 */
fun Long.getDateFromLong(): String = SimpleDateFormat("dd-MM-yyyy HH:mm").format(Date(this))

/**
 * Parses the time as "HH:mm:ss" at the given offset, or at the device's current offset when
 * tOffset is null. It then moves the time to the offset the device has right now. With "08:00:00"
 * and "+00:00" in a +05:30 zone, an English locale gives "13:30 PM".
 */
fun String.applyOffsetAndGetTimeAtLocalZone(tOffset: String?): String = LocalTime.parse(
    this,
    DateTimeFormatter.ofPattern("HH:mm:ss")
).atOffset(ZoneOffset.of(tOffset ?: getDefaultOffset()))
    .withOffsetSameInstant(
        ZoneId.systemDefault()
            .rules
            .getOffset(LocalDateTime.now())
    )
    .format(DateTimeFormatter.ofPattern("HH:mm a"))


/**
 * Reads the time as UTC and shifts it to the device's current offset; 08:00 becomes 13:30 in a
 * +05:30 zone.
 */
fun LocalTime.getTimeAtLocalZone(): LocalTime = atOffset(ZoneOffset.of("+00:00"))
    .withOffsetSameInstant(
        ZoneId.systemDefault()
            .rules
            .getOffset(
                LocalDateTime.now()
            )
    )
    .toLocalTime()

fun LocalTime.getFormattedTime(): String = this.format(DateTimeFormatter.ofPattern("HH:mm a"))

/**
 * Reads the receiver as epoch millis in UTC. The label uses the largest unit still under its
 * limit: 0 minutes or less gives "Just now", 90 minutes gives "1 hours ago", and 30 days or more
 * gives a dd-MM-yyyy date.
 */
fun Long.getTimeSinceThisDateOrReturnThisDate(): String {
    val currentDate = toLocalDateTime()
    // ChronoUnit.between drops partial minutes, so 59 seconds counts as 0.
    val diffInMin: Long = ChronoUnit.MINUTES.between(currentDate, now())

    return when {
        TimeUnit.MINUTES.toMinutes(diffInMin) < 1 -> {
            "Just now"
        }
        TimeUnit.MINUTES.toMinutes(diffInMin) < 60 -> {
            TimeUnit.MINUTES.toMinutes(diffInMin).toString() + " minutes ago"
        }
        TimeUnit.MINUTES.toHours(diffInMin) < 24 -> {
            TimeUnit.MINUTES.toHours(diffInMin).toString() + " hours ago"
        }
        TimeUnit.MINUTES.toDays(diffInMin) < 30 -> {
            TimeUnit.MINUTES.toDays(diffInMin).toString() + " days ago"
        }
        else -> {
            // Converts back to millis in UTC, then formats the date in the device zone; the
            // receiver is non-null here, so the "" fallback is not reached.
            currentDate.toLong().getOnlyDateFromLong() ?: ""
        }
    }
}


/**
 * Today gives hour and minute without zero padding, so 9:05 shows as "9:5". The Month enum names
 * are upper-case English, so other dates show as day plus "MAR" in the current year, or "MAR" plus
 * the year otherwise.
 */
fun Long.getPartOfDate(): String {
    val zone = defaultZoneId.id
    val dateTime = toLocalDateTime(zone)
    return if (dateTime.toLocalDate() == LocalDate.now(defaultZoneId)) {
        dateTime.hour.toString() + ":" + dateTime.minute
    } else {
        if (dateTime.year == LocalDateTime.now(defaultZoneId).year) {
            dateTime.dayOfMonth.toString() + "-" + dateTime.month.toString().take(3)
        } else {
            dateTime.month.toString().take(3) + "-" + dateTime.year.toString()
        }
    }
}

/**
 * LocalTime.toString leaves out seconds when they are zero, giving "08:30" but "08:30:15".
 */
fun Long.getFormattedTimeFromDateTime(zoneId: String = "UTC"): String = this
    .toLocalDateTime(zoneId)
    .toLocalTime()
    .toString()


/**
 * A null receiver gives null; otherwise the date is formatted in the device's default zone.
 */
fun Long?.getOnlyDateFromLong(): String? {
    return if (this == null) {
        null
    } else {
        SimpleDateFormat("dd-MM-yyyy").format(Date(this))
    }
}

/**
 * "Today" and "Yesterday" compare UTC dates, while the fallback formats in the device zone.
 * applyPattern replaces the first pattern, and the English locale keeps day and month names in
 * English.
 */
fun Long.getFullDateFromLong(): String {
    if (this.toLocalDate() == now().toLocalDate()) {
        return "Today"
    } else if (this.toLocalDate() == (now().toLocalDate().minusDays(1))) {
        return "Yesterday"
    }
    val pattern = "dd/MM/yyyy"
    val formatter = SimpleDateFormat(pattern, Locale.ENGLISH)
    formatter.applyPattern("EEE, d MMM yyyy")
    return formatter.format(Date(this))
}

fun Long.getFullDateAndTimeFromLong(zoneId: String = "UTC"): String {
    if (this.toLocalDate() == now().toLocalDate()) {
        return "Today, " + this.getTimeFromDateLong(zoneId)
    } else if (this.toLocalDate() == (now().toLocalDate().minusDays(1))) {
        return "Yesterday, " + this.getTimeFromDateLong(zoneId)
    }
    val pattern = "HH:mm dd/MM/yyyy"
    val formatter = SimpleDateFormat(pattern, Locale.ENGLISH)
    formatter.applyPattern("HH:mm EEE, d MMM yyyy")
    // Sets the device's default zone on the formatter explicitly.
    formatter.timeZone = TimeZone.getTimeZone(TimeZone.getDefault().toZoneId().id)
    return formatter.format(Date(this))
}

/**
 * Formats the time in the device's default zone.
 */
fun Long.getTimeFromDateLong(zoneId: String = "UTC"): String {
    val date = Date(this)
    val formatter = SimpleDateFormat("HH:mm")
    formatter.timeZone = TimeZone.getTimeZone(TimeZone.getDefault().toZoneId().id)
    return formatter.format(date)
}





/**
 * Pads both values to two digits, so (7, 5) gives "07:05".
 */
fun formatTime(hour: Int, min: Int): String = String.format("%02d:%02d", hour, min)

/**
 * Builds a timestamp down to milliseconds whose text order follows its time order.
 */
fun getTimeString(): String = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date())

/**
 * setStart opens the calendar at today's month, and the validator disables earlier days. The value
 * passed to the callback is the chosen day's UTC midnight in millis.
 */
fun Fragment.showDatePicker(
    title: String,
    onPositiveClicked: (selectedIn: Long) -> Unit
) {
    val constraintsBuilder =
        CalendarConstraints.Builder()
            .setStart(MaterialDatePicker.todayInUtcMilliseconds())
            .setValidator(DateValidatorPointForward.from(MaterialDatePicker.todayInUtcMilliseconds()))

    val datePicker =
        MaterialDatePicker.Builder.datePicker()
            .setTitleText(title)
            .setCalendarConstraints(constraintsBuilder.build())
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            .build()

    // parentFragmentManager throws if the fragment is not attached. The listener fires only on the
    // positive button, so cancel or dismiss never calls onPositiveClicked.
    datePicker.show(parentFragmentManager, "Tag")
    datePicker.addOnPositiveButtonClickListener {
        onPositiveClicked(it)
    }
}

/**
 * Days after today are disabled, and today is preselected.
 */
fun Fragment.showDatePickerEndToday(
    title: String,
    onPositiveClicked: (selectedIn: Long) -> Unit
) {
    val constraintsBuilder =
        CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))

    val datePicker =
        MaterialDatePicker.Builder.datePicker()
            .setTitleText(title)
            .setCalendarConstraints(constraintsBuilder.build())
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            .build()

    datePicker.show(parentFragmentManager, "Tag")
    datePicker.addOnPositiveButtonClickListener {
        onPositiveClicked(it)
    }
}

/**
 * No constraints are set. startDay is turned into UTC midnight millis, the same form the picker
 * uses for its selection; without it, today is preselected.
 */
fun Fragment.showDatePicker(
    title: String,
    startDay: LocalDate? = null,
    onPositiveClicked: (selectedIn: Long) -> Unit
) {
    val datePicker =
        MaterialDatePicker.Builder.datePicker()
            .setTitleText(title)
            .setSelection(
                startDay?.toLong() ?: (MaterialDatePicker.todayInUtcMilliseconds())
            )
            .build()

    datePicker.show(parentFragmentManager, "Tag")
    datePicker.addOnPositiveButtonClickListener {
        onPositiveClicked(it)
    }
}

/**
 * Opens a 12-hour clock preset to the current device time; the hour and minute are read from the
 * picker when the button is clicked.
 */
fun Fragment.showTimePicker(title: String, onPositiveClicked: (hour: Int, minute: Int) -> Unit) {
    val picker =
        MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setHour(LocalTime.now(defaultZoneId).hour)
            .setMinute(LocalTime.now(defaultZoneId).minute)
            .setTitleText(title)
            .build()
    picker.show(parentFragmentManager, "Tag")
    picker.addOnPositiveButtonClickListener {
        onPositiveClicked(picker.hour, picker.minute)
    }

}
