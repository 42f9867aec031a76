/*
 * Holds the reset token for the new-password screen as navigation arguments and converts it to and
 * from a Bundle or a SavedStateHandle under the key "reset_token". The writer and reader methods
 * must use the same key. The readers reject input that lacks the key, but they accept a key whose
 * value is null, because the token is nullable.
 */
package com.example.core.features.auth.presentation.auth.reset_password

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ResetPasswordNewPasswordFragmentArgs(
    val resetToken: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null token is still written under its key, so fromBundle on this result finds the key
        // and returns args with resetToken = null instead of throwing.
        result.putString("reset_token", this.resetToken)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("reset_token", this.resetToken)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordNewPasswordFragmentArgs {
            // The class loader is set before any value is read, because the bundle may need it to
            // unparcel its contents.
            bundle.setClassLoader(ResetPasswordNewPasswordFragmentArgs::class.java.getClassLoader())
            val __resetToken : String?
            if (bundle.containsKey("reset_token")) {
                __resetToken = bundle.getString("reset_token")
            } else {
                throw IllegalArgumentException("Required argument \"reset_token\" is missing and does not have an android:defaultValue")
            }
            return ResetPasswordNewPasswordFragmentArgs(__resetToken)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ResetPasswordNewPasswordFragmentArgs {
            val __resetToken : String?
            if (savedStateHandle.contains("reset_token")) {
                __resetToken = savedStateHandle["reset_token"]
            } else {
                throw IllegalArgumentException("Required argument \"reset_token\" is missing and does not have an android:defaultValue")
            }
            return ResetPasswordNewPasswordFragmentArgs(__resetToken)
        }
    }
}
