/*
 * Builds the navigation actions that leave the form detail screen. Each companion factory wraps
 * its parameters in a private NavDirections whose actionId names the destination, and whose
 * arguments getter packs the parameters into a fresh Bundle on every read. The private constructor
 * and private action classes leave the factories as the only way to obtain these objects.
 */
package com.example.core.features.form_participation.presentation.form_detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class FormDetailFragmentDirections private constructor() {
  private data class ActionFormDetailFragmentToFormQuestionFragment(
    val formId: Long,
    val formQuestionId: Long,
    val participationId: Long = 0,
    val accessToken: String? = null
  ) : NavDirections {
    /**
     * This action writes the ids under "form_id", "formQuestionId" and "participationId" and the
     * token under "access_token", so the receiving screen must read those same keys. Its
     * participationId defaults to 0, while the other two actions default formId to -1.
     */
    override val actionId: Int = R.id.action_formDetailFragment_to_formQuestionFragment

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

  private data class ActionFormDetailFragmentToFormParticipationListFragment(
    val formId: Long = -1,
    val acessToken: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_formDetailFragment_to_formParticipationListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("form_id", this.formId)
        result.putString("acess_token", this.acessToken)
        return result
      }
  }

  private data class ActionFormDetailFragmentToFormQuestionSimpleFragment(
    val formId: Long = -1,
    val acessToken: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_formDetailFragment_to_formQuestionSimpleFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("form_id", this.formId)
        result.putString("acess_token", this.acessToken)
        return result
      }
  }

  companion object {
    fun actionFormDetailFragmentToFormQuestionFragment(
      formId: Long,
      formQuestionId: Long,
      participationId: Long = 0,
      accessToken: String? = null
    ): NavDirections = ActionFormDetailFragmentToFormQuestionFragment(formId, formQuestionId,
        participationId, accessToken)

    /**
     * Calling this with no arguments gives an action whose bundle holds form_id = -1 and a null
     * acess_token, the same defaults FormDetailFragmentArgs applies when reading.
     */
    fun actionFormDetailFragmentToFormParticipationListFragment(formId: Long = -1, acessToken: String?
        = null): NavDirections = ActionFormDetailFragmentToFormParticipationListFragment(formId,
        acessToken)

    fun actionFormDetailFragmentToFormQuestionSimpleFragment(formId: Long = -1, acessToken: String?
        = null): NavDirections = ActionFormDetailFragmentToFormQuestionSimpleFragment(formId,
        acessToken)
  }
}
