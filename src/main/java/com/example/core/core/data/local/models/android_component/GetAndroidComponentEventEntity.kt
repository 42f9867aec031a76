/*
 * Makes a list of component event entities usable as an ApiResponse.
 */
package com.example.core.core.data.local.models.android_component

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetAndroidComponentEventEntity : ArrayList<AndroidComponentEventEntity>(),
    ApiResponse
