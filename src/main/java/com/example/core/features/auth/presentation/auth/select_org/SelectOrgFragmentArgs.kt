/*
 * Holds the navigation arguments for the organisation selection screen: a required user id and a
 * login_params flag that defaults to false. toBundle and toSavedStateHandle write both values
 * under "user_id" and "login_params", and the two factories read them back. A missing user_id
 * throws, while a missing login_params falls back to false, so args built with only userId survive
 * a round trip unchanged.
 */
package com.example.core.features.auth.presentation.auth.select_org

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectOrgFragmentArgs(
    val userId: Long,
    val loginParams: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("login_params", this.loginParams)
        result.putLong("user_id", this.userId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("login_params", this.loginParams)
        result.set("user_id", this.userId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectOrgFragmentArgs {
            bundle.setClassLoader(SelectOrgFragmentArgs::class.java.getClassLoader())
            val __loginParams : Boolean
            if (bundle.containsKey("login_params")) {
                // Bundle.getBoolean and getLong return primitives, so this path has no null case,
                // unlike fromSavedStateHandle.
                __loginParams = bundle.getBoolean("login_params")
            } else {
                __loginParams = false
            }
            // user_id has no default. A bundle holding only login_params=true throws here instead
            // of building args with a zero user id.
            if (bundle.containsKey("user_id")) {
                val __userId : Long
                __userId = bundle.getLong("user_id")
                return SelectOrgFragmentArgs(__userId, __loginParams)
            } else {
                throw IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectOrgFragmentArgs {
            val __loginParams : Boolean?
            if (savedStateHandle.contains("login_params")) {
                __loginParams = savedStateHandle["login_params"]
                // A SavedStateHandle can hold the key with a null value. That value is rejected
                // because the property is a non-null Boolean; an absent key is treated differently
                // and falls back to false.
                if (__loginParams == null) {
                    throw IllegalArgumentException("Argument \"login_params\" of type boolean does not support null values")
                }
            } else {
                __loginParams = false
            }
            val __userId : Long?
            if (savedStateHandle.contains("user_id")) {
                __userId = savedStateHandle["user_id"]
                // Same rule as login_params, except that an absent user_id also throws, just
                // below.
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"user_id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue")
            }
            return SelectOrgFragmentArgs(__userId, __loginParams)
        }
    }
}
