/*
 * Validates the view model's password against confirmPassword through validatePassword.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.core.utils.SimpleResource

fun AuthViewModel.checkPasswordResult(): SimpleResource<String> {
    return validatePassword(password, confirmPassword)
}
