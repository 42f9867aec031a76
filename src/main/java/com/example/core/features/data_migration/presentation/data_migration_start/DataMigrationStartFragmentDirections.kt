/*
 * Builds navigation actions out of the start screen: one to the main migration screen carrying a
 * user id, contact ids and the context value, and one argument-free action to the accounts screen.
 * The private constructor leaves the companion factories as the only way to create them.
 */
package com.example.core.features.data_migration.presentation.data_migration_start

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.core.R

class DataMigrationStartFragmentDirections private constructor() {
    /**
     * As a data class, its equality compares contactIds by reference, since arrays do not override
     * equals.
     */
    private data class ActionDataMigrationStartFragmentToMigrationMainFragment(
        val userId: Long,
        val contactIds: LongArray,
        val context: Int = 1
    ) : NavDirections {
        override val actionId: Int = R.id.action_dataMigrationStartFragment_to_migrationMainFragment

        /**
         * A new Bundle is built on each access, with keys the destination must read these values
         * under.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("context", this.context)
                result.putLong("userId", this.userId)
                result.putLongArray("contactIds", this.contactIds)
                return result
            }
    }

    companion object {
        fun actionDataMigrationStartFragmentToMigrationMainFragment(
            userId: Long,
            contactIds: LongArray,
            context: Int = 1
        ): NavDirections = ActionDataMigrationStartFragmentToMigrationMainFragment(userId, contactIds,
                context)

        /**
         * ActionOnlyNavDirections supplies an empty argument bundle.
         */
        fun actionDataMigrationStartFragmentToFirebaseAccountsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_dataMigrationStartFragment_to_firebaseAccountsFragment)
    }
}
