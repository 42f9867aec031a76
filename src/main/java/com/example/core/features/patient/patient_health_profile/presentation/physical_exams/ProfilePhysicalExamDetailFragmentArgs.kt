/*
 * Carries the arguments for a physical exam detail screen: a required exam id, a visit id
 * defaulting to -1 and a permission string defaulting to "view". An instance writes its fields
 * into a Bundle or SavedStateHandle under the keys "visit", "physical_exam" and "permission". The
 * companion factories read those same keys back, fill in defaults for absent optional keys, and
 * throw IllegalArgumentException when the exam id is missing or a present value is null.
 */
package com.example.core.features.patient.patient_health_profile.presentation.physical_exams

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ProfilePhysicalExamDetailFragmentArgs(
  public val physicalExam: Long,
  public val visit: Long = -1L,
  public val permission: String = "view",
) : NavArgs {
  /**
   * Every field is written, defaults included, so passing the result to fromBundle gives back an
   * equal instance.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("visit", this.visit)
    result.putLong("physical_exam", this.physicalExam)
    result.putString("permission", this.permission)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("visit", this.visit)
    result.set("physical_exam", this.physicalExam)
    result.set("permission", this.permission)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProfilePhysicalExamDetailFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = ProfilePhysicalExamDetailFragmentArgs::class.java.classLoader
      val __visit : Long
      if (bundle.containsKey("visit")) {
        __visit = bundle.getLong("visit")
      } else {
        __visit = -1L
      }
      val __physicalExam : Long
      if (bundle.containsKey("physical_exam")) {
        __physicalExam = bundle.getLong("physical_exam")
      } else {
        // The exam id has no default, so a missing key fails here instead of producing args with
        // an invented id.
        throw IllegalArgumentException("Required argument \"physical_exam\" is missing and does not have an android:defaultValue")
      }
      val __permission : String?
      if (bundle.containsKey("permission")) {
        __permission = bundle.getString("permission")
        // A key that is present but holds null is rejected rather than falling back to "view".
        if (__permission == null) {
          throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.")
        }
      } else {
        __permission = "view"
      }
      return ProfilePhysicalExamDetailFragmentArgs(__physicalExam, __visit, __permission)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ProfilePhysicalExamDetailFragmentArgs {
      val __visit : Long?
      if (savedStateHandle.contains("visit")) {
        // A handle entry can exist with a null value, so only an absent key gets -1 and a null one
        // throws.
        __visit = savedStateHandle["visit"]
        if (__visit == null) {
          throw IllegalArgumentException("Argument \"visit\" of type long does not support null values")
        }
      } else {
        __visit = -1L
      }
      val __physicalExam : Long?
      if (savedStateHandle.contains("physical_exam")) {
        __physicalExam = savedStateHandle["physical_exam"]
        if (__physicalExam == null) {
          throw IllegalArgumentException("Argument \"physical_exam\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"physical_exam\" is missing and does not have an android:defaultValue")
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
      // The constructor order is exam, visit, permission, unlike the order in which the keys are
      // read.
      return ProfilePhysicalExamDetailFragmentArgs(__physicalExam, __visit, __permission)
    }
  }
}
