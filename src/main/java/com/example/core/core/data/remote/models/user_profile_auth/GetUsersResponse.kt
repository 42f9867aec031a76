/*
 * An ArrayList of User that also counts as an ApiResponse and adds no members of its own.
 */
package com.example.core.core.data.remote.models.user_profile_auth

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

class GetUsersResponse: ArrayList<User>(), ApiResponse
