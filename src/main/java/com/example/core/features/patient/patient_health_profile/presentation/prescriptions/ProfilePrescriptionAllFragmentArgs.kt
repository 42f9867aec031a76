/*
 * Holds the arguments of the prescription-list screen and converts them to and from a Bundle or a
 * SavedStateHandle. The two readers follow the same rules. A missing visit becomes -1, a missing
 * permission becomes "view", and a missing profile_context throws. A key that is present but holds
 * null throws instead of falling back to its default. The writers use the same three keys, so
 * writing and then reading back gives an equal object.
 */
package com.example.core.features.patient.patient_health_profile.presentation.prescriptions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfilePrescriptionAllFragmentArgs(
  public val profileContext: String,
  public val visit: Long = -1L,
  public val permission: String = "view"
) : NavArgs {
  /**
   * All three fields are always written, including defaults, so fromBundle on the result never
   * takes a default branch.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("visit", this.visit)
    result.putString("permission", this.permission)
    result.putString("profile_context", this.profileContext)
    return result
  }

  /**
   * Uses the same keys as toBundle, so either storage round-trips through the matching reader.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("visit", this.visit)
    result.set("permission", this.permission)
    result.set("profile_context", this.profileContext)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProfilePrescriptionAllFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = ProfilePrescriptionAllFragmentArgs::class.java.classLoader
      val __visit : Long
      // getLong returns 0 for an absent key, so the containsKey check is what lets a bundle
      // without "visit" yield -1 rather than 0.
      if (bundle.containsKey("visit")) {
        __visit = bundle.getLong("visit")
      } else {
        __visit = -1L
      }
      val __permission : String?
      if (bundle.containsKey("permission")) {
        __permission = bundle.getString("permission")
        // An explicitly stored null is rejected here rather than replaced with "view".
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
        // profile_context is the only argument without a fallback, so its absence always fails.
        throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not have an android:defaultValue")
      }
      return ProfilePrescriptionAllFragmentArgs(__profileContext, __visit, __permission)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ProfilePrescriptionAllFragmentArgs {
      // SavedStateHandle holds boxed values, so visit is read as nullable and a stored null is
      // rejected.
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
      val __profileContext : String?
      if (savedStateHandle.contains("profile_context")) {
        __profileContext = savedStateHandle["profile_context"]
        if (__profileContext == null) {
          throw IllegalArgumentException("Argument \"profile_context\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not have an android:defaultValue")
      }
      // Argument order follows the constructor: context first, then visit and permission.
      return ProfilePrescriptionAllFragmentArgs(__profileContext, __visit, __permission)
    }
  }
}
