/*
 * Gives subclasses one shared launcher field and a hook that only invokes its lambda, so when
 * registration happens depends wholly on where the subclass calls it.
 */
package com.example.core.component

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

/**
 * Base of the screens that list files and folders. A subclass that hands authentication errors on
 * keeps its result launcher in activityResultContent and registers it through onAttach(context)
 * { ... }, while the fragment is attached and not yet started.
 */
abstract class FileFolderHandlerFragment : Fragment() {

    /**
     * open lets a subclass override it, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var activityResultContent: ActivityResultLauncher<Intent>

    /**
     * Runs registerResultLaunchers at once; the framework never calls this overload, the
     * subclass calls it from its own onAttach.
     */
    fun onAttach(context: Context, registerResultLaunchers: () -> Unit) {
        registerResultLaunchers()
    }
}
