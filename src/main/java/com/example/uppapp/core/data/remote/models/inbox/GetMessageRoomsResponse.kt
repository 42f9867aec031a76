/*
 * A list of message rooms that can also serve as an ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.inbox

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetMessageRoomsResponse : ArrayList<MessageRoomResponse>(), ApiResponse
