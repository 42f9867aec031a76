/*
 * Carries one required permission string between navigation destinations, writing it to and
 * reading it from a Bundle or SavedStateHandle under the key "permission". The from-methods read
 * back what the to-methods write, and they throw instead of falling back to a default.
 */
package com.example.core.features.hospital_visit.presentation.start

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HospitalVisitStartFragmentArgs(
  val permission: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("permission", this.permission)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("permission", this.permission)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HospitalVisitStartFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read.
      bundle.setClassLoader(HospitalVisitStartFragmentArgs::class.java.classLoader)
      val __permission : String?
      if (bundle.containsKey("permission")) {
        __permission = bundle.getString("permission")
        if (__permission == null) {
          throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"permission\" is missing and does not have an android:defaultValue")
      }
      return HospitalVisitStartFragmentArgs(__permission)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HospitalVisitStartFragmentArgs {
      val __permission : String?
      if (savedStateHandle.contains("permission")) {
        __permission = savedStateHandle["permission"]
        if (__permission == null) {
          throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"permission\" is missing and does not have an android:defaultValue")
      }
      return HospitalVisitStartFragmentArgs(__permission)
    }
  }
}
