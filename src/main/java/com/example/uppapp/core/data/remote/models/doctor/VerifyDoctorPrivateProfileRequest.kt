/*
 * Request body that pairs a required account id with a boolean state.
 */
package com.example.uppapp.core.data.remote.models.doctor

data class VerifyDoctorPrivateProfileRequest(
    val accountId: Long,
    val state: Boolean
)
