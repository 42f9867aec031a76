/*
 * Carries one Long notification id to a navigation destination and converts it to and from a
 * Bundle or a SavedStateHandle under one shared key. Both readers return 0L when the key is
 * absent, and only the SavedStateHandle reader rejects a stored null.
 */
package com.example.core.features.inbox.presentation.notification_detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NotificationDetailFragmentArgs(
    val notificationId: Long = 0L
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // This key must match the one both factory methods read, or the id comes back as 0L.
        result.putLong("notification_id", this.notificationId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("notification_id", this.notificationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationDetailFragmentArgs {
            bundle.classLoader = NotificationDetailFragmentArgs::class.java.classLoader
            val __notificationId : Long
            if (bundle.containsKey("notification_id")) {
                __notificationId = bundle.getLong("notification_id")
            } else {
                __notificationId = 0L
            }
            return NotificationDetailFragmentArgs(__notificationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            NotificationDetailFragmentArgs {
            val __notificationId : Long?
            if (savedStateHandle.contains("notification_id")) {
                // The value is read as a nullable Long so that a stored null can be detected and
                // refused here instead of failing when it is unboxed.
                __notificationId = savedStateHandle["notification_id"]
                if (__notificationId == null) {
                    throw IllegalArgumentException("Argument \"notification_id\" of type long does not support null values")
                }
            } else {
                __notificationId = 0L
            }
            return NotificationDetailFragmentArgs(__notificationId)
        }
    }
}
