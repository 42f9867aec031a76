/*
 * Shared string constants: two component keys and three event status values, SUCCESS, FAILED and
 * UNKNOWN.
 */
package com.example.core.core.utils

object ComponentEventCons {
    const val MYREKOD_APP_BROADCAST_RECEIVER_KEY = "myrekod_app_boadcast_receiver"
    const val DIARY_ALARM_WORK_MANAGER_KEY = "diary_alarm_work_manager"
    const val COMPONENT_EVENT_STATUS_SUCCESS = "SUCCESS"
    const val COMPONENT_EVENT_STATUS_FAILED = "FAILED"
    const val COMPONENT_EVENT_STATUS_UNKNOWN = "UNKNOWN"

}
