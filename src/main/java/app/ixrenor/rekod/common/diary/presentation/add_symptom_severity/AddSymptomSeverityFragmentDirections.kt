/*
 * Builds the navigation directions that leave the add-symptom-severity screen. One action carries
 * no arguments; the other carries an in_edit_mode Boolean for the diary configuration screen. The
 * private constructor means callers reach both actions only through the companion factories.
 */
package app.ixrenor.rekod.common.diary.presentation.add_symptom_severity

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ixrenor.rekod.R

class AddSymptomSeverityFragmentDirections private constructor() {
  private data class ActionAddSymptomSeverityFragmentToDiaryConfigFragment(
    public val inEditMode: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_addSymptomSeverityFragment_to_diaryConfigFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key in_edit_mode must match the key DiaryConfigFragmentArgs reads back. A fresh
        // Bundle is built every time arguments is read.
        result.putBoolean("in_edit_mode", this.inEditMode)
        return result
      }
  }

  public companion object {
    public fun actionAddSymptomSeverityFragmentPopIncludingDiaryEntriesListFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_addSymptomSeverityFragment_pop_including_diaryEntriesListFragment)

    public fun actionAddSymptomSeverityFragmentToDiaryConfigFragment(inEditMode: Boolean = false):
        NavDirections = ActionAddSymptomSeverityFragmentToDiaryConfigFragment(inEditMode)
  }
}
