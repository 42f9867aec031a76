/*
 * Suspending viewmodel extension that passes the given key straight to getChvSettingsPermission.
 */
package com.example.core.features.settings.domain.viewmodel

private suspend fun SettingsGlobalAppViewmodel.globalSettingsRefresh(key: String) {
    getChvSettingsPermission(key)
}
