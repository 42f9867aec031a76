/*
 * Lets a plain list of service orders itself serve as an ApiResponse.
 */
package com.example.core.core.data.remote.models.marketplace

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetServicesResponse: ArrayList<ServiceOrder>(), ApiResponse
