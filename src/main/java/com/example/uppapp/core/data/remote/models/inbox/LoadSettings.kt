/*
 * Loads the stored settings for a key into a caller-supplied reference instead of returning them.
 */
package com.example.uppapp.core.data.remote.models.inbox

import com.example.core.core.data.MainRepositoryImplementation
import com.example.core.core.data.local.models.settings.SettingsEntity

import kotlin.jvm.internal.Ref

suspend fun MainRepositoryImplementation.loadSettings(
    settings: Ref.ObjectRef<SettingsEntity?>,
    key: String
) {
    // Only the first match is kept, and null is stored when nothing matches the key.
    settings.element = database
        .settingsDao
        .getSettingsByKey(key)
        .firstOrNull()
}
