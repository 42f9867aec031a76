/*
 * Holds this screen's single navigation argument, a Long visit id that defaults to -1 when it is
 * not supplied. It converts the argument to and from a Bundle or a SavedStateHandle, always under
 * the key "visit".
 */
package com.example.core.features.patient.patient_health_profile.presentation.physical_exams

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfilePhysicalExamNewFragmentArgs(
  val visit: Long = -1L
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("visit", this.visit)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("visit", this.visit)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfilePhysicalExamNewFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(ProfilePhysicalExamNewFragmentArgs::class.java.classLoader)
      val __visit : Long
      // A bundle without the key yields -1L, the same value as the constructor default.
      if (bundle.containsKey("visit")) {
        __visit = bundle.getLong("visit")
      } else {
        __visit = -1L
      }
      return ProfilePhysicalExamNewFragmentArgs(__visit)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ProfilePhysicalExamNewFragmentArgs {
      val __visit : Long?
      if (savedStateHandle.contains("visit")) {
        __visit = savedStateHandle["visit"]
        // A key that is present but holds null is rejected, because visit is a non-null Long. A
        // missing key falls back to -1L, as in fromBundle.
        if (__visit == null) {
          throw IllegalArgumentException("Argument \"visit\" of type long does not support null values")
        }
      } else {
        __visit = -1L
      }
      return ProfilePhysicalExamNewFragmentArgs(__visit)
    }
  }
}
