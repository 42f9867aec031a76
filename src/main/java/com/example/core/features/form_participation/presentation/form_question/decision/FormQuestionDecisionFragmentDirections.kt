/*
 * Builds the NavDirections for the action that navigates from the question fragment back to
 * itself. It carries the same four arguments, keys and defaults as
 * FormQuestionDecisionFragmentArgs, so the target can read them back with `fromBundle`.
 */
package com.example.core.features.form_participation.presentation.form_question.decision

import android.os.Bundle

import androidx.navigation.NavDirections

import com.example.core.R

class FormQuestionDecisionFragmentDirections private constructor() {
    private data class ActionFormQuestionFragmentSelf(
        val formId: Long,
        val formQuestionId: Long,
        val participationId: Long = 0L,
        val accessToken: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_formQuestionFragment_self

        /**
         * Each access builds a fresh Bundle from the fields.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("form_id", this.formId)
                result.putLong("formQuestionId", this.formQuestionId)
                result.putLong("participationId", this.participationId)
                result.putString("access_token", this.accessToken)
                return result
            }
    }

    companion object {
        /**
         * The factory returns the NavDirections interface, so the private data class never leaves
         * this file.
         */
        fun actionFormQuestionFragmentSelf(
            formId: Long,
            formQuestionId: Long,
            participationId: Long = 0L,
            accessToken: String? = null
        ): NavDirections = ActionFormQuestionFragmentSelf(formId, formQuestionId,
                participationId, accessToken)
    }
}
