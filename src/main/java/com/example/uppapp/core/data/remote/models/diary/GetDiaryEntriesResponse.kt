/*
 * Concrete list of DiaryEntryResponse items, itself marked as an ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.diary

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetDiaryEntriesResponse : ArrayList<DiaryEntryResponse>(), ApiResponse
