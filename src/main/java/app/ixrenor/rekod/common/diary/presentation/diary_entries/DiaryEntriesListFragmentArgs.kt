/*
 * Converts the diary entries list's one argument, a Long diary id, between a typed value and
 * either a Bundle or a SavedStateHandle under the key diaryId. Reading from either source gives 0L
 * when the key is missing, so 0L stands for no id passed. Writing always stores the current value.
 */
package app.ixrenor.rekod.common.diary.presentation.diary_entries

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class DiaryEntriesListFragmentArgs(
  public val diaryId: Long = 0L
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("diaryId", this.diaryId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["diaryId"] = this.diaryId
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DiaryEntriesListFragmentArgs {
      bundle.setClassLoader(DiaryEntriesListFragmentArgs::class.java.classLoader)
      val __diaryId : Long
      // An absent key falls back to 0L, the same value the constructor uses by default.
      if (bundle.containsKey("diaryId")) {
        __diaryId = bundle.getLong("diaryId")
      } else {
        __diaryId = 0L
      }
      return DiaryEntriesListFragmentArgs(__diaryId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiaryEntriesListFragmentArgs {
      val __diaryId : Long?
      if (savedStateHandle.contains("diaryId")) {
        __diaryId = savedStateHandle["diaryId"]
        // A key that exists but holds null throws instead of falling back to 0L, because diaryId
        // is a non-null Long.
        if (__diaryId == null) {
          throw IllegalArgumentException("Argument \"diaryId\" of type long does not support null values")
        }
      } else {
        __diaryId = 0L
      }
      return DiaryEntriesListFragmentArgs(__diaryId)
    }
  }
}
