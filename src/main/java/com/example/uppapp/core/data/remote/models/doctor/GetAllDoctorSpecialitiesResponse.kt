/*
 * An ArrayList of speciality items that is itself an ApiResponse and has no wrapper fields.
 */
package com.example.uppapp.core.data.remote.models.doctor

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetAllDoctorSpecialitiesResponse : ArrayList<GetSpecialitiesResponseItem>(), ApiResponse
