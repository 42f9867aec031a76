/*
 * Holds a screen's two navigation arguments, a visit id and a permission string, and converts them
 * to and from a Bundle or a SavedStateHandle. Both writers store under the keys "visit_id" and
 * "permission", and both readers look up the same keys, so renaming a key means changing every
 * method together. Neither argument has a default: the readers throw IllegalArgumentException when
 * a key is absent or, for permission, when its value is null.
 */
package com.example.core.features.hospital_visit.presentation.visit_dash

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HospitalVisitDashFragmentArgs(
  val visitId: Long,
  val permission: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("visit_id", this.visitId)
    result.putString("permission", this.permission)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("visit_id", this.visitId)
    result.set("permission", this.permission)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HospitalVisitDashFragmentArgs {
      bundle.setClassLoader(HospitalVisitDashFragmentArgs::class.java.classLoader)
      val __visitId : Long
      if (bundle.containsKey("visit_id")) {
        // Bundle.getLong yields 0 when the key holds a value of another type, so this branch
        // checks only that the key is present, not what type its value has.
        __visitId = bundle.getLong("visit_id")
      } else {
        throw IllegalArgumentException("Required argument \"visit_id\" is missing and does not have an android:defaultValue")
      }
      val __permission : String?
      if (bundle.containsKey("permission")) {
        __permission = bundle.getString("permission")
        // getString returns null both for an explicit null and for a non-String value under the
        // key, and both cases are rejected here.
        if (__permission == null) {
          throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"permission\" is missing and does not have an android:defaultValue")
      }
      return HospitalVisitDashFragmentArgs(__visitId, __permission)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HospitalVisitDashFragmentArgs {
      val __visitId : Long?
      if (savedStateHandle.contains("visit_id")) {
        __visitId = savedStateHandle["visit_id"]
        // A SavedStateHandle can map a key to null, so the key being present does not guarantee a
        // value; this check turns that case into an error instead of a null visit id.
        if (__visitId == null) {
          throw IllegalArgumentException("Argument \"visit_id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visit_id\" is missing and does not have an android:defaultValue")
      }
      val __permission : String?
      if (savedStateHandle.contains("permission")) {
        __permission = savedStateHandle["permission"]
        if (__permission == null) {
          throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"permission\" is missing and does not have an android:defaultValue")
      }
      return HospitalVisitDashFragmentArgs(__visitId, __permission)
    }
  }
}
