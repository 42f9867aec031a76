/*
 * Open base type for socket event payloads, itself an ApiResponse.
 */
package com.example.core.core.data.remote.models.utils.event

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

open class SocketEventPayload : ApiResponse{

}
