/*
 * Builds the NavDirections for the fileSelectorFragment self action. It packs path, dir_name and
 * file_type under the same keys FileSelectorFragmentArgs reads, so the destination can rebuild its
 * arguments with fromBundle.
 */
package com.example.core.features.file.presentation.file_selector

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class FileSelectorFragmentDirections private constructor() {
     private data class ActionFileSelectorFragmentSelf(
          val path: LongArray,
          val fileType: String?,
          val dirName: String? = "Root Folder"
     ) : NavDirections {
          override val actionId: Int = R.id.action_fileSelectorFragment_self

          override val arguments: Bundle
          @Suppress("CAST_NEVER_SUCCEEDS")
          get() {
               val result = Bundle()
               result.putLongArray("path", this.path)
               result.putString("dir_name", this.dirName)
               result.putString("file_type", this.fileType)
               return result
          }
   }

     companion object {
          fun actionFileSelectorFragmentSelf(
               path: LongArray,
               fileType: String?,
               dirName: String? = "Root Folder"
          ): NavDirections = ActionFileSelectorFragmentSelf(path, fileType, dirName)
     }
}
