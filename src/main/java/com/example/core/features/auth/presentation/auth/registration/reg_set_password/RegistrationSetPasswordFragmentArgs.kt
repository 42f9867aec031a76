/*
 * Holds the password screen's two optional navigation arguments, the phone number and the Firebase
 * UID. It converts them to and from a Bundle or a SavedStateHandle under the keys "phoneNumber"
 * and "firebaseUId". Writing and reading use the same keys, so a round trip gives back equal
 * values, and any key that is absent becomes null.
 */
package com.example.core.features.auth.presentation.auth.registration.reg_set_password

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class RegistrationSetPasswordFragmentArgs(
  public val phoneNumber: String? = null,
  public val firebaseUId: String? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // putString also stores a null value, so the key is present even when the value is null.
    // fromBundle then reads that null back.
    result.putString("phoneNumber", this.phoneNumber)
    result.putString("firebaseUId", this.firebaseUId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("phoneNumber", this.phoneNumber)
    result.set("firebaseUId", this.firebaseUId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RegistrationSetPasswordFragmentArgs {
      // Sets the class loader to this class's own loader before any values are read from the
      // bundle.
      bundle.classLoader = RegistrationSetPasswordFragmentArgs::class.java.classLoader
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
      } else {
        __phoneNumber = null
      }
      val __firebaseUId : String?
      if (bundle.containsKey("firebaseUId")) {
        __firebaseUId = bundle.getString("firebaseUId")
      } else {
        __firebaseUId = null
      }
      return RegistrationSetPasswordFragmentArgs(__phoneNumber, __firebaseUId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RegistrationSetPasswordFragmentArgs {
      val __phoneNumber : String?
      if (savedStateHandle.contains("phoneNumber")) {
        __phoneNumber = savedStateHandle["phoneNumber"]
      } else {
        __phoneNumber = null
      }
      val __firebaseUId : String?
      if (savedStateHandle.contains("firebaseUId")) {
        __firebaseUId = savedStateHandle["firebaseUId"]
      } else {
        __firebaseUId = null
      }
      return RegistrationSetPasswordFragmentArgs(__phoneNumber, __firebaseUId)
    }
  }
}
