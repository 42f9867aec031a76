/*
 * Keeps an in-memory list of settings entries that are added, replaced, removed and found by key.
 */
package com.example.core.shared_domain.models

import com.example.core.core.data.local.models.settings.SettingsEntity
import com.example.core.core.utils.Extensions.safeClose

class SettingsHolder {
    private val settings = mutableListOf<SettingsEntity>()

    val allSettings: List<SettingsEntity>
        get() = settings

    /**
     * Dropping an equal entry first leaves one copy, moved to the end; entries that are unequal
     * but share keyStr both stay, and getSetting returns the first of them.
     */
    fun updateSettings(settingsEntity: SettingsEntity) {
        if (settings.contains(settingsEntity)) {
            settings.remove(settingsEntity)
        }
        settings.add(settingsEntity)
    }

    fun removeSettings(settingsEntity: SettingsEntity) {
        safeClose({
            settings.remove(settingsEntity)
        })
    }

    fun getSetting(key: String): SettingsEntity? = settings.find { it.keyStr == key }

}
