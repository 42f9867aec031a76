/*
 * Holds the two long navigation arguments of the migration status screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "userId" and "contactIds". The write methods
 * always store both keys. The read methods require both keys, check userId first and throw
 * IllegalArgumentException on the first one that fails. Because this is a data class,
 * fromBundle(args.toBundle()) yields an instance equal to args.
 */
package com.example.core.features.data_migration.presentation.migration_status

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MigrationStatusFragmentArgs(
    val userId: Long,
    val contactIds: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("userId", this.userId)
        result.putLong("contactIds", this.contactIds)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["userId"] = this.userId
        result["contactIds"] = this.contactIds
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MigrationStatusFragmentArgs {
            // Sets the loader the Bundle uses when it unparcels its contents, before the first
            // containsKey call reads them.
            bundle.classLoader = MigrationStatusFragmentArgs::class.java.classLoader

            val userId: Long
            if (bundle.containsKey("userId")) {
                // getLong would return 0 for an absent key, so the containsKey check is what
                // separates a missing argument from a stored zero.
                userId = bundle.getLong("userId")
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }

            val contactIds: Long
            if (bundle.containsKey("contactIds")) {
                contactIds = bundle.getLong("contactIds")
            } else {
                throw IllegalArgumentException("Required argument \"contactIds\" is missing and does not have an android:defaultValue")
            }

            return MigrationStatusFragmentArgs(userId, contactIds)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MigrationStatusFragmentArgs {
            // Typed nullable because a SavedStateHandle can hold a key whose value is null.
            val userId: Long?
            if (savedStateHandle.contains("userId")) {
                userId = savedStateHandle["userId"]
                // A key that is present but holds null is rejected with its own message, separate
                // from a missing key.
                if (userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }

            val contactIds: Long?
            if (savedStateHandle.contains("contactIds")) {
                contactIds = savedStateHandle["contactIds"]
                if (contactIds == null) {
                    throw IllegalArgumentException("Argument \"contactIds\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contactIds\" is missing and does not have an android:defaultValue")
            }

            return MigrationStatusFragmentArgs(userId, contactIds)
        }
    }
}
