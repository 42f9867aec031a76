/*
 * Base fragment that, on attach, registers an activity-result launcher whose callback runs an
 * optional login callback.
 */
package com.example.core.core.utils.components

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

import com.example.core.core.utils.Extensions.registerForActivityResult

abstract class BaseFragment: Fragment() {

    open lateinit var activityResultContent: ActivityResultLauncher<Intent>
    /**
     * This two-argument overload is not the framework's onAttach(Context), so the launcher is set
     * only when a subclass calls it.
     */
    open fun onAttach(context: Context, onLoginResult: (() ->Unit)?= null) {
        super.onAttach(context)
        activityResultContent = registerForActivityResult {
            onLoginResult?.invoke()
        }
    }
}
