/*
 * Lists the four component kinds an event's type field can take.
 */
package com.example.core.core.data.local.models.android_component

enum class AndroidComponentType {
    SERVICE,
    WORK_MANAGER,
    ACTIVITY,
    BROADCAST_RECEIVER,
}
