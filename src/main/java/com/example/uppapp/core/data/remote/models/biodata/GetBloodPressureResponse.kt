/*
 * A mutable list of BloodPressure readings that also counts as an ApiResponse; it starts empty.
 */
package com.example.uppapp.core.data.remote.models.biodata

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetBloodPressureResponse: ArrayList<BloodPressure>(), ApiResponse
