/*
 * Suspending viewmodel extension that calls getUnitOfMeasurement directly and passes no arguments.
 */
package com.example.core.features.settings.domain.viewmodel

private suspend fun SettingsGlobalAppViewmodel.userSettingsUnitOfMeasurement() {
        getUnitOfMeasurement()
}
