/*
 * Converts one integer argument, stored under the key verification_type, between a typed object
 * and either a Bundle or a SavedStateHandle. The writers toBundle and toSavedStateHandle use the
 * same key the companion readers look up, so a round trip gives back an equal object. When the key
 * is absent, each reader falls back to 0, which matches the constructor default.
 */
package com.example.core.features.verify_user_flow

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChooseAddressToVerifyFragmentArgs(
  val verificationType: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("verification_type", this.verificationType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("verification_type", this.verificationType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChooseAddressToVerifyFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = ChooseAddressToVerifyFragmentArgs::class.java.classLoader
      val __verificationType : Int
      if (bundle.containsKey("verification_type")) {
        __verificationType = bundle.getInt("verification_type")
      } else {
        __verificationType = 0
      }
      return ChooseAddressToVerifyFragmentArgs(__verificationType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChooseAddressToVerifyFragmentArgs {
      val __verificationType : Int?
      if (savedStateHandle.contains("verification_type")) {
        __verificationType = savedStateHandle["verification_type"]
        // A key that is present but holds null is rejected here, while a missing key quietly
        // becomes 0.
        if (__verificationType == null) {
          throw IllegalArgumentException("Argument \"verification_type\" of type integer does not support null values")
        }
      } else {
        __verificationType = 0
      }
      return ChooseAddressToVerifyFragmentArgs(__verificationType)
    }
  }
}
