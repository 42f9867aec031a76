/*
 * Carries the navigation arguments for the participation detail screen and converts them to and
 * from a Bundle or a SavedStateHandle under the string keys "form_id", "participation_id" and
 * "acess_token". The to-methods write all three values, and the from-methods read them back. When
 * a key is absent, the from-methods fill formId with -1 and acessToken with null, and they throw
 * IllegalArgumentException if participation_id is absent. All four methods share the same keys, so
 * renaming a key means changing it in every one of them.
 */
package com.example.core.features.form_participation.presentation.form_participation_detail

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

/**
 * participationId has no default, so it is the only required argument; the defaults for formId
 * (-1) and acessToken (null) match what the from-methods use for a missing key.
 */
data class FormParticipationDetailFragmentArgs(
    val participationId: Long,
    val formId: Long = -1L,
    val acessToken: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("form_id", this.formId)
        result.putLong("participation_id", this.participationId)
        result.putString("acess_token", this.acessToken)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("form_id", this.formId)
        result.set("participation_id", this.participationId)
        result.set("acess_token", this.acessToken)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FormParticipationDetailFragmentArgs {
            bundle.classLoader = FormParticipationDetailFragmentArgs::class.java.classLoader
            val __form_id : Long
            // Whether the key exists, not its value, picks the default: a stored 0 stays 0, and
            // only a missing form_id gives -1.
            if (bundle.containsKey("form_id")) {
                __form_id = bundle.getLong("form_id")
            } else {
                __form_id = -1L
            }
            val __participation_id : Long
            if (bundle.containsKey("participation_id")) {
                __participation_id = bundle.getLong("participation_id")
            } else {
                throw IllegalArgumentException("Required argument \"participation_id\" is missing and does not have an android:defaultValue")
            }
            val __acess_token : String?
            if (bundle.containsKey("acess_token")) {
                __acess_token = bundle.getString("acess_token")
            } else {
                __acess_token = null
            }
            return FormParticipationDetailFragmentArgs(__participation_id, __form_id, __acess_token)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FormParticipationDetailFragmentArgs {
            val __form_id : Long?
            if (savedStateHandle.contains("form_id")) {
                __form_id = savedStateHandle["form_id"]
                // A SavedStateHandle can hold a key with a null value, so presence alone is not
                // enough for the Long fields; a null stored under form_id throws instead of
                // falling back to -1.
                if (__form_id == null) {
                    throw IllegalArgumentException("Argument \"form_id\" of type long does not support null values")
                }
            } else {
                __form_id = -1L
            }
            val __participation_id : Long?
            if (savedStateHandle.contains("participation_id")) {
                __participation_id = savedStateHandle["participation_id"]
                if (__participation_id == null) {
                    throw IllegalArgumentException("Argument \"participation_id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"participation_id\" is missing and does not have an android:defaultValue")
            }
            val __acess_token : String?
            if (savedStateHandle.contains("acess_token")) {
                // acess_token ends up null both when the key is missing and when it is present
                // with a null value.
                __acess_token = savedStateHandle["acess_token"]
            } else {
                __acess_token = null
            }
            return FormParticipationDetailFragmentArgs(__participation_id, __form_id,
                    __acess_token)
        }
    }
}
