/*
 * Carries the single required roomId navigation argument and converts it to and from a Bundle or
 * SavedStateHandle, always under the key "roomId"; both from methods throw
 * IllegalArgumentException when the key is absent, so callers must always supply it.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RoomMessagesFragmentArgs(
    val roomId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("roomId", this.roomId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["roomId"] = this.roomId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RoomMessagesFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = RoomMessagesFragmentArgs::class.java.classLoader
            val __roomId : Long
            if (bundle.containsKey("roomId")) {
                // Without the containsKey check above, a missing key would silently read as 0L
                // here.
                __roomId = bundle.getLong("roomId")
            } else {
                throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
            }
            return RoomMessagesFragmentArgs(__roomId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RoomMessagesFragmentArgs {
            val __roomId : Long?
            if (savedStateHandle.contains("roomId")) {
                __roomId = savedStateHandle["roomId"]
                // A key that is present but mapped to null is rejected, since roomId must be a
                // non-null Long.
                if (__roomId == null) {
                    throw IllegalArgumentException("Argument \"roomId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
            }
            return RoomMessagesFragmentArgs(__roomId)
        }
    }
}
