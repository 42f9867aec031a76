/*
 * Carries the file selector fragment's navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "path", "dir_name" and "file_type". Both readers apply the
 * same rules: path must be present and non-null, and file_type must be present but may be null.
 * dir_name falls back to "Root Folder" when its key is missing.
 */
package com.example.core.features.file.presentation.file_selector

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FileSelectorFragmentArgs(
     val path: LongArray,
     val fileType: String?,
     val dirName: String? = "Root Folder"
) : NavArgs {
     @Suppress("CAST_NEVER_SUCCEEDS")
     fun toBundle(): Bundle {
          val result = Bundle()
          result.putLongArray("path", this.path)
          result.putString("dir_name", this.dirName)
          result.putString("file_type", this.fileType)
          return result
     }

     @Suppress("CAST_NEVER_SUCCEEDS")
     fun toSavedStateHandle(): SavedStateHandle {
          val result = SavedStateHandle()
          result.set("path", this.path)
          result.set("dir_name", this.dirName)
          result.set("file_type", this.fileType)
          return result
     }

     companion object {
          @JvmStatic
          fun fromBundle(bundle: Bundle): FileSelectorFragmentArgs {
               bundle.setClassLoader(FileSelectorFragmentArgs::class.java.classLoader)
               val __path: LongArray?
               if (bundle.containsKey("path")) {
                    __path = bundle.getLongArray("path")
                    if (__path == null) {
                         throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
                    }
               } else {
                    throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
               }
               val __dirName: String?
               if (bundle.containsKey("dir_name")) {
                    __dirName = bundle.getString("dir_name")
               } else {
                    __dirName = "Root Folder"
               }
               val __fileType: String?
               if (bundle.containsKey("file_type")) {
                    __fileType = bundle.getString("file_type")
               } else {
                    throw IllegalArgumentException("Required argument \"file_type\" is missing and does not have an android:defaultValue")
               }
               return FileSelectorFragmentArgs(__path, __fileType, __dirName)
          }

          @JvmStatic
          fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FileSelectorFragmentArgs {
               val __path: LongArray?
               if (savedStateHandle.contains("path")) {
                    // The type is inferred from the declared variable, so the LongArray is read
                    // without an explicit cast.
                    __path = savedStateHandle["path"]
                    if (__path == null) {
                         throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value")
                    }
               } else {
                    throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
               }
               val __dirName: String?
               if (savedStateHandle.contains("dir_name")) {
                    __dirName = savedStateHandle["dir_name"]
               } else {
                    __dirName = "Root Folder"
               }
               val __fileType: String?
               if (savedStateHandle.contains("file_type")) {
                    __fileType = savedStateHandle["file_type"]
               } else {
                    throw IllegalArgumentException("Required argument \"file_type\" is missing and does not have an android:defaultValue")
               }
               return FileSelectorFragmentArgs(__path, __fileType, __dirName)
          }
     }
}
