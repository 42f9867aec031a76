/*
 * Builds the navigation requests that leave the Firebase accounts screen, going to either the
 * migration main screen or the migration status screen. Callers use only the companion factories.
 * These wrap the arguments in private NavDirections types, and each type pairs one action id with
 * a Bundle built from its fields.
 */
package com.example.core.features.data_migration.presentation.firebase_accounts

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class FirebaseAccountsFragmentDirections private constructor() {
    private data class ActionFirebaseAccountsFragmentToMigrationMainFragment(
        val userId: Long,
        val contactIds: LongArray,
        val context: Int = 1
    ) : NavDirections {
        override val actionId: Int = R.id.action_firebaseAccountsFragment_to_migrationMainFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Bundle keys must match the argument names the destination reads; context is 1
                // when the caller leaves it out.
                result.putInt("context", this.context)
                result.putLong("userId", this.userId)
                result.putLongArray("contactIds", this.contactIds)
                return result
            }
    }

    private data class ActionFirebaseAccountsFragmentToMigrationStatusFragment(
        val userId: Long,
        val contactIds: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_firebaseAccountsFragment_to_migrationStatusFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("userId", this.userId)
                // The same contactIds key here holds one Long rather than an array, so it is read
                // back with getLong.
                result.putLong("contactIds", this.contactIds)
                return result
            }
    }

    companion object {
        /**
         * For example, userId 5 with contactIds [1, 2] yields a Bundle of context 1, userId 5 and
         * contactIds [1, 2].
         */
        fun actionFirebaseAccountsFragmentToMigrationMainFragment(
            userId: Long,
            contactIds: LongArray,
            context: Int = 1
        ): NavDirections =
            ActionFirebaseAccountsFragmentToMigrationMainFragment(
                userId = userId,
                contactIds = contactIds,
                context = context
            )

        fun actionFirebaseAccountsFragmentToMigrationStatusFragment(
            userId: Long,
            contactIds: Long
        ): NavDirections =
            ActionFirebaseAccountsFragmentToMigrationStatusFragment(
                userId = userId,
                contactIds = contactIds
            )
    }
}
