/*
 * Lets a bare list of Address items act as an ApiResponse by extending ArrayList directly.
 */
package com.example.core.core.data.remote.models.user_profile_auth

import com.example.uppapp.core.data.remote.models.user_profile_auth.Address
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetAddressResponse: ArrayList<Address>(), ApiResponse
