/*
 * Holds the two arguments of the all-diagnoses screen, a visit id and a permission string, and
 * converts them to and from a Bundle or a SavedStateHandle. When reading, a missing visit becomes
 * -1 and a missing permission becomes "view". A key that is present but holds null throws
 * IllegalArgumentException instead of defaulting. Both directions use the same keys, so a round
 * trip gives back an equal instance.
 */
package com.example.core.features.patient.patient_health_profile.presentation.diagnosis

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ProfileDiagnosisAllFragmentArgs(
  public val visit: Long = -1L,
  public val permission: String = "view"
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("visit", this.visit)
    result.putString("permission", this.permission)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("visit", this.visit)
    result.set("permission", this.permission)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProfileDiagnosisAllFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.classLoader = ProfileDiagnosisAllFragmentArgs::class.java.classLoader
      val __visit : Long
      if (bundle.containsKey("visit")) {
        // getLong returns a primitive, so no null check is made here, unlike permission below.
        __visit = bundle.getLong("visit")
      } else {
        __visit = -1L
      }
      // A present key with a null string is rejected, while an absent key falls back to "view".
      val __permission : String?
      if (bundle.containsKey("permission")) {
        __permission = bundle.getString("permission")
        if (__permission == null) {
          throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.")
        }
      } else {
        __permission = "view"
      }
      return ProfileDiagnosisAllFragmentArgs(__visit, __permission)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ProfileDiagnosisAllFragmentArgs {
      // Unlike the Bundle path, visit is read as a nullable Long, since the handle can store null
      // under the key. A stored null throws rather than becoming -1.
      val __visit : Long?
      if (savedStateHandle.contains("visit")) {
        __visit = savedStateHandle["visit"]
        if (__visit == null) {
          throw IllegalArgumentException("Argument \"visit\" of type long does not support null values")
        }
      } else {
        __visit = -1L
      }
      val __permission : String?
      if (savedStateHandle.contains("permission")) {
        __permission = savedStateHandle["permission"]
        if (__permission == null) {
          throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value")
        }
      } else {
        __permission = "view"
      }
      return ProfileDiagnosisAllFragmentArgs(__visit, __permission)
    }
  }
}
