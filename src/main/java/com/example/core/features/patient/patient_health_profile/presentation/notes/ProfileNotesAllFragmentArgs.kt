/*
 * Carries the notes-list screen's two navigation arguments, a visit id and a permission string,
 * between this typed object and the Bundle or SavedStateHandle forms that navigation passes
 * around. The two writers store both values under the keys "visit" and "permission", and the two
 * readers look for the same keys. When a key is absent, the readers fall back to -1 and "view",
 * matching the constructor defaults. A key that is present but holds null is rejected with
 * IllegalArgumentException.
 */
package com.example.core.features.patient.patient_health_profile.presentation.notes

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileNotesAllFragmentArgs(
  val visit: Long = -1,
  val permission: String = "view"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("visit", this.visit)
    result.putString("permission", this.permission)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("visit", this.visit)
    result.set("permission", this.permission)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileNotesAllFragmentArgs {
      // The class loader is set before any value is read, because unparcelling a Bundle may need
      // it.
      bundle.setClassLoader(ProfileNotesAllFragmentArgs::class.java.classLoader)
      val __visit : Long
      if (bundle.containsKey("visit")) {
        // If "visit" holds a value that is not a long, Bundle.getLong returns 0, not the -1
        // default.
        __visit = bundle.getLong("visit")
      } else {
        __visit = -1
      }
      val __permission : String?
      if (bundle.containsKey("permission")) {
        __permission = bundle.getString("permission")
        // A present but null permission is an error, unlike an absent key, which becomes "view".
        if (__permission == null) {
          throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.")
        }
      } else {
        __permission = "view"
      }
      return ProfileNotesAllFragmentArgs(__visit, __permission)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileNotesAllFragmentArgs {
      val __visit : Long?
      if (savedStateHandle.contains("visit")) {
        // The handle's value is read as Long?, so a stored null is caught here, which the Bundle
        // path cannot do for a primitive.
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
      return ProfileNotesAllFragmentArgs(__visit, __permission)
    }
  }
}
