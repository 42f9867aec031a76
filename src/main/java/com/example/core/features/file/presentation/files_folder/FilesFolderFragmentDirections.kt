/*
 * Builds the navigation action that reopens the files-folder screen on itself. It packs path,
 * dir_name and allowedAction under the keys FilesFolderFragmentArgs reads, so the destination can
 * rebuild its arguments. The private constructor leaves the companion factory as the only way in.
 */
package com.example.core.features.file.presentation.files_folder

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class FilesFolderFragmentDirections private constructor() {
    private data class ActionFilesFolderFragmentSelf(
        val path: String,
        val allowedAction: String?,
        val dirName: String? = "Root Folder"
    ) : NavDirections {
        override val actionId: Int = R.id.action_filesFolderFragment_self

        /**
         * A new Bundle is built on each read of this property.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("path", this.path)
                result.putString("dir_name", this.dirName)
                result.putString("allowedAction", this.allowedAction)
                return result
            }
    }

    companion object {
        fun actionFilesFolderFragmentSelf(
            path: String,
            allowedAction: String?,
            dirName: String? = "Root Folder"
        ) : NavDirections = ActionFilesFolderFragmentSelf(path, allowedAction, dirName)
    }
}
