package com.example.core.features.profile.domain.viewmodel

import com.example.uppapp.core.data.remote.models.user_profile_auth.User
import kotlin.jvm.internal.Ref

/**
 * UserExistSetter.kt
 *
 * Small callback helper that marks a user as already existing.
 *
 * Purpose:
 * - Used by `AddDependantViewModel.verifyUserDoesNotExit` to flag that a user was found.
 *
 * Usage:
 * - Pass this object where a suspending `(User, Boolean) -> Unit` callback is expected.
 *
 * Types / Params:
 * @param userExist A `Ref.BooleanRef` used to store the existence flag back to caller code.
 *   - `User` (first parameter of invoke) is unused here but follows the expected signature.
 *   - `Boolean` (second parameter) is also unused, matching call-site expectations.
 */
internal class UserExistSetter(private val userExist: Ref.BooleanRef) : suspend (User, Boolean) -> Unit {
    /**
     * Sets the provided `Ref.BooleanRef.element` to `true` to indicate an existing user.
     *
     * @param user The `User` object (unused).
     * @param isLocal Boolean flag (unused).
     */
    override suspend fun invoke(user: User, isLocal: Boolean) {
        // Writes through the shared reference so the caller sees the flag after the callback
        // returns. It only ever sets true, so the caller must start from false, and once set the
        // flag stays set.
        userExist.element = true
    }
}
