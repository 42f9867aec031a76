/*
 * Suspending viewmodel extension that calls getEnableSharingScreenStatus directly and passes no
 * arguments.
 */
package com.example.core.features.settings.domain.viewmodel

private suspend fun SettingsGlobalAppViewmodel.userSettingsSharingScreen() {

        getEnableSharingScreenStatus()
}
