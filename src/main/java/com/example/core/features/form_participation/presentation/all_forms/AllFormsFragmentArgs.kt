/*
 * Carries a group id and an optional token to the all-forms screen, converting both ways between a
 * Bundle and a SavedStateHandle under the keys "group_id" and "acess_token". Any key that is
 * absent falls back to the constructor defaults of -1 and null. As a result, a value written by
 * toBundle and read back by fromBundle gives an equal instance.
 */
package com.example.core.features.form_participation.presentation.all_forms

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AllFormsFragmentArgs(
    val groupId: Long = -1,
    val acessToken: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("group_id", this.groupId)
        result.putString("acess_token", this.acessToken)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["group_id"] = this.groupId
        result["acess_token"] = this.acessToken
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllFormsFragmentArgs {
            // Sets the loader the bundle uses when it unparcels values, before any value is read.
            bundle.setClassLoader(AllFormsFragmentArgs::class.java.classLoader)
            val __groupId : Long
            // getLong returns 0 for a missing key, so this check is what keeps the default at -1
            // rather than 0.
            if (bundle.containsKey("group_id")) {
                __groupId = bundle.getLong("group_id")
            } else {
                __groupId = -1
            }
            val __acessToken : String?
            if (bundle.containsKey("acess_token")) {
                __acessToken = bundle.getString("acess_token")
            } else {
                __acessToken = null
            }
            return AllFormsFragmentArgs(__groupId, __acessToken)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AllFormsFragmentArgs {
            // Declared nullable so a stored null can be caught below; after the check it is used
            // as a plain Long.
            val __groupId : Long?
            if (savedStateHandle.contains("group_id")) {
                __groupId = savedStateHandle["group_id"]
                // A key present with a null value is rejected only for the id. The token below
                // accepts a stored null.
                if (__groupId == null) {
                    throw IllegalArgumentException("Argument \"group_id\" of type long does not support null values")
                }
            } else {
                __groupId = -1
            }
            val __acessToken : String?
            if (savedStateHandle.contains("acess_token")) {
                __acessToken = savedStateHandle["acess_token"]
            } else {
                __acessToken = null
            }
            return AllFormsFragmentArgs(__groupId, __acessToken)
        }
    }
}
