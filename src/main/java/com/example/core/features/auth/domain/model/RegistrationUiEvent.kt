/*
 * Registration outcomes sent to the screen once: an error message, an existing Firebase user,
 * success with optional IDs, or navigation onward.
 */
package com.example.core.features.auth.domain.model

sealed class RegistrationUiEvent {
    data class Error(
        val message:String
    ):RegistrationUiEvent()

    data class FirebaseUserExist(
        val user:FirebaseUserData
    ):RegistrationUiEvent()
    data class RegistrationSuccessFull(
        val userId:Long?,
        val firebaseUid:String?=null,
    ):RegistrationUiEvent()

    object MoveNextScreen:RegistrationUiEvent()

}
