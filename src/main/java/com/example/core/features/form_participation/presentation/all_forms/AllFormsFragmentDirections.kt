/*
 * Builds the NavDirections for the two actions out of the all-forms screen. One goes to a form
 * detail with a form id, and one returns to this same screen with a group id; both carry the
 * optional token. The outer constructor and both action classes are private, so callers only
 * obtain the NavDirections interface through the companion factories.
 */
package com.example.core.features.form_participation.presentation.all_forms

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class AllFormsFragmentDirections private constructor() {
    private data class ActionAllFormsFragmentToFormDetailFragment(
        val formId: Long = -1,
        val acessToken: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_allFormsFragment_to_formDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("form_id", this.formId)
                result.putString("acess_token", this.acessToken)
                return result
            }
    }

    private data class ActionAllFormsFragmentSelf(
        val groupId: Long = -1,
        val acessToken: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_allFormsFragment_self

        /**
         * Builds a fresh Bundle on each access, using the same keys that
         * AllFormsFragmentArgs.fromBundle reads, so group id -1 and a null token arrive unchanged.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("group_id", this.groupId)
                result.putString("acess_token", this.acessToken)
                return result
            }
    }

    companion object {
        fun actionAllFormsFragmentToFormDetailFragment(
            formId: Long = -1,
            acessToken: String? = null,
        ): NavDirections = ActionAllFormsFragmentToFormDetailFragment(formId, acessToken)

        fun actionAllFormsFragmentSelf(
            groupId: Long = -1,
            acessToken: String? = null,
        ): NavDirections = ActionAllFormsFragmentSelf(groupId, acessToken)
    }
}
