/*
 * Holds a room's participant list as a single API response.
 */
package com.example.uppapp.core.data.remote.models.inbox

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse
import java.util.ArrayList

class GetRoomParticipantsResponse : ArrayList<RoomParticipant>(), ApiResponse
