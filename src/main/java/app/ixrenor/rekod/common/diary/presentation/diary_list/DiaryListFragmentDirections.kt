/*
 * Builds the navigation requests that leave the diary list screen. Each companion factory wraps
 * its argument in a private data class. That class's actionId names the navigation action, and its
 * arguments getter packs the value into a new Bundle on every read.
 */
package app.ixrenor.rekod.common.diary.presentation.diary_list

import android.os.Bundle
import androidx.navigation.NavDirections
import app.ixrenor.rekod.R

class DiaryListFragmentDirections private constructor() {
  companion object {
    /**
     * With no argument the diary id is 0. The value travels under the key "diaryId".
     */
    fun actionDiaryListFragmentToDiaryEntriesListFragment(diaryId: Long = 0):
        NavDirections = ActionDiaryListFragmentToDiaryEntriesListFragment(diaryId)

    fun actionDiaryListFragmentToDiaryConfigFragment(inEditMode: Boolean = false): NavDirections =
        ActionDiaryListFragmentToDiaryConfigFragment(inEditMode)
  }

  private data class ActionDiaryListFragmentToDiaryEntriesListFragment(
    val diaryId: Long = 0,
  ) : NavDirections {
    override val actionId: Int = R.id.action_diaryListFragment_to_diaryEntriesListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("diaryId", this.diaryId)
        return result
      }
  }

  private data class ActionDiaryListFragmentToDiaryConfigFragment(
    val inEditMode: Boolean = false,
  ) : NavDirections {
   override val actionId: Int = R.id.action_diaryListFragment_to_diaryConfigFragment

   override val arguments: Bundle
     get() {
        val result = Bundle()
        // This key is snake_case "in_edit_mode", unlike "diaryId" above, so reading it back needs
        // this exact spelling.
        result.putBoolean("in_edit_mode", this.inEditMode)
        return result
     }
  }
}
