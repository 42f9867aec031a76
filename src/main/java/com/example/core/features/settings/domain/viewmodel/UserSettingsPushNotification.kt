/*
 * Suspending viewmodel extension that forwards a possibly null user id to
 * getPushNotificationStatus.
 */
package com.example.core.features.settings.domain.viewmodel

private suspend fun SettingsGlobalAppViewmodel.userSettingsPushNotification(userId: Long?) {

        getPushNotificationStatus(userId)
}
