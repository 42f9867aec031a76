/*
 * Converts the required integer contact_verification_type between a typed object and a Bundle or a
 * SavedStateHandle. Unlike ChooseAddressToVerifyFragmentArgs, it has no default value. Both
 * companion readers throw IllegalArgumentException when the key is absent, and
 * fromSavedStateHandle also throws when the stored value is null. The writers use the same key, so
 * output from toBundle can be read back by fromBundle.
 */
package com.example.core.features.verify_user_flow

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerifyUserMainFragmentArgs(
  val contactVerificationType: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("contact_verification_type", this.contactVerificationType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("contact_verification_type", this.contactVerificationType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerifyUserMainFragmentArgs {
      // The bundle's class loader is pointed at this class's loader before reading.
      bundle.classLoader = VerifyUserMainFragmentArgs::class.java.classLoader
      val __contactVerificationType : Int
      if (bundle.containsKey("contact_verification_type")) {
        // The key was checked first, so the 0 that getInt returns for a missing key is never used
        // as the value.
        __contactVerificationType = bundle.getInt("contact_verification_type")
      } else {
        throw IllegalArgumentException("Required argument \"contact_verification_type\" is missing and does not have an android:defaultValue")
      }
      return VerifyUserMainFragmentArgs(__contactVerificationType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyUserMainFragmentArgs {
      val __contactVerificationType : Int?
      if (savedStateHandle.contains("contact_verification_type")) {
        // The generic get is typed as a nullable Int, which is why the null check follows.
        __contactVerificationType = savedStateHandle["contact_verification_type"]
        if (__contactVerificationType == null) {
          throw IllegalArgumentException("Argument \"contact_verification_type\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contact_verification_type\" is missing and does not have an android:defaultValue")
      }
      return VerifyUserMainFragmentArgs(__contactVerificationType)
    }
  }
}
