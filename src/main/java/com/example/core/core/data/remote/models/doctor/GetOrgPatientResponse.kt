/*
 * A typed list of organisation patient items that can also be used wherever an ApiResponse is
 * expected.
 */
package com.example.core.core.data.remote.models.doctor

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetOrgPatientResponse : ArrayList<GetOrgPatientResponseItem>(),ApiResponse
