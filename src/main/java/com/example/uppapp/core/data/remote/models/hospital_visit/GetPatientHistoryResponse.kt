/*
 * Holds a list of PatientHistoryResponse items and is itself an ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetPatientHistoryResponse :ArrayList<PatientHistoryResponse>(),ApiResponse{
}
