/*
 * Carries one switch-profile row: its ProfileType plus optional texts and a drawable resource
 * icon.
 */
package com.example.core.features.switch_profile.domain

import androidx.annotation.DrawableRes
import com.example.core.features.switch_profile.utils.ProfileType

data class SwitchProfileUiData(
    val type: ProfileType,
     val primaryValue: String? = null,
     val description: String? = null,
@DrawableRes val startIcon: Int? = null,
)
