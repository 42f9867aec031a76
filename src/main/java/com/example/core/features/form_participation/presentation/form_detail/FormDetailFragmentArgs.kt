/*
 * Holds the arguments of the form detail screen, a form id and an optional token, and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "form_id" and "acess_token". When
 * a key is absent, both readers fall back to the constructor defaults of -1 and null, so calling
 * toBundle and then fromBundle gives back an equal instance.
 */
package com.example.core.features.form_participation.presentation.form_detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FormDetailFragmentArgs(
  val formId: Long = -1,
  val acessToken: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("form_id", this.formId)
    result.putString("acess_token", this.acessToken)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("form_id", this.formId)
    result.set("acess_token", this.acessToken)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FormDetailFragmentArgs {
      // The class loader is set before reading so stored values can be unmarshalled. The key is
      // checked explicitly because getLong on a missing key returns 0, not the -1 default.
      bundle.setClassLoader(FormDetailFragmentArgs::class.java.classLoader)
      val __formId : Long
      if (bundle.containsKey("form_id")) {
        __formId = bundle.getLong("form_id")
      } else {
        __formId = -1
      }
      val __acessToken : String?
      if (bundle.containsKey("acess_token")) {
        __acessToken = bundle.getString("acess_token")
      } else {
        __acessToken = null
      }
      return FormDetailFragmentArgs(__formId, __acessToken)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FormDetailFragmentArgs {
      val __formId : Long?
      if (savedStateHandle.contains("form_id")) {
        __formId = savedStateHandle["form_id"]
        // A key that is present but holds null is rejected because the id is a primitive long,
        // while an absent key still yields -1.
        if (__formId == null) {
          throw IllegalArgumentException("Argument \"form_id\" of type long does not support null values")
        }
      } else {
        __formId = -1
      }
      val __acessToken : String?
      if (savedStateHandle.contains("acess_token")) {
        __acessToken = savedStateHandle["acess_token"]
      } else {
        __acessToken = null
      }
      return FormDetailFragmentArgs(__formId, __acessToken)
    }
  }
}
