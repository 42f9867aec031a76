/*
 * Carries a chat profile returned as an ApiResponse, with every field nullable and defaulting to
 * null.
 */
package com.example.core.core.data.remote.models.inbox

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse
import com.google.gson.annotations.SerializedName

/**
 * When deserializing, Gson fills displayName from either of the two JSON keys listed below.
 */
data class ChatProfile(
    val created: Long? = null,
    @SerializedName(value = "displayName", alternate = ["dispalyName"])
    val displayName: String? = null,
    val displayImage:Long?=null,
    val id: Long? = null,
    val updated: Long? = null,
    val userId: Long? = null
): ApiResponse
