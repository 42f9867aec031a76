/*
 * Carries the diary configuration screen's single argument, an edit-mode flag, between a typed
 * value and either a Bundle or a SavedStateHandle. Every conversion uses the key in_edit_mode.
 * Reading falls back to false when the key is absent, so a caller that passes nothing gets
 * non-edit mode.
 */
package app.ixrenor.rekod.common.diary.presentation.diary_config

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class DiaryConfigFragmentArgs(
  public val inEditMode: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("in_edit_mode", this.inEditMode)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["in_edit_mode"] = this.inEditMode
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DiaryConfigFragmentArgs {
      bundle.setClassLoader(DiaryConfigFragmentArgs::class.java.classLoader)
      val __inEditMode : Boolean
      // A missing key gives false, the same default as the constructor parameter.
      if (bundle.containsKey("in_edit_mode")) {
        __inEditMode = bundle.getBoolean("in_edit_mode")
      } else {
        __inEditMode = false
      }
      return DiaryConfigFragmentArgs(__inEditMode)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiaryConfigFragmentArgs {
      val __inEditMode : Boolean?
      if (savedStateHandle.contains("in_edit_mode")) {
        __inEditMode = savedStateHandle["in_edit_mode"]
        // A key that is present but mapped to null throws rather than defaulting to false. This
        // differs from the absent-key case.
        if (__inEditMode == null) {
          throw IllegalArgumentException("Argument \"in_edit_mode\" of type boolean does not support null values")
        }
      } else {
        __inEditMode = false
      }
      return DiaryConfigFragmentArgs(__inEditMode)
    }
  }
}
