/*
 * Carries the four navigation arguments for the lab test result detail screen and converts them to
 * and from a Bundle or a SavedStateHandle. The keys are "visit", "lab_test", "permission" and
 * "profile_context". Both read methods apply the same rules: labTest and profileContext are
 * required, visit falls back to -1L and permission falls back to "view" when their key is absent.
 * A key that is present but holds null is rejected with IllegalArgumentException. The write
 * methods put all four keys, defaults included, so a round trip through either container rebuilds
 * an equal instance.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests.result

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileLabTestResultDetailFragmentArgs(
  val labTest: Long,
  val profileContext: String,
  val visit: Long = -1L,
  val permission: String = "view"
) : NavArgs {
  /**
   * Writes every field, defaults included, so fromBundle never needs its fallbacks for a Bundle
   * produced here.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("visit", this.visit)
    result.putLong("lab_test", this.labTest)
    result.putString("permission", this.permission)
    result.putString("profile_context", this.profileContext)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("visit", this.visit)
    result.set("lab_test", this.labTest)
    result.set("permission", this.permission)
    result.set("profile_context", this.profileContext)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProfileLabTestResultDetailFragmentArgs {
      // The class loader is set before any value is read, so unparcelling uses this class's
      // loader.
      bundle.classLoader = ProfileLabTestResultDetailFragmentArgs::class.java.classLoader
      val __visit : Long
      if (bundle.containsKey("visit")) {
        // getLong returns a primitive, so no null check is possible here, unlike the
        // SavedStateHandle path.
        __visit = bundle.getLong("visit")
      } else {
        __visit = -1L
      }
      val __labTest : Long
      if (bundle.containsKey("lab_test")) {
        __labTest = bundle.getLong("lab_test")
      } else {
        throw IllegalArgumentException("Required argument \"lab_test\" is missing and does not have an android:defaultValue")
      }
      val __permission : String?
      if (bundle.containsKey("permission")) {
        __permission = bundle.getString("permission")
        // A key that is present but mapped to null is an error rather than a reason to use the
        // "view" default.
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
      // Arguments go in constructor order (labTest, profileContext, visit, permission), not in the
      // order they were read.
      return ProfileLabTestResultDetailFragmentArgs(__labTest, __profileContext, __visit,
          __permission)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ProfileLabTestResultDetailFragmentArgs {
      val __visit : Long?
      if (savedStateHandle.contains("visit")) {
        __visit = savedStateHandle["visit"]
        // The handle holds boxed values, so an explicit null stored under a Long key must be
        // rejected here.
        if (__visit == null) {
          throw IllegalArgumentException("Argument \"visit\" of type long does not support null values")
        }
      } else {
        __visit = -1L
      }
      val __labTest : Long?
      if (savedStateHandle.contains("lab_test")) {
        __labTest = savedStateHandle["lab_test"]
        if (__labTest == null) {
          throw IllegalArgumentException("Argument \"lab_test\" of type long does not support null values")
        }
      } else {
        // With no key and no fallback, the read fails instead of building an instance without a
        // lab test.
        throw IllegalArgumentException("Required argument \"lab_test\" is missing and does not have an android:defaultValue")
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
      return ProfileLabTestResultDetailFragmentArgs(__labTest, __profileContext, __visit,
          __permission)
    }
  }
}
