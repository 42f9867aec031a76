/*
 * Exposes a list of health post comments as an ApiResponse, since it is itself an ArrayList.
 */
package com.example.uppapp.core.data.remote.models.health_res

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetHealthResourcePostCommentsResponse:ArrayList<HealthPostCommentResponse>(),ApiResponse
