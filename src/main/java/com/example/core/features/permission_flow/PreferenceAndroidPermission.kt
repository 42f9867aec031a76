/*
 * Holds the stored request state for one Android permission.
 */
package com.example.core.features.permission_flow

data class PreferenceAndroidPermission(
    val permissionName: String = "",
    val requestCount: Int = 0,
    val status: Boolean = false
)
