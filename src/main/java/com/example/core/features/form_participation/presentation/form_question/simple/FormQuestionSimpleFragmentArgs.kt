/*
 * Holds the two navigation arguments of a form question screen, a form id and a nullable token,
 * and converts them to and from a Bundle or a SavedStateHandle. Both directions use the same
 * string keys, so a value written by toBundle reads back equal through fromBundle. A missing key
 * falls back to the constructor defaults, -1 for the id and null for the token.
 */
package com.example.core.features.form_participation.presentation.form_question.simple

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FormQuestionSimpleFragmentArgs(
    val formId: Long = -1L,
    val acessToken: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("form_id", this.formId)
        // The token key is written even when the value is null, so on read containsKey is true and
        // getString yields null.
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
        fun fromBundle(bundle: Bundle): FormQuestionSimpleFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = FormQuestionSimpleFragmentArgs::class.java.classLoader
            val tmpformId : Long
            // An absent key gives -1, the same as the constructor default, so an explicit -1 and a
            // missing id look alike to callers.
            if (bundle.containsKey("form_id")) {
                tmpformId = bundle.getLong("form_id")
            } else {
                tmpformId = -1L
            }
            val tmpacessToken: String?
            if (bundle.containsKey("acess_token")) {
                tmpacessToken = bundle.getString("acess_token")
            } else {
                tmpacessToken = null
            }
            return FormQuestionSimpleFragmentArgs(
                formId =  tmpformId,
                acessToken = tmpacessToken
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FormQuestionSimpleFragmentArgs {
            val tmpformId : Long
            if (savedStateHandle.contains("form_id")) {
                val tmpformIdd  : Long? = savedStateHandle.get("form_id")
                // A key that is present but holds null is rejected because the id is a non-null
                // Long; only an absent key falls back to -1.
                if (tmpformIdd == null) {
                    throw IllegalArgumentException("Argument \"form_id\" of type long does not support null values")
                }
                tmpformId = tmpformIdd
            } else {
                tmpformId = -1L
            }
            val tmpacessToken: String?
            if (savedStateHandle.contains("acess_token")) {
                tmpacessToken = savedStateHandle.get("acess_token")
            } else {
                tmpacessToken = null
            }
            return FormQuestionSimpleFragmentArgs(
                formId =  tmpformId,
                acessToken = tmpacessToken
            )
        }
    }
}
