/*
 * Holds the one required actionType argument for ArHelpWebViewFragment and converts it to and from
 * a Bundle or SavedStateHandle under the key "action_type". toBundle and toSavedStateHandle write
 * that key. fromBundle and fromSavedStateHandle read it back and throw IllegalArgumentException
 * when it is absent, so a round trip returns the same actionType.
 */
package com.example.core.features.settings.presentation.settings_web_view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ArHelpWebViewFragmentArgs(
    val actionType: Int
) : NavArgs {

    fun toBundle(): Bundle {
        val __outResult = Bundle()
        __outResult.putInt("action_type", this.actionType)
        return __outResult
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outResult = SavedStateHandle()
        __outResult["action_type"] = this.actionType
        return __outResult
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArHelpWebViewFragmentArgs {
            bundle.classLoader = ArHelpWebViewFragmentArgs::class.java.classLoader
            val __actionType: Int
            // The key is checked with containsKey because getInt returns 0 for a missing key.
            // Without this check, a missing argument could not be told apart from an actionType of
            // 0.
            if (bundle.containsKey("action_type")) {
                __actionType =
                    bundle.getInt("action_type")
            } else {
                throw IllegalArgumentException("Required argument \"action_type\" is missing and does not have an android:defaultValue")
            }
            return ArHelpWebViewFragmentArgs(
                actionType = __actionType
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArHelpWebViewFragmentArgs {
            val __actionType: Int?
            if (savedStateHandle.contains("action_type")) {
                __actionType = savedStateHandle["action_type"]
                // A key that is present but mapped to null is rejected, because actionType is a
                // non-null Int.
                if (__actionType == null) {
                    throw IllegalArgumentException("Argument \"action_type\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"action_type\" is missing and does not have an android:defaultValue")
            }
            return ArHelpWebViewFragmentArgs(
                actionType = __actionType
            )
        }
    }
}
