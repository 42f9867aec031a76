/*
 * A list of diagnoses that can also be returned as an ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse
import java.util.ArrayList

class GetDiagnosisResponse : ArrayList<DiagnosisResponse>(),ApiResponse{}
