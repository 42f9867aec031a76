/*
 * Holds the schedule detail screen's one argument, the appointment ID, and converts it to and from
 * a Bundle or a SavedStateHandle under the "appointment_id" key, the same key
 * ScheduleListFragmentDirections writes.
 */
package com.example.core.features.appointment.presentation.schedule_detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ScheduleDetailFragmentArgs(
  public val appointmentId: Long = 0L
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("appointment_id", this.appointmentId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("appointment_id", this.appointmentId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ScheduleDetailFragmentArgs {
      // Sets the class loader before reading so the bundle can unparcel its contents.
      bundle.setClassLoader(ScheduleDetailFragmentArgs::class.java.classLoader)
      val __appointmentId : Long
      if (bundle.containsKey("appointment_id")) {
        __appointmentId = bundle.getLong("appointment_id")
      } else {
        // A missing key falls back to 0, matching the constructor default.
        __appointmentId = 0L
      }
      return ScheduleDetailFragmentArgs(__appointmentId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ScheduleDetailFragmentArgs {
      val __appointmentId : Long?
      if (savedStateHandle.contains("appointment_id")) {
        __appointmentId = savedStateHandle["appointment_id"]
        // Unlike the Bundle path, a SavedStateHandle can hold the key with a null value; that case
        // throws rather than becoming 0.
        if (__appointmentId == null) {
          throw IllegalArgumentException("Argument \"appointment_id\" of type long does not support null values")
        }
      } else {
        __appointmentId = 0L
      }
      return ScheduleDetailFragmentArgs(__appointmentId)
    }
  }
}
