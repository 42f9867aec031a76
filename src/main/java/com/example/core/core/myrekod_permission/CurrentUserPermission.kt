/*
 * Mutable holder for two permission string lists, both empty until assigned; PermissionChecker
 * reads them.
 */
package com.example.core.core.myrekod_permission

class CurrentUserPermission {
    var currentLoggedInUserMainAccountPermissions: List<String> = emptyList()
    var userAccessingAccountPermissions: List<String> = emptyList()
}
