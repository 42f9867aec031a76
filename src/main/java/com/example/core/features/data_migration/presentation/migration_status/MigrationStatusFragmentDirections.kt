/*
 * Builds the navigation action from the migration status screen to the migration main screen.
 * Callers get it only through the companion factory, because the outer constructor and the action
 * class are private. The action exposes a fixed action id and builds a fresh Bundle holding
 * context, userId and contactIds each time arguments is read. When the caller omits context, it is
 * 1.
 */
package com.example.core.features.data_migration.presentation.migration_status

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class MigrationStatusFragmentDirections private constructor() {
    private data class ActionMigrationStatusFragmentToMigrationMainFragment(
        val userId: Long,
        val contactIds: LongArray,
        val context: Int = 1
    ) : NavDirections {
        /**
         * A resource id from the generated R class that identifies this navigation action.
         */
        override val actionId: Int = R.id.action_migrationStatusFragment_to_migrationMainFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("context", this.context)
                result.putLong("userId", this.userId)
                result.putLongArray("contactIds", this.contactIds)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionMigrationStatusFragmentToMigrationMainFragment

            if (userId != other.userId) return false
            if (contactIds != other.contactIds) return false
            return context == other.context
        }

        override fun hashCode(): Int {
            var result = userId.hashCode()
            // Hashes the array by its elements, so two separate arrays holding [1, 2] give the
            // same contribution here.
            result = 31 * result + contactIds.contentHashCode()
            result = 31 * result + context.hashCode()
            return result
        }

        override fun toString(): String {
            // contentToString prints the ids as "[1, 2]" rather than the array's identity string.
            return "ActionMigrationStatusFragmentToMigrationMainFragment(userId=$userId, contactIds=${contactIds.contentToString()}, context=$context)"
        }
    }

    companion object {
        fun actionMigrationStatusFragmentToMigrationMainFragment(
            userId: Long,
            contactIds: LongArray,
            context: Int = 1
        ): NavDirections = ActionMigrationStatusFragmentToMigrationMainFragment(userId, contactIds, context)
    }
}
