/*
 * Exposes a list of health resource posts as an ApiResponse, since it is itself an ArrayList.
 */
package com.example.uppapp.core.data.remote.models.health_res

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetHealthResourcePostsResponse : ArrayList<HealthResourcePostResponse>(),ApiResponse
