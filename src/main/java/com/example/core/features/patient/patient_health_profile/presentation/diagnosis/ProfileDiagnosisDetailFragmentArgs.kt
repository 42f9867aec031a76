/*
 * Holds the diagnosis detail screen's three navigation arguments and converts them to and from a
 * Bundle and a SavedStateHandle under the keys "visit", "diagnosis" and "permission". diagnosis is
 * required, visit defaults to -1 and permission defaults to "view". For example, a bundle holding
 * only diagnosis=42 reads back as (42, -1, "view"). Both readers throw IllegalArgumentException
 * when diagnosis is absent, and also when a present key holds null.
 */
package com.example.core.features.patient.patient_health_profile.presentation.diagnosis

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileDiagnosisDetailFragmentArgs(
   val diagnosis: Long,
   val visit: Long = -1,
   val permission: String = "view"
) : NavArgs {
   /**
    * Writes all three keys, including defaults, so a round trip through fromBundle restores the
    * same values.
    */
   fun toBundle(): Bundle {
      val result = Bundle()
      result.putLong("visit", this.visit)
      result.putLong("diagnosis", this.diagnosis)
      result.putString("permission", this.permission)
      return result
   }

   fun toSavedStateHandle(): SavedStateHandle {
      val result = SavedStateHandle()
      result.set("visit", this.visit)
      result.set("diagnosis", this.diagnosis)
      result.set("permission", this.permission)
      return result
   }

   companion object {
      @JvmStatic
      fun fromBundle(bundle: Bundle): ProfileDiagnosisDetailFragmentArgs {
         // Sets the class loader so that values in the bundle are unparceled with this class's
         // loader.
         bundle.classLoader = ProfileDiagnosisDetailFragmentArgs::class.java.classLoader
         val __visit : Long
         // An absent visit falls back to -1. Bundle.getLong returns 0 if the key holds a non-long
         // value.
         if (bundle.containsKey("visit")) {
            __visit = bundle.getLong("visit")
         } else {
            __visit = -1
         }
         val __diagnosis : Long
         if (bundle.containsKey("diagnosis")) {
            __diagnosis = bundle.getLong("diagnosis")
         } else {
            throw IllegalArgumentException("Required argument \"diagnosis\" is missing and does not have an android:defaultValue")
         }
         val __permission : String?
         if (bundle.containsKey("permission")) {
            __permission = bundle.getString("permission")
            // A permission key that is present but null throws instead of falling back to "view".
            if (__permission == null) {
               throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.")
            }
         } else {
            __permission = "view"
         }
         // Arguments are passed in declaration order (diagnosis, visit, permission), not in the
         // order they were read.
         return ProfileDiagnosisDetailFragmentArgs(__diagnosis, __visit, __permission)
      }

      @JvmStatic
      fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileDiagnosisDetailFragmentArgs {
         val __visit : Long?
         if (savedStateHandle.contains("visit")) {
            __visit = savedStateHandle["visit"]
            // Unlike the Bundle path, a stored null for visit is detected here and rejected.
            if (__visit == null) {
               throw IllegalArgumentException("Argument \"visit\" of type long does not support null values")
            }
         } else {
            __visit = -1
         }
         val __diagnosis : Long?
         if (savedStateHandle.contains("diagnosis")) {
            __diagnosis = savedStateHandle["diagnosis"]
            if (__diagnosis == null) {
               throw IllegalArgumentException("Argument \"diagnosis\" of type long does not support null values")
            }
         } else {
            throw IllegalArgumentException("Required argument \"diagnosis\" is missing and does not have an android:defaultValue")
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
         // Same defaults and required key as fromBundle, so both sources give equal results for
         // equal contents.
         return ProfileDiagnosisDetailFragmentArgs(__diagnosis, __visit, __permission)
      }
   }
}
