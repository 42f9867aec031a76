/*
 * Holds the arguments of the prescription entry-all screen and converts them to and from a Bundle
 * or a SavedStateHandle. Both to* methods write the same four keys. The two companion factories
 * read those keys back. A missing visit becomes -1L and a missing permission becomes "view". A
 * missing prescription or profile_context, or a null stored under any key, throws
 * IllegalArgumentException. Because the keys and defaults match on both sides, toBundle followed
 * by fromBundle yields an equal data-class instance.
 */
package com.example.core.features.patient.patient_health_profile.presentation.prescriptions.entry

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ProfilePrescriptionEntryAllFragmentArgs(
  public val prescription: Long,
  public val profileContext: String,
  public val visit: Long = -1L,
  public val permission: String = "view",
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("visit", this.visit)
    result.putLong("prescription", this.prescription)
    result.putString("permission", this.permission)
    result.putString("profile_context", this.profileContext)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("visit", this.visit)
    result.set("prescription", this.prescription)
    result.set("permission", this.permission)
    result.set("profile_context", this.profileContext)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProfilePrescriptionEntryAllFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.classLoader = ProfilePrescriptionEntryAllFragmentArgs::class.java.classLoader
      val __visit : Long
      // Only the presence of the key is checked here, so an explicit visit stored in the bundle is
      // kept as is. Only an absent key yields -1L.
      if (bundle.containsKey("visit")) {
        __visit = bundle.getLong("visit")
      } else {
        __visit = -1L
      }
      val __prescription : Long
      if (bundle.containsKey("prescription")) {
        __prescription = bundle.getLong("prescription")
      } else {
        throw IllegalArgumentException("Required argument \"prescription\" is missing and does not have an android:defaultValue")
      }
      val __permission : String?
      if (bundle.containsKey("permission")) {
        __permission = bundle.getString("permission")
        // A present key holding null is rejected rather than defaulted. A bundle mapping
        // "permission" to null throws, while a bundle without the key gives "view".
        if (__permission == null) {
          throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.")
        }
      } else {
        __permission = "view"
      }
      val __profileContext : String?
      if (bundle.containsKey("profile_context")) {
        __profileContext = bundle.getString("profile_context")
        if (__profileContext == null) {
          throw IllegalArgumentException("Argument \"profile_context\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not have an android:defaultValue")
      }
      // The constructor order (prescription, profileContext, visit, permission) differs from the
      // order the keys are read in, so the locals are passed by position in the constructor's
      // order.
      return ProfilePrescriptionEntryAllFragmentArgs(__prescription, __profileContext, __visit,
          __permission)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ProfilePrescriptionEntryAllFragmentArgs {
      val __visit : Long?
      if (savedStateHandle.contains("visit")) {
        // The handle's get is untyped, so null has to be checked explicitly. Unlike a missing key,
        // which gives -1L, a stored null for this long argument throws.
        __visit = savedStateHandle["visit"]
        if (__visit == null) {
          throw IllegalArgumentException("Argument \"visit\" of type long does not support null values")
        }
      } else {
        __visit = -1L
      }
      val __prescription : Long?
      if (savedStateHandle.contains("prescription")) {
        __prescription = savedStateHandle["prescription"]
        if (__prescription == null) {
          throw IllegalArgumentException("Argument \"prescription\" of type long does not support null values")
        }
      } else {
        // As in fromBundle, prescription has no fallback, so a handle without it cannot produce
        // arguments.
        throw IllegalArgumentException("Required argument \"prescription\" is missing and does not have an android:defaultValue")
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
      val __profileContext : String?
      if (savedStateHandle.contains("profile_context")) {
        __profileContext = savedStateHandle["profile_context"]
        if (__profileContext == null) {
          throw IllegalArgumentException("Argument \"profile_context\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not have an android:defaultValue")
      }
      return ProfilePrescriptionEntryAllFragmentArgs(__prescription, __profileContext, __visit,
          __permission)
    }
  }
}
