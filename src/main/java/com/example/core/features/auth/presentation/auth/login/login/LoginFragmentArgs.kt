/*
 * Carries the login screen's loginParams flag, the same key and type that
 * SplashScreenFragmentDirections packs. It converts the flag between a Bundle, a SavedStateHandle
 * and this class. A missing key becomes false in both readers. An explicitly stored null in a
 * SavedStateHandle is rejected instead of being defaulted.
 */
package com.example.core.features.auth.presentation.auth.login.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * False is both the constructor default and the readers' fallback, so the two agree.
 */
data class LoginFragmentArgs(
    val loginParams: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key matches the readers below; a mismatch would read back as false.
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
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            // The class loader is set before reading, so the values unparcel with this class's
            // loader.
            bundle.setClassLoader(LoginFragmentArgs::class.java.classLoader)
            val __loginParams : Boolean
            if (bundle.containsKey("login_params")) {
                __loginParams = bundle.getBoolean("login_params")
            } else {
                __loginParams = false
            }
            return LoginFragmentArgs(__loginParams)
        }

        @Suppress("CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginFragmentArgs {
            // The value is nullable here so an explicit null stored in the handle can be detected.
            val __loginParams : Boolean?
            if (savedStateHandle.contains("login_params")) {
                __loginParams = savedStateHandle["login_params"]
                // For example, a handle holding "login_params" mapped to null throws, while an
                // empty handle gives LoginFragmentArgs(false).
                if (__loginParams == null) {
                    throw IllegalArgumentException("Argument \"login_params\" of type boolean does not support null values")
                }
            } else {
                __loginParams = false
            }
            return LoginFragmentArgs(__loginParams)
        }
    }
}
