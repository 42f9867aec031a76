/*
 * Carries one optional access token for a navigation destination. It converts the token to and
 * from a Bundle or a SavedStateHandle, always under the "access_token" key, so a value written by
 * either to-method is read back by the matching from-method.
 */
package com.example.core.features.profile.presentation.dependants

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FamilyFriendListFragmentArgs(
    val accessToken: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("access_token", this.accessToken)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["access_token"] = this.accessToken
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FamilyFriendListFragmentArgs {
            bundle.setClassLoader(FamilyFriendListFragmentArgs::class.java.classLoader)
            // A missing key gives null, the same as the default, so an empty Bundle yields
            // FamilyFriendListFragmentArgs(null).
            val accessToken = if (bundle.containsKey("access_token")) bundle.getString("access_token") else null
            return FamilyFriendListFragmentArgs(accessToken)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FamilyFriendListFragmentArgs {
            // An absent key also yields null here.
            val accessToken = if (savedStateHandle.contains("access_token")) savedStateHandle["access_token"] as String? else null
            return FamilyFriendListFragmentArgs(accessToken)
        }
    }
}
