/*
 * Carries the optional access token passed to the profile start screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "access_token". Reading from either source gives
 * null when the key is absent, so writing the token and then reading it back returns the same
 * value.
 */
package com.example.core.features.profile.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileStartFragmentArgs(
  val accessToken: String? = null
) : NavArgs {
  @Suppress("CanBeVal", "DEPRECATION")
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null token is still written, so the key exists and reads back as null.
    result.putString("access_token", this.accessToken)
    return result
  }

  @Suppress("CanBeVal", "DEPRECATION")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("access_token", this.accessToken)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileStartFragmentArgs {
      // The class loader is set before reading. A missing key leaves the token null instead of
      // failing.
      bundle.setClassLoader(ProfileStartFragmentArgs::class.java.getClassLoader())
      val __accessToken : String?
      if (bundle.containsKey("access_token")) {
        __accessToken = bundle.getString("access_token")
      } else {
        __accessToken = null
      }
      return ProfileStartFragmentArgs(__accessToken)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileStartFragmentArgs {
      val __accessToken : String?
      if (savedStateHandle.contains("access_token")) {
        __accessToken = savedStateHandle["access_token"]
      } else {
        __accessToken = null
      }
      return ProfileStartFragmentArgs(__accessToken)
    }
  }
}
