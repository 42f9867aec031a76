/*
 * Carries the list screen's two navigation arguments, formId and acessToken, between a typed value
 * and the key-value stores that Android navigation uses. toBundle and toSavedStateHandle write
 * both under the keys "form_id" and "acess_token", and fromBundle and fromSavedStateHandle read
 * them back. When a key is absent the readers fall back to the constructor defaults, -1 and null,
 * so a round trip gives an equal object.
 */
package com.example.core.features.form_participation.presentation.form_participation_list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FormParticipationListFragmentArgs(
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
        fun fromBundle(bundle: Bundle): FormParticipationListFragmentArgs {
            // The class loader is set before any read because Bundle uses it when unparcelling its
            // contents.
            bundle.classLoader = FormParticipationListFragmentArgs::class.java.classLoader
            val formId: Long
            if (bundle.containsKey("form_id")) {
                formId = bundle.getLong("form_id")
            } else {
                // -1 matches the constructor default, so a missing key and a default-built object
                // agree.
                formId = -1L
            }

            val acessToken: String?
            if (bundle.containsKey("acess_token")) {
                acessToken = bundle.getString("acess_token")
            } else {
                acessToken = null
            }

            return FormParticipationListFragmentArgs(formId, acessToken)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FormParticipationListFragmentArgs {
            val formId: Long
            if (savedStateHandle.contains("form_id")) {
                // A SavedStateHandle key can be present while holding null, and a Long cannot hold
                // null, so this case throws instead of falling back to -1.
                formId = savedStateHandle.get<Long>("form_id") ?:
                        throw IllegalArgumentException("Argument \"form_id\" of type long does not support null values")
            } else {
                formId = -1L
            }

            val acessToken: String?
            if (savedStateHandle.contains("acess_token")) {
                // A key that is present with a null value gives null, the same result as a missing
                // key.
                acessToken = savedStateHandle.get<String>("acess_token")
            } else {
                acessToken = null
            }

            return FormParticipationListFragmentArgs(formId, acessToken)
        }
    }
}
