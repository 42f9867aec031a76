/*
 * Passes the given address to collectors of the verification-code-sent channel.
 */
package com.example.core.features.auth.domain.viewmodel

internal suspend fun AuthViewModel.verificationCodeSentHandler(address:String) {
    _verificationCodeSentEvent.send(address)
}
