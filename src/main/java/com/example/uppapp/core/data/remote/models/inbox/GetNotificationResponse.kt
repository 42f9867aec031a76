/*
 * A list of notifications that also counts as an ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.inbox

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetNotificationResponse : ArrayList<NotificationResponse>(), ApiResponse
