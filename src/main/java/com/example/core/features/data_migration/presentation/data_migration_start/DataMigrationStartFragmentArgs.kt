/*
 * Holds a single integer navigation argument keyed "context", defaulting to 1, and converts it to
 * and from a Bundle or a SavedStateHandle. Both readers use 1 when the key is absent, so callers
 * get the same value whichever container the argument arrived in.
 */
package com.example.core.features.data_migration.presentation.data_migration_start

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DataMigrationStartFragmentArgs(
    val context: Int = 1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("context", this.context)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["context"] = this.context
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DataMigrationStartFragmentArgs {
            bundle.classLoader = DataMigrationStartFragmentArgs::class.java.classLoader
            val __context : Int
            // Bundle.getInt would return 0 for a missing key, so the explicit check keeps the
            // default at 1.
            if (bundle.containsKey("context")) {
                __context = bundle.getInt("context")
            } else {
                __context = 1
            }
            return DataMigrationStartFragmentArgs(__context)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DataMigrationStartFragmentArgs {
            val __context : Int?
            if (savedStateHandle.contains("context")) {
                // A key that is present but holds null is rejected rather than defaulted, because
                // the field is a non-null Int; for example, savedStateHandle["context"] = null
                // throws here.
                __context = savedStateHandle["context"]
                if (__context == null) {
                    throw IllegalArgumentException("Argument \"context\" of type integer does not support null values")
                }
            } else {
                __context = 1
            }
            return DataMigrationStartFragmentArgs(__context)
        }
    }
}
