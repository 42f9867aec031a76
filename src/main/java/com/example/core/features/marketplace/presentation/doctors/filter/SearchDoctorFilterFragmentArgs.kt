/*
 * Carries one required non-null String argument, stored under the key "type", between navigation
 * and its fragment, converting it to and from a Bundle or a SavedStateHandle. Both readers throw
 * IllegalArgumentException for a missing key and for a key holding null, so every instance read
 * back has a non-null type.
 */
package com.example.core.features.marketplace.presentation.doctors.filter

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class SearchDoctorFilterFragmentArgs(
  public val type: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("type", this.type)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["type"] = this.type
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SearchDoctorFilterFragmentArgs {
      // Set before any read so that values unparcelled from the bundle resolve against this
      // class's loader.
      bundle.setClassLoader(SearchDoctorFilterFragmentArgs::class.java.classLoader)
      // An absent key and a key holding null fail differently: containsKey picks the
      // missing-argument message, and the null check picks the non-null one.
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return SearchDoctorFilterFragmentArgs(__type)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchDoctorFilterFragmentArgs {
      val __type : String?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return SearchDoctorFilterFragmentArgs(__type)
    }
  }
}
