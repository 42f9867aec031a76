/*
 * Concrete list of Diary items that also counts as an ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.diary

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetDiariesResponse : ArrayList<Diary>(), ApiResponse
