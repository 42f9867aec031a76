/*
 * Types a list of GetSpecialitiesResponseItem as one ApiResponse and adds no members.
 */
package com.example.uppapp.core.data.remote.models.doctor

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetSpecialitiesResponse : ArrayList<GetSpecialitiesResponseItem>(), ApiResponse{
}
