/*
 * ApiResponse implementation carrying one optional value of any type, null by default.
 */
package com.example.core.core.data.remote.models.utils

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

data class ReturnNothing(
    val nothing: Any? = null
): ApiResponse
