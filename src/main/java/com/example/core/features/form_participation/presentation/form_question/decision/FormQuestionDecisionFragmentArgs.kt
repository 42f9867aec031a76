/*
 * Navigation arguments for the decision question fragment: the form id and question id are
 * required, `participationId` defaults to 0 and `accessToken` to null. The Bundle and
 * SavedStateHandle methods turn the arguments into each form and back, using the same four keys.
 * Reading back fails with IllegalArgumentException when a required key is absent. The keys must
 * match those written by the Directions class for the self action.
 */
package com.example.core.features.form_participation.presentation.form_question.decision

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FormQuestionDecisionFragmentArgs(
    val formId: Long,
    val formQuestionId: Long,
    val participationId: Long = 0L,
    val accessToken: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Keys mix snake case and camel case, and each one must match exactly the key that the
        // from methods read.
        result.putLong("form_id", this.formId)
        result.putLong("formQuestionId", this.formQuestionId)
        result.putLong("participationId", this.participationId)
        // A null token is still stored under its key, so `fromBundle` finds the key and reads null
        // back.
        result.putString("access_token", this.accessToken)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["form_id"] = this.formId
        result["formQuestionId"] = this.formQuestionId
        result["participationId"] = this.participationId
        result["access_token"] = this.accessToken
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FormQuestionDecisionFragmentArgs {
            // The class loader is set before any read so that values needing unmarshalling use
            // this app's loader.
            bundle.classLoader = FormQuestionDecisionFragmentArgs::class.java.classLoader
            val __formId : Long
            // `containsKey` is needed because `getLong` returns 0 for a missing key, which could
            // not be told apart from a real id of 0.
            if (bundle.containsKey("form_id")) {
                __formId = bundle.getLong("form_id")
            } else {
                throw IllegalArgumentException("Required argument \"form_id\" is missing and does not have an android:defaultValue")
            }
            val __formQuestionId : Long
            if (bundle.containsKey("formQuestionId")) {
                __formQuestionId = bundle.getLong("formQuestionId")
            } else {
                throw IllegalArgumentException("Required argument \"formQuestionId\" is missing and does not have an android:defaultValue")
            }
            val __participationId : Long
            // A bundle that holds only `form_id` 5 and `formQuestionId` 9 gives the arguments (5,
            // 9, 0, null).
            if (bundle.containsKey("participationId")) {
                __participationId = bundle.getLong("participationId")
            } else {
                __participationId = 0L
            }
            val __accessToken : String?
            if (bundle.containsKey("access_token")) {
                __accessToken = bundle.getString("access_token")
            } else {
                __accessToken = null
            }
            return FormQuestionDecisionFragmentArgs(__formId, __formQuestionId, __participationId,
                    __accessToken)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FormQuestionDecisionFragmentArgs {
            // Values come back as `Long?` because SavedStateHandle reads are nullable. A key that
            // is present but holds null throws, unlike the access token, which accepts null.
            val __formId : Long?
            if (savedStateHandle.contains("form_id")) {
                __formId = savedStateHandle["form_id"]
                if (__formId == null) {
                    throw IllegalArgumentException("Argument \"form_id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"form_id\" is missing and does not have an android:defaultValue")
            }
            val __formQuestionId : Long?
            if (savedStateHandle.contains("formQuestionId")) {
                __formQuestionId = savedStateHandle["formQuestionId"]
                if (__formQuestionId == null) {
                    throw IllegalArgumentException("Argument \"formQuestionId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"formQuestionId\" is missing and does not have an android:defaultValue")
            }
            val __participationId : Long?
            if (savedStateHandle.contains("participationId")) {
                __participationId = savedStateHandle["participationId"]
                if (__participationId == null) {
                    throw IllegalArgumentException("Argument \"participationId\" of type long does not support null values")
                }
            } else {
                __participationId = 0L
            }
            val __accessToken : String?
            if (savedStateHandle.contains("access_token")) {
                // No null check here, since the token type is nullable.
                __accessToken = savedStateHandle["access_token"]
            } else {
                __accessToken = null
            }
            // By this point each Long has been checked for null, so it is smart-cast and passed as
            // non-null.
            return FormQuestionDecisionFragmentArgs(__formId, __formQuestionId, __participationId,
                    __accessToken)
        }
    }
}
