/*
 * Bundles authentication, linked-account, profile, contact and settings data into one state value;
 * every field defaults to null except isLoading, so a new instance means nothing has been loaded
 * yet.
 */
package com.example.core.core.domain.models

import com.example.afyarekodui.data.remote.models.api.GetContactsResponse
import com.example.core.core.data.local.models.AuthEntity
import com.example.core.core.data.remote.models.user_profile_auth.AccountDetail
import com.example.uppapp.core.data.local.models.BasicSettingsEntity
import com.example.uppapp.core.data.remote.models.user_profile_auth.GetLinkedAccountResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.LoginResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

data class LoginUiState(
    val authToken : String? = null,
    val isAuthenticated : Boolean? = null,
    val authResponse : LoginResponse? = null,
    val authEntity: AuthEntity? = null,
    val linkedAccount: GetLinkedAccountResponse? = null,
    val isChildAccount : Boolean? = null,
    val parentAccountId : Long? = null,
    val switchingAccountIsSuccesfull : Boolean? = null,
    val accountInfo : AccountDetail? = null,
    var accountUser : User? = null,
    val accountContact : GetContactsResponse? = null,
    val basicSettings: BasicSettingsEntity? = null,
    val isLoading: Boolean = false
)
