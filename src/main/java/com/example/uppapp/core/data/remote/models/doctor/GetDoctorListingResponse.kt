/*
 * An ArrayList of doctor listing entries that is itself an ApiResponse and has no extra fields.
 */
package com.example.uppapp.core.data.remote.models.doctor

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetDoctorListingResponse : ArrayList<DoctorListingResponse>(), ApiResponse
