/*
 * Builds the navigation action from the shared-files screen to the folder screen, putting the
 * target path, permission string and folder name into a Bundle. Both constructors are private, so
 * callers get the action only through the companion factory.
 */
package com.example.core.features.file.presentation.shared_file

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class SharedFileDirFragmentDirections private constructor() {
  private data class ActionSharedFileDirFragmentToFilesFolderFragment(
    public val path: String,
    public val allowedAction: String?,
    public val dirName: String? = "Root Folder",
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_sharedFileDirFragment_to_filesFolderFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys must match the argument names the destination reads, and dirName goes under
        // "dir_name" rather than its property name, while null permission or name values are
        // stored as null strings.
        result.putString("path", this.path)
        result.putString("dir_name", this.dirName)
        result.putString("allowedAction", this.allowedAction)
        return result
      }
  }

  public companion object {
    public fun actionSharedFileDirFragmentToFilesFolderFragment(
      path: String,
      allowedAction: String?,
      dirName: String? = "Root Folder",
    ): NavDirections = ActionSharedFileDirFragmentToFilesFolderFragment(path, allowedAction,
        dirName)
  }
}
