/*
 * A list of room message items, usable wherever an ApiResponse is expected.
 */
package com.example.uppapp.core.data.remote.models.inbox

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetRoomMessagesResponse : ArrayList<GetRoomMessagesResponseItem>(), ApiResponse
