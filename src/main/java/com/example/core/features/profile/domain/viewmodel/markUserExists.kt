/*
 * Sets a shared mutable Boolean holder to true so the caller can detect a match.
 */
package com.example.core.features.profile.domain.viewmodel

import com.example.uppapp.core.data.remote.models.user_profile_auth.User
import kotlin.jvm.internal.Ref.BooleanRef

internal fun markUserExists(userExist: BooleanRef, it: User, selected: Boolean) {
    userExist.element = true
}
