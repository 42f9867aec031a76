/*
 * Carries the three navigation arguments of the files-folder screen and converts them to and from
 * a Bundle or a SavedStateHandle. Writers and readers share the same keys, with dirName stored
 * under "dir_name", so whatever toBundle writes, fromBundle reads back unchanged. Reading requires
 * "path" to be present and non-null, and "allowedAction" to be present even if null; otherwise it
 * throws IllegalArgumentException.
 */
package com.example.core.features.file.presentation.files_folder

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * dirName becomes "Root Folder" only when the argument is omitted; passing null explicitly keeps
 * null.
 */
data class FilesFolderFragmentArgs(
    val path: String,
    val allowedAction: String?,
    val dirName: String? = "Root Folder"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("path", this.path)
        // The key is "dir_name", not the property name, so every reader must look up this exact
        // key.
        result.putString("dir_name", this.dirName)
        result.putString("allowedAction", this.allowedAction)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("path", this.path)
        result.set("dir_name", this.dirName)
        result.set("allowedAction", this.allowedAction)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilesFolderFragmentArgs {
            // The class loader is set on the Bundle before any value is read from it.
            bundle.classLoader = FilesFolderFragmentArgs::class.java.classLoader
            val path: String
            if (bundle.containsKey("path")) {
                path = bundle.getString("path") ?: throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            } 
            // A missing key gives "Root Folder", but a key present with a null value gives null:
            // toBundle with dirName = null round-trips as null, not as the default.
            val dirName: String?
            if (bundle.containsKey("dir_name")) {
                dirName = bundle.getString("dir_name")
            } else {
                dirName = "Root Folder"
            }
            // The key must exist even though its value may be null; a Bundle from toBundle always
            // has it, because putString stores the key even for null.
            val allowedAction: String?
            if (bundle.containsKey("allowedAction")) {
                allowedAction = bundle.getString("allowedAction")
            } else {
                throw IllegalArgumentException("Required argument \"allowedAction\" is missing and does not have an android:defaultValue")
            }
            return FilesFolderFragmentArgs(path, allowedAction, dirName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FilesFolderFragmentArgs {
            // The rules match fromBundle, applied to the handle's keys.
            val path: String
            if (savedStateHandle.contains("path")) {
                path = savedStateHandle.get<String>("path") ?: throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            } 
            val dirName: String?
            if (savedStateHandle.contains("dir_name")) {
                dirName = savedStateHandle.get<String>("dir_name")
            } else {
                dirName = "Root Folder"
            }
            val allowedAction: String?
            if (savedStateHandle.contains("allowedAction")) {
                allowedAction = savedStateHandle.get<String>("allowedAction")
            } else {
                throw IllegalArgumentException("Required argument \"allowedAction\" is missing and does not have an android:defaultValue")
            }
            return FilesFolderFragmentArgs(path, allowedAction, dirName)
        }
    }
}
