/*
 * A list of UserGroup items that is itself an ApiResponse.
 */
package com.example.core.core.data.remote.models.user_group

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetUserGroupResponse : ArrayList<UserGroup>(), ApiResponse
