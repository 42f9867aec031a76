/*
 * Builds the one navigation action from diary configuration to the diary entries list. It packs
 * the diary id under the key diaryId, which DiaryEntriesListFragmentArgs reads back. Calling the
 * factory without an id sends 0L.
 */
package app.ixrenor.rekod.common.diary.presentation.diary_config

import android.os.Bundle
import androidx.navigation.NavDirections
import app.ixrenor.rekod.R

public class DiaryConfigFragmentDirections private constructor() {
  private data class ActionDiaryConfigFragmentToDiaryEntriesListFragment(
    public val diaryId: Long = 0L
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_diaryConfigFragment_to_diaryEntriesListFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("diaryId", this.diaryId)
        return result
      }
  }

  public companion object {
    public fun actionDiaryConfigFragmentToDiaryEntriesListFragment(diaryId: Long = 0L):
        NavDirections = ActionDiaryConfigFragmentToDiaryEntriesListFragment(diaryId)
  }
}
