/*
 * Carries one navigation argument, a visit id of type Long stored under the key "visit", with -1
 * meaning no value was given. It converts to and from both a Bundle and a SavedStateHandle, and
 * each path falls back to -1 when the key is missing.
 */
package com.example.core.features.patient.patient_health_profile.presentation.diagnosis

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileDiagnosisNewFragmentArgs(
  public val `visit`: Long = -1L
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("visit", this.`visit`)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("visit", this.`visit`)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProfileDiagnosisNewFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.classLoader = ProfileDiagnosisNewFragmentArgs::class.java.classLoader
      val __visit : Long
      if (bundle.containsKey("visit")) {
        __visit = bundle.getLong("visit")
      } else {
        // Same -1L default as the constructor, so a missing key and a default-built instance give
        // the same visit.
        __visit = -1L
      }
      return ProfileDiagnosisNewFragmentArgs(__visit)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ProfileDiagnosisNewFragmentArgs {
      val __visit : Long?
      if (savedStateHandle.contains("visit")) {
        __visit = savedStateHandle["visit"]
        // A key that is present but holds null is rejected because visit is a non-null Long,
        // whereas a missing key still yields -1L.
        if (__visit == null) {
          throw IllegalArgumentException("Argument \"visit\" of type long does not support null values")
        }
      } else {
        __visit = -1L
      }
      return ProfileDiagnosisNewFragmentArgs(__visit)
    }
  }
}
