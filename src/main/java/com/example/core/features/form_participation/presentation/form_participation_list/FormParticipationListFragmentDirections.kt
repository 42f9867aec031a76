/*
 * Builds the navigation action from the participation list to the participation detail screen. The
 * class constructor is private, so the companion factory is the only way to get one. It returns a
 * NavDirections whose actionId names the route and whose arguments bundle carries
 * participation_id, form_id and acess_token.
 */
package com.example.core.features.form_participation.presentation.form_participation_list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class FormParticipationListFragmentDirections private constructor() {
    private data class ActionFormParticipationListFragmentToFormParticipationDetailFragment(
        val participationId: Long,
        val formId: Long = -1,
        val acessToken: String? = null,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_formParticipationListFragment_to_formParticipationDetailFragment

        override val arguments: Bundle
            get() {
                // A new bundle is built on each read. form_id and acess_token use the same keys as
                // the list screen's argument class, so the defaults -1 and null pass through
                // unchanged.
                val result = Bundle()
                result.putLong("form_id", this.formId)
                result.putLong("participation_id", this.participationId)
                result.putString("acess_token", this.acessToken)
                return result
            }
    }

    companion object {
        fun actionFormParticipationListFragmentToFormParticipationDetailFragment(
            participationId: Long,
            formId: Long = -1,
            acessToken: String? = null ,
        ): NavDirections = ActionFormParticipationListFragmentToFormParticipationDetailFragment(
            participationId,
            formId,
            acessToken
        )
    }
}
