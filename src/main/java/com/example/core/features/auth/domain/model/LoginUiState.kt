/*
 * Gathers token, auth result, linked-account, profile, contact, settings and loading data into one
 * snapshot for the login screen; accountUser is the only var, so it can change in place, while the
 * other fields change only through copy.
 */
package com.example.core.features.auth.domain.model

import com.example.afyarekodui.data.remote.models.api.GetContactsResponse
import com.example.core.core.data.local.models.AuthEntity
import com.example.core.core.data.remote.models.user_profile_auth.AccountDetail
import com.example.uppapp.core.data.local.models.BasicSettingsEntity
import com.example.uppapp.core.data.remote.models.user_profile_auth.GetLinkedAccountResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.LoginResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

/**
 * The nullable Booleans default to null, giving them an unset state besides true and false;
 * isError starts as false, isLoading is non-null and starts false, and errorMessage starts empty.
 */
data class LoginUiState(
    val authToken: String? =null,
    val isAuthenticated: Boolean? =null,
    val authResponse: LoginResponse? =null,
    val authEntity: AuthEntity? =null,
    val isError: Boolean? = false,
    val errorMessage: String = "",
    val linkedAccount: GetLinkedAccountResponse? =null,
    val isChildAccount: Boolean? =null,
    val parentAccountId: Long? =null,
    val switchingAccountIsSuccesfull: Boolean? =null,
    val accountInfo: AccountDetail? =null,
    var accountUser: User? =null,
    val accountContact: GetContactsResponse? =null,
    val basicSettings: BasicSettingsEntity? = null,
    val isLoading: Boolean= false,
)
