/*
 * Builds the new-password request for a password reset and sends it with the reset token through
 * the view model's repository, returning the repository's SimpleResource unchanged.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.core.data.local.models.RSAKeyEntity
import com.example.core.core.utils.SimpleResource
import com.example.core.features.auth.domain.use_cases.EncryptedPassword
import com.example.uppapp.core.data.remote.models.user_profile_auth.PasswordResetNewPasswordRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.PasswordResetResponse

internal class ResetPasswordSetNewPasswordCall(
	private val viewModel: AuthViewModel,
	private val token: String,
	private val encryptedPassword: EncryptedPassword,
	private val rsaKey: RSAKeyEntity?
) {
	suspend operator fun invoke(): SimpleResource<PasswordResetResponse> {
		// The request carries both the plain and the encrypted password; a null rsaKey gives a
		// null key-store id instead of failing.
		val request = PasswordResetNewPasswordRequest(encryptedPassword.password, encryptedPassword.encryptedPassword, rsaKey?.keyStoreId)
		return viewModel.repository.sendNewPasswordResetPassword(token, request)

	}
}
