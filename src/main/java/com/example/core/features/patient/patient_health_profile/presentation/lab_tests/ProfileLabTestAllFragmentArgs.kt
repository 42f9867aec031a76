/*
 * Holds the arguments of the screen listing all lab tests and converts them both ways between a
 * typed object and a Bundle or SavedStateHandle. The to-methods write all three values under fixed
 * string keys, and the companion's from-methods read the same keys back. When a key is absent, the
 * from-methods fill visit with -1 and permission with "view". They throw IllegalArgumentException
 * when profile_context is missing or when a present key holds null.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class ProfileLabTestAllFragmentArgs(
  public val profileContext: String,
  public val visit: Long = -1L,
  public val permission: String = "view"
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("visit", this.visit)
    result.putString("permission", this.permission)
    result.putString("profile_context", this.profileContext)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("visit", this.visit)
    result.set("permission", this.permission)
    result.set("profile_context", this.profileContext)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProfileLabTestAllFragmentArgs {
      // Setting the class loader before any read lets the Bundle unpack its values with this
      // class's loader.
      bundle.setClassLoader(ProfileLabTestAllFragmentArgs::class.java.classLoader)
      val __visit : Long
      if (bundle.containsKey("visit")) {
        // getLong returns a primitive, so unlike fromSavedStateHandle no null check is needed for
        // visit here.
        __visit = bundle.getLong("visit")
      } else {
        __visit = -1L
      }
      val __permission : String?
      if (bundle.containsKey("permission")) {
        __permission = bundle.getString("permission")
        // A permission key that is present but maps to null is rejected rather than falling back
        // to "view"; only an absent key gets the default.
        if (__permission == null) {
          throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.")
        }
      } else {
        __permission = "view"
      }
      // profile_context has no fallback, so a Bundle holding only visit and permission throws here
      // before any read of that key.
      if (!bundle.containsKey("profile_context")) {
        throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not have an android:defaultValue")
      }
      val __profileContext : String?
      __profileContext = bundle.getString("profile_context")
      if (__profileContext == null) {
        throw IllegalArgumentException("Argument \"profile_context\" is marked as non-null but was passed a null value.")
      }
      return ProfileLabTestAllFragmentArgs(__profileContext, __visit, __permission)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileLabTestAllFragmentArgs {
      val __visit : Long?
      if (savedStateHandle.contains("visit")) {
        // SavedStateHandle holds boxed values, so a present visit key can map to null, and that
        // null is rejected instead of defaulting to -1.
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
      if (!savedStateHandle.contains("profile_context")) {
        throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not have an android:defaultValue")
      }
      val __profileContext : String?
      __profileContext = savedStateHandle["profile_context"]
      if (__profileContext == null) {
        throw IllegalArgumentException("Argument \"profile_context\" is marked as non-null but was passed a null value")
      }
      // Values go in constructor order with profileContext first, even though it is read last.
      return ProfileLabTestAllFragmentArgs(__profileContext, __visit, __permission)
    }
  }
}
