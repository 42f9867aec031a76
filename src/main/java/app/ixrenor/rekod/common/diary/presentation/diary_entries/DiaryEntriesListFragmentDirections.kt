/*
 * Offers the navigation actions that leave the diary entries list. Two of them carry no arguments,
 * and the one to diary configuration carries an in_edit_mode flag. The argument-free actions use
 * ActionOnlyNavDirections, whose argument Bundle is empty. The configuration action builds its
 * Bundle from the flag each time arguments is read.
 */
package app.ixrenor.rekod.common.diary.presentation.diary_entries

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ixrenor.rekod.R

class DiaryEntriesListFragmentDirections private constructor() {
  private data class ActionDiaryEntriesListFragmentToDiaryConfigFragment(
    public val inEditMode: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_diaryEntriesListFragment_to_diaryConfigFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("in_edit_mode", this.inEditMode)
        return result
      }
  }

  public companion object {
    public fun actionDiaryEntriesListFragmentToAddSymptomSeverityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_diaryEntriesListFragment_to_addSymptomSeverityFragment)

    public fun actionDiaryEntriesListFragmentToSymptomHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_diaryEntriesListFragment_to_symptomHistoryFragment)

    /**
     * Omitting inEditMode passes false, which matches the default DiaryConfigFragmentArgs applies
     * when the key is absent.
     */
    public fun actionDiaryEntriesListFragmentToDiaryConfigFragment(inEditMode: Boolean = false):
        NavDirections = ActionDiaryEntriesListFragmentToDiaryConfigFragment(inEditMode)
  }
}
