/*
 * Carries the patient-history list screen's navigation arguments: a required profile context plus
 * the same optional visit and permission used elsewhere. The writers store them under "visit",
 * "permission" and "profile_context". The Bundle and SavedStateHandle readers apply the same
 * rules. A missing visit becomes -1 and a missing permission becomes "view", while a missing or
 * null profile context always throws IllegalArgumentException. A reader therefore succeeds only if
 * the sender supplied "profile_context".
 */
package com.example.core.features.patient.patient_health_profile.presentation.patient_history

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * profileContext is first and has no default, so every caller must pass it; its stored key is
 * "profile_context", not the property name.
 */
data class ProfilePatientHistoryAllFragmentArgs(
  val profileContext: String,
  val visit: Long = -1,
  val permission: String = "view"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("visit", this.visit)
    result.putString("permission", this.permission)
    result.putString("profile_context", this.profileContext)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("visit", this.visit)
    result.set("permission", this.permission)
    result.set("profile_context", this.profileContext)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfilePatientHistoryAllFragmentArgs {
      // Set before reading, as in the other readers, so unparcelling has a class loader.
      bundle.setClassLoader(ProfilePatientHistoryAllFragmentArgs::class.java.classLoader)
      val __visit : Long
      if (bundle.containsKey("visit")) {
        __visit = bundle.getLong("visit")
      } else {
        __visit = -1
      }
      val __permission : String?
      if (bundle.containsKey("permission")) {
        __permission = bundle.getString("permission")
        if (__permission == null) {
          throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.")
        }
      } else {
        __permission = "view"
      }
      // Visit and permission are read before the profile context, so a null permission is reported
      // even when the context is also missing.
      val __profileContext : String?
      if (bundle.containsKey("profile_context")) {
        __profileContext = bundle.getString("profile_context")
        if (__profileContext == null) {
          throw IllegalArgumentException("Argument \"profile_context\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No fallback exists for the context, so an absent key fails here. For example, a Bundle
        // holding only "visit" = 7 throws, rather than yielding visit 7.
        throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not have an android:defaultValue")
      }
      // The constructor takes profileContext first, so the values are passed in that order.
      return ProfilePatientHistoryAllFragmentArgs(__profileContext, __visit, __permission)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfilePatientHistoryAllFragmentArgs {
      val __visit : Long?
      if (savedStateHandle.contains("visit")) {
        // For a handle holding only "profile_context" = "a", this path leaves visit at -1, and the
        // result is ("a", -1, "view").
        __visit = savedStateHandle["visit"]
        if (__visit == null) {
          throw IllegalArgumentException("Argument \"visit\" of type long does not support null values")
        }
      } else {
        __visit = -1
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
        // Same rule as the Bundle reader: a missing context is never defaulted.
        throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not have an android:defaultValue")
      }
      return ProfilePatientHistoryAllFragmentArgs(__profileContext, __visit, __permission)
    }
  }
}
