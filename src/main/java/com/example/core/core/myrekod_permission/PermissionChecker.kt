package com.example.core.core.myrekod_permission

/**
 * Holds one process-wide permission set; setUserPermission(null) clears it.
 */
object PermissionChecker {
    private var userPermission: CurrentUserPermission? = null

    /**
     * Get Current User Logged In Main account permission
     */
    fun checkUserAccountPermission(permissionTypes: PermissionType): Boolean? {
        // Null if nothing is set, false on an empty list; matches by substring, not equality.
        return userPermission?.currentLoggedInUserMainAccountPermissions?.any { it.contains(permissionTypes.value) }
    }

    /**
     * Get  Accessing Account Whom Current User belongs to permission
     */
    fun checkAccessorHasPermission(permissionTypes: PermissionType): Boolean? {
        return userPermission?.userAccessingAccountPermissions?.any { it.contains(permissionTypes.value) }
    }

    fun getUserPermission(): CurrentUserPermission? {
        return userPermission
    }

    fun setUserPermission(userPermission: CurrentUserPermission?) {
        this.userPermission = userPermission
    }
}
