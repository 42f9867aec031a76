/*
 * Carries the splash screen's single navigation argument, the boolean loginParams. It moves that
 * value to and from a Bundle or a SavedStateHandle under the key "login_params". Both readers
 * return false when the key is absent, so an empty container gives the same result as
 * SplashScreenFragmentArgs().
 */
package com.example.core.features.auth.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The default of false matches the readers' fallback, so a default-built instance equals one read
 * from an empty container.
 */
data class SplashScreenFragmentArgs(
    val loginParams: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // This key must match the one read below, or a round trip silently falls back to false.
        result.putBoolean("login_params", this.loginParams)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("login_params", this.loginParams)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SplashScreenFragmentArgs {
            // The class loader is set before any read, so values are unparceled with this class's
            // loader.
            bundle.setClassLoader(SplashScreenFragmentArgs::class.java.classLoader)
            val __loginParams : Boolean
            if (bundle.containsKey("login_params")) {
                __loginParams = bundle.getBoolean("login_params")
            } else {
                __loginParams = false
            }
            return SplashScreenFragmentArgs(__loginParams)
        }

        @Suppress("CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SplashScreenFragmentArgs {
            val __loginParams : Boolean?
            if (savedStateHandle.contains("login_params")) {
                // The stored value is read as nullable Boolean, because a handle can hold an
                // explicit null.
                __loginParams = savedStateHandle["login_params"]
                // An explicit null under "login_params" throws here, but a missing key yields
                // false.
                if (__loginParams == null) {
                    throw IllegalArgumentException("Argument \"login_params\" of type boolean does not support null values")
                }
            } else {
                __loginParams = false
            }
            return SplashScreenFragmentArgs(__loginParams)
        }
    }
}
